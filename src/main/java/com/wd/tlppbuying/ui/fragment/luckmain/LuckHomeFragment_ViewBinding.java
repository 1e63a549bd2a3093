/*
 * Fills LuckHomeFragment's view fields from the inflated layout and attaches two debounced click
 * handlers. The to-top image is both a field and a click source, and the rank layout is only a
 * click source. Both views are kept in this binding so that unbind() can detach their listeners
 * after it has set the fragment's fields to null. The binding holds its target until the first
 * unbind(), and any later call throws.
 */
package com.wd.tlppbuying.ui.fragment.luckmain;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.wd.tlppbuying.R;

/**
 * Connects LuckHomeFragment's bound fields and its to-top and ranking click handlers to the view,
 * and clears them again in unbind().
 */
public class LuckHomeFragment_ViewBinding implements Unbinder {
  private LuckHomeFragment target;

  /**
   * Kept here as well as in target.homeToTop, because unbind() sets the fragment field to null and
   * still needs this view to remove its listener.
   */
  private View viewHomeToTop;

  /**
   * The fragment has no field for layoutRank, so this reference is the only handle unbind() has
   * for detaching its click listener.
   */
  private View viewLayoutRank;

  @UiThread
  public LuckHomeFragment_ViewBinding(final LuckHomeFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with the quoted description if the id is missing from the layout
    // or the view is of another type, so layout and field types must stay in step.
    target.homeMakeMoneyPic = Utils.findRequiredViewAsType(source, R.id.home_make_money_pic, "field 'homeMakeMoneyPic'", ImageView.class);
    target.homeRecyclerList = Utils.findRequiredViewAsType(source, R.id.home_recycler_list, "field 'homeRecyclerList'", RecyclerView.class);
    // Looked up and cast in two steps because the same view serves as the homeToTop field and as
    // the source of scrollToTop clicks.
    view = Utils.findRequiredView(source, R.id.home_to_top, "field 'homeToTop' and method 'scrollToTop'");
    target.homeToTop = Utils.castView(view, R.id.home_to_top, "field 'homeToTop'", ImageView.class);
    viewHomeToTop = view;
    // ButterKnife's debouncing listener ignores further clicks on any debounced view until a
    // runnable it posts to the main thread has run, so rapid double taps fire the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.scrollToTop(p0);
      }
    });
    target.home_refresh = Utils.findRequiredViewAsType(source, R.id.home_refresh, "field 'home_refresh'", SmartRefreshLayout.class);
    target.home_refresh_type = Utils.findRequiredViewAsType(source, R.id.home_refresh_type, "field 'home_refresh_type'", SmartRefreshLayout.class);
    target.home_recycler_type = Utils.findRequiredViewAsType(source, R.id.home_recycler_type, "field 'home_recycler_type'", RecyclerView.class);
    target.home_make_money_play = Utils.findRequiredViewAsType(source, R.id.home_make_money_play, "field 'home_make_money_play'", ImageView.class);
    target.home_search = Utils.findRequiredViewAsType(source, R.id.home_search, "field 'home_search'", ConstraintLayout.class);
    target.line_advice = Utils.findRequiredViewAsType(source, R.id.line_advice, "field 'line_advice'", LinearLayout.class);
    target.line_advice_1 = Utils.findRequiredViewAsType(source, R.id.line_advice_1, "field 'line_advice_1'", LinearLayout.class);
    target.img_advice_1 = Utils.findRequiredViewAsType(source, R.id.img_advice_1, "field 'img_advice_1'", ImageView.class);
    target.img_advice = Utils.findRequiredViewAsType(source, R.id.img_advice, "field 'img_advice'", ImageView.class);
    target.txt_name_1 = Utils.findRequiredViewAsType(source, R.id.txt_name_1, "field 'txt_name_1'", TextView.class);
    target.txt_price_1 = Utils.findRequiredViewAsType(source, R.id.txt_price_1, "field 'txt_price_1'", TextView.class);
    target.txt_name = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txt_name'", TextView.class);
    target.txt_price = Utils.findRequiredViewAsType(source, R.id.txt_price, "field 'txt_price'", TextView.class);
    // This lookup is only for the click handler, so no field of the fragment is assigned.
    view = Utils.findRequiredView(source, R.id.layoutRank, "method 'toRankView'");
    viewLayoutRank = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toRankView(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LuckHomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.homeMakeMoneyPic = null;
    target.homeRecyclerList = null;
    target.homeToTop = null;
    target.home_refresh = null;
    target.home_refresh_type = null;
    target.home_recycler_type = null;
    target.home_make_money_play = null;
    target.home_search = null;
    target.line_advice = null;
    target.line_advice_1 = null;
    target.img_advice_1 = null;
    target.img_advice = null;
    target.txt_name_1 = null;
    target.txt_price_1 = null;
    target.txt_name = null;
    target.txt_price = null;

    // Removing the listeners drops the anonymous listeners, which hold the fragment, from views
    // that may outlive this binding.
    viewHomeToTop.setOnClickListener(null);
    viewHomeToTop = null;
    viewLayoutRank.setOnClickListener(null);
    viewLayoutRank = null;
  }
}
