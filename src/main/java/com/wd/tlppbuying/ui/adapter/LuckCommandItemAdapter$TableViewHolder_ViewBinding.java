/*
 * Fills the view fields of a LuckCommandItemAdapter.TableViewHolder from one inflated row, and
 * clears them again. The constructor is reached through the ButterKnife.bind call in the holder's
 * constructor. It looks up each id under the source view with Utils.findRequiredViewAsType, which
 * throws, quoting the field text it was given, when a view is missing or has another type. unbind
 * reverses the same sixteen assignments and succeeds only once per instance.
 */
package com.wd.tlppbuying.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wd.tlppbuying.R;

public class LuckCommandItemAdapter$TableViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled; unbind sets this to null, which is how a second unbind call is
   * detected.
   */
  private LuckCommandItemAdapter.TableViewHolder target;

  @UiThread
  public LuckCommandItemAdapter$TableViewHolder_ViewBinding(LuckCommandItemAdapter.TableViewHolder target,
      View source) {
    this.target = target;

    // Each lookup searches the whole source subtree, so the row layout must contain every one of
    // these ids or the constructor throws before the holder can be used.
    target.root = Utils.findRequiredViewAsType(source, R.id.list_root, "field 'root'", LinearLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.home_list_title, "field 'title'", TextView.class);
    target.mJoin = Utils.findRequiredViewAsType(source, R.id.home_list_join, "field 'mJoin'", TextView.class);
    target.shopIcon = Utils.findRequiredViewAsType(source, R.id.home_list_icon, "field 'shopIcon'", ImageView.class);
    target.userIcon = Utils.findRequiredViewAsType(source, R.id.home_user_icon, "field 'userIcon'", ImageView.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.home_tip_name, "field 'userName'", TextView.class);
    target.money = Utils.findRequiredViewAsType(source, R.id.home_list_money, "field 'money'", TextView.class);
    target.progree_conter = Utils.findRequiredViewAsType(source, R.id.progree_conter, "field 'progree_conter'", ProgressBar.class);
    target.line_finish = Utils.findRequiredViewAsType(source, R.id.line_finish, "field 'line_finish'", RelativeLayout.class);
    target.line_progress_atten = Utils.findRequiredViewAsType(source, R.id.line_progress_atten, "field 'line_progress_atten'", LinearLayout.class);
    target.txt_shopname = Utils.findRequiredViewAsType(source, R.id.txt_shopname, "field 'txt_shopname'", TextView.class);
    target.txt_reword = Utils.findRequiredViewAsType(source, R.id.txt_reword, "field 'txt_reword'", TextView.class);
    target.img_openicon = Utils.findRequiredViewAsType(source, R.id.img_openicon, "field 'img_openicon'", ImageView.class);
    target.txt_joinnumber = Utils.findRequiredViewAsType(source, R.id.txt_joinnumber, "field 'txt_joinnumber'", TextView.class);
    target.txt_rednumber = Utils.findRequiredViewAsType(source, R.id.txt_rednumber, "field 'txt_rednumber'", TextView.class);
    target.txt_numberrate = Utils.findRequiredViewAsType(source, R.id.txt_numberrate, "field 'txt_numberrate'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LuckCommandItemAdapter.TableViewHolder target = this.target;
    // A second unbind finds the reference already cleared and throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the holder reference first means this binding object no longer keeps the holder
    // reachable.
    this.target = null;

    // Nulling the fields releases the row's views; any later read of these fields on the holder
    // gets null.
    target.root = null;
    target.title = null;
    target.mJoin = null;
    target.shopIcon = null;
    target.userIcon = null;
    target.userName = null;
    target.money = null;
    target.progree_conter = null;
    target.line_finish = null;
    target.line_progress_atten = null;
    target.txt_shopname = null;
    target.txt_reword = null;
    target.img_openicon = null;
    target.txt_joinnumber = null;
    target.txt_rednumber = null;
    target.txt_numberrate = null;
  }
}
