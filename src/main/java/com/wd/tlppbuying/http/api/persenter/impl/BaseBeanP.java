/*
 * Callback for replies that carry only status and msg.
 */
package com.wd.tlppbuying.http.api.persenter.impl;

import com.wd.tlppbuying.http.api.bean.base.BaseBean;
import com.wd.tlppbuying.http.api.persenter.BaseP;

public interface BaseBeanP extends BaseP<BaseBean> {
}
