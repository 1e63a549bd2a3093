package com.wd.tlppbuying.ui.activity;

/**
 * Holder of the activity and group id for the older pay-dialog listener
 * (LuckShopDetailsPayListener).
 */
class LuckShopDetailsPayTarget {
    final LuckShopDetailsActivity activity;
    final int itemid;

    LuckShopDetailsPayTarget(LuckShopDetailsActivity activity, int itemid) {
        this.activity = activity;
        this.itemid = itemid;
    }
}
