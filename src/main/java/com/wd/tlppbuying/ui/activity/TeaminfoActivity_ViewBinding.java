/*
 * Looks up the three title bar views of TeaminfoActivity by id, stores them in its fields, and
 * nulls them again on unbind. A missing or wrongly typed view fails construction, and a second
 * unbind throws.
 */
package com.wd.tlppbuying.ui.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wd.tlppbuying.R;

public class TeaminfoActivity_ViewBinding implements Unbinder {
  private TeaminfoActivity target;

  @UiThread
  public TeaminfoActivity_ViewBinding(TeaminfoActivity target) {
    // The window's decor view is searched, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TeaminfoActivity_ViewBinding(TeaminfoActivity target, View source) {
    this.target = target;

    target.titleCancel = Utils.findRequiredViewAsType(source, R.id.title_cancel, "field 'titleCancel'", ImageButton.class);
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.titleRoot = Utils.findRequiredViewAsType(source, R.id.title_root, "field 'titleRoot'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeaminfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the three fields set in the constructor are reset.
    target.titleCancel = null;
    target.titleText = null;
    target.titleRoot = null;
  }
}
