/*
 * Looks up the banner row's XBanner by home_banner when the holder is made, and nulls it on
 * unbind; a missing view or one of another type throws during construction.
 */
package com.wd.tlppbuying.ui.adapter;

import android.view.View;
import com.stx.xhb.xbanner.XBanner;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wd.tlppbuying.R;

/**
 * ButterKnife binding for LuckHomeListAdapter.BannerViewHolder.
 */
public class LuckHomeListAdapter$BannerViewHolder_ViewBinding implements Unbinder {
  private LuckHomeListAdapter.BannerViewHolder target;

  @UiThread
  public LuckHomeListAdapter$BannerViewHolder_ViewBinding(LuckHomeListAdapter.BannerViewHolder target,
      View source) {
    this.target = target;

    target.banner = Utils.findRequiredViewAsType(source, R.id.home_banner, "field 'banner'", XBanner.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LuckHomeListAdapter.BannerViewHolder target = this.target;
    // A second unbind throws here, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before the field, so any repeated call hits the check above.
    this.target = null;

    target.banner = null;
  }
}
