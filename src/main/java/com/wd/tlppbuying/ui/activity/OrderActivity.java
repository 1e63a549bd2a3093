/*
 * Shows the order screen titled in initData and a label for the order type carried by a sticky
 * OrderTypeEvent. The base class registers with EventBus only after initData, so the text view
 * exists when the event arrives.
 */
package com.wd.tlppbuying.ui.activity;

import android.widget.TextView;

import com.wd.tlppbuying.R;
import com.wd.tlppbuying.ui.activity.base.BaseAppCompatActivity;

import com.wd.tlppbuying.utils.eventbus.BindEventBus;
import com.wd.tlppbuying.utils.eventbus.event.OrderTypeEvent;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 我的订单: 显示我的页面选中的订单类型
 */
@BindEventBus
public class OrderActivity extends BaseAppCompatActivity {

    /**
     * 下标与我的页面订单入口一致: 0 全部, 1 待付款, 2 待发货, 3 待收货, 4 已完成
     */
    private static final String[] ORDER_TYPES = {"全部订单", "待付款", "待发货", "待收货", "已完成"};

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order;
    }

    @Override
    protected void initData() {
        super.initData();
        initTitleBar("我的订单");
    }

    /**
     * The event is sticky and delivered on the main thread, so one posted before this screen
     * opened still arrives once the base onCreate registers. The type string is parsed as an index
     * into ORDER_TYPES, so "2" shows the third label.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void getOrderTypeEvent(OrderTypeEvent event) {
        ((TextView) findViewById(R.id.order_type)).setText(ORDER_TYPES[Integer.parseInt(event.getType())]);
    }
}
