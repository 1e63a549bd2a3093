package com.wd.tlppbuying.http.api.bean;

import com.wd.tlppbuying.http.api.bean.base.BaseBean;

/**
 * One page of a commander's buyers for an item (SerchNumber). No caller reads more than status and msg.
 */
public class ShopNum_Bean extends BaseBean {
}
