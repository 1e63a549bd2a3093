package com.wd.tlppbuying.ui.activity;

import android.widget.ImageButton;
import android.widget.TextView;

import com.githang.statusbar.StatusBarCompat;
import com.wd.tlppbuying.R;
import com.wd.tlppbuying.ui.activity.base.BaseAppCompatActivity;
import com.wd.tlppbuying.utils.color.ColorUtils;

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
        StatusBarCompat.setStatusBarColor(this, ColorUtils.WHITE, true);
        ImageButton titleCancel = findViewById(R.id.title_cancel);
        titleCancel.setImageResource(R.mipmap.arrow_left_black);
        titleCancel.setOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.title_text)).setText("意见反馈");
        ((TextView) findViewById(R.id.plain_hint)).setText("如有问题请联系在线客服");
    }
}
