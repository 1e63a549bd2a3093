/*
 * Grid layout manager built with a given span count; canScrollVertically returns false, so the
 * grid stays fixed vertically, and the LuckShopDetailsGrids owner is stored in outer.
 */
package com.wd.tlppbuying.ui.activity;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

class NoScrollGridLayoutManager4 extends GridLayoutManager {

    final LuckShopDetailsGrids outer;

    NoScrollGridLayoutManager4(LuckShopDetailsGrids outerInstance, Context context, int spanCount) {
        super(context, spanCount);
        outer = outerInstance;
    }

    public boolean canScrollVertically() {
        return false;
    }
}
