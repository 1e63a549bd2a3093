/*
 * Callback for WithDrawAccount_Bean replies from WithDrawAccounte, which hold only status and msg.
 */
package com.wd.tlppbuying.http.api.persenter.impl;

import com.wd.tlppbuying.http.api.bean.WithDrawAccount_Bean;
import com.wd.tlppbuying.http.api.persenter.BaseP;

public interface WithDrawAccountBeanP extends BaseP<WithDrawAccount_Bean> {
}
