package com.wd.tlppbuying.http.api.bean;

import com.wd.tlppbuying.http.api.bean.base.BaseBean;

/**
 * The withdrawal account (WithDrawAccounte). No caller reads more than status and msg.
 */
public class WithDrawAccount_Bean extends BaseBean {
}
