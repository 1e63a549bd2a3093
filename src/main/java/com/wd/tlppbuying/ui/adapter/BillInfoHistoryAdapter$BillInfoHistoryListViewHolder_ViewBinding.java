/*
 * Binds the seven view fields of a bill-history row holder to views found by id under a source
 * view, and clears them again. The constructor looks up each required view, casts it to the
 * field's type and keeps the holder, so that unbind can later null those same fields. A binding
 * object can be unbound only once, because a second call finds the holder already cleared and
 * throws.
 */
package com.wd.tlppbuying.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wd.tlppbuying.R;

public class BillInfoHistoryAdapter$BillInfoHistoryListViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields this object fills; unbind sets it to null, which marks the binding as
   * spent.
   */
  private BillInfoHistoryAdapter.BillInfoHistoryListViewHolder target;

  @UiThread
  public BillInfoHistoryAdapter$BillInfoHistoryListViewHolder_ViewBinding(BillInfoHistoryAdapter.BillInfoHistoryListViewHolder target,
      View source) {
    this.target = target;

    // Each lookup is required: if the id is absent under source, or the view found is of another
    // type, the call fails with an exception whose message names the field.
    target.list_layout = Utils.findRequiredViewAsType(source, R.id.bill_info_history_list_layout, "field 'list_layout'", ConstraintLayout.class);
    target.billInfoHistoryListIcon = Utils.findRequiredViewAsType(source, R.id.bill_info_history_list_icon, "field 'billInfoHistoryListIcon'", ImageView.class);
    target.billInfoHistoryListStatus = Utils.findRequiredViewAsType(source, R.id.bill_info_history_list_status, "field 'billInfoHistoryListStatus'", TextView.class);
    target.billInfoHistoryListTime = Utils.findRequiredViewAsType(source, R.id.bill_info_history_list_time, "field 'billInfoHistoryListTime'", TextView.class);
    target.billInfoHistoryListMoney = Utils.findRequiredViewAsType(source, R.id.bill_info_history_list_money, "field 'billInfoHistoryListMoney'", TextView.class);
    target.txt_content = Utils.findRequiredViewAsType(source, R.id.txt_content, "field 'txt_content'", TextView.class);
    target.txt_balance = Utils.findRequiredViewAsType(source, R.id.txt_balance, "field 'txt_balance'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BillInfoHistoryAdapter.BillInfoHistoryListViewHolder target = this.target;
    // A second unbind on the same object ends here with an exception rather than nulling fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference before the fields means that even if later steps fail, this binding
    // counts as used.
    this.target = null;

    target.list_layout = null;
    target.billInfoHistoryListIcon = null;
    target.billInfoHistoryListStatus = null;
    target.billInfoHistoryListTime = null;
    target.billInfoHistoryListMoney = null;
    target.txt_content = null;
    target.txt_balance = null;
  }
}
