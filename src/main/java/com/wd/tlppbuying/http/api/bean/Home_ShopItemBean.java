package com.wd.tlppbuying.http.api.bean;

/**
 * One product row below the mine tab's tools.
 */
public class Home_ShopItemBean {
}
