/*
 * One banner page for XBanner: getXBannerUrl hands it the stored image address and getXBannerTitle
 * the caption, both exactly as given to the constructor.
 */
package com.wd.tlppbuying.ui.banner;

import com.stx.xhb.xbanner.entity.SimpleBannerInfo;

/**
 * 轮播图的一页: 图片地址与标题
 */
public class BannerData extends SimpleBannerInfo {
    private String url;
    private String title;

    public BannerData(String url, String title) {
        this.url = url;
        this.title = title;
    }

    @Override
    public Object getXBannerUrl() {
        return url;
    }

    @Override
    public String getXBannerTitle() {
        return title;
    }
}
