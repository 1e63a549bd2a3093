/*
 * Callback for Personinfo_Bean replies, the type PersonInfo returns.
 */
package com.wd.tlppbuying.http.api.persenter.impl;

import com.wd.tlppbuying.http.api.bean.Personinfo_Bean;
import com.wd.tlppbuying.http.api.persenter.BaseP;

public interface PersoninfoBeanP extends BaseP<Personinfo_Bean> {
}
