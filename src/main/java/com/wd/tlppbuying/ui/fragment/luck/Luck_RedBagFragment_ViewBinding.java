/*
 * Butter Knife binding for Luck_RedBagFragment. The constructor finds the five bound views in the
 * inflated layout and assigns them to the fragment's fields, and unbind clears those fields again.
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

public class Luck_RedBagFragment_ViewBinding implements Unbinder {
  private Luck_RedBagFragment target;

  @UiThread
  public Luck_RedBagFragment_ViewBinding(Luck_RedBagFragment target, View source) {
    this.target = target;

    // Each lookup throws at bind time if the id is absent or the view has a different type, and
    // the field name appears in the message.
    target.joinUsList = Utils.findRequiredViewAsType(source, R.id.money_list, "field 'joinUsList'", RecyclerView.class);
    target.joinUsRefresh = Utils.findRequiredViewAsType(source, R.id.money_refresh, "field 'joinUsRefresh'", SmartRefreshLayout.class);
    target.img_enpty = Utils.findRequiredViewAsType(source, R.id.img_enpty, "field 'img_enpty'", ImageView.class);
    target.rl_makemoney = Utils.findRequiredViewAsType(source, R.id.rl_makemoney, "field 'rl_makemoney'", LinearLayout.class);
    target.txt_title_content = Utils.findRequiredViewAsType(source, R.id.txt_title_content, "field 'txt_title_content'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Luck_RedBagFragment target = this.target;
    // Calling unbind a second time throws instead of passing unnoticed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding drops its reference to the fragment before nulling the views.
    this.target = null;

    target.joinUsList = null;
    target.joinUsRefresh = null;
    target.img_enpty = null;
    target.rl_makemoney = null;
    target.txt_title_content = null;
  }
}
