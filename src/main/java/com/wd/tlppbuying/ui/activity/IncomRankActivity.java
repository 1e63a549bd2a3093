package com.wd.tlppbuying.ui.activity;

import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.githang.statusbar.StatusBarCompat;
import com.wd.tlppbuying.R;
import com.wd.tlppbuying.ui.activity.base.BaseAppCompatActivity;
import com.wd.tlppbuying.utils.color.ColorUtils;

//收益排行
public class IncomRankActivity extends BaseAppCompatActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_incomrank;
    }

    @Override
    protected void initData() {
        super.initData();
        StatusBarCompat.setStatusBarColor(this, ColorUtils.WHITE, true);
        ((RelativeLayout) findViewById(R.id.title_root)).setBackgroundColor(ColorUtils.WHITE);
        ImageButton titleCancel = findViewById(R.id.title_cancel);
        titleCancel.setImageResource(R.mipmap.arrow_left_black);
        titleCancel.setOnClickListener(view -> finish());
        TextView titleText = findViewById(R.id.title_text);
        titleText.setText("收益排行");
        titleText.setTextColor(ColorUtils.BLACK_333333);
    }
}
