package com.wd.tlppbuying.ui.activity;

/**
 * Holder of the activity for the older open-group dialog listener (LuckShopDetailsOpenListener).
 */
class LuckShopDetailsOpenTarget {
    final LuckShopDetailsActivity activity;

    LuckShopDetailsOpenTarget(LuckShopDetailsActivity activity) {
        this.activity = activity;
    }
}
