/*
 * Lists bill entries page by page, with pull-to-refresh and load-more. Refresh resets mpage to 1
 * and clears the shared list. Load-more increments mpage. Both then call initFundList, which
 * appends the returned page to the list that BillInfoHistoryAdapter also holds. Every request uses
 * FUND_TYPE, and onFinish stops both the refresh and the load-more spinners.
 */
package com.wd.tlppbuying.ui.activity;

import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.wd.tlppbuying.R;
import com.wd.tlppbuying.http.api.bean.FundList_Bean;
import com.wd.tlppbuying.http.api.persenter.impl.FundListBeanP;
import com.wd.tlppbuying.ui.activity.base.BaseAppCompatActivity;
import com.wd.tlppbuying.ui.adapter.BillInfoHistoryAdapter;
import com.wd.tlppbuying.utils.Okhttp.OkhttpUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的收益: 账单列表, 下拉刷新, 上拉加载下一页, 点击条目查看账单详情
 */
public class WithdrawActivity extends BaseAppCompatActivity {

    /**
     * 账单类型: 0 全部
     */
    private static final int FUND_TYPE = 0;

    /**
     * Kept as a field so the request callbacks can stop its spinners in onFinish.
     */
    private SmartRefreshLayout mRefresh;
    private BillInfoHistoryAdapter mAdapter;
    /**
     * The same object is handed to the adapter, so it is changed in place and never replaced.
     */
    private List<FundList_Bean.InnerData.Data> list = new ArrayList<>();
    /**
     * Page number sent with the next request. It starts at 1, is reset to 1 on refresh and is
     * incremented before each load-more.
     */
    private int mpage = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_withdraw;
    }

    @Override
    protected void initData() {
        super.initData();
        initTitleBar("我的收益");

        RecyclerView recyclerView = findViewById(R.id.withdraw_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new BillInfoHistoryAdapter(this, list);
        recyclerView.setAdapter(mAdapter);

        mRefresh = findViewById(R.id.withdraw_refresh);
        mRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mpage = 1;
                // Clearing before the request makes the refreshed first page replace the old rows
                // instead of adding to them. The list stays empty until the reply arrives.
                list.clear();
                initFundList();
            }
        });
        mRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Incremented before the request, so the page after the last loaded one is asked
                // for. For example, after pages 1 and 2 have loaded, the request is for page 3.
                mpage++;
                initFundList();
            }
        });
        // First load when the screen opens, with mpage still 1.
        initFundList();
    }

    /*请求账单列表*/
    private void initFundList() {
        OkhttpUtils.getFundList(new FundListBeanP() {
            @Override
            public void onSuccess(FundList_Bean bean) {
                // Appends the page to the list the adapter shares, so notifying the adapter is
                // enough to show the new rows.
                list.addAll(bean.getData().getData());
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(String status, String message) {
                Toast.makeText(WithdrawActivity.this, message, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onReLogin() {

            }

            @Override
            public void onNetworkDisable() {
                Toast.makeText(WithdrawActivity.this, getString(R.string.net_work_error), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFailure(String error) {
                Toast.makeText(WithdrawActivity.this, error, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onLoading() {

            }

            // Both finish calls run whichever gesture started the request, including the first
            // load, which started with neither.
            @Override
            public void onFinish() {
                mRefresh.finishRefresh();
                mRefresh.finishLoadMore();
            }

            @Override
            public void onVerification(String sign) {

            }
        }, mpage, FUND_TYPE);
    }
}
