/*
 * Butter Knife binding for Luck_OrderFragment_invite. The constructor looks up the five views in
 * the inflated layout and assigns them to the fragment's fields, and unbind sets those same fields
 * back to null.
 */
package com.wd.tlppbuying.ui.fragment.luck;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.wd.tlppbuying.R;

public class Luck_OrderFragment_invite_ViewBinding implements Unbinder {
  private Luck_OrderFragment_invite target;

  @UiThread
  public Luck_OrderFragment_invite_ViewBinding(Luck_OrderFragment_invite target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, and it
    // names the field in the message.
    target.joinUsList = Utils.findRequiredViewAsType(source, R.id.money_list, "field 'joinUsList'", RecyclerView.class);
    target.joinUsRefresh = Utils.findRequiredViewAsType(source, R.id.money_refresh, "field 'joinUsRefresh'", SmartRefreshLayout.class);
    target.rl_makemoney_1 = Utils.findRequiredViewAsType(source, R.id.rl_makemoney_1, "field 'rl_makemoney_1'", LinearLayout.class);
    target.img_enpty = Utils.findRequiredViewAsType(source, R.id.img_enpty, "field 'img_enpty'", ImageView.class);
    target.txt_title_content = Utils.findRequiredViewAsType(source, R.id.txt_title_content, "field 'txt_title_content'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Luck_OrderFragment_invite target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so the binding no longer refers to the fragment.
    this.target = null;

    target.joinUsList = null;
    target.joinUsRefresh = null;
    target.rl_makemoney_1 = null;
    target.img_enpty = null;
    target.txt_title_content = null;
  }
}
