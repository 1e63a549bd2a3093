/*
 * Binds the five views Luck_OrderFragment declares by layout id and clears them on unbind, giving
 * the fragment its view references for one view lifetime.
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

public class Luck_OrderFragment_ViewBinding implements Unbinder {
    private Luck_OrderFragment target;

    @UiThread
    public Luck_OrderFragment_ViewBinding(Luck_OrderFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType fails immediately if an id is absent from the inflated layout or
        // the view has another type.
        target.joinUsList = Utils.findRequiredViewAsType(source, R.id.money_list, "field 'joinUsList'", RecyclerView.class);
        target.joinUsRefresh = Utils.findRequiredViewAsType(source, R.id.money_refresh, "field 'joinUsRefresh'", SmartRefreshLayout.class);
        target.rl_makemoney_1 = Utils.findRequiredViewAsType(source, R.id.rl_makemoney_1, "field 'rl_makemoney_1'", LinearLayout.class);
        target.img_enpty = Utils.findRequiredViewAsType(source, R.id.img_enpty, "field 'img_enpty'", ImageView.class);
        target.txt_title_content = Utils.findRequiredViewAsType(source, R.id.txt_title_content, "field 'txt_title_content'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        Luck_OrderFragment target = this.target;
        // target is cleared before the fields, so a repeated unbind throws rather than nulling
        // views twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, the fragment's late network callbacks see null views, since these references
        // are cleared.
        target.joinUsList = null;
        target.joinUsRefresh = null;
        target.rl_makemoney_1 = null;
        target.img_enpty = null;
        target.txt_title_content = null;
    }
}
