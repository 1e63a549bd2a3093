package com.wd.tlppbuying.ui.activity;

import com.wd.tlppbuying.ui.callback.OnDialogListener;

/**
 * Pay-dialog listener for LuckShopDetailsPayTarget. Cancelling does nothing; confirming or
 * refreshing reloads shop info with outer.itemid.
 */
class LuckShopDetailsPayListener implements OnDialogListener {

    final LuckShopDetailsPayTarget outer;

    LuckShopDetailsPayListener(LuckShopDetailsPayTarget outerListener) {
        outer = outerListener;
    }
    
    public void onCancel() {
    }


    public void onConfirm() {
        outer.activity.initShopInfo(outer.itemid);
    }

    public void refresh(int position) {
        outer.activity.initShopInfo(outer.itemid);
    }
}
