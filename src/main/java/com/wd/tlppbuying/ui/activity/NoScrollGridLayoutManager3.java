/*
 * Grid layout manager using the given span count that reports no vertical scrolling, leaving its
 * RecyclerView unscrolled vertically; it holds the LuckShopDetailsGrids instance that created it.
 */
package com.wd.tlppbuying.ui.activity;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

class NoScrollGridLayoutManager3 extends GridLayoutManager {

    final LuckShopDetailsGrids outer;

    NoScrollGridLayoutManager3(LuckShopDetailsGrids outerInstance, Context context, int spanCount) {
        super(context, spanCount);
        outer = outerInstance;
    }

    public boolean canScrollVertically() {
        return false;
    }
}
