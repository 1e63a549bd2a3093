/*
 * Callback for MakeFund_Bean replies, the type MakeBack returns.
 */
package com.wd.tlppbuying.http.api.persenter.impl;

import com.wd.tlppbuying.http.api.bean.MakeFund_Bean;
import com.wd.tlppbuying.http.api.persenter.BaseP;

public interface MakeFundBeanP extends BaseP<MakeFund_Bean> {
}
