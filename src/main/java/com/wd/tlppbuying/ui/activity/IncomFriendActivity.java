/*
 * Shows the activity_incomfriend layout under the title 好友收益, and loads no data and binds no
 * views.
 */
package com.wd.tlppbuying.ui.activity;

import com.wd.tlppbuying.R;
import com.wd.tlppbuying.ui.activity.base.BaseAppCompatActivity;

//好友收益
public class IncomFriendActivity extends BaseAppCompatActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_incomfriend;
    }

    @Override
    protected void initData() {
        super.initData();
        initTitleBar("好友收益");
    }
}
