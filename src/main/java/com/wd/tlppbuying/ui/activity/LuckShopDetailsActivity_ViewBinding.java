/*
 * Fills the view fields of LuckShopDetailsActivity by assigning them directly, and later releases
 * them. The one-argument constructor searches the activity's window decor view, while the
 * two-argument one searches any root it is given. unbind nulls the stored target and then every
 * bound field, so the activity no longer holds these views.
 */
package com.wd.tlppbuying.ui.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.stx.xhb.xbanner.XBanner;
import com.wd.tlppbuying.R;

/**
 * Binds the group-details views by id. Each view is required, so a missing id or wrong type throws.
 */
public class LuckShopDetailsActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. It is set in the constructor, and unbind clears it and
   * uses null to detect a second call.
   */
  private LuckShopDetailsActivity target;

  @UiThread
  public LuckShopDetailsActivity_ViewBinding(LuckShopDetailsActivity target) {
    // Searches the decor view, so the activity's content must already be set and every id must be
    // in that view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LuckShopDetailsActivity_ViewBinding(LuckShopDetailsActivity target, View source) {
    // The target is stored before any lookup, so unbind can later reach the same activity.
    this.target = target;

    // Each lookup checks the view's class. The quoted text names the field in the failure message,
    // so it should match the field it is assigned to.
    target.bottom_tool_join = Utils.findRequiredViewAsType(source, R.id.bottom_tool_join, "field 'bottom_tool_join'", TextView.class);
    target.img_exinvivate = Utils.findRequiredViewAsType(source, R.id.img_exinvivate, "field 'img_exinvivate'", ImageView.class);
    // These field names are camelCase, such as titleCancel, while the ids stay snake_case like
    // title_cancel. The message follows the field name.
    target.titleCancel = Utils.findRequiredViewAsType(source, R.id.title_cancel, "field 'titleCancel'", ImageButton.class);
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.titleRoot = Utils.findRequiredViewAsType(source, R.id.title_root, "field 'titleRoot'", RelativeLayout.class);
    target.img_vip = Utils.findRequiredViewAsType(source, R.id.img_vip, "field 'img_vip'", ImageView.class);
    target.shop_details_banner_index = Utils.findRequiredViewAsType(source, R.id.shop_details_banner_index, "field 'shop_details_banner_index'", TextView.class);
    // shop_details_banner must be an XBanner in the layout, because a plain view with this id
    // fails the type check.
    target.shop_details_banner = Utils.findRequiredViewAsType(source, R.id.shop_details_banner, "field 'shop_details_banner'", XBanner.class);
    // rl_timer is a RelativeLayout, while line_timer and timer_center_layout further down are
    // LinearLayouts. Changing a container's type in the XML also needs the class here and the
    // field type in the activity changed.
    target.rl_timer = Utils.findRequiredViewAsType(source, R.id.rl_timer, "field 'rl_timer'", RelativeLayout.class);
    target.shop_details_shop_title = Utils.findRequiredViewAsType(source, R.id.shop_details_shop_title, "field 'shop_details_shop_title'", TextView.class);
    target.txt_reword = Utils.findRequiredViewAsType(source, R.id.txt_reword, "field 'txt_reword'", TextView.class);
    // The hour, minute and second TextViews each need their own id in the layout.
    target.timer_hour = Utils.findRequiredViewAsType(source, R.id.timer_hour, "field 'timer_hour'", TextView.class);
    target.timer_minute = Utils.findRequiredViewAsType(source, R.id.timer_minute, "field 'timer_minute'", TextView.class);
    target.timer_second = Utils.findRequiredViewAsType(source, R.id.timer_second, "field 'timer_second'", TextView.class);
    target.shop_details_shop_money = Utils.findRequiredViewAsType(source, R.id.shop_details_shop_money, "field 'shop_details_shop_money'", TextView.class);
    target.shop_details_join_hint_layout = Utils.findRequiredViewAsType(source, R.id.shop_details_join_hint_layout, "field 'shop_details_join_hint_layout'", RelativeLayout.class);
    // The three RecyclerViews are only found here. No adapter or layout manager is set in this
    // class.
    target.rec_collage = Utils.findRequiredViewAsType(source, R.id.rec_collage, "field 'rec_collage'", RecyclerView.class);
    target.rec_shopinfo = Utils.findRequiredViewAsType(source, R.id.rec_shopinfo, "field 'rec_shopinfo'", RecyclerView.class);
    target.rec_judge = Utils.findRequiredViewAsType(source, R.id.rec_judge, "field 'rec_judge'", RecyclerView.class);
    target.line_details = Utils.findRequiredViewAsType(source, R.id.line_details, "field 'line_details'", LinearLayout.class);
    target.rl_fl = Utils.findRequiredViewAsType(source, R.id.rl_fl, "field 'rl_fl'", LinearLayout.class);
    target.line_makedetails_1 = Utils.findRequiredViewAsType(source, R.id.line_makedetails_1, "field 'line_makedetails_1'", RelativeLayout.class);
    target.line_timer = Utils.findRequiredViewAsType(source, R.id.line_timer, "field 'line_timer'", LinearLayout.class);
    target.timer_center_layout = Utils.findRequiredViewAsType(source, R.id.timer_center_layout, "field 'timer_center_layout'", LinearLayout.class);
    target.txt_redfund = Utils.findRequiredViewAsType(source, R.id.txt_redfund, "field 'txt_redfund'", TextView.class);
    // smar_top, sm_col and sm_jug are separate SmartRefreshLayout fields, and each needs a
    // distinct id in the layout.
    target.smar_top = Utils.findRequiredViewAsType(source, R.id.smar_top, "field 'smar_top'", SmartRefreshLayout.class);
    target.rl_explain = Utils.findRequiredViewAsType(source, R.id.rl_explain, "field 'rl_explain'", RelativeLayout.class);
    // txt_status_1 to txt_status_4 are bound one at a time, so adding another status view needs a
    // line here and one in unbind.
    target.txt_status_1 = Utils.findRequiredViewAsType(source, R.id.txt_status_1, "field 'txt_status_1'", TextView.class);
    target.txt_status_2 = Utils.findRequiredViewAsType(source, R.id.txt_status_2, "field 'txt_status_2'", TextView.class);
    target.txt_status_3 = Utils.findRequiredViewAsType(source, R.id.txt_status_3, "field 'txt_status_3'", TextView.class);
    target.txt_status_4 = Utils.findRequiredViewAsType(source, R.id.txt_status_4, "field 'txt_status_4'", TextView.class);
    target.txt_reworder = Utils.findRequiredViewAsType(source, R.id.txt_reworder, "field 'txt_reworder'", TextView.class);
    target.txt_reworder_do = Utils.findRequiredViewAsType(source, R.id.txt_reworder_do, "field 'txt_reworder_do'", TextView.class);
    target.rl_tiptip = Utils.findRequiredViewAsType(source, R.id.rl_tiptip, "field 'rl_tiptip'", RelativeLayout.class);
    target.sm_col = Utils.findRequiredViewAsType(source, R.id.sm_col, "field 'sm_col'", SmartRefreshLayout.class);
    target.sm_jug = Utils.findRequiredViewAsType(source, R.id.sm_jug, "field 'sm_jug'", SmartRefreshLayout.class);
    target.txt_ruler = Utils.findRequiredViewAsType(source, R.id.txt_ruler, "field 'txt_ruler'", TextView.class);
    // The double underscore in txt__2 is part of both the id and the field name.
    target.txt__2 = Utils.findRequiredViewAsType(source, R.id.txt__2, "field 'txt__2'", TextView.class);
    // This is the last binding. Each field added above needs a matching null assignment at the end
    // of unbind.
    target.txt_reworder_open = Utils.findRequiredViewAsType(source, R.id.txt_reworder_open, "field 'txt_reworder_open'", TextView.class);
  }

  /**
   * A subclass that overrides unbind must call this version so that these fields are still
   * cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    // The target is copied into a local so the stored reference can be cleared before the fields
    // are nulled.
    LuckShopDetailsActivity target = this.target;
    // A null target means unbind already ran, so a second call throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each bound field is reset in the order it was bound. The activity must not use these views
    // after unbind.
    target.bottom_tool_join = null;
    target.img_exinvivate = null;
    target.titleCancel = null;
    target.titleText = null;
    target.titleRoot = null;
    target.img_vip = null;
    target.shop_details_banner_index = null;
    target.shop_details_banner = null;
    target.rl_timer = null;
    target.shop_details_shop_title = null;
    target.txt_reword = null;
    target.timer_hour = null;
    target.timer_minute = null;
    target.timer_second = null;
    target.shop_details_shop_money = null;
    target.shop_details_join_hint_layout = null;
    target.rec_collage = null;
    target.rec_shopinfo = null;
    target.rec_judge = null;
    target.line_details = null;
    target.rl_fl = null;
    target.line_makedetails_1 = null;
    target.line_timer = null;
    target.timer_center_layout = null;
    target.txt_redfund = null;
    target.smar_top = null;
    target.rl_explain = null;
    target.txt_status_1 = null;
    target.txt_status_2 = null;
    target.txt_status_3 = null;
    target.txt_status_4 = null;
    target.txt_reworder = null;
    target.txt_reworder_do = null;
    target.rl_tiptip = null;
    target.sm_col = null;
    target.sm_jug = null;
    target.txt_ruler = null;
    target.txt__2 = null;
    // This list must stay in step with the constructor, because a field left out here keeps its
    // view referenced by the activity.
    target.txt_reworder_open = null;
  }
}
