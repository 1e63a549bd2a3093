package com.wd.tlppbuying.ui.activity;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * Same as the other $6 managers: a grid whose canScrollVertically always returns false.
 */
class LuckShopDetailsActivity$6$2 extends GridLayoutManager {

    final LuckShopDetailsActivity$6 outer;

    LuckShopDetailsActivity$6$2(LuckShopDetailsActivity$6 outerInstance, Context context, int i) {
        super(context, i);
        outer = outerInstance;
    }

    public boolean canScrollVertically() {
        return false;
    }
}
