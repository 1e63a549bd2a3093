package com.wd.tlppbuying.http.api.bean;

import com.wd.tlppbuying.http.api.bean.base.BaseBean;

/**
 * All figures of the shop (SerchAllData). No caller reads more than status and msg.
 */
public class AllData_Bean extends BaseBean {
}
