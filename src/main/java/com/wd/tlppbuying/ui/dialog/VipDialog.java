/*
 * Membership-expired notice: shows the deadline text, forwards renew to onInvite with this dialog,
 * and forwards later to shareDialog, with no dismiss of its own.
 */
package com.wd.tlppbuying.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Window;
import android.widget.TextView;

import com.wd.tlppbuying.R;
import com.wd.tlppbuying.ui.callback.OnInvitePersonListener;

/**
 * 会员到期弹窗: 续费 → onInvite, 以后再说 → shareDialog
 */
public class VipDialog extends Dialog {

    private String mDeadline;
    private OnInvitePersonListener mListener;

    public VipDialog(Activity activity, String deadline, OnInvitePersonListener listener) {
        super(activity);
        // Inserted verbatim into '您的会员已于…到期', with no formatting done here.
        this.mDeadline = deadline;
        this.mListener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_vip);
        setCanceledOnTouchOutside(false);
        ((TextView) findViewById(R.id.vip_dialog_deadline)).setText("您的会员已于" + mDeadline + "到期");
        // Passing this lets the renew handler dismiss the dialog when it is done.
        findViewById(R.id.vip_dialog_invite).setOnClickListener(v -> mListener.onInvite(this));
        findViewById(R.id.vip_dialog_close).setOnClickListener(v -> mListener.shareDialog());
    }
}
