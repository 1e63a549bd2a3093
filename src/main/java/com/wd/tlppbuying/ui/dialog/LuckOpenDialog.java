/*
 * Open-group confirmation: confirm closes the dialog and then calls shareDialog on the listener,
 * while cancel only closes it with no callback.
 */
package com.wd.tlppbuying.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Window;

import com.wd.tlppbuying.R;
import com.wd.tlppbuying.ui.callback.OnInvitePersonListener;

/**
 * 开团确认弹窗: 立即开团 → 关闭并回调 shareDialog(), 取消 → 关闭
 */
public class LuckOpenDialog extends Dialog {

    private OnInvitePersonListener mListener;

    public LuckOpenDialog(Activity activity, int type, OnInvitePersonListener listener) {
        super(activity);
        this.mListener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_luck_open);
        findViewById(R.id.luck_open_cancel).setOnClickListener(v -> dismiss());
        findViewById(R.id.luck_open_confirm).setOnClickListener(v -> {
            // Dismissing first means the listener's callback runs with this dialog already off
            // screen, so a dialog it opens is not layered with this one.
            dismiss();
            mListener.shareDialog();
        });
    }
}
