/*
 * Connects a LuckMe_Adapter.TableViewHolder to the views of one inflated item_luck_me row. The
 * constructor looks up each of the nine view ids under the source view and stores the cast view in
 * the matching holder field, and unbind later clears those same fields. The holder is kept in
 * target between the two calls, so unbind can run only once per binding; a second call throws
 * IllegalStateException because target is already null.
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
 * Fills the nine view fields of the invite row holder (item_luck_me) by id.
 */
public class LuckMe_Adapter$TableViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled: set by the constructor and nulled by unbind, which treats null here as a
   * sign that the fields were already cleared.
   */
  private LuckMe_Adapter.TableViewHolder target;

  @UiThread
  public LuckMe_Adapter$TableViewHolder_ViewBinding(LuckMe_Adapter.TableViewHolder target,
      View source) {
    this.target = target;

    // Each lookup requires the id to exist under source with the given view class; the quoted
    // field name only labels the error raised when the view is missing or of another type.
    target.rl_to = Utils.findRequiredViewAsType(source, R.id.rl_to, "field 'rl_to'", RelativeLayout.class);
    target.img_icon = Utils.findRequiredViewAsType(source, R.id.img_icon, "field 'img_icon'", ImageView.class);
    target.txt_shopdetails = Utils.findRequiredViewAsType(source, R.id.txt_shopdetails, "field 'txt_shopdetails'", TextView.class);
    target.txt_price = Utils.findRequiredViewAsType(source, R.id.txt_price, "field 'txt_price'", TextView.class);
    target.txt_refund = Utils.findRequiredViewAsType(source, R.id.txt_refund, "field 'txt_refund'", TextView.class);
    target.text_hour = Utils.findRequiredViewAsType(source, R.id.text_hour, "field 'text_hour'", TextView.class);
    target.txt_min = Utils.findRequiredViewAsType(source, R.id.txt_min, "field 'txt_min'", TextView.class);
    target.txt_second = Utils.findRequiredViewAsType(source, R.id.txt_second, "field 'txt_second'", TextView.class);
    target.txt_share = Utils.findRequiredViewAsType(source, R.id.txt_share, "field 'txt_share'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LuckMe_Adapter.TableViewHolder target = this.target;
    // Reading target into a local and nulling the field before releasing the views makes a
    // repeated unbind fail at once here instead of clearing the holder twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_to = null;
    target.img_icon = null;
    target.txt_shopdetails = null;
    target.txt_price = null;
    target.txt_refund = null;
    target.text_hour = null;
    target.txt_min = null;
    target.txt_second = null;
    target.txt_share = null;
  }
}
