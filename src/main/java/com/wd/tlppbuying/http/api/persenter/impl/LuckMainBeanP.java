/*
 * Callback for LuckTopInfo_Bean replies, the type LuckMainTopinfo returns.
 */
package com.wd.tlppbuying.http.api.persenter.impl;

import com.wd.tlppbuying.http.api.bean.LuckTopInfo_Bean;
import com.wd.tlppbuying.http.api.persenter.BaseP;

public interface LuckMainBeanP extends BaseP<LuckTopInfo_Bean> {
}
