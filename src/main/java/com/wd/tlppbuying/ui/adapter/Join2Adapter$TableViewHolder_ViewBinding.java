/*
 * Attaches the seven views of a Join2Adapter.TableViewHolder row (avatar, name, count text, three
 * timer parts and the details text) by id from source, and releases them in unbind.
 * ButterKnife.bind reaches this class through the holder's binary nested class name. Each lookup
 * throws if item_join2_serch lacks the id or holds a different view type under it.
 */
package com.wd.tlppbuying.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wd.tlppbuying.R;

public class Join2Adapter$TableViewHolder_ViewBinding implements Unbinder {
    private Join2Adapter.TableViewHolder target;

    @UiThread
    public Join2Adapter$TableViewHolder_ViewBinding(Join2Adapter.TableViewHolder target, View source) {
        this.target = target;

        target.img_icon = Utils.findRequiredViewAsType(source, R.id.img_icon, "field 'img_icon'", ImageView.class);
        target.txt_name = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txt_name'", TextView.class);
        target.txt_person = Utils.findRequiredViewAsType(source, R.id.txt_person, "field 'txt_person'", TextView.class);
        // The three timer views receive hours, minutes and seconds, in that order, from
        // Join2Adapter.secToTime.
        target.txt_timer_1 = Utils.findRequiredViewAsType(source, R.id.txt_timer_1, "field 'txt_timer_1'", TextView.class);
        target.txt_timer_2 = Utils.findRequiredViewAsType(source, R.id.txt_timer_2, "field 'txt_timer_2'", TextView.class);
        target.txt_timer_3 = Utils.findRequiredViewAsType(source, R.id.txt_timer_3, "field 'txt_timer_3'", TextView.class);
        target.txt_toinfo = Utils.findRequiredViewAsType(source, R.id.txt_toinfo, "field 'txt_toinfo'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        Join2Adapter.TableViewHolder target = this.target;
        // Clearing target before the fields makes a repeat unbind fail here instead of nulling
        // fields a second time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.img_icon = null;
        target.txt_name = null;
        target.txt_person = null;
        target.txt_timer_1 = null;
        target.txt_timer_2 = null;
        target.txt_timer_3 = null;
        target.txt_toinfo = null;
    }
}
