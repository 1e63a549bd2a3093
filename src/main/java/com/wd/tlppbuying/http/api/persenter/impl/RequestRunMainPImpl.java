package com.wd.tlppbuying.http.api.persenter.impl;

import android.content.Context;

import com.wd.tlppbuying.http.api.view.RequestRunMainV;

/**
 * Loads the recent winners the home marquee shows (RunMain).
 */
public class RequestRunMainPImpl extends BasePImpl {
    private final RequestRunMainV view;

    public RequestRunMainPImpl(Context context, RequestRunMainV view) {
        this.view = view;
    }

    public void onRequest() {
        request(view, service().RunMain());
    }
}
