/*
 * Lucky-wheel dialog that forwards its two buttons to the listener; neither button closes the
 * dialog itself, and taps outside are ignored.
 */
package com.wd.tlppbuying.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Window;

import com.wd.tlppbuying.R;
import com.wd.tlppbuying.ui.callback.OnInvitePersonListener;

/**
 * 幸运转盘弹窗: 关闭 → onInvite(本弹窗), 去抢红包 → shareDialog
 */
public class ChangePaperDialog extends Dialog {

    private OnInvitePersonListener mListener;

    public ChangePaperDialog(Activity activity, OnInvitePersonListener listener) {
        super(activity);
        this.mListener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_change_paper);
        setCanceledOnTouchOutside(false);
        // Close hands this dialog to onInvite, so the listener decides whether and when to dismiss
        // it.
        findViewById(R.id.change_paper_close).setOnClickListener(v -> mListener.onInvite(this));
        // No dismiss here either, so the dialog stays up unless the shareDialog handler closes it.
        findViewById(R.id.change_paper_go).setOnClickListener(v -> mListener.shareDialog());
    }
}
