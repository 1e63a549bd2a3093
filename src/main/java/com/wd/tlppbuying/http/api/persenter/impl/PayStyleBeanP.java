/*
 * Callback for PayStyle_Bean replies, the type Paystyle returns.
 */
package com.wd.tlppbuying.http.api.persenter.impl;

import com.wd.tlppbuying.http.api.bean.PayStyle_Bean;
import com.wd.tlppbuying.http.api.persenter.BaseP;

public interface PayStyleBeanP extends BaseP<PayStyle_Bean> {
}
