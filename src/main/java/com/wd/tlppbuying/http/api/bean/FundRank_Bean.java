package com.wd.tlppbuying.http.api.bean;

import com.wd.tlppbuying.http.api.bean.base.BaseBean;

/**
 * One page of the fund ranking (FundRank, FriendRank). No caller reads more than status and msg.
 */
public class FundRank_Bean extends BaseBean {
}
