/*
 * Names BaseP specialised to Run_MainBean and adds no members.
 */
package com.wd.tlppbuying.http.api.view;

import com.wd.tlppbuying.http.api.bean.Run_MainBean;
import com.wd.tlppbuying.http.api.persenter.BaseP;

public interface RequestRunMainV extends BaseP<Run_MainBean> {
}
