package com.wd.tlppbuying.http.api.bean;

import com.wd.tlppbuying.http.api.bean.base.BaseBean;

/**
 * One item's details (LuckShopInfo). No caller reads more than status and msg.
 */
public class ShopNo_Info_Bean extends BaseBean {
}
