/*
 * Binding object for an EvaImgAdapter.TableViewHolder. The constructor finds img_eva in the item
 * view and stores it in the holder, and unbind clears it.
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
 * Fills the evaluation-image holder field from the item view.
 */
public class EvaImgAdapter$TableViewHolder_ViewBinding implements Unbinder {
  private EvaImgAdapter.TableViewHolder target;

  @UiThread
  public EvaImgAdapter$TableViewHolder_ViewBinding(EvaImgAdapter.TableViewHolder target,
      View source) {
    this.target = target;

    // ButterKnife throws here if the layout has no img_eva or that view is not an ImageView.
    target.img_eva = Utils.findRequiredViewAsType(source, R.id.img_eva, "field 'img_eva'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EvaImgAdapter.TableViewHolder target = this.target;
    // A second unbind throws, because the first call drops target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_eva = null;
  }
}
