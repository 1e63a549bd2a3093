/*
 * Binds fifteen views of the team income detail layout to TeamIncomeInfoActivity's fields and
 * releases them on unbind. Fields the activity reads, such as smart, rec_info and the tab buttons,
 * stay null until this constructor completes. unbind may be called once; a second call throws, and
 * afterwards the activity's view fields are null again.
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
import com.wd.tlppbuying.R;

public class TeamIncomeInfoActivity_ViewBinding implements Unbinder {
  private TeamIncomeInfoActivity target;

  @UiThread
  public TeamIncomeInfoActivity_ViewBinding(TeamIncomeInfoActivity target) {
    // Uses the window's decor view as the search root, which only works once the activity's
    // content view is in place.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TeamIncomeInfoActivity_ViewBinding(TeamIncomeInfoActivity target, View source) {
    this.target = target;

    // A missing id or a view of another class throws here, naming the quoted field, so layout ids
    // and field types must stay in step.
    target.titleCancel = Utils.findRequiredViewAsType(source, R.id.title_cancel, "field 'titleCancel'", ImageButton.class);
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.titleRoot = Utils.findRequiredViewAsType(source, R.id.title_root, "field 'titleRoot'", RelativeLayout.class);
    target.rec_info = Utils.findRequiredViewAsType(source, R.id.rec_info, "field 'rec_info'", RecyclerView.class);
    target.smart = Utils.findRequiredViewAsType(source, R.id.smart, "field 'smart'", SmartRefreshLayout.class);
    target.txt_redbag = Utils.findRequiredViewAsType(source, R.id.txt_redbag, "field 'txt_redbag'", TextView.class);
    target.txt_price = Utils.findRequiredViewAsType(source, R.id.txt_price, "field 'txt_price'", TextView.class);
    target.txt_fund = Utils.findRequiredViewAsType(source, R.id.txt_fund, "field 'txt_fund'", TextView.class);
    target.txt_left = Utils.findRequiredViewAsType(source, R.id.txt_left, "field 'txt_left'", TextView.class);
    target.txt_right = Utils.findRequiredViewAsType(source, R.id.txt_right, "field 'txt_right'", TextView.class);
    target.img_nodata = Utils.findRequiredViewAsType(source, R.id.img_nodata, "field 'img_nodata'", ImageView.class);
    target.img_left = Utils.findRequiredViewAsType(source, R.id.img_left, "field 'img_left'", ImageView.class);
    target.img_right = Utils.findRequiredViewAsType(source, R.id.img_right, "field 'img_right'", ImageView.class);
    target.title_confirm_layout = Utils.findRequiredViewAsType(source, R.id.title_confirm_layout, "field 'title_confirm_layout'", LinearLayout.class);
    target.rl_team = Utils.findRequiredViewAsType(source, R.id.rl_team, "field 'rl_team'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeamIncomeInfoActivity target = this.target;
    // Clearing this.target first makes any later unbind call fail at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field set by the constructor is reset here, so the activity keeps no reference to the
    // views.
    target.titleCancel = null;
    target.titleText = null;
    target.titleRoot = null;
    target.rec_info = null;
    target.smart = null;
    target.txt_redbag = null;
    target.txt_price = null;
    target.txt_fund = null;
    target.txt_left = null;
    target.txt_right = null;
    target.img_nodata = null;
    target.img_left = null;
    target.img_right = null;
    target.title_confirm_layout = null;
    target.rl_team = null;
  }
}
