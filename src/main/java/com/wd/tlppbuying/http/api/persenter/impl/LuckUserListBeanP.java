/*
 * Callback for LuckUserlist_Bean replies, the type LuckUserList returns.
 */
package com.wd.tlppbuying.http.api.persenter.impl;

import com.wd.tlppbuying.http.api.bean.LuckUserlist_Bean;
import com.wd.tlppbuying.http.api.persenter.BaseP;

public interface LuckUserListBeanP extends BaseP<LuckUserlist_Bean> {
}
