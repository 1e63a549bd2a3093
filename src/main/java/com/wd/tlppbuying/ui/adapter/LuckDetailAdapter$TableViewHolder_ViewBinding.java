/*
 * Fills and clears the five view fields of a LuckDetailAdapter.TableViewHolder. Each id is looked
 * up under the row view with Utils.findRequiredViewAsType, which throws with the quoted field text
 * if the view is missing or has another type. unbind nulls the same fields and works only once.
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

public class LuckDetailAdapter$TableViewHolder_ViewBinding implements Unbinder {
  private LuckDetailAdapter.TableViewHolder target;

  @UiThread
  public LuckDetailAdapter$TableViewHolder_ViewBinding(LuckDetailAdapter.TableViewHolder target,
      View source) {
    this.target = target;

    target.img_icon = Utils.findRequiredViewAsType(source, R.id.img_icon, "field 'img_icon'", ImageView.class);
    target.txt_name = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txt_name'", TextView.class);
    target.txt_red = Utils.findRequiredViewAsType(source, R.id.txt_red, "field 'txt_red'", TextView.class);
    target.txt_timer = Utils.findRequiredViewAsType(source, R.id.txt_timer, "field 'txt_timer'", TextView.class);
    target.line_jointimer = Utils.findRequiredViewAsType(source, R.id.line_jointimer, "field 'line_jointimer'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LuckDetailAdapter.TableViewHolder target = this.target;
    // The holder reference serves as the bound flag, so a repeated unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_icon = null;
    target.txt_name = null;
    target.txt_red = null;
    target.txt_timer = null;
    target.line_jointimer = null;
  }
}
