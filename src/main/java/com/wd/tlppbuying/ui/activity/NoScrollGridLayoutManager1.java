/*
 * Grid layout manager with the given span count whose canScrollVertically returns false, so its
 * RecyclerView does not scroll vertically; it keeps its LuckShopDetailsGrids owner.
 */
package com.wd.tlppbuying.ui.activity;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

class NoScrollGridLayoutManager1 extends GridLayoutManager {

    final LuckShopDetailsGrids outer;

    NoScrollGridLayoutManager1(LuckShopDetailsGrids outerInstance, Context context, int spanCount) {
        super(context, spanCount);
        outer = outerInstance;
    }

    public boolean canScrollVertically() {
        return false;
    }
}
