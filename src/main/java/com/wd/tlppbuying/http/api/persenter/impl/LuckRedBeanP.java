/*
 * Callback for LuckRed_Bean replies, the type the LuckRed call returns.
 */
package com.wd.tlppbuying.http.api.persenter.impl;

import com.wd.tlppbuying.http.api.bean.LuckRed_Bean;
import com.wd.tlppbuying.http.api.persenter.BaseP;

public interface LuckRedBeanP extends BaseP<LuckRed_Bean> {
}
