/*
 * Callback for FriendMember_Bean replies, the type the FriendMember call returns.
 */
package com.wd.tlppbuying.http.api.persenter.impl;

import com.wd.tlppbuying.http.api.bean.FriendMember_Bean;
import com.wd.tlppbuying.http.api.persenter.BaseP;

public interface FriendMemberBeanP extends BaseP<FriendMember_Bean> {
}
