/*
 * Callback for RedBag_InfoBean replies, with one extra hook, onOpenRedBag.
 */
package com.wd.tlppbuying.http.api.persenter;

import com.wd.tlppbuying.http.api.bean.RedBag_InfoBean;

public interface RedInfoP extends BaseP<RedBag_InfoBean> {
    void onOpenRedBag();
}
