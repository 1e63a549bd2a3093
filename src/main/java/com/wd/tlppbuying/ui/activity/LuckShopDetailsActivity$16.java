package com.wd.tlppbuying.ui.activity;

/**
 * Holder of the activity and group id for the older pay-dialog listener ($16$1).
 */
class LuckShopDetailsActivity$16 {
    final LuckShopDetailsActivity activity;
    final int itemid;

    LuckShopDetailsActivity$16(LuckShopDetailsActivity activity, int itemid) {
        this.activity = activity;
        this.itemid = itemid;
    }
}
