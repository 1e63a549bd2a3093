/*
 * Members-only notice built entirely in the constructor: cancel closes it, and confirm closes it
 * and starts VipActivity from the owning activity.
 */
package com.wd.tlppbuying.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import com.wd.tlppbuying.R;
import com.wd.tlppbuying.ui.activity.VipActivity;

/**
 * Tells a non-member that this part is for members; "立即开通" opens the VIP screen.
 */
public class OpenVipDialog extends Dialog {
    private final Activity mActivity;

    public OpenVipDialog(Activity activity) {
        super(activity);
        this.mActivity = activity;
        setContentView(R.layout.dialog_open_vip);
        findViewById(R.id.open_vip_cancel).setOnClickListener(v -> dismiss());
        findViewById(R.id.open_vip_confirm).setOnClickListener(v -> {
            dismiss();
            mActivity.startActivity(new Intent(mActivity, VipActivity.class));
        });
    }

    /**
     * Returns the same instance, for callers that chain.
     */
    public OpenVipDialog getdialog() {
        return this;
    }

    /**
     * Skips show() while the activity is finishing, because a dialog shown on a finishing
     * activity's window can fail to attach.
     */
    public void showDialog() {
        if (!mActivity.isFinishing()) show();
    }
}
