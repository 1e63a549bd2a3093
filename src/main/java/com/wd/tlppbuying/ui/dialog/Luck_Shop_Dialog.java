/*
 * Won-draw result dialog built on the same result layout as the refund dialog; onCreate replaces
 * its title, body and button text with fixed win messages.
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
 * 拼中商品弹窗: 查看 → 关闭并回调 shareDialog(), 关闭 → 关闭
 */
public class Luck_Shop_Dialog extends Dialog {

    private OnInvitePersonListener mListener;

    public Luck_Shop_Dialog(Activity activity, OnInvitePersonListener listener) {
        super(activity);
        this.mListener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The texts below must be set after this call, since findViewById only finds views once
        // the content view exists.
        setContentView(R.layout.dialog_luck_result);
        ((TextView) findViewById(R.id.luck_result_title)).setText("恭喜您拼中商品！");
        ((TextView) findViewById(R.id.luck_result_text)).setText("商品将尽快为您发货");
        ((TextView) findViewById(R.id.luck_result_confirm)).setText("查看我的商品");
        findViewById(R.id.luck_result_close).setOnClickListener(v -> dismiss());
        findViewById(R.id.luck_result_confirm).setOnClickListener(v -> {
            // Closing before shareDialog leaves the listener free to show the next screen.
            dismiss();
            mListener.shareDialog();
        });
    }
}
