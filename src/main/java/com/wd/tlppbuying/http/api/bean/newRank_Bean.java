package com.wd.tlppbuying.http.api.bean;

import com.wd.tlppbuying.http.api.bean.base.BaseBean;

/**
 * A ranking (newRank). No caller reads more than status and msg.
 */
public class newRank_Bean extends BaseBean {
}
