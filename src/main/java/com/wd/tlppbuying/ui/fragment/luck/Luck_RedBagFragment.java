/*
 * Lists the user's invite-task red bags in a paged, pull-to-refresh list and lets the user claim
 * them. Pull-to-refresh, load-more, onRefresh and a sticky FundEvent_Two each set mPage and call
 * initData, whose success handler fills the list shared with Luck_RedAdapter. getSign opens an
 * invite dialog whose button claims through RedSignPImpl, and getred claims by key through
 * GetLuckRed; both claims clear the list and reload page 1. The UMeng callbacks on shareListener
 * call ShareToRed, and its success dismisses the invite dialog from the last DrawSign.
 */
package com.wd.tlppbuying.ui.fragment.luck;

import android.app.Dialog;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.wd.tlppbuying.R;
import com.wd.tlppbuying.http.api.bean.LuckRed_Bean;
import com.wd.tlppbuying.http.api.bean.RedBag_InfoBean;
import com.wd.tlppbuying.http.api.bean.base.BaseBean;
import com.wd.tlppbuying.http.api.persenter.RedInfoP;
import com.wd.tlppbuying.http.api.persenter.impl.BackBeanBeanP;
import com.wd.tlppbuying.http.api.persenter.impl.LuckRedBeanP;
import com.wd.tlppbuying.http.api.persenter.impl.RedSignPImpl;
import com.wd.tlppbuying.ui.adapter.JoinAdapter;
import com.wd.tlppbuying.ui.adapter.Luck_RedAdapter;
import com.wd.tlppbuying.ui.callback.OnInvitePersonListener;
import com.wd.tlppbuying.ui.dialog.LuckInvitecircleDialog;
import com.wd.tlppbuying.ui.dialog.Vip2_Dialog;
import com.wd.tlppbuying.ui.fragment.base.BaseFragment;
import com.wd.tlppbuying.utils.Okhttp.OkhttpUtils;
import com.wd.tlppbuying.utils.eventbus.event.FundEvent_Two;
import com.wd.tlppbuying.utils.progress.ProgressDialogUtils;
import com.wd.tlppbuying.utils.recycler.ListItemDecoration;
import com.wd.tlppbuying.utils.sp.SpHelperUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Luck_RedAdapter receives this fragment in initList as its getRed callback.
 */
public class Luck_RedBagFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, JoinAdapter.Sign, Luck_RedAdapter.getRed {

     @BindView(R.id.money_list)
     RecyclerView joinUsList;
     @BindView(R.id.money_refresh)
     SmartRefreshLayout joinUsRefresh;
     @BindView(R.id.rl_makemoney)
     LinearLayout rl_makemoney;
     @BindView(R.id.img_enpty)
     ImageView img_enpty;
     @BindView(R.id.txt_title_content)
     TextView txt_title_content;


     private LinearLayoutManager mLinearLayoutManager;
     private ListItemDecoration mItemDecoration;

     private ListItemDecoration mMoreItemDecoration;
     /**
      * Page requested by initData. It is reset to 1 by a refresh, a FundEvent_Two or a successful
      * claim, raised by load-more, and lowered again when a load-more fails. For example, a failed
      * load of page 3 leaves mPage at 2.
      */
     private int mPage = 1;
     private boolean mIsLoadMore = true;
     private Luck_RedAdapter mLuck_RedAdapter;
     /**
      * Replaced on each DrawSign call, and initPrice dismisses whichever dialog was built last.
      */
     LuckInvitecircleDialog mLuckInvitecircleDialog;

     /**
      * Shared with Luck_RedAdapter, so it is changed in place and each change is followed by
      * notifyDataSetChanged.
      */
     List<LuckRed_Bean.Data.InnerData> list=new ArrayList<>();

     Vip2_Dialog vip2_dialog=null;

     @Override
     protected int getLayoutId() {
          return R.layout.fragment_make_money_list;
     }
     @Override
     protected void onCreateView() {
          super.onCreateView();

          // Registering before initList means a sticky FundEvent_Two can reach ReonRefresh during
          // register, before the adapter exists; this is why ReonRefresh checks for null.
          EventBus.getDefault().register(this);
          rl_makemoney.setVisibility(View.VISIBLE);
          txt_title_content.setText("完成邀请任务！即可获得【红包/补贴】");
          initList();
          initData();
          joinUsRefresh.setOnRefreshListener(new OnRefreshListener() {
               @Override
               public void onRefresh(@NonNull RefreshLayout refreshLayout) {

                    // Clearing and notifying first makes the old rows disappear while page 1
                    // loads.
                    mPage=1;
                    list.clear();
                    mLuck_RedAdapter.notifyDataSetChanged();
                    initData();
               }
          });
          joinUsRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
               @Override
               public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                    // Raised before the request, and initData's error callbacks step it back if
                    // that page fails.
                    mPage++;
                    initData();
               }
          });

     }
     /**
      * Main-thread handler for each FundEvent_Two, including one posted before registration. It
      * reloads from page 1.
      */
     @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
     public void ReonRefresh(FundEvent_Two event){

          mPage=1;
          list.clear();
          if (mLuck_RedAdapter != null) mLuck_RedAdapter.notifyDataSetChanged();
          initData();
     }

     /**
      * Fetches page mPage through OkhttpUtils.LuckRed. Success updates the list, and error,
      * failure or no network roll back a load-more page.
      */
     private void initData() {
          Log.e("数据在家2","1111");
          OkhttpUtils.LuckRed(new LuckRedBeanP() {
               @Override
               public void onSuccess(LuckRed_Bean bean) {
                    try {
                         // Skips the update when the views are already unbound, for example when
                         // the response arrives after the fragment's view was destroyed.
                         if(joinUsList!=null&&img_enpty!=null) {
                              // Only an empty page 1 shows the empty image. An empty later page
                              // takes the else branch, appends nothing and keeps the list visible,
                              // so page 3 with no items after two full pages still shows those
                              // rows.
                              if (bean.getData().getData().size() == 0 && mPage == 1) {
                                   img_enpty.setVisibility(View.VISIBLE);
                                   joinUsList.setVisibility(View.GONE);
                              } else {
                                   // Page 1 replaces the list instead of appending, so two
                                   // overlapping page 1 reloads leave one copy of the rows.
                                   if (mPage == 1) {
                                        list.clear();
                                   }
                                   list.addAll(bean.getData().getData());
                                   img_enpty.setVisibility(View.GONE);
                                   joinUsList.setVisibility(View.VISIBLE);
                                   mLuck_RedAdapter.notifyDataSetChanged();

                              }
                         }
                    }catch (Exception e){

                    }



               }

               @Override
               public void onLoading() {

               }

               @Override
               public void onReLogin() {

               }

               @Override
               public void onFinish() {
                    // One handler ends both spinners, whichever one started the request. The null
                    // check covers a callback that arrives after unbinding.
                    if(joinUsRefresh!=null){
                         joinUsRefresh.finishLoadMore();
                         joinUsRefresh.finishRefresh();
                    }

               }

               // A failed load-more gives its page back, so the next load-more asks for it again.
               @Override
               public void onError(String code, String msg) {
                    if (mPage > 1) mPage--;
               }

               @Override
               public void onNetworkDisable() {
                    if (mPage > 1) mPage--;
               }

               @Override
               public void onFailure(String e) {
                    if (mPage > 1) mPage--;
               }

               @Override
               public void onVerification(String msg) {

               }
          }, mPage,2);
     }

     private void initList() {
          mLinearLayoutManager = new LinearLayoutManager(getActivity());
          joinUsList.setLayoutManager(mLinearLayoutManager);
          // The guard adds the dp_10 top spacing only once, even if initList runs again.
          if(mItemDecoration == null) {
               mItemDecoration = new ListItemDecoration();
               mItemDecoration.setTopSpace(getResources().getDimensionPixelSize(R.dimen.dp_10))
                       .setStart(0);
               joinUsList.addItemDecoration(mItemDecoration);
          }

          ((DefaultItemAnimator) joinUsList.getItemAnimator()).setSupportsChangeAnimations(false);
          // The adapter gets the same list object and this fragment as its getRed callback.
          mLuck_RedAdapter = new Luck_RedAdapter(getActivity(), list,  Luck_RedBagFragment.this,1);
          joinUsList.setAdapter(mLuck_RedAdapter);
     }
     /**
      * Builds and shows a new invite dialog. Its onInvite shows a progress dialog, builds
      * RedSignPImpl with counts and calls onOpenRedBag on it.
      */
     private void DrawSign(int counts) {
          mLuckInvitecircleDialog=new LuckInvitecircleDialog(getActivity(),new OnInvitePersonListener(){
               @Override
               public void shareDialog() {
               }

               @Override
               public void onInvite(Dialog dialog) {
                    ProgressDialogUtils.buildProgressDialog(getActivity(),"正在领取");
                         new RedSignPImpl(getActivity(),new RedInfoP() {
                              @Override
                              public void onLoading() {

                              }

                              @Override
                              public void onReLogin() {

                              }

                              @Override
                              public void onFinish() {

                              }

                              @Override
                              public void onError(String code, String msg) {
                                   Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
                                   // The progress dialog opened in onInvite is closed on error, on
                                   // failure and without a network.
                                   ProgressDialogUtils.cancelProgressDialog();
                              }

                              @Override
                              public void onNetworkDisable() {
                                   ProgressDialogUtils.cancelProgressDialog();
                                   Toast.makeText(getActivity(), getString(R.string.net_work_error), Toast.LENGTH_SHORT).show();
                              }

                              @Override
                              public void onFailure(String e) {
                                   ProgressDialogUtils.cancelProgressDialog();
                                   Toast.makeText(getActivity(), e, Toast.LENGTH_SHORT).show();
                              }

                              @Override
                              public void onVerification(String msg) {

                              }

                              @Override
                              public void onSuccess(RedBag_InfoBean bean) {
                                   // Back to page 1 for the reload, as the claim does.
                                   list.clear();
                                   mLuck_RedAdapter.notifyDataSetChanged();
                                   mPage=1;
                                   ProgressDialogUtils.cancelProgressDialog();
                                   Toast.makeText(getActivity(), "领取成功", Toast.LENGTH_SHORT).show();
                                   // Reloads page 1 into the list that was just cleared.
                                   initData();
                              }

                              @Override
                              public void onOpenRedBag() {

                              }
                         },counts).onOpenRedBag();
               }
          });
          mLuckInvitecircleDialog.show();
     }

     /**
      * SwipeRefreshLayout callback that resets to page 1, clears the list and reloads. The adapter
      * is notified once a response with items reaches initData's success handler.
      */
     @Override
     public void onRefresh() {
          mPage=1;
          list.clear();
          initData();
     }

     /**
      * Passes counts unchanged to DrawSign, which hands it to RedSignPImpl.
      */
     @Override
     public void getSign(int counts) {
          DrawSign( counts);
     }

     @Override
     public void getDraw(int position) {

     }

     /**
      * Both branches of the "vip" check send the same GetLuckRed request for redkey and handle
      * success the same way: clear the list, return to page 1, show a toast and reload. Failures
      * of any kind are ignored and leave the list as it is.
      */
     @Override
     public void getred(int redkey) {
          if((SpHelperUtils.getInstance().get("vip", "0").toString()).equals("1")){
               OkhttpUtils.GetLuckRed(new BackBeanBeanP() {

                    @Override
                    public void onLoading() {

                    }

                    @Override
                    public void onReLogin() {

                    }

                    @Override
                    public void onFinish() {

                    }

                    @Override
                    public void onError(String code, String msg) {

                    }

                    @Override
                    public void onNetworkDisable() {

                    }

                    @Override
                    public void onFailure(String e) {

                    }

                    @Override
                    public void onVerification(String msg) {

                    }

                    @Override
                    public void onSuccess(BaseBean bean) {
                         list.clear();
                         mLuck_RedAdapter.notifyDataSetChanged();
                         mPage=1;
                         Toast.makeText(getActivity(), "领取成功", Toast.LENGTH_SHORT).show();
                         initData();
                    }
               },redkey);
          }else {
               OkhttpUtils.GetLuckRed(new BackBeanBeanP() {

                    @Override
                    public void onLoading() {

                    }

                    @Override
                    public void onReLogin() {

                    }

                    @Override
                    public void onFinish() {

                    }

                    @Override
                    public void onError(String code, String msg) {

                    }

                    @Override
                    public void onNetworkDisable() {

                    }

                    @Override
                    public void onFailure(String e) {

                    }

                    @Override
                    public void onVerification(String msg) {

                    }

                    @Override
                    public void onSuccess(BaseBean bean) {
                         list.clear();
                         mLuck_RedAdapter.notifyDataSetChanged();
                         mPage=1;
                         Toast.makeText(getActivity(), "领取成功", Toast.LENGTH_SHORT).show();
                         initData();
                    }
               },redkey);
          }

     }
     /**
      * Every share callback (start, result, error or cancel) calls initPrice, so a share that
      * reports both a start and a result sends ShareToRed twice.
      */
     UMShareListener shareListener = new UMShareListener() {
          @Override
          public void onStart(SHARE_MEDIA platform) {
               initPrice();
          }

          @Override
          public void onResult(SHARE_MEDIA platform) {
               initPrice();
          }

          @Override
          public void onError(SHARE_MEDIA platform, Throwable t) {
               initPrice();
          }

          @Override
          public void onCancel(SHARE_MEDIA platform) {
               initPrice();
          }
     };
     /**
      * Sends ShareToRed and dismisses the dialog from the latest DrawSign only on success; every
      * other outcome leaves the dialog open.
      */
     private void initPrice(){
          OkhttpUtils.ShareToRed(new BackBeanBeanP() {

               @Override
               public void onLoading() {

               }

               @Override
               public void onReLogin() {

               }

               @Override
               public void onFinish() {

               }

               @Override
               public void onError(String code, String msg) {

               }

               @Override
               public void onNetworkDisable() {

               }

               @Override
               public void onFailure(String e) {

               }

               @Override
               public void onVerification(String msg) {

               }

               @Override
               public void onSuccess(BaseBean bean) {
                    // mLuckInvitecircleDialog is set only by DrawSign, so this step depends on a
                    // DrawSign call having come first.
                    mLuckInvitecircleDialog.dismiss();
               }
          });
     }
}
