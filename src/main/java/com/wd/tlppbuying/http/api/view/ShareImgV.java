/*
 * Names BaseP specialised to Share_ImgBean and adds no members.
 */
package com.wd.tlppbuying.http.api.view;

import com.wd.tlppbuying.http.api.bean.Share_ImgBean;
import com.wd.tlppbuying.http.api.persenter.BaseP;

public interface ShareImgV extends BaseP<Share_ImgBean> {
}
