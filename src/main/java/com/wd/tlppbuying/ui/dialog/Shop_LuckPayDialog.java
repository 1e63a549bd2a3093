/*
 * Group-buy payment dialog showing the order number, item price and balance. Every way out reaches
 * exactly one OnDialogListener callback.
 */
package com.wd.tlppbuying.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Window;
import android.widget.TextView;

import com.wd.tlppbuying.R;
import com.wd.tlppbuying.http.api.bean.LuckInfo_Bean;
import com.wd.tlppbuying.ui.callback.OnDialogListener;

/**
 * 拼团支付弹窗: 显示订单号、商品价格与账户余额。余额支付 → 关闭并回调 onConfirm(),
 * 已完成支付 → 关闭并回调 refresh(type), 取消或返回 → onCancel()。
 */
public class Shop_LuckPayDialog extends Dialog {

    private String mOrderSn;
    private double mBalance;
    private LuckInfo_Bean mBean;
    /**
     * Passed back unchanged through refresh when the already-paid button is tapped.
     */
    private int mType;
    private OnDialogListener mListener;

    public Shop_LuckPayDialog(Activity activity, String orderSn, double balance, LuckInfo_Bean bean, int type,
                              OnDialogListener listener) {
        super(activity);
        this.mOrderSn = orderSn;
        this.mBalance = balance;
        this.mBean = bean;
        this.mType = type;
        this.mListener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The price line below walks bean, data, item info and item, so each level must be
        // present; the balance double prints as is, so 12.5 shows as '账户余额：￥12.5'.
        setContentView(R.layout.dialog_shop_luck_pay);
        setCanceledOnTouchOutside(false);
        ((TextView) findViewById(R.id.pay_order_sn)).setText("订单号：" + mOrderSn);
        ((TextView) findViewById(R.id.pay_price)).setText("￥" + mBean.getData().getIteminfo().getItem().getPrice());
        ((TextView) findViewById(R.id.pay_balance)).setText("账户余额：￥" + mBalance);
        // An OnCancelListener fires on cancel() and on the back key but not on dismiss(), so the
        // confirm and paid buttons, which dismiss, do not also trigger onCancel.
        setOnCancelListener(dialog -> mListener.onCancel());
        // The cancel button goes through cancel() rather than dismiss() so that it reaches the
        // listener above.
        findViewById(R.id.pay_cancel).setOnClickListener(v -> cancel());
        findViewById(R.id.pay_confirm).setOnClickListener(v -> {
            dismiss();
            mListener.onConfirm();
        });
        findViewById(R.id.pay_refresh).setOnClickListener(v -> {
            dismiss();
            mListener.refresh(mType);
        });
    }
}
