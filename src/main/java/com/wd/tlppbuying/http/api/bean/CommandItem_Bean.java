package com.wd.tlppbuying.http.api.bean;

import com.wd.tlppbuying.http.api.bean.base.BaseBean;

/**
 * Recommended items for orders (OrderListCommand). No caller reads more than status and msg.
 */
public class CommandItem_Bean extends BaseBean {
}
