/*
 * Ranking screen that loads no data: it shows only the title bar and a fixed empty-state hint.
 */
package com.wd.tlppbuying.ui.activity;

import android.widget.TextView;

import com.wd.tlppbuying.R;
import com.wd.tlppbuying.ui.activity.base.BaseAppCompatActivity;

/**
 * 排行榜
 */
public class LuckRankingActivity extends BaseAppCompatActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_home_plain;
    }

    @Override
    protected void initData() {
        super.initData();
        // activity_home_plain must contain title_cancel and title_text, since initTitleBar uses
        // them without a null check.
        initTitleBar("排行榜");
        ((TextView) findViewById(R.id.home_plain_text)).setText("暂无排行数据");
    }
}
