/*
 * Binding object for a LuckHomeItemAdapter row. The constructor looks up the row's nine views by
 * id and stores them in the holder's fields, and unbind sets those fields back to null. The fields
 * and ids match the @BindView annotations on TableViewHolder, so the two must change together.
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

/**
 * ButterKnife binding for LuckHomeItemAdapter.TableViewHolder.
 */
public class LuckHomeItemAdapter$TableViewHolder_ViewBinding implements Unbinder {
  private LuckHomeItemAdapter.TableViewHolder target;

  @UiThread
  public LuckHomeItemAdapter$TableViewHolder_ViewBinding(LuckHomeItemAdapter.TableViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the inflated row layout lacks the id or the view has another type, so
    // that layout must contain all nine views.
    target.root = Utils.findRequiredViewAsType(source, R.id.list_root, "field 'root'", LinearLayout.class);
    target.shopIcon = Utils.findRequiredViewAsType(source, R.id.home_list_icon, "field 'shopIcon'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.home_list_title, "field 'title'", TextView.class);
    target.money = Utils.findRequiredViewAsType(source, R.id.home_list_money, "field 'money'", TextView.class);
    target.txt_reword = Utils.findRequiredViewAsType(source, R.id.txt_reword, "field 'txt_reword'", TextView.class);
    target.txt_joinnumber = Utils.findRequiredViewAsType(source, R.id.txt_joinnumber, "field 'txt_joinnumber'", TextView.class);
    target.txt_rednumber = Utils.findRequiredViewAsType(source, R.id.txt_rednumber, "field 'txt_rednumber'", TextView.class);
    // The progress bar is looked up as a ProgressBar because the adapter sets its max and progress
    // directly.
    target.progree_conter = Utils.findRequiredViewAsType(source, R.id.progree_conter, "field 'progree_conter'", ProgressBar.class);
    target.txt_numberrate = Utils.findRequiredViewAsType(source, R.id.txt_numberrate, "field 'txt_numberrate'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LuckHomeItemAdapter.TableViewHolder target = this.target;
    // A second unbind throws IllegalStateException, because the first call drops target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field releases the row's views from the holder once the binding is cleared.
    target.root = null;
    target.shopIcon = null;
    target.title = null;
    target.money = null;
    target.txt_reword = null;
    target.txt_joinnumber = null;
    target.txt_rednumber = null;
    target.progree_conter = null;
    target.txt_numberrate = null;
  }
}
