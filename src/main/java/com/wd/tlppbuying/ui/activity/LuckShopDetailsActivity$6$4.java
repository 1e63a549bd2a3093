package com.wd.tlppbuying.ui.activity;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * Vertical scrolling is always refused here; context and span count go unchanged to
 * GridLayoutManager.
 */
class LuckShopDetailsActivity$6$4 extends GridLayoutManager {

    final LuckShopDetailsActivity$6 outer;

    LuckShopDetailsActivity$6$4(LuckShopDetailsActivity$6 outerInstance, Context context, int i) {
        super(context, i);
        outer = outerInstance;
    }

    public boolean canScrollVertically() {
        return false;
    }
}
