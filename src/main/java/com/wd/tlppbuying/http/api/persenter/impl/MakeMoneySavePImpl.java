package com.wd.tlppbuying.http.api.persenter.impl;

import android.content.Context;

import com.wd.tlppbuying.http.api.view.MakeMoneySaveV;

import java.util.HashMap;

/**
 * Makes the order that joins a group; the reply has the order number and the user's balance
 * (MakeMoneySave: groupId, skuId, itemId, type, source, addressId as the caller gives them).
 */
public class MakeMoneySavePImpl extends BasePImpl {
    private final MakeMoneySaveV view;

    public MakeMoneySavePImpl(Context context, MakeMoneySaveV view) {
        this.view = view;
    }

    public void onMakeMoneySave(int groupId, int skuId, int itemId, int type, int source, int addressId) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("groupId", groupId);
        map.put("skuId", skuId);
        map.put("itemId", itemId);
        map.put("type", type);
        map.put("source", source);
        map.put("addressId", addressId);
        request(view, service().MakeMoneySave(map));
    }
}
