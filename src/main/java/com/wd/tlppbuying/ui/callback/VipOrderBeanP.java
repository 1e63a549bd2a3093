/*
 * Narrows the BaseP contract to Pay_Bean results, adding no methods.
 */
package com.wd.tlppbuying.ui.callback;

import com.wd.tlppbuying.http.api.bean.Pay_Bean;
import com.wd.tlppbuying.http.api.persenter.BaseP;

public interface VipOrderBeanP extends BaseP<Pay_Bean> {
}
