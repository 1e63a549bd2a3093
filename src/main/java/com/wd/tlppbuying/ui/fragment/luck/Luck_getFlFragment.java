/*
 * Shows a paged, pull-to-refresh list of records fetched through OkhttpUtils.LuckRecord, under a
 * title that shows a stored price value. onCreateView registers for FundEvent_One, builds the list
 * and loads page 1. Pull-to-refresh, load-more and the event each reset or advance mPage and then
 * call LuckOpenList. Its onSuccess replaces the list for page 1 and appends to it for later pages.
 */
package com.wd.tlppbuying.ui.fragment.luck;

import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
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
import com.wd.tlppbuying.ui.adapter.LuckgetFL_Adapter;
import com.wd.tlppbuying.ui.fragment.base.BaseFragment;
import com.wd.tlppbuying.utils.Okhttp.OkhttpUtils;
import com.wd.tlppbuying.utils.eventbus.event.FundEvent_One;
import com.wd.tlppbuying.utils.recycler.ListItemDecoration;
import com.wd.tlppbuying.utils.sp.SpHelperUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class Luck_getFlFragment extends BaseFragment{
    @BindView(R.id.money_list)
    RecyclerView joinUsList;
    @BindView(R.id.money_refresh)
    SmartRefreshLayout joinUsRefresh;
    @BindView(R.id.img_enpty)
    ImageView img_enpty;
    @BindView(R.id.rl_makemoney)
    LinearLayout rl_makemoney;
    @BindView(R.id.txt_title_content)
    TextView txt_title_content;
    int itemid=0;
    private ListItemDecoration mItemDecoration;
    private LinearLayoutManager mLinearLayoutManager;
    LuckgetFL_Adapter mLuckgetFL_Adapter;
    private List<Order_ItemBean> mOrderBeans = new ArrayList<>();
    private int mPage = 1;
    private boolean mIsLoadMore = true;
    private List<LuckRecordList_Bean.Data.Inner> mmLuckRecordList_Bean = new ArrayList();

    public Luck_getFlFragment(){
    }

    public Luck_getFlFragment(int itemid){
        this.itemid=itemid;
    }

    @Override
    protected void onCreateView() {
        // Registering first lets a sticky FundEvent_One reach ReonRefresh before initList has run,
        // hence the adapter null check there.
        super.onCreateView();
        EventBus.getDefault().register(this);
        initList();
        LuckOpenList();
        rl_makemoney.setVisibility(View.VISIBLE);
        // The pager can make this the visible page before its views exist, as for the first page.
        if (getUserVisibleHint()) {
            // Appending "" turns the stored value into a String for setText.
            txt_title_content.setText(SpHelperUtils.getInstance().get("userprice", "30")+"");
        }
        // 刷新监听
        joinUsRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Clearing listm here empties the list before the reply comes back. onSuccess
                // clears it again for page 1, so that reply replaces the list rather than adding
                // to it.
                mPage = 1;
                listm.clear();
                mLuckgetFL_Adapter.notifyDataSetChanged();
                LuckOpenList();
            }
        });
        //加载更多
        joinUsRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Asks for the next page; onSuccess appends its items below the current ones.
                mPage=mPage+1;
                LuckOpenList();
            }
        });

    }

    /**
     * Each time the page becomes visible, the title shows the stored "userprice" value, or "30" if
     * none is stored. Before the views exist, onCreateView sets it.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if(isVisibleToUser && txt_title_content != null) {
            txt_title_content.setText(SpHelperUtils.getInstance().get("userprice", "30")+"");
        }
    }

    private void LuckOpenList() {
        Log.e("数据在家1","1111");
        // mPage goes in as the page, and the other arguments are the same on every call. onSuccess
        // reads mPage again when the reply arrives.
        OkhttpUtils.LuckRecord(new LuckRecordBeanP() {
            @Override
            public void onSuccess(LuckRecordList_Bean bean) {
                try {
                    // A reply that arrives after unbind finds these fields null and is dropped.
                    if (joinUsList == null || img_enpty == null) {
                        return;
                    }
                    if (mPage==1){
                        listm.clear();
                    }
                    joinUsList.setVisibility(View.VISIBLE);
                    // Only an empty first page shows the empty image. An empty later page appends
                    // nothing and leaves the list visible.
                    if (bean.getData().getData().size()==0&&mPage==1){
                        joinUsList.setVisibility(View.GONE);
                        img_enpty.setVisibility(View.VISIBLE);
                    }else{
                        joinUsList.setVisibility(View.VISIBLE);
                        img_enpty.setVisibility(View.GONE);

                        listm.addAll(bean.getData().getData());


                        mLuckgetFL_Adapter.notifyDataSetChanged();
                    }





                }catch (Exception e){
                }
            }

            @Override
            public void onFinish() {
                // Ends both indicators, since this callback runs for refresh and load-more alike.
                if (joinUsRefresh != null) {
                    joinUsRefresh.finishRefresh();
                    joinUsRefresh.finishLoadMore();
                }

            }

            @Override
            public void onError(String code, String msg) {

            }

            @Override
            public void onFailure(String msg) {

            }

            @Override
            public void onLoading() {

            }

            @Override
            public void onNetworkDisable() {

            }

            @Override
            public void onReLogin() {

            }

            @Override
            public void onVerification(String msg) {

            }

        },1,mPage,false,2);
    }
    /**
     * Sticky main-thread subscriber: an event posted earlier is delivered at register time, and it
     * reloads the list from page 1.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void ReonRefresh(FundEvent_One event) {
        mPage = 1;
        listm.clear();
        if (mLuckgetFL_Adapter != null) mLuckgetFL_Adapter.notifyDataSetChanged();
        LuckOpenList();
    }
    /**
     * Backs the adapter: the refresh paths clear it, and each reply fills it.
     */
    private List<LuckRecordList_Bean.Data.Inner> listm=new ArrayList<>();
    private void initList() {
        mLinearLayoutManager = new LinearLayoutManager(getActivity());
        joinUsList.setLayoutManager(mLinearLayoutManager);
        // Added only once per fragment instance, so spacing does not stack.
        if (mItemDecoration == null) {
            mItemDecoration = new ListItemDecoration();
            mItemDecoration.setTopSpace(getResources().getDimensionPixelSize(R.dimen.dp_2))
                    .setStart(0);
            joinUsList.addItemDecoration(mItemDecoration);
        }
        LinearLayoutManager mInviteListLayoutManager = new LinearLayoutManager(getActivity());;
        mInviteListLayoutManager.setOrientation(RecyclerView.VERTICAL);
        // Replaces the layout manager set at the top of this method.
        joinUsList.setLayoutManager(mInviteListLayoutManager);
        // The adapter is built over listm, and each change to listm is followed by
        // notifyDataSetChanged.
        mLuckgetFL_Adapter =new LuckgetFL_Adapter(getActivity(),listm);

        joinUsList.setAdapter(mLuckgetFL_Adapter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_get_fl_list;

    }

}
