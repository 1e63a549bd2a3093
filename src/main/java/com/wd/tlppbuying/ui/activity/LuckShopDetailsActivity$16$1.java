package com.wd.tlppbuying.ui.activity;

import com.wd.tlppbuying.ui.callback.OnDialogListener;

/**
 * Pay-dialog listener for $16. Cancelling does nothing; confirming or refreshing reloads shop info
 * with outer.itemid.
 */
class LuckShopDetailsActivity$16$1 implements OnDialogListener {

    final LuckShopDetailsActivity$16 outer;

    LuckShopDetailsActivity$16$1(LuckShopDetailsActivity$16 outerListener) {
        outer = outerListener;
    }
    
    public void onCancel() {
    }


    public void onConfirm() {
        outer.activity.initShopInfo(outer.itemid);
    }

    public void refresh(int i) {
        outer.activity.initShopInfo(outer.itemid);
    }
}
