/*
 * Connects the four view fields of HomeTypeAdapter.HomeTypeViewHolder to children of an inflated
 * row, and clears them again on unbind. The constructor looks up each id in source and casts it to
 * the field's type, and unbind nulls the same fields. ButterKnife.bind finds this class because
 * its name matches the holder's binary nested class name.
 */
package com.wd.tlppbuying.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wd.tlppbuying.R;

public class HomeTypeAdapter$HomeTypeViewHolder_ViewBinding implements Unbinder {
    private HomeTypeAdapter.HomeTypeViewHolder target;

    @UiThread
    public HomeTypeAdapter$HomeTypeViewHolder_ViewBinding(HomeTypeAdapter.HomeTypeViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the row layout lacks this id or holds a different view
        // type there; the quoted field name goes into that error message.
        target.txt_type = Utils.findRequiredViewAsType(source, R.id.txt_type, "field 'txt_type'", TextView.class);
        target.txt_belowstatus = Utils.findRequiredViewAsType(source, R.id.txt_belowstatus, "field 'txt_belowstatus'", TextView.class);
        target.rl_relastatus = Utils.findRequiredViewAsType(source, R.id.rl_relastatus, "field 'rl_relastatus'", RelativeLayout.class);
        target.img_icon = Utils.findRequiredViewAsType(source, R.id.img_icon, "field 'img_icon'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HomeTypeAdapter.HomeTypeViewHolder target = this.target;
        // Because target is cleared before the fields, a second unbind fails here rather than
        // passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.txt_type = null;
        target.txt_belowstatus = null;
        target.rl_relastatus = null;
        target.img_icon = null;
    }
}
