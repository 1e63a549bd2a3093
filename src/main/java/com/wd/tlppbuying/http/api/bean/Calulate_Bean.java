package com.wd.tlppbuying.http.api.bean;

import com.wd.tlppbuying.http.api.bean.base.BaseBean;

/**
 * A commander's figures for one item (SerchCalulate). No caller reads more than status and msg.
 */
public class Calulate_Bean extends BaseBean {
}
