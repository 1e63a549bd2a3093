package com.wd.tlppbuying.http.api.bean;

import com.wd.tlppbuying.http.api.bean.base.BaseBean;

/**
 * The main shop (MainShop). No caller reads more than status and msg.
 */
public class BackShop_Bean extends BaseBean {
}
