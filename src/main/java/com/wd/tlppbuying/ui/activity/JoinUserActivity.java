package com.wd.tlppbuying.ui.activity;

import android.widget.ImageButton;
import android.widget.TextView;

import com.githang.statusbar.StatusBarCompat;
import com.wd.tlppbuying.R;
import com.wd.tlppbuying.ui.activity.base.BaseAppCompatActivity;
import com.wd.tlppbuying.utils.color.ColorUtils;

/**
 * 参团用户: 显示拼团成员列表点开的用户与商品（"userid"、"itemid"）
 */
public class JoinUserActivity extends BaseAppCompatActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_join_user;
    }

    @Override
    protected void initData() {
        super.initData();
        StatusBarCompat.setStatusBarColor(this, ColorUtils.WHITE, true);
        ImageButton titleCancel = findViewById(R.id.title_cancel);
        titleCancel.setImageResource(R.mipmap.arrow_left_black);
        titleCancel.setOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.title_text)).setText("参团用户");
        ((TextView) findViewById(R.id.join_user_info)).setText("用户ID：" + getIntent().getIntExtra("userid", 0)
                + "\n商品ID：" + getIntent().getIntExtra("itemid", 0));
    }
}
