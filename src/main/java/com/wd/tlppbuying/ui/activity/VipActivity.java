/*
 * Shows a plain screen titled for the member centre, using the shared plain layout with a fixed
 * hint that no membership plans are offered.
 */
package com.wd.tlppbuying.ui.activity;

import android.widget.TextView;

import com.wd.tlppbuying.R;
import com.wd.tlppbuying.ui.activity.base.BaseAppCompatActivity;

/**
 * 会员中心
 */
public class VipActivity extends BaseAppCompatActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mine_plain;
    }

    @Override
    protected void initData() {
        super.initData();
        initTitleBar("会员中心");
        ((TextView) findViewById(R.id.plain_hint)).setText("暂无会员套餐");
    }
}
