/*
 * Shows a paged list of invitation records fetched with OkhttpUtils.LuckRecord into
 * mmLuckRecordList_Bean, rendered by LuckRecordAdapter. onCreateView registers with EventBus,
 * builds the list, loads page 1, reveals the header row and wires pull-to-refresh (page 1) and
 * load-more (next page). A sticky FundEvent also restarts from page 1. Every path mutates the same
 * list the adapter holds, in place.
 */
package com.wd.tlppbuying.ui.fragment.luck;

import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.wd.tlppbuying.R;
import com.wd.tlppbuying.http.api.bean.LuckRecordList_Bean;
import com.wd.tlppbuying.http.api.bean.Order_ItemBean;
import com.wd.tlppbuying.http.api.persenter.impl.LuckRecordBeanP;
import com.wd.tlppbuying.ui.adapter.LuckRecordAdapter;
import com.wd.tlppbuying.ui.fragment.base.BaseFragment;
import com.wd.tlppbuying.utils.Okhttp.OkhttpUtils;
import com.wd.tlppbuying.utils.eventbus.event.FundEvent;
import com.wd.tlppbuying.utils.recycler.ListItemDecoration;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @类名：我的邀请
 */
public class Luck_OrderFragment extends BaseFragment {
    @BindView(R.id.money_list)
    RecyclerView joinUsList;
    @BindView(R.id.money_refresh)
    SmartRefreshLayout joinUsRefresh;
    @BindView(R.id.rl_makemoney_1)
    LinearLayout rl_makemoney_1;
    @BindView(R.id.img_enpty)
    ImageView img_enpty;

    @BindView(R.id.txt_title_content)
    TextView txt_title_content;

    private LuckRecordAdapter mLuckRecordAdapter;
    private ListItemDecoration mItemDecoration;
    private ListItemDecoration mMoreItemDecoration;
    private LinearLayoutManager mLinearLayoutManager;
    private boolean mIsLoadMore = true;
    /**
     * The one-argument constructor stores its id here. A fragment rebuilt by the system goes
     * through the no-argument constructor, so this value returns to 0 then.
     */
    int itemid = 0;

    /**
     * List shared with the adapter; it is only cleared or appended, never reassigned.
     */
    private List<LuckRecordList_Bean.Data.Inner> mmLuckRecordList_Bean = new ArrayList<>();


    public Luck_OrderFragment() {
    }

    public Luck_OrderFragment(int id) {
        itemid = id;
    }

    private List<Order_ItemBean> mOrderBeans = new ArrayList<>();

    /**
     * One-based page number for LuckRecord. Refreshes reset it to 1, and load-more adds 1.
     */
    private int mPage = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_make_money_list;
    }

    @Override
    protected void onCreateView() {
        // Registering before initList means a sticky FundEvent can be delivered while the adapter
        // is still null.
        EventBus.getDefault().register(this);
        // initList runs before initData so the response callback finds the adapter in place.
        initList();
        initData();
        rl_makemoney_1.setVisibility(View.VISIBLE);
        txt_title_content.setText("完成邀请任务！即可获得【红包/补贴】");
        joinUsRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Clearing and notifying first empties the screen right away; onSuccess clears
                // again for page 1.
                mPage = 1;
                mmLuckRecordList_Bean.clear();
                mLuckRecordAdapter.notifyDataSetChanged();
                initData();
            }
        });
        joinUsRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                mPage = mPage + 1;
                initData();
            }
        });

    }

    /**
     * Runs on the main thread; the adapter null check covers delivery during registration, before
     * initList.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void ReonRefresh(FundEvent event) {
        mPage = 1;
        mmLuckRecordList_Bean.clear();
        if (mLuckRecordAdapter != null) mLuckRecordAdapter.notifyDataSetChanged();
        initData();
    }

    /**
     * Requests page mPage. Page 1 replaces the list, and later pages append. The adapter is
     * notified only when rows arrive.
     */
    private void initData() {
        Log.e("数据在家", "1111");
        OkhttpUtils.LuckRecord(new LuckRecordBeanP() {
            @Override
            public void onSuccess(LuckRecordList_Bean bean) {
                try {

                    if (mPage==1){
                        mmLuckRecordList_Bean.clear();
                    }

                    // Rows were returned: show the list, hide the empty image and append the page.
                    if (bean.getData().getData().size() > 0) {
                        joinUsList.setVisibility(View.VISIBLE);
                        img_enpty.setVisibility(View.GONE);
                        mmLuckRecordList_Bean.addAll(bean.getData().getData());
                        mLuckRecordAdapter.notifyDataSetChanged();
                    }

                    // Only an empty first page shows the empty image. For example, an empty page 3
                    // changes nothing, and pages 1 and 2 stay visible.
                    if (bean.getData().getData().size() == 0 && mPage==1) {
                        joinUsList.setVisibility(View.GONE);
                        img_enpty.setVisibility(View.VISIBLE);
                    }
                } catch (Exception e) {
                }

            }

            @Override
            public void onError(String code, String msg) {

            }

            @Override
            public void onVerification(String msg) {

            }

            @Override
            public void onNetworkDisable() {

            }

            @Override
            public void onLoading() {

            }

            @Override
            public void onFinish() {
                // Both indicators are ended because this callback serves refresh and load-more
                // alike.
                joinUsRefresh.finishLoadMore();
                joinUsRefresh.finishRefresh();
            }

            @Override
            public void onFailure(String msg) {

            }

            @Override
            public void onReLogin() {

            }
        }, 0, mPage, true, 2);
    }

    private void initList() {
        mLinearLayoutManager = new LinearLayoutManager(getActivity());
        joinUsList.setLayoutManager(mLinearLayoutManager);
        // The guard keeps repeated calls from adding a second spacing decoration.
        if (mItemDecoration == null) {
            mItemDecoration = new ListItemDecoration();
            mItemDecoration.setTopSpace(getResources().getDimensionPixelSize(R.dimen.dp_10)).setStart(0);
            joinUsList.addItemDecoration(mItemDecoration);
        }
        ((DefaultItemAnimator) joinUsList.getItemAnimator()).setSupportsChangeAnimations(false);
        // The adapter keeps a reference to mmLuckRecordList_Bean, which is why every path mutates
        // that list in place.
        mLuckRecordAdapter = new LuckRecordAdapter(getActivity(), mmLuckRecordList_Bean, 1);
        joinUsList.setAdapter(mLuckRecordAdapter);

    }


}
