package com.wd.tlppbuying.ui.activity;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * Grid manager for $6 that never scrolls vertically, whatever the span count passed in.
 */
class LuckShopDetailsActivity$6$5 extends GridLayoutManager {

    final LuckShopDetailsActivity$6 outer;

    LuckShopDetailsActivity$6$5(LuckShopDetailsActivity$6 outerInstance, Context context, int i) {
        super(context, i);
        outer = outerInstance;
    }

    public boolean canScrollVertically() {
        return false;
    }
}
