/*
 * Attaches the eight views of a JoiningAdapter.TableViewHolder row (name, avatar, count text,
 * hour, minute and second texts, the details text and a divider) by id from source, and nulls them
 * in unbind. ButterKnife.bind locates this class by the holder's binary nested class name. Each
 * lookup throws if item_joining_serch lacks the id or holds another view type under it.
 */
package com.wd.tlppbuying.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wd.tlppbuying.R;

public class JoiningAdapter$TableViewHolder_ViewBinding implements Unbinder {
    private JoiningAdapter.TableViewHolder target;

    @UiThread
    public JoiningAdapter$TableViewHolder_ViewBinding(JoiningAdapter.TableViewHolder target, View source) {
        this.target = target;

        target.txt_name = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txt_name'", TextView.class);
        target.img_icon = Utils.findRequiredViewAsType(source, R.id.img_icon, "field 'img_icon'", ImageView.class);
        target.txt_person = Utils.findRequiredViewAsType(source, R.id.txt_person, "field 'txt_person'", TextView.class);
        // These three views receive the hour, minute and second parts written by
        // JoiningAdapter.secToTime, in that order.
        target.text_hour = Utils.findRequiredViewAsType(source, R.id.text_hour, "field 'text_hour'", TextView.class);
        target.txt_min = Utils.findRequiredViewAsType(source, R.id.txt_min, "field 'txt_min'", TextView.class);
        target.txt_second = Utils.findRequiredViewAsType(source, R.id.txt_second, "field 'txt_second'", TextView.class);
        target.txt_toinfo = Utils.findRequiredViewAsType(source, R.id.txt_toinfo, "field 'txt_toinfo'", TextView.class);
        // line_spilt is the divider that JoiningAdapter hides on the last row and shows on all
        // others.
        target.line_spilt = Utils.findRequiredViewAsType(source, R.id.line_spilt, "field 'line_spilt'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        JoiningAdapter.TableViewHolder target = this.target;
        // target is nulled before the fields, so a repeated unbind throws here instead of running
        // the clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.txt_name = null;
        target.img_icon = null;
        target.txt_person = null;
        target.text_hour = null;
        target.txt_min = null;
        target.txt_second = null;
        target.txt_toinfo = null;
        target.line_spilt = null;
    }
}
