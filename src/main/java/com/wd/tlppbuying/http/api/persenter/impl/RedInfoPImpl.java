package com.wd.tlppbuying.http.api.persenter.impl;

import android.content.Context;

import com.wd.tlppbuying.http.api.persenter.RedInfoP;

/**
 * Opens the user's red packet; the reply carries the id its share names (OpenRedBag).
 */
public class RedInfoPImpl extends BasePImpl {
    private final RedInfoP view;

    public RedInfoPImpl(Context context, RedInfoP view) {
        this.view = view;
    }

    public void onOpenRedBag() {
        request(view, service().OpenRedBag());
    }
}
