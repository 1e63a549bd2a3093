/*
 * Shows a plain screen titled for settings, using the shared plain layout with a fixed hint that
 * there is nothing to set yet.
 */
package com.wd.tlppbuying.ui.activity;

import android.widget.TextView;

import com.wd.tlppbuying.R;
import com.wd.tlppbuying.ui.activity.base.BaseAppCompatActivity;

/**
 * 设置
 */
public class SettingActivity extends BaseAppCompatActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mine_plain;
    }

    @Override
    protected void initData() {
        super.initData();
        initTitleBar("设置");
        ((TextView) findViewById(R.id.plain_hint)).setText("暂无可设置项");
    }
}
