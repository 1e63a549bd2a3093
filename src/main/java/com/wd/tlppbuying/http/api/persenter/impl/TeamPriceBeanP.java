/*
 * Callback whose onSuccess receives TeamPrice_Bean, the user's team figures.
 */
package com.wd.tlppbuying.http.api.persenter.impl;

import com.wd.tlppbuying.http.api.bean.TeamPrice_Bean;
import com.wd.tlppbuying.http.api.persenter.BaseP;

public interface TeamPriceBeanP extends BaseP<TeamPrice_Bean> {
}
