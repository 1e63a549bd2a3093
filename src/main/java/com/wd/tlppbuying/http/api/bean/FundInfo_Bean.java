package com.wd.tlppbuying.http.api.bean;

import com.wd.tlppbuying.http.api.bean.base.BaseBean;

/**
 * The user's fund details (getFundInfo). No caller reads more than status and msg.
 */
public class FundInfo_Bean extends BaseBean {
}
