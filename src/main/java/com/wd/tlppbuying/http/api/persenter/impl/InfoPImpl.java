package com.wd.tlppbuying.http.api.persenter.impl;

import android.content.Context;

import com.wd.tlppbuying.http.api.view.InfoV;

/**
 * Loads the signed-in user with the VIP state (QueryInfo).
 */
public class InfoPImpl extends BasePImpl {
    private final InfoV view;

    public InfoPImpl(Context context, InfoV view) {
        this.view = view;
    }

    public void onQueryInfo() {
        request(view, service().QueryInfo());
    }
}
