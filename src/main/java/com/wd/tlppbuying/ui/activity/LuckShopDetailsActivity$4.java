package com.wd.tlppbuying.ui.activity;

/**
 * Holder of the activity for the older open-group dialog listener ($4$1).
 */
class LuckShopDetailsActivity$4 {
    final LuckShopDetailsActivity activity;

    LuckShopDetailsActivity$4(LuckShopDetailsActivity activity) {
        this.activity = activity;
    }
}
