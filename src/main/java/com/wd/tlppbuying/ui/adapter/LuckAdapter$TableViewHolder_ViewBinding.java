/*
 * Binds fifteen views of a LuckAdapter row into a LuckAdapter.TableViewHolder and releases them on
 * unbind. The constructor resolves each view by ID under source and casts it to the field's type.
 * unbind clears the same fifteen fields and drops the target, after which the binding cannot be
 * used again.
 */
package com.wd.tlppbuying.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wd.tlppbuying.R;

public class LuckAdapter$TableViewHolder_ViewBinding implements Unbinder {
  private LuckAdapter.TableViewHolder target;

  @UiThread
  public LuckAdapter$TableViewHolder_ViewBinding(LuckAdapter.TableViewHolder target, View source) {
    // target is kept so unbind can reach the holder later. Its being null also marks that unbind
    // already ran.
    this.target = target;

    // Each lookup throws when its ID is absent under source or the view has a different type, so
    // the row layout must provide all fifteen views with exactly these types.
    target.txt_title = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txt_title'", TextView.class);
    target.img_icon = Utils.findRequiredViewAsType(source, R.id.img_icon, "field 'img_icon'", ImageView.class);
    target.txt_size = Utils.findRequiredViewAsType(source, R.id.txt_size, "field 'txt_size'", TextView.class);
    target.progree_conter = Utils.findRequiredViewAsType(source, R.id.progree_conter, "field 'progree_conter'", ProgressBar.class);
    target.img_1 = Utils.findRequiredViewAsType(source, R.id.img_1, "field 'img_1'", ImageView.class);
    target.img_2 = Utils.findRequiredViewAsType(source, R.id.img_2, "field 'img_2'", ImageView.class);
    target.img_3 = Utils.findRequiredViewAsType(source, R.id.img_3, "field 'img_3'", ImageView.class);
    target.line_toinfo = Utils.findRequiredViewAsType(source, R.id.line_toinfo, "field 'line_toinfo'", RelativeLayout.class);
    target.timer_hour = Utils.findRequiredViewAsType(source, R.id.timer_hour, "field 'timer_hour'", TextView.class);
    target.timer_minute = Utils.findRequiredViewAsType(source, R.id.timer_minute, "field 'timer_minute'", TextView.class);
    target.timer_second = Utils.findRequiredViewAsType(source, R.id.timer_second, "field 'timer_second'", TextView.class);
    target.txt_rank = Utils.findRequiredViewAsType(source, R.id.txt_rank, "field 'txt_rank'", TextView.class);
    target.timer_center_vip = Utils.findRequiredViewAsType(source, R.id.timer_center_vip, "field 'timer_center_vip'", LinearLayout.class);
    target.timer_center_layout = Utils.findRequiredViewAsType(source, R.id.timer_center_layout, "field 'timer_center_layout'", LinearLayout.class);
    target.rl_vip = Utils.findRequiredViewAsType(source, R.id.rl_vip, "field 'rl_vip'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LuckAdapter.TableViewHolder target = this.target;
    // Calling unbind a second time throws, since the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field bound in the constructor is cleared here, so the holder no longer keeps any of
    // these views reachable.
    target.txt_title = null;
    target.img_icon = null;
    target.txt_size = null;
    target.progree_conter = null;
    target.img_1 = null;
    target.img_2 = null;
    target.img_3 = null;
    target.line_toinfo = null;
    target.timer_hour = null;
    target.timer_minute = null;
    target.timer_second = null;
    target.txt_rank = null;
    target.timer_center_vip = null;
    target.timer_center_layout = null;
    target.rl_vip = null;
  }
}
