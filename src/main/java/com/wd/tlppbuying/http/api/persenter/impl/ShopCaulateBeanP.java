/*
 * Callback for Calulate_Bean replies, the type SerchCalulate returns.
 */
package com.wd.tlppbuying.http.api.persenter.impl;

import com.wd.tlppbuying.http.api.bean.Calulate_Bean;
import com.wd.tlppbuying.http.api.persenter.BaseP;

public interface ShopCaulateBeanP extends BaseP<Calulate_Bean> {
}
