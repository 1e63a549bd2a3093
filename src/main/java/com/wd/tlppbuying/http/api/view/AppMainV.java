/*
 * Names BaseP specialised to Home_Bean and adds no members.
 */
package com.wd.tlppbuying.http.api.view;

import com.wd.tlppbuying.http.api.bean.Home_Bean;
import com.wd.tlppbuying.http.api.persenter.BaseP;

public interface AppMainV extends BaseP<Home_Bean> {
}
