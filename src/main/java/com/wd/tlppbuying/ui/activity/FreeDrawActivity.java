package com.wd.tlppbuying.ui.activity;

import android.widget.TextView;

import com.githang.statusbar.StatusBarCompat;
import com.wd.tlppbuying.R;
import com.wd.tlppbuying.ui.activity.base.BaseAppCompatActivity;
import com.wd.tlppbuying.utils.color.ColorUtils;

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
        StatusBarCompat.setStatusBarColor(this, ColorUtils.WHITE, true);
        findViewById(R.id.title_cancel).setOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.title_text)).setText("幸运转盘");
        boolean isOlder = getIntent().getBooleanExtra("isOlder", false);
        ((TextView) findViewById(R.id.home_plain_text)).setText(isOlder ? "老用户抽奖" : "新用户免费抽奖");
    }
}
