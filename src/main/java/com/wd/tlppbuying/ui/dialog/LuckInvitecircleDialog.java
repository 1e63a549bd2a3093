package com.wd.tlppbuying.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Window;

import com.wd.tlppbuying.R;
import com.wd.tlppbuying.ui.callback.OnInvitePersonListener;

/**
 * 邀请好友到朋友圈领红包: the button hands the dialog to onInvite (the dialog stays open until its
 * owner dismisses it); the close button dismisses it.
 */
public class LuckInvitecircleDialog extends Dialog {

    private OnInvitePersonListener mListener;

    public LuckInvitecircleDialog(Context context, OnInvitePersonListener listener) {
        super(context);
        this.mListener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_luck_invitecircle);
        setCanceledOnTouchOutside(false);
        findViewById(R.id.txt_invite_circle).setOnClickListener(v -> mListener.onInvite(this));
        findViewById(R.id.img_invite_close).setOnClickListener(v -> dismiss());
    }
}
