/*
 * Connects a MyselfAdapter.HeadViewHolder to the eleven views of the head row: the constructor
 * looks up each myself_ id under the source view and stores the cast view in a field whose name
 * differs from the id, and unbind nulls those same fields once, throwing on a second call because
 * target is already null.
 */
package com.wd.tlppbuying.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wd.tlppbuying.R;

public class MyselfAdapter$HeadViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; null after unbind, which marks the fields as already cleared.
   */
  private MyselfAdapter.HeadViewHolder target;

  @UiThread
  public MyselfAdapter$HeadViewHolder_ViewBinding(MyselfAdapter.HeadViewHolder target, View source) {
    this.target = target;

    // The id and the field name differ, for example myself_setting fills setting; the quoted field
    // name only labels the error raised when the view is missing or of another class.
    target.setting = Utils.findRequiredViewAsType(source, R.id.myself_setting, "field 'setting'", ImageView.class);
    target.headImg = Utils.findRequiredViewAsType(source, R.id.myself_head_img, "field 'headImg'", ImageView.class);
    target.headName = Utils.findRequiredViewAsType(source, R.id.myself_head_name, "field 'headName'", TextView.class);
    target.fundLayout = Utils.findRequiredViewAsType(source, R.id.myself_fund_layout, "field 'fundLayout'", LinearLayout.class);
    target.balance = Utils.findRequiredViewAsType(source, R.id.myself_balance, "field 'balance'", TextView.class);
    target.income = Utils.findRequiredViewAsType(source, R.id.myself_income, "field 'income'", TextView.class);
    target.orderAll = Utils.findRequiredViewAsType(source, R.id.myself_order_all, "field 'orderAll'", TextView.class);
    target.orderPay = Utils.findRequiredViewAsType(source, R.id.myself_order_pay, "field 'orderPay'", TextView.class);
    target.orderSend = Utils.findRequiredViewAsType(source, R.id.myself_order_send, "field 'orderSend'", TextView.class);
    target.orderReceive = Utils.findRequiredViewAsType(source, R.id.myself_order_receive, "field 'orderReceive'", TextView.class);
    target.orderDone = Utils.findRequiredViewAsType(source, R.id.myself_order_done, "field 'orderDone'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyselfAdapter.HeadViewHolder target = this.target;
    // A repeated unbind stops here instead of clearing the head holder twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.setting = null;
    target.headImg = null;
    target.headName = null;
    target.fundLayout = null;
    target.balance = null;
    target.income = null;
    target.orderAll = null;
    target.orderPay = null;
    target.orderSend = null;
    target.orderReceive = null;
    target.orderDone = null;
  }
}
