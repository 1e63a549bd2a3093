/*
 * Handles the two actions of the second VIP dialog: confirming dismisses it and opens VipActivity,
 * the other only dismisses it.
 */
package com.wd.tlppbuying.ui.fragment;

import android.app.Dialog;
import android.content.Intent;

import com.wd.tlppbuying.ui.activity.VipActivity;
import com.wd.tlppbuying.ui.callback.OnInvitePersonListener;

class  Vip2DialogListener implements OnInvitePersonListener{
    final MySelfFragment fragment;

    Vip2DialogListener(MySelfFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onInvite(Dialog dialog) {
        // Needs the fragment's vip2_dialog set and the fragment attached to an activity.
        fragment.vip2_dialog.dismiss();
        Intent intent = new Intent(fragment.getActivity(), VipActivity.class);
        fragment.getActivity().startActivity(intent);
    }

    @Override
    public void shareDialog() {
        fragment.vip2_dialog.dismiss();

    }
}
