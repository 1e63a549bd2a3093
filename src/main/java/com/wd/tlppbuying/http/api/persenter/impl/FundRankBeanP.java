/*
 * Callback for FundRank_Bean replies, shared by FriendRank and FundRank.
 */
package com.wd.tlppbuying.http.api.persenter.impl;

import com.wd.tlppbuying.http.api.bean.FundRank_Bean;
import com.wd.tlppbuying.http.api.persenter.BaseP;

public interface FundRankBeanP extends BaseP<FundRank_Bean> {
}
