/*
 * Callback for LuckOInviteList_Bean replies, the type LuckInviteRecord returns.
 */
package com.wd.tlppbuying.http.api.persenter.impl;

import com.wd.tlppbuying.http.api.bean.LuckOInviteList_Bean;
import com.wd.tlppbuying.http.api.persenter.BaseP;

public interface LuckInviteBeanP extends BaseP<LuckOInviteList_Bean> {
}
