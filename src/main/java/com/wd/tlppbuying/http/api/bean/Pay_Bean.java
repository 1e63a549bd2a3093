package com.wd.tlppbuying.http.api.bean;

import com.wd.tlppbuying.http.api.bean.base.BaseBean;

/**
 * An order to pay (TeamOrder, VipOrder). No caller reads more than status and msg.
 */
public class Pay_Bean extends BaseBean {
}
