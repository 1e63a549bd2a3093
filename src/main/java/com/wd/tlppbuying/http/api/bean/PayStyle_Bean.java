package com.wd.tlppbuying.http.api.bean;

import com.wd.tlppbuying.http.api.bean.base.BaseBean;

/**
 * Offered payment ways (Paystyle). No caller reads more than status and msg.
 */
public class PayStyle_Bean extends BaseBean {
}
