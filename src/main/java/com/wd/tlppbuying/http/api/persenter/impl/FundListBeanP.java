/*
 * Callback for FundList_Bean replies, the type getFundList returns.
 */
package com.wd.tlppbuying.http.api.persenter.impl;

import com.wd.tlppbuying.http.api.bean.FundList_Bean;
import com.wd.tlppbuying.http.api.persenter.BaseP;

public interface FundListBeanP extends BaseP<FundList_Bean> {
}
