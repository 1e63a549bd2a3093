/*
 * Callback for CommandItem_Bean replies, the type OrderListCommand returns.
 */
package com.wd.tlppbuying.http.api.persenter.impl;

import com.wd.tlppbuying.http.api.bean.CommandItem_Bean;
import com.wd.tlppbuying.http.api.persenter.BaseP;

public interface CommandItemBeanP extends BaseP<CommandItem_Bean> {
}
