/*
 * Names BaseP specialised to MakeMoney_SaveBean and adds no members.
 */
package com.wd.tlppbuying.http.api.view;

import com.wd.tlppbuying.http.api.bean.MakeMoney_SaveBean;
import com.wd.tlppbuying.http.api.persenter.BaseP;

public interface MakeMoneySaveV extends BaseP<MakeMoney_SaveBean> {
}
