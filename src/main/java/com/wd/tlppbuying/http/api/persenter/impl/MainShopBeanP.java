/*
 * Callback for BackShop_Bean replies, the type MainShop returns.
 */
package com.wd.tlppbuying.http.api.persenter.impl;

import com.wd.tlppbuying.http.api.bean.BackShop_Bean;
import com.wd.tlppbuying.http.api.persenter.BaseP;

public interface MainShopBeanP extends BaseP<BackShop_Bean> {
}
