/*
 * Binds the three views of MySelfFragment to its fields, routes taps on the back-to-top image to
 * scrollToTop, and unbind later clears all of this.
 */
package com.wd.tlppbuying.ui.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wd.tlppbuying.R;

public class MySelfFragment_ViewBinding implements Unbinder {
  private MySelfFragment target;

  /**
   * Kept so unbind can detach the click listener from the same view.
   */
  private View view7f08031a;

  @UiThread
  public MySelfFragment_ViewBinding(final MySelfFragment target, View source) {
    this.target = target;

    View view;
    target.myselfList = Utils.findRequiredViewAsType(source, R.id.myself_list, "field 'myselfList'", RecyclerView.class);
    target.myselfRefresh = Utils.findRequiredViewAsType(source, R.id.myself_refresh, "field 'myselfRefresh'", SwipeRefreshLayout.class);
    // One lookup serves both the field and the click handler.
    view = Utils.findRequiredView(source, R.id.myself_to_top, "field 'myselfToTop' and method 'scrollToTop'");
    target.myselfToTop = Utils.castView(view, R.id.myself_to_top, "field 'myselfToTop'", ImageView.class);
    view7f08031a = view;
    // The debouncing listener ignores taps that come in too fast after one another.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.scrollToTop(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MySelfFragment target = this.target;
    // A second unbind throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myselfList = null;
    target.myselfRefresh = null;
    target.myselfToTop = null;

    view7f08031a.setOnClickListener(null);
    view7f08031a = null;
  }
}
