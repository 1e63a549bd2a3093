/*
 * Callback whose onSuccess receives TotalPrice_Bean, the totals of one income type.
 */
package com.wd.tlppbuying.http.api.persenter.impl;

import com.wd.tlppbuying.http.api.bean.TotalPrice_Bean;
import com.wd.tlppbuying.http.api.persenter.BaseP;

public interface TotalPriceBeanP extends BaseP<TotalPrice_Bean> {
}
