package com.wd.tlppbuying.ui.activity;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * Grid layout manager that always refuses vertical scrolling; the span count passes straight to
 * GridLayoutManager.
 */
class LuckShopDetailsActivity$6$1 extends GridLayoutManager {

    final LuckShopDetailsActivity$6 outer;

    LuckShopDetailsActivity$6$1(LuckShopDetailsActivity$6 outerInstance, Context context, int i) {
        super(context, i);
        outer = outerInstance;
    }

    public boolean canScrollVertically() {
        return false;
    }
}
