/*
 * Callback for Serch_Bean replies from serchRed, which hold only status and msg.
 */
package com.wd.tlppbuying.http.api.persenter.impl;

import com.wd.tlppbuying.http.api.bean.Serch_Bean;
import com.wd.tlppbuying.http.api.persenter.BaseP;

public interface SerchRedBeanP extends BaseP<Serch_Bean> {
}
