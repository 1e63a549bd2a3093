package com.wd.tlppbuying.ui.fragment.luck;

import android.app.Dialog;

import com.wd.tlppbuying.ui.callback.OnInvitePersonListener;
import com.wd.tlppbuying.ui.dialog.LuckInvitecircleDialog;

/**
 * Invite action of Luck_RedBagFragment: shows the WeChat-Moments invite dialog and keeps it in
 * fragment.mLuckInvitecircleDialog, which the share report dismisses.
 */
class InviteDialogListener implements OnInvitePersonListener {
     final Luck_RedBagFragment fragment;

     InviteDialogListener(Luck_RedBagFragment fragment) {
          this.fragment = fragment;
     }

     @Override
     public void onInvite(Dialog dialog) {
          fragment.mLuckInvitecircleDialog = new LuckInvitecircleDialog(fragment.getActivity(), new InviteShareListener(this));
          fragment.mLuckInvitecircleDialog.show();
     }

     @Override
     public void shareDialog() {
     }
}
