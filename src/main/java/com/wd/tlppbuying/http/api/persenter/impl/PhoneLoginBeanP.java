/*
 * Callback whose onSuccess receives the PhoneLoginBean reply that holds the token.
 */
package com.wd.tlppbuying.http.api.persenter.impl;

import com.wd.tlppbuying.http.api.bean.PhoneLoginBean;
import com.wd.tlppbuying.http.api.persenter.BaseP;

public interface PhoneLoginBeanP extends BaseP<PhoneLoginBean> {
}
