package com.wd.tlppbuying.http.api.persenter.impl;

import android.content.Context;

import com.wd.tlppbuying.http.api.persenter.RedInfoP;

import java.util.HashMap;

/**
 * Signs for (claims) the red packet id given at construction (RedSign, field id).
 */
public class RedSignPImpl extends BasePImpl {
    private final RedInfoP view;
    private final int id;

    public RedSignPImpl(Context context, RedInfoP view, int id) {
        this.view = view;
        this.id = id;
    }

    public void onOpenRedBag() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", id);
        request(view, service().RedSign(map));
    }
}
