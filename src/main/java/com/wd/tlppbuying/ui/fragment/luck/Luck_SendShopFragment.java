/*
 * Shows a paged, pull-to-refresh list of invite records, each with a live countdown, and lets the
 * user share an item. onCreateView registers for refresh events, builds the list and fetches page
 * 1. Refresh, load-more and a FundEvent_One all go through LuckOpenList, which fills listm and
 * listtimer from the reply. A background thread posts to handler once a second, and handler lowers
 * every countdown in listtimer by one and passes the list to the adapter. The adapter's share
 * click calls Share, which opens the share panel for that row's item.
 */
package com.wd.tlppbuying.ui.fragment.luck;

import android.os.Handler;
import android.os.Message;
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
import com.wd.tlppbuying.http.api.bean.LuckOInviteList_Bean;
import com.wd.tlppbuying.http.api.bean.LuckRecordList_Bean;
import com.wd.tlppbuying.http.api.bean.Order_ItemBean;
import com.wd.tlppbuying.http.api.persenter.impl.LuckInviteBeanP;
import com.wd.tlppbuying.ui.adapter.LuckMe_Adapter;
import com.wd.tlppbuying.ui.fragment.base.BaseFragment;
import com.wd.tlppbuying.utils.Okhttp.OkhttpUtils;
import com.wd.tlppbuying.utils.eventbus.event.FundEvent_One;
import com.wd.tlppbuying.utils.recycler.ListItemDecoration;
import com.wd.tlppbuying.utils.share.OneKeyShareUtils;
import com.wd.tlppbuying.utils.share.ShareInfo;
import com.wd.tlppbuying.utils.share.ShareListener;
import com.wd.tlppbuying.utils.sp.SpHelperUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class Luck_SendShopFragment extends BaseFragment{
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
    LuckMe_Adapter mLuckMe_Adapter;
    private List<Order_ItemBean> mOrderBeans = new ArrayList<>();
    /**
     * One-based page of the next request: refresh and the event reset it to 1, and load-more adds
     * one.
     */
    private int mPage = 1;
    private boolean mIsLoadMore = true;
    private List<LuckRecordList_Bean.Data.Inner> mmLuckRecordList_Bean = new ArrayList();

   public Luck_SendShopFragment(){
    }

   public Luck_SendShopFragment(int itemid){
        this.itemid=itemid;
    }




    @Override
    protected void onCreateView() {
        // Registering before initList means a sticky FundEvent_One can reach ReonRefresh while
        // mLuckMe_Adapter is still null, which is why that method checks it.
        super.onCreateView();
        EventBus.getDefault().register(this);
        initList();
        LuckOpenList();
        rl_makemoney.setVisibility(View.VISIBLE);
        txt_title_content.setText("完成邀请任务！即可获得【红包/补贴】");
        // 刷新监听
        joinUsRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Clearing listm here empties the list before the reply comes back. onSuccess
                // clears it again for page 1, so that reply replaces the list rather than adding
                // to it.
                mPage = 1;
                listm.clear();
                mLuckMe_Adapter.notifyDataSetChanged();
                LuckOpenList();
            }
        });
        //加载更多
        joinUsRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
               // Asks for the next page; onSuccess appends its items below the ones already shown.
               mPage=mPage+1;
                LuckOpenList();
            }
        });

    }
    private void LuckOpenList() {
        // mPage is passed as the page when the request starts, but onSuccess reads mPage again
        // when the reply arrives.
        OkhttpUtils.LuckInviteRecord(new LuckInviteBeanP() {
            @Override
            public void onSuccess(LuckOInviteList_Bean bean) {
                try {
                    // The reply can arrive after unbind, when the ViewBinding has set these fields
                    // to null; the response is then dropped.
                    if (joinUsList == null || img_enpty == null) {
                        return;
                    }
                    // A page-1 reply empties both lists, so listtimer stays in step with listm
                    // index by index.
                    if (mPage==1){
                        listm.clear();
                        listtimer.clear();
                    }
                    joinUsList.setVisibility(View.VISIBLE);
                    // Only an empty first page shows the empty image. An empty later page takes
                    // the else branch, appends nothing and keeps the list shown.
                    if (bean.getData().getData().size()==0&&mPage==1){
                        joinUsList.setVisibility(View.GONE);
                        img_enpty.setVisibility(View.VISIBLE);
                    }else{
                        joinUsList.setVisibility(View.VISIBLE);
                        img_enpty.setVisibility(View.GONE);

                        listm.addAll(bean.getData().getData());

                        // Adds one countdown per new item, in the same order as listm, so index i
                        // of listtimer belongs to item i.
                        for (int i = 0; i <bean.getData().getData().size() ; i++) {
                            listtimer.add(bean.getData().getData().get(i).getInviteDeadlineSeconds());

                        }
                        // The ticker starts with the first non-empty reply, and the isAlive check
                        // keeps later replies from starting it a second time.
                        if (!thread.isAlive()){
                            thread.start();
                        }
                        mLuckMe_Adapter.notifyDataSetChanged();
                    }





                }catch (Exception e){
                    Log.e("发生错误",e.toString());
                }
            }

            @Override
            public void onFinish() {
                // This runs for both kinds of request, so it ends the refresh indicator and the
                // load-more indicator alike. The null check covers a reply that arrives after
                // unbind.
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

        }, mPage);
    }
    /**
     * Sticky main-thread subscriber: an event posted before register is delivered during register,
     * and it reloads the list from page 1.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void ReonRefresh(FundEvent_One event) {
        mPage = 1;
        listm.clear();
        if (mLuckMe_Adapter != null) mLuckMe_Adapter.notifyDataSetChanged();
        LuckOpenList();
    }
    /**
     * Handler() binds to the Looper of the thread that creates this fragment, so handleMessage
     * runs there and not on the ticker thread.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            // Every countdown drops by one per message. For example, listtimer [60, 5] becomes
            // [59, 4] after one tick, and the adapter then receives the updated list.
            if (listtimer.size()>0) {
                for (int j = 0; j < listtimer.size(); j++) {
                    listtimer.set(j,listtimer.get(j)-1);
                    mLuckMe_Adapter.setTimer(listtimer);

                }
            }
        }
    };
   /**
    * volatile so that the ticker thread sees the write onDestroy makes on the main thread. The
    * loop then ends after at most one more sleep.
    */
   private volatile boolean OpenTimer =true;
    Thread thread = new Thread(new Runnable(){
        @Override
        public void run() {
            // Each pass sleeps one second and then posts one empty message. An interrupt is
            // printed and the loop goes on.
            while (OpenTimer){
                try {
                    //多长时间运行一次
                    Thread.sleep(1000);
                    handler.sendEmptyMessage(1);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }
    });

    /**
     * Ends the ticker's loop with the fragment. A Thread cannot be started again, so it is not
     * stopped earlier.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        OpenTimer = false;
    }

    /**
     * Backs the adapter: the refresh paths clear it, and onSuccess appends each page's items.
     */
    private List<LuckOInviteList_Bean.Data.Inner> listm=new ArrayList<>();
    /**
     * Seconds left for each item in listm, lowered once a second by handler.
     */
    private List<Integer> listtimer =new ArrayList<>();
    private void initList() {
        mLinearLayoutManager = new LinearLayoutManager(getActivity());
        joinUsList.setLayoutManager(mLinearLayoutManager);
        // The decoration is added only while none exists, so repeated calls do not stack spacing.
        if (mItemDecoration == null) {
            mItemDecoration = new ListItemDecoration();
            mItemDecoration.setTopSpace(getResources().getDimensionPixelSize(R.dimen.dp_2))
                    .setStart(0);
            joinUsList.addItemDecoration(mItemDecoration);
        }
        LinearLayoutManager mInviteListLayoutManager = new LinearLayoutManager(getActivity());;
        mInviteListLayoutManager.setOrientation(RecyclerView.VERTICAL);
        // This vertical manager replaces the one set at the top of this method.
        joinUsList.setLayoutManager(mInviteListLayoutManager);
        // A row's share click comes back here with that row's item id, invite id and image URL.
        mLuckMe_Adapter =new LuckMe_Adapter(getActivity(),listm,new LuckMe_Adapter.setClickShare() {
            @Override
            public void Share(int itemId,int inviteId,String imgUrl) {

                Luck_SendShopFragment.this.Share(itemId,inviteId,imgUrl);

            }
        });

        joinUsList.setAdapter(mLuckMe_Adapter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_make_money_list;

    }
    /**
     * Builds the share path from itemId, inviteId and the stored userhash, which is empty if none
     * is stored. For example, itemId 5 and inviteId 9 give "...?itemId=5&inviteId=9&userHash=...".
     * imgUrl is used as the image URL.
     */
    private void Share(int itemId,int inviteId,String imgUrl){
        // Besides the per-item path, the share info carries a fixed platform, fixed text and a
        // bundled image. Every ShareListener callback below is empty, so no outcome of the share
        // changes this screen.
        ShareInfo shareInfo = new ShareInfo.Builder()
                .setPlatform("share_wx")
                .setIsred(true)
                .setContent("有钱一起赚！拼团获得红包！秒提秒到！")
                .setTitle(getString(R.string.app_name))
                .setPath("packageB/pages/earnDetail/earnDetail?itemId="+itemId+""+"&inviteId="+inviteId+""+"&userHash="+SpHelperUtils.getInstance().get("userhash", ""))
                .setShareImgID(R.mipmap.red_bag_share_bg)
                .setShareImgUrl(imgUrl)
                .buid();
        OneKeyShareUtils.getInstance().shareShow(getActivity(), shareInfo, new ShareListener() {
            @Override
            public void onShareSuccess(String msg) {

            }

            @Override
            public void onShareCancel(String msg) {

            }

            @Override
            public void onShareError(String msg) {

            }

            @Override
            public void onShareMy() {

            }
        });
    }
}
