/*
 * Binds the ten view fields of a Change_Adapter row holder to views found by id under a source
 * view: texts, an image, a progress bar and a timer container. The constructor stores the holder
 * and assigns each field through a required, type-checked lookup, and unbind nulls the same ten
 * fields. Unbinding is allowed once per binding object, because the stored holder is cleared first
 * and a repeated call throws.
 */
package com.wd.tlppbuying.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wd.tlppbuying.R;

public class Change_Adapter$TableViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound; null after unbind, which is how a repeat call is detected.
   */
  private Change_Adapter.TableViewHolder target;

  @UiThread
  public Change_Adapter$TableViewHolder_ViewBinding(Change_Adapter.TableViewHolder target,
      View source) {
    this.target = target;

    // Each required lookup fails with an exception naming the field if the id is missing or the
    // view has another type.
    target.txt_qulity = Utils.findRequiredViewAsType(source, R.id.txt_qulity, "field 'txt_qulity'", TextView.class);
    target.txt_fqnum = Utils.findRequiredViewAsType(source, R.id.txt_fqnum, "field 'txt_fqnum'", TextView.class);
    target.txt_reword = Utils.findRequiredViewAsType(source, R.id.txt_reword, "field 'txt_reword'", TextView.class);
    target.img_icon = Utils.findRequiredViewAsType(source, R.id.img_icon, "field 'img_icon'", ImageView.class);
    target.txt_shopdetails = Utils.findRequiredViewAsType(source, R.id.txt_shopdetails, "field 'txt_shopdetails'", TextView.class);
    target.txt_price = Utils.findRequiredViewAsType(source, R.id.txt_price, "field 'txt_price'", TextView.class);
    target.txt_refund = Utils.findRequiredViewAsType(source, R.id.txt_refund, "field 'txt_refund'", TextView.class);
    target.txt_status = Utils.findRequiredViewAsType(source, R.id.txt_status, "field 'txt_status'", TextView.class);
    // Fields of non-text types are checked the same way against ProgressBar and LinearLayout.
    target.progree_conter = Utils.findRequiredViewAsType(source, R.id.progree_conter, "field 'progree_conter'", ProgressBar.class);
    target.line_timer = Utils.findRequiredViewAsType(source, R.id.line_timer, "field 'line_timer'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Change_Adapter.TableViewHolder target = this.target;
    // Throws when this binding has already been released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the holder reference first marks the binding as used before any field is cleared.
    this.target = null;

    target.txt_qulity = null;
    target.txt_fqnum = null;
    target.txt_reword = null;
    target.img_icon = null;
    target.txt_shopdetails = null;
    target.txt_price = null;
    target.txt_refund = null;
    target.txt_status = null;
    target.progree_conter = null;
    target.line_timer = null;
  }
}
