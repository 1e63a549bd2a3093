/*
 * Assigns LuckRecordFragment's tab strip and pager fields from the inflated view when the binding
 * is constructed, and sets them back to null in unbind(). The binding keeps its target only until
 * the first unbind.
 */
package com.wd.tlppbuying.ui.fragment.luck;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.wd.tlppbuying.R;

/**
 * Binds the tab strip and the pager of LuckRecordFragment by id.
 */
public class LuckRecordFragment_ViewBinding implements Unbinder {
  private LuckRecordFragment target;

  @UiThread
  public LuckRecordFragment_ViewBinding(LuckRecordFragment target, View source) {
    this.target = target;

    // Fails with an error naming this field if the id is missing or the view is not of the given
    // type.
    target.tab_luck_record = Utils.findRequiredViewAsType(source, R.id.tab_luck_record, "field 'tab_luck_record'", TabLayout.class);
    target.vp_luck_record = Utils.findRequiredViewAsType(source, R.id.vp_luck_record, "field 'vp_luck_record'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LuckRecordFragment target = this.target;
    // A second unbind() throws, because target was set to null by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tab_luck_record = null;
    target.vp_luck_record = null;
  }
}
