/*
 * Shows the user's joined-group records in a paged, pull-to-refresh list under a fixed banner
 * text. onCreateView registers for sticky FundEvent posts, builds the adapter in initList and
 * loads page 1. Pull-to-refresh, load-more and a FundEvent each set mPage and then call initData.
 * The fragment and its LuckInviteRecordAdapter share the one mmLuckRecordList_Bean list, so each
 * change to that list is followed by notifyDataSetChanged.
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
import com.wd.tlppbuying.ui.adapter.LuckInviteRecordAdapter;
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
 * 查看订单界面
 */
public  class Luck_OrderFragment_invite extends BaseFragment {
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


     private LinearLayoutManager mLinearLayoutManager;
     private ListItemDecoration mItemDecoration;

     private ListItemDecoration mMoreItemDecoration;
     private List<Order_ItemBean> mOrderBeans =new ArrayList<>();
     int itemid=0;

     /**
      * Page sent with each LuckRecord request. It is reset to 1 by a refresh or a FundEvent and
      * raised by one per load-more, so two load-mores after a refresh ask for page 3.
      */
     private int mPage = 1;
     private boolean mIsLoadMore = true;
     private LuckInviteRecordAdapter mLuckRecordAdapter;

     private List<LuckRecordList_Bean.Data.Inner> mmLuckRecordList_Bean= new ArrayList<>();


     public Luck_OrderFragment_invite(int id) {
      itemid=id;
     }

     /**
      * Android re-creates fragments through a public no-argument constructor, and that path leaves
      * itemid at 0.
      */
     public Luck_OrderFragment_invite() {
     }

     @Override
     protected int getLayoutId() {
          return R.layout.fragment_make_money_list;
     }

     @Override
     protected void onCreateView() {
          // Registration comes before initList, and EventBus hands over a sticky FundEvent during
          // register, so ReonRefresh can run while the adapter is still null.
          EventBus.getDefault().register(this);
          initList();
          initData();
          rl_makemoney_1.setVisibility(View.VISIBLE);
          txt_title_content.setText("未拼到商品，原路实时退款并赠送红包");
          joinUsRefresh.setOnRefreshListener(new OnRefreshListener() {
               @Override
               public void onRefresh(@NonNull RefreshLayout refreshLayout) {
               // Clearing and notifying before the request keeps the RecyclerView from showing the
               // old rows while page 1 loads.
               mPage=1;
               mmLuckRecordList_Bean.clear();
               mLuckRecordAdapter.notifyDataSetChanged();
                    initData();
               }
          });
          joinUsRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
               @Override
               public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                   // The page is raised before the request, and the error callbacks in initData
                   // leave it raised.
                   mPage++;
                   initData();
               }
          });

     }
     /**
      * Runs on the main thread for each FundEvent, including one posted before this fragment
      * registered, and reloads from page 1.
      */
     @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
     public void ReonRefresh(FundEvent event){
          mPage=1;
          mmLuckRecordList_Bean.clear();
          if (mLuckRecordAdapter != null) mLuckRecordAdapter.notifyDataSetChanged();
          initData();
     }

     private void initData() {
          Log.e("数据在家","1111");
        // Joined groups, as Luck_OrderFragment asks them.
        OkhttpUtils.LuckRecord(new LuckRecordBeanP() {
            @Override
            public void onSuccess(LuckRecordList_Bean bean) {
                // Any exception here, for example from a null data part of the response, is
                // swallowed and leaves the list and views as they were.
                try {
                    // A page 1 response always starts from an empty list. When both a refresh and
                    // a FundEvent request page 1, the later response replaces the earlier one
                    // instead of doubling the rows.
                    if (mPage == 1) {
                        mmLuckRecordList_Bean.clear();
                    }
                    // An empty page shows the empty image only on page 1. An empty later page,
                    // such as page 4 after three full ones, keeps the list and its rows unchanged.
                    if (bean.getData().getData().size() > 0) {
                        joinUsList.setVisibility(View.VISIBLE);
                        img_enpty.setVisibility(View.GONE);
                        mmLuckRecordList_Bean.addAll(bean.getData().getData());
                    } else if (mPage == 1) {
                        joinUsList.setVisibility(View.GONE);
                        img_enpty.setVisibility(View.VISIBLE);
                    }
                    mLuckRecordAdapter.notifyDataSetChanged();
                } catch (Exception e) {
                }
            }

            @Override
            public void onFinish() {
                if (joinUsRefresh != null) {
                    joinUsRefresh.finishLoadMore();
                    joinUsRefresh.finishRefresh();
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
          // The null guard means the dp_10 top gap is added only once, so calling initList again
          // does not stack a second gap per item.
          if(mItemDecoration == null) {
               mItemDecoration = new ListItemDecoration();
               mItemDecoration.setTopSpace(getResources().getDimensionPixelSize(R.dimen.dp_10))
                       .setStart(0);
               joinUsList.addItemDecoration(mItemDecoration);
          }

          ((DefaultItemAnimator) joinUsList.getItemAnimator()).setSupportsChangeAnimations(false);
          mLuckRecordAdapter = new LuckInviteRecordAdapter(getActivity(),mmLuckRecordList_Bean,1);
          joinUsList.setAdapter(mLuckRecordAdapter);
     }
}
