package com.wd.tlppbuying.ui.activity;

import android.app.Dialog;

import com.wd.tlppbuying.ui.callback.OnInvitePersonListener;

/**
 * Dialog listener held by LuckShopDetailsOpenTarget. Confirming reloads shop info through
 * outer.activity; inviting does nothing.
 */
class LuckShopDetailsOpenListener implements OnInvitePersonListener {

    final LuckShopDetailsOpenTarget outer;

    LuckShopDetailsOpenListener(LuckShopDetailsOpenTarget outerListener) {
        outer = outerListener;
    }

    public void shareDialog() {
        // The qid extra defaults to -1 when absent.
        outer.activity.initShopInfo(outer.activity.getIntent().getIntExtra("qid", -1));
    }

    public void onInvite(Dialog dialog) {
    }
}
