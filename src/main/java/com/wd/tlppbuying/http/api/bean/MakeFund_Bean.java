package com.wd.tlppbuying.http.api.bean;

import com.wd.tlppbuying.http.api.bean.base.BaseBean;

/**
 * Fund refunds (MakeBack). No caller reads more than status and msg.
 */
public class MakeFund_Bean extends BaseBean {
}
