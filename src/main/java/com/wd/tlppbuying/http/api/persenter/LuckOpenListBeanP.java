/*
 * Callback contract for LuckRecordList_Bean replies; it adds no methods.
 */
package com.wd.tlppbuying.http.api.persenter;

import com.wd.tlppbuying.http.api.bean.LuckRecordList_Bean;

public interface LuckOpenListBeanP extends BaseP<LuckRecordList_Bean> {
}
