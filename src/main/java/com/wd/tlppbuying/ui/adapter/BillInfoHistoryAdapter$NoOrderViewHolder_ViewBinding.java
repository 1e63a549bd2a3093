/*
 * Binds the empty-list holder's one hint text view by id under a source view, and nulls it on
 * unbind. As with the row binding, a second unbind throws.
 */
package com.wd.tlppbuying.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wd.tlppbuying.R;

public class BillInfoHistoryAdapter$NoOrderViewHolder_ViewBinding implements Unbinder {
  private BillInfoHistoryAdapter.NoOrderViewHolder target;

  @UiThread
  public BillInfoHistoryAdapter$NoOrderViewHolder_ViewBinding(BillInfoHistoryAdapter.NoOrderViewHolder target,
      View source) {
    this.target = target;

    // Required lookup: a missing id or a view that is not a TextView fails here.
    target.noDataHint = Utils.findRequiredViewAsType(source, R.id.no_data_hint, "field 'noDataHint'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BillInfoHistoryAdapter.NoOrderViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.noDataHint = null;
  }
}
