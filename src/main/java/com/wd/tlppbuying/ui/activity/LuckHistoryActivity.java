/*
 * Lists the groups of the item given by the itemid extra, one page at a time, through
 * OkhttpUtils.LuckUserList. One page counter is shared by pull-to-refresh, load-more and the first
 * load, and each of them calls loadGroups with the current value. A response for page 1 replaces
 * the list, while later pages are appended, and then the adapter is told the whole data set
 * changed. onFinish closes both the refresh and the load-more indicators.
 */
package com.wd.tlppbuying.ui.activity;

import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.wd.tlppbuying.R;
import com.wd.tlppbuying.http.api.bean.LuckUserlist_Bean;
import com.wd.tlppbuying.http.api.persenter.impl.LuckUserListBeanP;
import com.wd.tlppbuying.ui.activity.base.BaseAppCompatActivity;
import com.wd.tlppbuying.ui.adapter.LuckAdapter;
import com.wd.tlppbuying.utils.Okhttp.OkhttpUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 拼团记录: 商品（"itemid"）的各个拼团，下拉刷新、上拉加载更多；点一行打开该团的详情
 */
public class LuckHistoryActivity extends BaseAppCompatActivity {
    /**
     * This list is owned here and handed to LuckAdapter. It is changed in place, never replaced,
     * so the adapter keeps seeing the same list.
     */
    private final List<LuckUserlist_Bean.Data.InnerData> list = new ArrayList<>();
    private LuckAdapter mLuckAdapter;
    private SmartRefreshLayout smRefresh;
    /**
     * The page to request. It starts at 1, so the first load behaves like a refresh.
     */
    private int page = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_luck_history;
    }

    @Override
    protected void initData() {
        super.initData();
        initTitleBar("拼团记录");
        RecyclerView recyclerView = findViewById(R.id.rec_history);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mLuckAdapter = new LuckAdapter(this, list);
        recyclerView.setAdapter(mLuckAdapter);
        smRefresh = findViewById(R.id.sm_history);
        smRefresh.setOnRefreshListener(refreshLayout -> {
            // Resetting to 1 makes onSuccess clear the old rows before adding the first page.
            page = 1;
            loadGroups();
        });
        smRefresh.setOnLoadMoreListener(refreshLayout -> {
            // Incremented before the request, so after the first load two load-more gestures
            // request pages 2 and then 3.
            page++;
            loadGroups();
        });
        // The first load runs with page 1 once the listeners are in place.
        loadGroups();
    }

    private void loadGroups() {
        OkhttpUtils.LuckUserList(new LuckUserListBeanP() {
            @Override
            public void onSuccess(LuckUserlist_Bean bean) {
                // Only page 1 clears the list. Any higher page appends to what is already shown.
                if (page == 1) {
                    list.clear();
                }
                // If the data wrapper or the inner list is null, nothing is added, but the adapter
                // is still refreshed, so an empty refresh leaves an empty list.
                if (bean.getData() != null && bean.getData().getData() != null) {
                    list.addAll(bean.getData().getData());
                }
                mLuckAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(String err_code, String err_msg) {
                Toast.makeText(LuckHistoryActivity.this, err_msg, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFailure(String msg) {
                Toast.makeText(LuckHistoryActivity.this, msg, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onNetworkDisable() {
                Toast.makeText(LuckHistoryActivity.this, getString(R.string.net_work_error), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFinish() {
                // Both indicators are closed because this one callback serves refresh and
                // load-more requests alike.
                smRefresh.finishRefresh();
                smRefresh.finishLoadMore();
            }

            @Override
            public void onLoading() {
            }

            @Override
            public void onReLogin() {
            }

            @Override
            public void onVerification(String msg) {
            }
        }, getIntent().getIntExtra("itemid", 0), page);
    }
}
