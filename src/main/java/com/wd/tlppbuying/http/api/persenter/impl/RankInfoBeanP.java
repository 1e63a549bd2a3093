/*
 * Callback for LuckRecordList_Bean replies, the type newRankinfo and three other calls return.
 */
package com.wd.tlppbuying.http.api.persenter.impl;

import com.wd.tlppbuying.http.api.bean.LuckRecordList_Bean;
import com.wd.tlppbuying.http.api.persenter.BaseP;

public interface RankInfoBeanP extends BaseP<LuckRecordList_Bean> {
}
