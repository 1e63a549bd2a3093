package com.wd.tlppbuying.http.api.bean;

import com.wd.tlppbuying.http.api.bean.base.BaseBean;

/**
 * Red packet state (serchRed). No caller reads more than status and msg.
 */
public class Serch_Bean extends BaseBean {
}
