/*
 * Fills the team row holder's four view fields from the row view by id, and unbind() sets them
 * back to null so the holder no longer refers to those views.
 */
package com.wd.tlppbuying.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wd.tlppbuying.R;

public class TeamInfoAdapter$TableViewHolder_ViewBinding implements Unbinder {
  private TeamInfoAdapter.TableViewHolder target;

  @UiThread
  public TeamInfoAdapter$TableViewHolder_ViewBinding(TeamInfoAdapter.TableViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not of the given class, and the quoted
    // field name goes into that error message.
    target.img_icon = Utils.findRequiredViewAsType(source, R.id.img_icon, "field 'img_icon'", ImageView.class);
    target.txt_name = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txt_name'", TextView.class);
    target.txt_time = Utils.findRequiredViewAsType(source, R.id.txt_time, "field 'txt_time'", TextView.class);
    target.txt_price = Utils.findRequiredViewAsType(source, R.id.txt_price, "field 'txt_price'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeamInfoAdapter.TableViewHolder target = this.target;
    // Clearing target before the fields makes a second unbind() fail here instead of quietly
    // repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_icon = null;
    target.txt_name = null;
    target.txt_time = null;
    target.txt_price = null;
  }
}
