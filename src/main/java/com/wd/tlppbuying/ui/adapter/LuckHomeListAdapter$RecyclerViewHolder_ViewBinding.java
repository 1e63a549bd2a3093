/*
 * Binds the nested RecyclerView of LuckHomeListAdapter's RecyclerViewHolder from id
 * home_item_recycler in the row's view, and releases it on the first unbind.
 */
package com.wd.tlppbuying.ui.adapter;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wd.tlppbuying.R;

/**
 * ButterKnife binding for LuckHomeListAdapter.RecyclerViewHolder.
 */
public class LuckHomeListAdapter$RecyclerViewHolder_ViewBinding implements Unbinder {
  private LuckHomeListAdapter.RecyclerViewHolder target;

  @UiThread
  public LuckHomeListAdapter$RecyclerViewHolder_ViewBinding(LuckHomeListAdapter.RecyclerViewHolder target,
      View source) {
    this.target = target;

    // The lookup is required: a row layout without home_item_recycler, or with another view type
    // there, throws instead of leaving recycler null.
    target.recycler = Utils.findRequiredViewAsType(source, R.id.home_item_recycler, "field 'recycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LuckHomeListAdapter.RecyclerViewHolder target = this.target;
    // A second unbind fails here, since the first already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;
  }
}
