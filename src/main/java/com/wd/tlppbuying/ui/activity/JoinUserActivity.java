/*
 * Puts the userid and itemid extras into one TextView, each on its own line. An extra that is
 * missing shows as 0.
 */
package com.wd.tlppbuying.ui.activity;

import android.widget.TextView;

import com.wd.tlppbuying.R;
import com.wd.tlppbuying.ui.activity.base.BaseAppCompatActivity;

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
        initTitleBar("参团用户");
        ((TextView) findViewById(R.id.join_user_info)).setText("用户ID：" + getIntent().getIntExtra("userid", 0)
                + "\n商品ID：" + getIntent().getIntExtra("itemid", 0));
    }
}
