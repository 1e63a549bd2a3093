package com.wd.tlppbuying.ui.activity;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * Same as the other NoScrollGridLayoutManager classes: a grid whose canScrollVertically always
 * returns false.
 */
class NoScrollGridLayoutManager2 extends GridLayoutManager {

    final LuckShopDetailsGrids outer;

    NoScrollGridLayoutManager2(LuckShopDetailsGrids outerInstance, Context context, int spanCount) {
        super(context, spanCount);
        outer = outerInstance;
    }

    public boolean canScrollVertically() {
        return false;
    }
}
