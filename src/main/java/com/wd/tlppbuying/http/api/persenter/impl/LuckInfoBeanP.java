/*
 * Callback for LuckInfo_Bean replies from Serchid, LuckNewInfo or LuckOpenTeam.
 */
package com.wd.tlppbuying.http.api.persenter.impl;

import com.wd.tlppbuying.http.api.bean.LuckInfo_Bean;
import com.wd.tlppbuying.http.api.persenter.BaseP;

public interface LuckInfoBeanP extends BaseP<LuckInfo_Bean> {
}
