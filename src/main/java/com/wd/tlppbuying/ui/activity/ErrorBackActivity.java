/*
 * Shows the shared plain layout with a fixed hint that points to online support, and sends
 * nothing.
 */
package com.wd.tlppbuying.ui.activity;

import android.widget.TextView;

import com.wd.tlppbuying.R;
import com.wd.tlppbuying.ui.activity.base.BaseAppCompatActivity;

/**
 * 意见反馈
 */
public class ErrorBackActivity extends BaseAppCompatActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mine_plain;
    }

    @Override
    protected void initData() {
        super.initData();
        initTitleBar("意见反馈");
        ((TextView) findViewById(R.id.plain_hint)).setText("如有问题请联系在线客服");
    }
}
