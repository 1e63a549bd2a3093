/*
 * After-sales screen that requests nothing: a titled plain page whose hint always says there are
 * no after-sales orders.
 */
package com.wd.tlppbuying.ui.activity;

import android.widget.TextView;

import com.wd.tlppbuying.R;
import com.wd.tlppbuying.ui.activity.base.BaseAppCompatActivity;

/**
 * 售后服务
 */
public class LuckSellServerActivity extends BaseAppCompatActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mine_plain;
    }

    @Override
    protected void initData() {
        super.initData();
        // Runs after super.initData, and needs title_cancel and title_text inside
        // activity_mine_plain.
        initTitleBar("售后服务");
        ((TextView) findViewById(R.id.plain_hint)).setText("暂无售后订单");
    }
}
