/*
 * Connects the three view fields of HomeTableAdapter.TableViewHolder to the views of one inflated
 * tile, and clears them again on unbind.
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

public class HomeTableAdapter$TableViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. unbind uses its null check to refuse a second call.
   */
  private HomeTableAdapter.TableViewHolder target;

  @UiThread
  public HomeTableAdapter$TableViewHolder_ViewBinding(HomeTableAdapter.TableViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if its id is missing from the tile layout or the view is of another type.
    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", LinearLayout.class);
    target.icon = Utils.findRequiredViewAsType(source, R.id.home_table_icon, "field 'icon'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.home_table_title, "field 'title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeTableAdapter.TableViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.root = null;
    target.icon = null;
    target.title = null;
  }
}
