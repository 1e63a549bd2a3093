package com.wd.tlppbuying.http.api.persenter.impl;

import android.content.Context;

import com.wd.tlppbuying.http.api.view.AppMainV;

/**
 * Loads the home tab's banners, navigation entries and categories (AppMain).
 */
public class AppMainPImpl extends BasePImpl {
    private final AppMainV view;

    public AppMainPImpl(Context context, AppMainV view) {
        this.view = view;
    }

    public void onAppMain() {
        request(view, service().AppMain());
    }
}
