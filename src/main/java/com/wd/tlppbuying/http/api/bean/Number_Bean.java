package com.wd.tlppbuying.http.api.bean;

import com.wd.tlppbuying.http.api.bean.base.BaseBean;

/**
 * Reward counts (getRewordNumber). No caller reads more than status and msg.
 */
public class Number_Bean extends BaseBean {
}
