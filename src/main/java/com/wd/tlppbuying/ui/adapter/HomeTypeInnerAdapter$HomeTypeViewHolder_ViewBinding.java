/*
 * Binds the three row views of HomeTypeInnerAdapter.HomeTypeViewHolder (the label, the text view
 * under it and the clickable container) by id from the inflated row, and nulls them on unbind.
 * ButterKnife.bind finds this class through the holder's binary nested name. unbind clears target
 * first, so a second call throws IllegalStateException.
 */
package com.wd.tlppbuying.ui.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wd.tlppbuying.R;

public class HomeTypeInnerAdapter$HomeTypeViewHolder_ViewBinding implements Unbinder {
    private HomeTypeInnerAdapter.HomeTypeViewHolder target;

    @UiThread
    public HomeTypeInnerAdapter$HomeTypeViewHolder_ViewBinding(HomeTypeInnerAdapter.HomeTypeViewHolder target,
                                                               View source) {
        this.target = target;

        // This binding has no icon lookup, so item_type_red needs only these three ids.
        target.txt_type = Utils.findRequiredViewAsType(source, R.id.txt_type, "field 'txt_type'", TextView.class);
        target.txt_belowstatus = Utils.findRequiredViewAsType(source, R.id.txt_belowstatus, "field 'txt_belowstatus'", TextView.class);
        target.rl_relastatus = Utils.findRequiredViewAsType(source, R.id.rl_relastatus, "field 'rl_relastatus'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HomeTypeInnerAdapter.HomeTypeViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.txt_type = null;
        target.txt_belowstatus = null;
        target.rl_relastatus = null;
    }
}
