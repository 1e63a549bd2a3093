/*
 * Looks up the views of the team income screen by id and stores them in the matching fields of a
 * TeamIncomeActivity, then clears them again on unbind. The constructor resolves every view at
 * once. A layout that lacks one of these ids, or holds it as another view type, stops the binding
 * before the activity can use any field. unbind may run at most once per instance: it drops its
 * reference to the activity first, then nulls each field it set, in the same order as the lookups.
 */
package com.wd.tlppbuying.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.wd.tlppbuying.R;

public class TeamIncomeActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; null afterwards marks the bindings as cleared.
   */
  private TeamIncomeActivity target;

  @UiThread
  public TeamIncomeActivity_ViewBinding(TeamIncomeActivity target) {
    // Searches the whole window's decor view, so the content view has to be set before this
    // constructor runs or the lookups find nothing.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TeamIncomeActivity_ViewBinding(TeamIncomeActivity target, View source) {
    // Takes any root view, so a caller can bind against a view tree other than the window.
    this.target = target;

    // Each lookup throws an exception naming the quoted field when the id is absent under source
    // or the view has another class; fields assigned on earlier lines stay set.
    target.titleCancel = Utils.findRequiredViewAsType(source, R.id.title_cancel, "field 'titleCancel'", ImageButton.class);
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.titleRoot = Utils.findRequiredViewAsType(source, R.id.title_root, "field 'titleRoot'", RelativeLayout.class);
    target.txt_ruler = Utils.findRequiredViewAsType(source, R.id.txt_ruler, "field 'txt_ruler'", TextView.class);
    target.txt_incomerank = Utils.findRequiredViewAsType(source, R.id.txt_incomerank, "field 'txt_incomerank'", TextView.class);
    target.img_logo = Utils.findRequiredViewAsType(source, R.id.img_logo, "field 'img_logo'", ImageView.class);
    target.txt_name = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txt_name'", TextView.class);
    target.txt_level = Utils.findRequiredViewAsType(source, R.id.txt_level, "field 'txt_level'", TextView.class);
    target.txt_ztfriend = Utils.findRequiredViewAsType(source, R.id.txt_ztfriend, "field 'txt_ztfriend'", TextView.class);
    target.txt_tdcy = Utils.findRequiredViewAsType(source, R.id.txt_tdcy, "field 'txt_tdcy'", TextView.class);
    target.txt_ztsy = Utils.findRequiredViewAsType(source, R.id.txt_ztsy, "field 'txt_ztsy'", TextView.class);
    target.txt_tdsy = Utils.findRequiredViewAsType(source, R.id.txt_tdsy, "field 'txt_tdsy'", TextView.class);
    target.zjsy = Utils.findRequiredViewAsType(source, R.id.zjsy, "field 'zjsy'", TextView.class);
    target.txt_drawable = Utils.findRequiredViewAsType(source, R.id.txt_drawable, "field 'txt_drawable'", TextView.class);
    target.gowithdraw = Utils.findRequiredViewAsType(source, R.id.gowithdraw, "field 'gowithdraw'", TextView.class);
    target.withdraw_but = Utils.findRequiredViewAsType(source, R.id.withdraw_but, "field 'withdraw_but'", TextView.class);
    target.txt_invite = Utils.findRequiredViewAsType(source, R.id.txt_invite, "field 'txt_invite'", TextView.class);
    target.title_confirm_layout = Utils.findRequiredViewAsType(source, R.id.title_confirm_layout, "field 'title_confirm_layout'", LinearLayout.class);
    target.smartrefresh = Utils.findRequiredViewAsType(source, R.id.smartrefresh, "field 'smartrefresh'", SmartRefreshLayout.class);
    target.txt_copy = Utils.findRequiredViewAsType(source, R.id.txt_copy, "field 'txt_copy'", TextView.class);
    target.txt_code = Utils.findRequiredViewAsType(source, R.id.txt_code, "field 'txt_code'", TextView.class);
    target.txt_submit = Utils.findRequiredViewAsType(source, R.id.txt_submit, "field 'txt_submit'", TextView.class);
    target.etxt_code = Utils.findRequiredViewAsType(source, R.id.etxt_code, "field 'etxt_code'", EditText.class);
    target.line_botm = Utils.findRequiredViewAsType(source, R.id.line_botm, "field 'line_botm'", LinearLayout.class);
    target.img_vip = Utils.findRequiredViewAsType(source, R.id.img_vip, "field 'img_vip'", ImageView.class);
    target.withdraw_friend = Utils.findRequiredViewAsType(source, R.id.withdraw_friend, "field 'withdraw_friend'", TextView.class);
  }

  /**
   * Subclasses that override unbind have to call this version.
   */
  @Override
  @CallSuper
  public void unbind() {
    TeamIncomeActivity target = this.target;
    // A second call ends here with IllegalStateException rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field the constructor set is nulled, so the activity no longer holds references to the
    // views.
    target.titleCancel = null;
    target.titleText = null;
    target.titleRoot = null;
    target.txt_ruler = null;
    target.txt_incomerank = null;
    target.img_logo = null;
    target.txt_name = null;
    target.txt_level = null;
    target.txt_ztfriend = null;
    target.txt_tdcy = null;
    target.txt_ztsy = null;
    target.txt_tdsy = null;
    target.zjsy = null;
    target.txt_drawable = null;
    target.gowithdraw = null;
    target.withdraw_but = null;
    target.txt_invite = null;
    target.title_confirm_layout = null;
    target.smartrefresh = null;
    target.txt_copy = null;
    target.txt_code = null;
    target.txt_submit = null;
    target.etxt_code = null;
    target.line_botm = null;
    target.img_vip = null;
    target.withdraw_friend = null;
  }
}
