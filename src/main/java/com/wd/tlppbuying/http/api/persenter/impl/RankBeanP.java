/*
 * Callback for newRank_Bean replies, which carry only status and msg.
 */
package com.wd.tlppbuying.http.api.persenter.impl;

import com.wd.tlppbuying.http.api.bean.newRank_Bean;
import com.wd.tlppbuying.http.api.persenter.BaseP;

public interface RankBeanP extends BaseP<newRank_Bean> {
}
