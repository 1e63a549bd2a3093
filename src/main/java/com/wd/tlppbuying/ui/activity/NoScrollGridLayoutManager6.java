/*
 * Grid layout manager taking a span count whose canScrollVertically returns false, so its
 * RecyclerView does not scroll vertically itself; the creating LuckShopDetailsGrids is kept as
 * outer.
 */
package com.wd.tlppbuying.ui.activity;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

class NoScrollGridLayoutManager6 extends GridLayoutManager {

    final LuckShopDetailsGrids outer;

    NoScrollGridLayoutManager6(LuckShopDetailsGrids outerInstance, Context context, int spanCount) {
        super(context, spanCount);
        outer = outerInstance;
    }

    public boolean canScrollVertically() {
        return false;
    }
}
