/*
 * Binds the three tab labels of LuckHomeListAdapter's TabViewHolder, ids home_tab_1 to home_tab_3,
 * as TextViews, and clears all three on unbind.
 */
package com.wd.tlppbuying.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wd.tlppbuying.R;

/**
 * ButterKnife binding for LuckHomeListAdapter.TabViewHolder.
 */
public class LuckHomeListAdapter$TabViewHolder_ViewBinding implements Unbinder {
  private LuckHomeListAdapter.TabViewHolder target;

  @UiThread
  public LuckHomeListAdapter$TabViewHolder_ViewBinding(LuckHomeListAdapter.TabViewHolder target,
      View source) {
    this.target = target;

    // Each lookup is required, so the row layout must hold all three ids as TextViews, or
    // construction throws at the first one missing.
    target.tab1 = Utils.findRequiredViewAsType(source, R.id.home_tab_1, "field 'tab1'", TextView.class);
    target.tab2 = Utils.findRequiredViewAsType(source, R.id.home_tab_2, "field 'tab2'", TextView.class);
    target.tab3 = Utils.findRequiredViewAsType(source, R.id.home_tab_3, "field 'tab3'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LuckHomeListAdapter.TabViewHolder target = this.target;
    // Guards against unbinding twice; the first call nulls target before it clears the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tab1 = null;
    target.tab2 = null;
    target.tab3 = null;
  }
}
