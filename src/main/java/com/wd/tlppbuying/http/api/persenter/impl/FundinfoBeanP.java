/*
 * Callback for FundInfo_Bean replies, the type getFundInfo returns.
 */
package com.wd.tlppbuying.http.api.persenter.impl;

import com.wd.tlppbuying.http.api.bean.FundInfo_Bean;
import com.wd.tlppbuying.http.api.persenter.BaseP;

public interface FundinfoBeanP extends BaseP<FundInfo_Bean> {
}
