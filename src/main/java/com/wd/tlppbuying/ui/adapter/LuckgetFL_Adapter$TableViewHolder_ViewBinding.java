/*
 * Binds the fourteen views of one welfare-group record row into a
 * LuckgetFL_Adapter.TableViewHolder. It finds each view by id in the inflated row and casts it to
 * the declared widget type. When unbind runs, it sets them back to null. The binding is made once,
 * when the holder is constructed, and it can be released only once. Some of the bound views, such
 * as the rule, open-refund, reward and down-arrow views, are never written by the shown
 * onBindViewHolder. They are still required, so the row layout must contain every one of these ids
 * or construction fails.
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

public class LuckgetFL_Adapter$TableViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the holder until unbind, and null afterwards marks the binding as released.
   */
  private LuckgetFL_Adapter.TableViewHolder target;

  @UiThread
  public LuckgetFL_Adapter$TableViewHolder_ViewBinding(LuckgetFL_Adapter.TableViewHolder target,
      View source) {
    this.target = target;

    // Each call throws with the quoted field name if the id is absent or the view is of another
    // class.
    target.img_icon = Utils.findRequiredViewAsType(source, R.id.img_icon, "field 'img_icon'", ImageView.class);
    target.txt_shopdetails = Utils.findRequiredViewAsType(source, R.id.txt_shopdetails, "field 'txt_shopdetails'", TextView.class);
    target.txt_ruler = Utils.findRequiredViewAsType(source, R.id.txt_ruler, "field 'txt_ruler'", TextView.class);
    target.txt_refund = Utils.findRequiredViewAsType(source, R.id.txt_refund, "field 'txt_refund'", TextView.class);
    target.txt_openrefund = Utils.findRequiredViewAsType(source, R.id.txt_openrefund, "field 'txt_openrefund'", TextView.class);
    target.txt_qulity = Utils.findRequiredViewAsType(source, R.id.txt_qulity, "field 'txt_qulity'", TextView.class);
    target.txt_reword = Utils.findRequiredViewAsType(source, R.id.txt_reword, "field 'txt_reword'", TextView.class);
    target.txt_price = Utils.findRequiredViewAsType(source, R.id.txt_price, "field 'txt_price'", TextView.class);
    target.img_down = Utils.findRequiredViewAsType(source, R.id.img_down, "field 'img_down'", ImageView.class);
    target.txt_fl_status = Utils.findRequiredViewAsType(source, R.id.txt_fl_status, "field 'txt_fl_status'", TextView.class);
    target.txt_fl_rank = Utils.findRequiredViewAsType(source, R.id.txt_fl_rank, "field 'txt_fl_rank'", TextView.class);
    target.rl_to = Utils.findRequiredViewAsType(source, R.id.rl_to, "field 'rl_to'", RelativeLayout.class);
    target.txt_createtime = Utils.findRequiredViewAsType(source, R.id.txt_createtime, "field 'txt_createtime'", TextView.class);
    target.txt_refund_price = Utils.findRequiredViewAsType(source, R.id.txt_refund_price, "field 'txt_refund_price'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LuckgetFL_Adapter.TableViewHolder target = this.target;
    // A null target means unbind already ran, so a repeat call throws rather than nulling fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_icon = null;
    target.txt_shopdetails = null;
    target.txt_ruler = null;
    target.txt_refund = null;
    target.txt_openrefund = null;
    target.txt_qulity = null;
    target.txt_reword = null;
    target.txt_price = null;
    target.img_down = null;
    target.txt_fl_status = null;
    target.txt_fl_rank = null;
    target.rl_to = null;
    target.txt_createtime = null;
    target.txt_refund_price = null;
  }
}
