/*
 * Uses the name extra as the title and shows the level extra, which is 0 when absent, on the
 * shared home plain layout.
 */
package com.wd.tlppbuying.ui.activity;

import android.widget.TextView;

import com.wd.tlppbuying.R;
import com.wd.tlppbuying.ui.activity.base.BaseAppCompatActivity;

/**
 * 分类页: 标题为分类名(name), 显示分类级别(level)
 */
public class MianShopInfoActivity extends BaseAppCompatActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_home_plain;
    }

    @Override
    protected void initData() {
        super.initData();
        // If the name extra is missing, getStringExtra returns null and that null is passed as the
        // title.
        initTitleBar(getIntent().getStringExtra("name"));
        ((TextView) findViewById(R.id.home_plain_text)).setText("分类级别:" + getIntent().getIntExtra("level", 0));
    }
}
