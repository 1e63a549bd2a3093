/*
 * Callback contract whose onSuccess receives an AllData_Bean reply; nothing added.
 */
package com.wd.tlppbuying.http.api.persenter.impl;

import com.wd.tlppbuying.http.api.bean.AllData_Bean;
import com.wd.tlppbuying.http.api.persenter.BaseP;

public interface AlldataBeanP extends BaseP<AllData_Bean> {
}
