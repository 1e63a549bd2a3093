/*
 * Connects a LuckRecordAdapter.TableViewHolder to the views of one item_luck_record row. The
 * constructor looks up the seven view ids under the source view and stores each cast view in its
 * holder field; unbind nulls the same fields and the stored target, so it may be called only once
 * per binding.
 */
package com.wd.tlppbuying.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wd.tlppbuying.R;

/**
 * Fills the seven view fields of the record row holder (item_luck_record) by id.
 */
public class LuckRecordAdapter$TableViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; null after unbind, which is how a second unbind is detected.
   */
  private LuckRecordAdapter.TableViewHolder target;

  @UiThread
  public LuckRecordAdapter$TableViewHolder_ViewBinding(LuckRecordAdapter.TableViewHolder target,
      View source) {
    this.target = target;

    // Each lookup requires the id to exist with the given view class; the quoted name only labels
    // the error raised otherwise.
    target.rl_to = Utils.findRequiredViewAsType(source, R.id.rl_to, "field 'rl_to'", RelativeLayout.class);
    target.img_icon = Utils.findRequiredViewAsType(source, R.id.img_icon, "field 'img_icon'", ImageView.class);
    target.txt_shopdetails = Utils.findRequiredViewAsType(source, R.id.txt_shopdetails, "field 'txt_shopdetails'", TextView.class);
    target.txt_price = Utils.findRequiredViewAsType(source, R.id.txt_price, "field 'txt_price'", TextView.class);
    target.txt_refund = Utils.findRequiredViewAsType(source, R.id.txt_refund, "field 'txt_refund'", TextView.class);
    target.txt_createtime = Utils.findRequiredViewAsType(source, R.id.txt_createtime, "field 'txt_createtime'", TextView.class);
    target.txt_status = Utils.findRequiredViewAsType(source, R.id.txt_status, "field 'txt_status'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LuckRecordAdapter.TableViewHolder target = this.target;
    // A repeated unbind stops here with IllegalStateException instead of clearing the holder
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_to = null;
    target.img_icon = null;
    target.txt_shopdetails = null;
    target.txt_price = null;
    target.txt_refund = null;
    target.txt_createtime = null;
    target.txt_status = null;
  }
}
