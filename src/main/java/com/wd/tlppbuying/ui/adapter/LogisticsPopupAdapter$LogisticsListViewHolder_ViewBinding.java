/*
 * Binds the four views of a logistics popup row into a
 * LogisticsPopupAdapter.LogisticsListViewHolder and releases them again. The constructor looks
 * each view up by ID under source and stores it in the matching holder field. unbind nulls those
 * fields and its own target reference, so it can run only once.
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

public class LogisticsPopupAdapter$LogisticsListViewHolder_ViewBinding implements Unbinder {
  private LogisticsPopupAdapter.LogisticsListViewHolder target;

  @UiThread
  public LogisticsPopupAdapter$LogisticsListViewHolder_ViewBinding(
      LogisticsPopupAdapter.LogisticsListViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the ID is missing under source or the view has another
    // type, so the row layout must contain all four views with these types.
    target.layout = Utils.findRequiredViewAsType(source, R.id.logistics_popup_shop_layout, "field 'layout'", ConstraintLayout.class);
    target.logisticsPopupShopIcon = Utils.findRequiredViewAsType(source, R.id.logistics_popup_shop_icon, "field 'logisticsPopupShopIcon'", ImageView.class);
    target.logisticsPopupShopName = Utils.findRequiredViewAsType(source, R.id.logistics_popup_shop_name, "field 'logisticsPopupShopName'", TextView.class);
    target.logisticsPopupLogName = Utils.findRequiredViewAsType(source, R.id.logistics_popup_log_name, "field 'logisticsPopupLogName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LogisticsPopupAdapter.LogisticsListViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layout = null;
    target.logisticsPopupShopIcon = null;
    target.logisticsPopupShopName = null;
    target.logisticsPopupLogName = null;
  }
}
