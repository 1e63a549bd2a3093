/*
 * Callback for ChangeShop_Bean replies, the type ChangeShop returns.
 */
package com.wd.tlppbuying.http.api.persenter.impl;

import com.wd.tlppbuying.http.api.bean.ChangeShop_Bean;
import com.wd.tlppbuying.http.api.persenter.BaseP;

public interface ChangeShopBeanP extends BaseP<ChangeShop_Bean> {
}
