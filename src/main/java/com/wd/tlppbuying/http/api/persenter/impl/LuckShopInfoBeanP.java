/*
 * Callback for ShopNo_Info_Bean replies, which carry only status and msg.
 */
package com.wd.tlppbuying.http.api.persenter.impl;

import com.wd.tlppbuying.http.api.bean.ShopNo_Info_Bean;
import com.wd.tlppbuying.http.api.persenter.BaseP;

public interface LuckShopInfoBeanP extends BaseP<ShopNo_Info_Bean> {
}
