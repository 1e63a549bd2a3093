/*
 * Shows, in one text view, the item, commander and stage numbers from a sticky
 * QueryShopDetailEvent together with the remaining seconds read from the intent extra endtimer.
 */
package com.wd.tlppbuying.ui.activity;

import android.widget.TextView;

import com.wd.tlppbuying.R;
import com.wd.tlppbuying.ui.activity.base.BaseAppCompatActivity;

import com.wd.tlppbuying.utils.eventbus.BindEventBus;
import com.wd.tlppbuying.utils.eventbus.event.QueryShopDetailEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 商品详情: 显示打开前发出的 QueryShopDetailEvent(商品、团长、期数)和剩余时间 endtimer
 */
@BindEventBus
public class ShopDetailsActivity extends BaseAppCompatActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_home_plain;
    }

    @Override
    protected void initData() {
        super.initData();
        initTitleBar(getString(R.string.shop_details));
    }

    /**
     * The text view is found here, which works because the base class registers with EventBus only
     * after setContentView. A missing endtimer extra shows 0 seconds.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void getQueryShopDetailEvent(QueryShopDetailEvent event) {
        ((TextView) findViewById(R.id.home_plain_text)).setText("商品编号:" + event.getItemId()
                + "\n团长编号:" + event.getCommanderId()
                + "\n第" + event.getStage() + "期"
                + "\n剩余时间:" + getIntent().getIntExtra("endtimer", 0) + "秒");
        // Removing the sticky event keeps it from being delivered again to the next
        // ShopDetailsActivity that registers.
        EventBus.getDefault().removeStickyEvent(event);
    }
}
