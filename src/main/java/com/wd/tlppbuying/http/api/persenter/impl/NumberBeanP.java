/*
 * Callback for Number_Bean replies, the type getRewordNumber returns.
 */
package com.wd.tlppbuying.http.api.persenter.impl;

import com.wd.tlppbuying.http.api.bean.Number_Bean;
import com.wd.tlppbuying.http.api.persenter.BaseP;

public interface NumberBeanP extends BaseP<Number_Bean> {
}
