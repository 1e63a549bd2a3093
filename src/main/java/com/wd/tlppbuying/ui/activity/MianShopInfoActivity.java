package com.wd.tlppbuying.ui.activity;

import android.widget.TextView;

import com.githang.statusbar.StatusBarCompat;
import com.wd.tlppbuying.R;
import com.wd.tlppbuying.ui.activity.base.BaseAppCompatActivity;
import com.wd.tlppbuying.utils.color.ColorUtils;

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
        StatusBarCompat.setStatusBarColor(this, ColorUtils.WHITE, true);
        findViewById(R.id.title_cancel).setOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.title_text)).setText(getIntent().getStringExtra("name"));
        ((TextView) findViewById(R.id.home_plain_text)).setText("分类级别:" + getIntent().getIntExtra("level", 0));
    }
}
