/*
 * Membership offer dialog whose buttons only forward to the listener: open hands this dialog to
 * onInvite, later calls shareDialog, and neither button closes the dialog here.
 */
package com.wd.tlppbuying.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Window;

import com.wd.tlppbuying.R;
import com.wd.tlppbuying.ui.callback.OnInvitePersonListener;

/**
 * 开通会员弹窗: 立即开通 → onInvite, 以后再说 → shareDialog
 */
public class Vip2_Dialog extends Dialog {

    private OnInvitePersonListener mListener;

    public Vip2_Dialog(Context context, OnInvitePersonListener listener) {
        super(context);
        this.mListener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_vip2);
        // Outside taps are ignored, so closing depends on the listener or the back key.
        setCanceledOnTouchOutside(false);
        findViewById(R.id.vip2_dialog_open).setOnClickListener(v -> mListener.onInvite(this));
        findViewById(R.id.vip2_dialog_close).setOnClickListener(v -> mListener.shareDialog());
    }
}
