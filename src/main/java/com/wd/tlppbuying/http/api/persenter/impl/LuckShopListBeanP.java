/*
 * Callback for LuckShoplist_Bean replies, the type LuckShopList returns.
 */
package com.wd.tlppbuying.http.api.persenter.impl;

import com.wd.tlppbuying.http.api.bean.LuckShoplist_Bean;
import com.wd.tlppbuying.http.api.persenter.BaseP;

public interface LuckShopListBeanP extends BaseP<LuckShoplist_Bean> {
}
