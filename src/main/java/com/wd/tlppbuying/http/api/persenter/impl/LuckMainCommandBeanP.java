/*
 * Callback for LuckCommand_Bean replies, the type LuckCommandlist returns.
 */
package com.wd.tlppbuying.http.api.persenter.impl;

import com.wd.tlppbuying.http.api.bean.LuckCommand_Bean;
import com.wd.tlppbuying.http.api.persenter.BaseP;

public interface LuckMainCommandBeanP extends BaseP<LuckCommand_Bean> {
}
