package com.wd.tlppbuying.ui.activity;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * Grid manager for LuckShopDetailsGrids that never scrolls vertically, whatever the span count
 * passed in.
 */
class NoScrollGridLayoutManager5 extends GridLayoutManager {

    final LuckShopDetailsGrids outer;

    NoScrollGridLayoutManager5(LuckShopDetailsGrids outerInstance, Context context, int spanCount) {
        super(context, spanCount);
        outer = outerInstance;
    }

    public boolean canScrollVertically() {
        return false;
    }
}
