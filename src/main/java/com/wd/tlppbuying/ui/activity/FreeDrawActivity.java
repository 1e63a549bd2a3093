/*
 * Shows only a text line on the shared home plain layout, and that text is chosen by the isOlder
 * extra.
 */
package com.wd.tlppbuying.ui.activity;

import android.widget.TextView;

import com.wd.tlppbuying.R;
import com.wd.tlppbuying.ui.activity.base.BaseAppCompatActivity;

/**
 * 幸运转盘抽奖: 按 isOlder 显示老用户/新用户
 */
public class FreeDrawActivity extends BaseAppCompatActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_home_plain;
    }

    @Override
    protected void initData() {
        super.initData();
        initTitleBar("幸运转盘");
        // A missing isOlder extra defaults to false, so the new-user text 新用户免费抽奖 is shown.
        boolean isOlder = getIntent().getBooleanExtra("isOlder", false);
        ((TextView) findViewById(R.id.home_plain_text)).setText(isOlder ? "老用户抽奖" : "新用户免费抽奖");
    }
}
