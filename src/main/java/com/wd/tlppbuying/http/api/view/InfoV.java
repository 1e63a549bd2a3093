/*
 * Names BaseP specialised to Info_Bean and adds no members.
 */
package com.wd.tlppbuying.http.api.view;

import com.wd.tlppbuying.http.api.bean.Info_Bean;
import com.wd.tlppbuying.http.api.persenter.BaseP;

public interface InfoV extends BaseP<Info_Bean> {
}
