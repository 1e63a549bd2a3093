package com.wd.tlppbuying.http.api.persenter.impl;

import android.content.Context;

import com.wd.tlppbuying.http.api.view.ShareImgV;

/**
 * Loads the share image and the newest app version (ShareImg).
 */
public class ShareImgPImpl extends BasePImpl {
    private final ShareImgV view;

    public ShareImgPImpl(Context context, ShareImgV view) {
        this.view = view;
    }

    public void onShareImg() {
        request(view, service().ShareImg());
    }
}
