/*
 * Shows the activity_incomrank layout under the title 收益排行, and loads no data and binds no views.
 */
package com.wd.tlppbuying.ui.activity;

import com.wd.tlppbuying.R;
import com.wd.tlppbuying.ui.activity.base.BaseAppCompatActivity;

//收益排行
public class IncomRankActivity extends BaseAppCompatActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_incomrank;
    }

    @Override
    protected void initData() {
        super.initData();
        initTitleBar("收益排行");
    }
}
