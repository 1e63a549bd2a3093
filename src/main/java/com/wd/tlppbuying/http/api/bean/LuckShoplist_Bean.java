package com.wd.tlppbuying.http.api.bean;

import com.wd.tlppbuying.http.api.bean.base.BaseBean;

/**
 * The group items (LuckShopList). No caller reads more than status and msg.
 */
public class LuckShoplist_Bean extends BaseBean {
}
