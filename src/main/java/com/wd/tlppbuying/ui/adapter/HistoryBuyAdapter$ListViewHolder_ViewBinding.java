/*
 * Wires each view field of a HistoryBuyAdapter.ListViewHolder to the matching view inside one
 * inflated row, and can later release them. The constructor looks up thirty views in the row by
 * resource id and assigns them straight into the holder's package-visible fields. unbind reverses
 * this by nulling the same fields. The holder's constructor starts this through ButterKnife.bind,
 * so there is one binding per holder, and a second unbind on the same binding throws.
 */
package com.wd.tlppbuying.ui.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wd.tlppbuying.R;
import com.wd.tlppbuying.ui.view.MoveImageView;

public class HistoryBuyAdapter$ListViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. It is set by the constructor and cleared by unbind, which treats a
   * null value as proof that unbind already ran.
   */
  private HistoryBuyAdapter.ListViewHolder target;

  /**
   * Must run on the main thread. Each lookup searches the source view tree for the id and casts
   * the view to the given class. If the id is absent, or the view has another type, the lookup
   * throws, and the quoted field text names the offending field in the message. So the row layout
   * has to contain every id listed here.
   */
  @UiThread
  public HistoryBuyAdapter$ListViewHolder_ViewBinding(HistoryBuyAdapter.ListViewHolder target,
      View source) {
    this.target = target;

    // The lookups are independent of one another, so their order has no effect; adding a field
    // means adding one lookup here and one null line in unbind.
    target.money_layout = Utils.findRequiredViewAsType(source, R.id.money_item_layout, "field 'money_layout'", ConstraintLayout.class);
    target.join_title = Utils.findRequiredViewAsType(source, R.id.money_list_join_title, "field 'join_title'", ConstraintLayout.class);
    target.timer_layout = Utils.findRequiredViewAsType(source, R.id.money_list_timer_layout, "field 'timer_layout'", ConstraintLayout.class);
    target.timer = Utils.findRequiredViewAsType(source, R.id.timer_layout, "field 'timer'", ConstraintLayout.class);
    target.title_zp = Utils.findRequiredViewAsType(source, R.id.home_list_join_title_zp, "field 'title_zp'", TextView.class);
    target.title_user_icon = Utils.findRequiredViewAsType(source, R.id.home_list_join_title_icon, "field 'title_user_icon'", ImageView.class);
    target.title_nick_name = Utils.findRequiredViewAsType(source, R.id.home_list_join_title_name, "field 'title_nick_name'", TextView.class);
    target.txt_sumprice = Utils.findRequiredViewAsType(source, R.id.txt_sumprice, "field 'txt_sumprice'", TextView.class);
    target.product_icon = Utils.findRequiredViewAsType(source, R.id.money_list_icon, "field 'product_icon'", ImageView.class);
    target.product_mask = Utils.findRequiredViewAsType(source, R.id.money_list_mask, "field 'product_mask'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.money_list_title, "field 'title'", TextView.class);
    target.money = Utils.findRequiredViewAsType(source, R.id.money_list_money, "field 'money'", TextView.class);
    target.money_invalid = Utils.findRequiredViewAsType(source, R.id.money_list_money_invalid, "field 'money_invalid'", TextView.class);
    target.make_money_hint = Utils.findRequiredViewAsType(source, R.id.money_list_already_money, "field 'make_money_hint'", TextView.class);
    // MoveImageView is a custom view class, so this cast succeeds only if the layout declares that
    // class or a subclass at this id.
    target.joinView = Utils.findRequiredViewAsType(source, R.id.money_list_join_view, "field 'joinView'", MoveImageView.class);
    target.confirm = Utils.findRequiredViewAsType(source, R.id.money_list_confirm, "field 'confirm'", Button.class);
    target.txt_status_join = Utils.findRequiredViewAsType(source, R.id.txt_status_join, "field 'txt_status_join'", TextView.class);
    target.redBagLayout = Utils.findRequiredViewAsType(source, R.id.make_money_red_bag_layout, "field 'redBagLayout'", ConstraintLayout.class);
    target.redBagMoney = Utils.findRequiredViewAsType(source, R.id.make_money_red_bag_money, "field 'redBagMoney'", TextView.class);
    target.txt_joinstatus = Utils.findRequiredViewAsType(source, R.id.txt_joinstatus, "field 'txt_joinstatus'", TextView.class);
    target.txt_makemoney = Utils.findRequiredViewAsType(source, R.id.txt_makemoney, "field 'txt_makemoney'", TextView.class);
    target.img_shopsuccesful = Utils.findRequiredViewAsType(source, R.id.img_shopsuccesful, "field 'img_shopsuccesful'", ImageView.class);
    target.make_money_red_bag_confirm = Utils.findRequiredViewAsType(source, R.id.make_money_red_bag_confirm, "field 'make_money_red_bag_confirm'", Button.class);
    target.txt_send = Utils.findRequiredViewAsType(source, R.id.txt_send, "field 'txt_send'", TextView.class);
    target.txt_giftuser = Utils.findRequiredViewAsType(source, R.id.txt_giftuser, "field 'txt_giftuser'", TextView.class);
    target.txt_giftenerty = Utils.findRequiredViewAsType(source, R.id.txt_giftenerty, "field 'txt_giftenerty'", TextView.class);
    target.txt_giftcounter = Utils.findRequiredViewAsType(source, R.id.txt_giftcounter, "field 'txt_giftcounter'", TextView.class);
    target.txt_endtimer = Utils.findRequiredViewAsType(source, R.id.txt_endtimer, "field 'txt_endtimer'", TextView.class);
    target.line_info = Utils.findRequiredViewAsType(source, R.id.line_info, "field 'line_info'", LinearLayout.class);
    target.txt_rate = Utils.findRequiredViewAsType(source, R.id.txt_rate, "field 'txt_rate'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HistoryBuyAdapter.ListViewHolder target = this.target;
    // A second call finds target already null and fails loudly instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so even if a later step threw, a repeat call
    // would still be rejected.
    this.target = null;

    // Every field assigned in the constructor is nulled here. After unbind, any read of these
    // holder fields returns null.
    target.money_layout = null;
    target.join_title = null;
    target.timer_layout = null;
    target.timer = null;
    target.title_zp = null;
    target.title_user_icon = null;
    target.title_nick_name = null;
    target.txt_sumprice = null;
    target.product_icon = null;
    target.product_mask = null;
    target.title = null;
    target.money = null;
    target.money_invalid = null;
    target.make_money_hint = null;
    target.joinView = null;
    target.confirm = null;
    target.txt_status_join = null;
    target.redBagLayout = null;
    target.redBagMoney = null;
    target.txt_joinstatus = null;
    target.txt_makemoney = null;
    target.img_shopsuccesful = null;
    target.make_money_red_bag_confirm = null;
    target.txt_send = null;
    target.txt_giftuser = null;
    target.txt_giftenerty = null;
    target.txt_giftcounter = null;
    target.txt_endtimer = null;
    target.line_info = null;
    target.txt_rate = null;
  }
}
