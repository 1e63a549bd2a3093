/*
 * Connects a LuckShopInfoAdapter.TableViewHolder to its single detail image view; unbind nulls
 * that field and the target and throws if called a second time.
 */
package com.wd.tlppbuying.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wd.tlppbuying.R;

/**
 * Fills the detail-image holder field from the item view.
 */
public class LuckShopInfoAdapter$TableViewHolder_ViewBinding implements Unbinder {
  private LuckShopInfoAdapter.TableViewHolder target;

  @UiThread
  public LuckShopInfoAdapter$TableViewHolder_ViewBinding(LuckShopInfoAdapter.TableViewHolder target,
      View source) {
    this.target = target;

    // Requires img_detail to be an ImageView under source.
    target.img_detail = Utils.findRequiredViewAsType(source, R.id.img_detail, "field 'img_detail'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LuckShopInfoAdapter.TableViewHolder target = this.target;
    // A repeated unbind stops here because target was nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_detail = null;
  }
}
