/*
 * Callback for ShopNum_Bean replies from SerchNumber, which hold only status and msg.
 */
package com.wd.tlppbuying.http.api.persenter.impl;

import com.wd.tlppbuying.http.api.bean.ShopNum_Bean;
import com.wd.tlppbuying.http.api.persenter.BaseP;

public interface ShopNumberBeanP extends BaseP<ShopNum_Bean> {
}
