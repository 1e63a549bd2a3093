package com.wd.tlppbuying.ui.activity;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * Grid layout manager with vertical scrolling switched off; the constructor only forwards context
 * and span count.
 */
class LuckShopDetailsActivity$6$3 extends GridLayoutManager {

    final LuckShopDetailsActivity$6 outer;

    LuckShopDetailsActivity$6$3(LuckShopDetailsActivity$6 outerInstance, Context context, int i) {
        super(context, i);
        outer = outerInstance;
    }

    public boolean canScrollVertically() {
        return false;
    }
}
