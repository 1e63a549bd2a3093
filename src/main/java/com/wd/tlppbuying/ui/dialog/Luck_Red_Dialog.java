/*
 * Lost-draw result dialog that reuses the shared result layout, overwriting its title, body and
 * button text in onCreate with the refund message and bonus amount. The confirm button closes the
 * dialog and calls shareDialog; the close button only closes it.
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
 * 未拼中、获得退款红包弹窗（显示红包金额）: 查看红包 → 关闭并回调 shareDialog(), 关闭 → 关闭
 */
public class Luck_Red_Dialog extends Dialog {

    private OnInvitePersonListener mListener;
    /**
     * Shown by plain string concatenation of the double, so 2.5 appears as '2.5元' and 3 appears as
     * '3.0元'.
     */
    private double mRefundBonus;

    public Luck_Red_Dialog(Activity activity, OnInvitePersonListener listener, double refundBonus) {
        super(activity);
        this.mListener = listener;
        this.mRefundBonus = refundBonus;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_luck_result);
        ((TextView) findViewById(R.id.luck_result_title)).setText("很遗憾，未拼中商品");
        ((TextView) findViewById(R.id.luck_result_text)).setText("已退款，并获得拼团红包" + mRefundBonus + "元");
        ((TextView) findViewById(R.id.luck_result_confirm)).setText("查看我的红包");
        findViewById(R.id.luck_result_close).setOnClickListener(v -> dismiss());
        // Dismiss runs before the callback, so the listener never sees this dialog still showing.
        findViewById(R.id.luck_result_confirm).setOnClickListener(v -> {
            dismiss();
            mListener.shareDialog();
        });
    }
}
