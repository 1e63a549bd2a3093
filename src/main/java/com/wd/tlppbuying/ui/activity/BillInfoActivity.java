/*
 * Fills the bill views from a FundList_Bean.InnerData.Data event that arrives over EventBus on the
 * main thread, not from intent extras. A missing balance is shown as 0.
 */
package com.wd.tlppbuying.ui.activity;

import android.widget.TextView;

import com.wd.tlppbuying.R;
import com.wd.tlppbuying.http.api.bean.FundList_Bean;
import com.wd.tlppbuying.ui.activity.base.BaseAppCompatActivity;

import com.wd.tlppbuying.utils.eventbus.BindEventBus;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 账单详情: 显示账单列表点击的那一条
 */
@BindEventBus
public class BillInfoActivity extends BaseAppCompatActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bill_info;
    }

    @Override
    protected void initData() {
        super.initData();
        initTitleBar("账单详情");
    }

    /**
     * Because the subscription is sticky, a bill posted before this screen opened is still
     * delivered, and findViewById then fills the views of the layout set by getLayoutId.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void getBillEvent(FundList_Bean.InnerData.Data bill) {
        ((TextView) findViewById(R.id.bill_info_title)).setText(bill.getTitle());
        TextView money = findViewById(R.id.bill_info_money);
        // An ieType of 1 is shown as +money in red. Any other value is shown as -money in the
        // default colour, so money 5 with ieType 2 reads -5.
        if (bill.getIeType() == 1) {
            money.setText("+" + bill.getMoney());
            money.setTextColor(getResources().getColor(R.color.red_FE150A));
        } else {
            money.setText("-" + bill.getMoney());
        }
        ((TextView) findViewById(R.id.bill_info_content)).setText(bill.getContent());
        ((TextView) findViewById(R.id.bill_info_time)).setText(bill.getCreateTime());
        ((TextView) findViewById(R.id.bill_info_balance)).setText(bill.getBalance() == null ? "当前余额:0" : "当前余额:" + bill.getBalance());
    }
}
