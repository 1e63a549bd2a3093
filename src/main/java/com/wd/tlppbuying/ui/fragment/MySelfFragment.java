/*
 * Shows the account tab: a two-column list whose adapter gets the user profile and fund data, plus
 * pull-to-refresh and a back-to-top button. Loading runs through initInfo and SerchPersonFund,
 * which fire on creation, when the fragment is shown again, on a login event and on a refresh
 * event. Both push their results into mMyselfAdapter, so initList must run first. initInfo also
 * caches profile and VIP fields in SpHelperUtils and posts the profile as a sticky event. It may
 * open a lucky-draw dialog or a VIP-expired dialog, each at most once per fragment instance. The
 * adapter calls back through OnMyselfToolsListener, and most targets first check the stored
 * "gtt_token" and send the user to login when it is empty.
 */
package com.wd.tlppbuying.ui.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.wd.tlppbuying.R;
import com.wd.tlppbuying.http.api.bean.Home_ShopItemBean;
import com.wd.tlppbuying.http.api.bean.Info_Bean;
import com.wd.tlppbuying.http.api.bean.Personinfo_Bean;
import com.wd.tlppbuying.http.api.bean.RedBag_InfoBean;
import com.wd.tlppbuying.http.api.bean.Share_ImgBean;
import com.wd.tlppbuying.http.api.persenter.RedInfoP;
import com.wd.tlppbuying.http.api.persenter.impl.InfoPImpl;
import com.wd.tlppbuying.http.api.persenter.impl.PersoninfoBeanP;
import com.wd.tlppbuying.http.api.persenter.impl.RedInfoPImpl;
import com.wd.tlppbuying.http.api.view.InfoV;
import com.wd.tlppbuying.ui.activity.AddressActivity;
import com.wd.tlppbuying.ui.activity.ErrorBackActivity;
import com.wd.tlppbuying.ui.activity.LuckSellServerActivity;
import com.wd.tlppbuying.ui.activity.TeamIncomeActivity;
import com.wd.tlppbuying.ui.activity.MySelfInfoActivity;
import com.wd.tlppbuying.ui.activity.OrderActivity;
import com.wd.tlppbuying.ui.activity.SettingActivity;
import com.wd.tlppbuying.ui.activity.VipActivity;
import com.wd.tlppbuying.ui.activity.WithdrawActivity;
import com.wd.tlppbuying.ui.adapter.MyselfAdapter;
import com.wd.tlppbuying.ui.callback.OnInvitePersonListener;
import com.wd.tlppbuying.ui.callback.OnMyselfToolsListener;
import com.wd.tlppbuying.ui.callback.OnSharePlatformListener;
import com.wd.tlppbuying.ui.dialog.ChangePaperDialog;
import com.wd.tlppbuying.ui.dialog.ShareDialog;
import com.wd.tlppbuying.ui.dialog.Vip2_Dialog;
import com.wd.tlppbuying.ui.dialog.VipDialog;
import com.wd.tlppbuying.ui.fragment.base.BaseFragment;
import com.wd.tlppbuying.utils.Okhttp.OkhttpUtils;
import com.wd.tlppbuying.utils.activity.ActivityManager;
import com.wd.tlppbuying.utils.device.DeviceUtils;
import com.wd.tlppbuying.utils.eventbus.BindEventBus;
import com.wd.tlppbuying.utils.eventbus.event.LoginSuccessEvent;
import com.wd.tlppbuying.utils.eventbus.event.MainIndexEvent;
import com.wd.tlppbuying.utils.eventbus.event.MakeMoneyIndexEvent;
import com.wd.tlppbuying.utils.eventbus.event.OrderTypeEvent;
import com.wd.tlppbuying.utils.eventbus.event.ReFreshEvent;
import com.wd.tlppbuying.utils.eventbus.event.UserInfoEvent;
import com.wd.tlppbuying.utils.log.LogUtils;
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

/**
 * 我的 首页
 */
@BindEventBus
public class MySelfFragment extends BaseFragment implements
        SwipeRefreshLayout.OnRefreshListener, OnMyselfToolsListener {

    /**
     * Two-column grid that the adapter fills; bound by MySelfFragment_ViewBinding.
     */
    @BindView(R.id.myself_list)
    RecyclerView myselfList;

    /**
     * Its spinner is stopped by every finishing callback of the profile request.
     */
    @BindView(R.id.myself_refresh)
    SwipeRefreshLayout myselfRefresh;

    /**
     * Shown only after the list has scrolled at least one screen height, and scrolls the list to
     * the top when tapped.
     */
    @BindView(R.id.myself_to_top)
    ImageView myselfToTop;

    /**
     * Built in initList; both network callbacks write into it, so it must exist before any request
     * is sent.
     */
    private MyselfAdapter mMyselfAdapter;

    private ListItemDecoration mItemDecoration;

    /**
     * Null until the first successful profile request; the adapter is built with this initial
     * value.
     */
    private Info_Bean mInfoBean;

    /**
     * Stays empty in this class and is handed to the adapter as its shop list.
     */
    private List<Home_ShopItemBean> mShopBeans = new ArrayList<>();


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_myself;
    }

    /**
     * initList must come first, because both requests deliver their results to mMyselfAdapter.
     */
    @Override
    protected void onCreateView() {
        initList();
        initInfo();
        SerchPersonFund();


    }

    /**
     * Set only by the sticky share-image event; Share reads its share_other image and sends no
     * image when this is still null.
     */
    private Share_ImgBean.ImgBean imgBean;
    /**
     * Reloads profile and funds each time the fragment becomes visible again, for example on a tab
     * switch.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        if (!hidden){
            initInfo();
            SerchPersonFund();

        }
    }

    /**
     * Sticky, so a login that happened before this fragment registered is still delivered. It is
     * removed afterwards so later registrations do not reload again.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void getLoginSuccessEvent(LoginSuccessEvent event) {
        if (event.isSuccess()) {
            initInfo();
            SerchPersonFund();

        }
        // Runs even when the login failed, so a failed event is consumed as well.
        EventBus.getDefault().removeStickyEvent(event);
    }

    /**
     * This sticky event is not removed here, so EventBus keeps delivering the last one to new
     * registrations.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void ReFreshEvent(ReFreshEvent event) {
        initInfo();
        SerchPersonFund();
    }
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void getShareImgEvent(Share_ImgBean.ImgBean event) {
        imgBean=event;
    }
    /**
     * Fetches fund data and hands it to the adapter. Unlike initInfo it does not check the token
     * first, and every callback except onSuccess is empty.
     */
    private void SerchPersonFund() {
        OkhttpUtils.Personinfo(new PersoninfoBeanP() {
            @Override
            public void onSuccess(Personinfo_Bean bean) {
                mMyselfAdapter.SetFund(bean);
            }

            @Override
            public void onReLogin() {

            }

            @Override
            public void onVerification(String message) {

            }

            @Override
            public void onError(String code, String message) {

            }

            @Override
            public void onNetworkDisable() {

            }

            @Override
            public void onLoading() {

            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onFailure(String message) {

            }
        });
    }

    /**
     * Gates showLuckPan. It starts at 1, becomes 2 on the first popup flag, and then blocks every
     * later popup.
     */
    private int COUNTER=1;
    /**
     * Created lazily on the first showLuckPan call and reused after that.
     */
    private ChangePaperDialog mLuckPanDialog =null;
    /**
     * Without a stored token no request is sent, so the refresh spinner is not stopped here.
     */
    private void initInfo() {
        if (!SpHelperUtils.getInstance().get("gtt_token", "").equals("")) {
            new InfoPImpl(getActivity(), new InfoV() {
                @Override
                public void onNetworkDisable() {
                    Toast.makeText(getActivity(), getString(R.string.net_work_error), Toast.LENGTH_SHORT).show();
                    myselfRefresh.setRefreshing(false);
                }

                @Override
                public void onSuccess(Info_Bean bean) {
                    LogUtils.d("gtt_tag", "onSuccess: " + bean.toString());
                    mInfoBean = bean;
                    // Sticky so screens opened later can still read the latest profile.
                    EventBus.getDefault().postSticky(mInfoBean);
                    mMyselfAdapter.changeTopData(bean);
                    myselfRefresh.setRefreshing(false);
                    // These cached values are read elsewhere through SpHelperUtils; "userhash"
                    // also goes into the share path in Share.
                    SpHelperUtils.getInstance().put("userprice", bean.getData().getGroupFailedMsg());
                    SpHelperUtils.getInstance().put("userimg",bean.getData().getUserImg()); //头像
                    SpHelperUtils.getInstance().put("username",bean.getData().getUserName());//昵称
                    SpHelperUtils.getInstance().put("userhash",bean.getData().getUserHash());//小程序跳转
                    // The server popup flag marks the user with "usernew" = "0" every time, but
                    // the dialog opens only while COUNTER is 1.
                    if (bean.getData().isPopup()){
                        SpHelperUtils.getInstance().put("usernew","0");
                        if (COUNTER==1){
                            COUNTER++;
                            showLuckPan();
                        }

                    }
                    // Without VIP info none of the "vip" keys are written, so earlier stored
                    // values stay.
                    if (bean.getData().getVipInfo()==null){
                        return;

                    }else {
                        // Expired case: a deadline exists but the membership is not valid.
                        // VIP_COUNTER lets this through once (1 → 2). On the next expired response
                        // 2 > 1 returns early, so the "vip" = "0" write below is skipped on that
                        // call.
                        if (bean.getData().getVipInfo().getDeadline()!=null&&bean.getData().getVipInfo().isValid()==false){
                            if (VIP_COUNTER>1){
                                return;
                            }
                            VIP_COUNTER++;
                            vipDialog = new VipDialog(getActivity(), bean.getData().getVipInfo().getDeadline(), new VipDialogListener());
                            vipDialog.show();



                        }

                        // Valid membership stores "vip" = "1" plus each optional field that is
                        // present. Otherwise "vip" becomes "0".
                        if (bean.getData().getVipInfo().isValid() == true) {
                            SpHelperUtils.getInstance().put("vip", "1");
                            if (bean.getData().getVipInfo().getPrice()!=null){
                                SpHelperUtils.getInstance().put("vipprice", bean.getData().getVipInfo().getPrice());
                            }
                            if (bean.getData().getVipInfo().getTitle()!=null){
                                SpHelperUtils.getInstance().put("viptitle", bean.getData().getVipInfo().getTitle());
                            }
                    /*Vip创建时间*/
                            if (bean.getData().getVipInfo().getCreateTime()!=null){
                                SpHelperUtils.getInstance().put("vipcreatetimer", bean.getData().getVipInfo().getCreateTime());
                            }
                    /*Vip到期时间*/
                            if (bean.getData().getVipInfo().getDeadline()!=null){
                                SpHelperUtils.getInstance().put("deadline", bean.getData().getVipInfo().getDeadline());
                            }
                        }else {
                            SpHelperUtils.getInstance().put("vip", "0");
                        }

                    }

                }


                @Override
                public void onReLogin() {

                }

                @Override
                public void onVerification(String message) {

                }

                // onError, onFinish and onFailure all stop the spinner; onReLogin and
                // onVerification leave it running.
                @Override
                public void onError(String code, String message) {
                    myselfRefresh.setRefreshing(false);
                }

                @Override
                public void onLoading() {

                }

                @Override
                public void onFinish() {
                    myselfRefresh.setRefreshing(false);
                }

                @Override
                public void onFailure(String message) {
                    myselfRefresh.setRefreshing(false);
                }
            }).onQueryInfo();
        }
    }

    /**
     * Any exception from building or showing the dialog, such as one raised while the host
     * activity is gone, is only logged.
     */
    private void showLuckPan() {
        try {
            if (mLuckPanDialog == null) {
                mLuckPanDialog = new ChangePaperDialog(getActivity(),new OnInvitePersonListener() {
                    @Override
                    public void onInvite(Dialog dialog) {
                        mLuckPanDialog.dismiss();
                    }

                    @Override
                    public void shareDialog() {
                        // Both index events are sticky, so the receiving screens get them even if
                        // they register after this call.
                        EventBus.getDefault().postSticky(new MainIndexEvent(1));
                        EventBus.getDefault().postSticky(new MakeMoneyIndexEvent(2));
                        mLuckPanDialog.dismiss();
                    }
                });
            }
            mLuckPanDialog.show();

        }catch (Exception e){
            Log.e("当前报错",e.toString());
        }
    }

    /**
     * Created in initInfo only for an expired membership; VipDialogListener dismisses it through
     * this field.
     */
    VipDialog vipDialog =null;
    /**
     * Package-private so Vip2DialogListener can dismiss it.
     */
    Vip2_Dialog vip2_dialog=null;
    /**
     * Same once-only pattern as COUNTER, but for the VIP-expired dialog.
     */
    private int VIP_COUNTER=1;

    /**
     * Confirming dismisses the expired dialog and opens VipActivity; the other action only
     * dismisses it.
     */
    class VipDialogListener implements OnInvitePersonListener{

        @Override
        public void onInvite(Dialog dialog) {
            vipDialog.dismiss();
            Intent intent = new Intent(getActivity(), VipActivity.class);
            startActivity(intent);
        }

        @Override
        public void shareDialog() {
            vipDialog.dismiss();

        }
    }

    /**
     * Sets up refresh, grid layout, spacing, adapter and scroll tracking. The decoration is added
     * only while mItemDecoration is null, so a second call does not stack spacing.
     */
    private void initList() {
        //设置刷新条颜色
        myselfRefresh.setColorSchemeColors(Color.BLUE);
        myselfRefresh.setOnRefreshListener(this);
        myselfList.setLayoutManager(new GridLayoutManager(getActivity(), 2, RecyclerView.VERTICAL, false));
        //条目间距
        if (mItemDecoration == null) {
            mItemDecoration = new ListItemDecoration();
            mItemDecoration
                    .setLeftSpace(getResources().getDimensionPixelSize(R.dimen.dp_10))
                    .setRightSpace(getResources().getDimensionPixelSize(R.dimen.dp_10))
                    .setBottomSpace(getResources().getDimensionPixelSize(R.dimen.dp_10))
                    .setStart(1);
            myselfList.addItemDecoration(mItemDecoration);
        }
        //关闭条目变化动画
        DefaultItemAnimator animator = (DefaultItemAnimator) myselfList.getItemAnimator();
        animator.setSupportsChangeAnimations(false);
        //页面适配器
        mMyselfAdapter = new MyselfAdapter(getActivity(), mInfoBean, mShopBeans, this);
        myselfList.setAdapter(mMyselfAdapter);
        //滑动监听
        myselfList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // Running scroll offset. Example with a 1920 px screen: scrolls of 1500 and 600 give
            // mDy 2100, which is at least 1920, so the button shows; scrolling back 300 gives 1800
            // and hides it.
            int mDy = 0;

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // A zero dy, such as the callback after a layout change, resets the count before
                // adding.
                if (dy == 0) {
                    mDy = 0;
                }
                mDy += dy;
                float hei = DeviceUtils.getInstance().getDeviceHeight(getActivity());
                if (mDy >= hei) {
                    myselfToTop.setVisibility(View.VISIBLE);
                } else {
                    myselfToTop.setVisibility(View.INVISIBLE);
                }
            }
        });
    }

    /**
     * @name 刷新条目
     */
    @Override
    public void onRefresh() {
        // Without a token the spinner the gesture just started is stopped at once and nothing is
        // loaded.
        if (TextUtils.isEmpty((String) SpHelperUtils.getInstance().get("gtt_token", ""))) {
            Toast.makeText(getActivity(), "请登录后进行刷新", Toast.LENGTH_SHORT).show();
            myselfRefresh.setRefreshing(false);
        } else {
            if (myselfRefresh != null) {
                myselfRefresh.setRefreshing(true);
            }
            initInfo();
            SerchPersonFund();
        }
    }

    /**
     * @name 滚动位置
     */
    @OnClick(R.id.myself_to_top)
    public void scrollToTop(View view) {
        // Posted so the scroll runs after any pending layout pass.
        myselfList.post(new Runnable() {
            @Override
            public void run() {
                myselfList.smoothScrollToPosition(0);
            }
        });
    }

    /**
     * 跳转设置
     */
    @Override
    public void onSetting() {
        startActivity(new Intent(getActivity(), SettingActivity.class));
    }

    /**
     * 跳转个人资料
     */
    @Override
    public void onMySelfInfo() {
        if (TextUtils.isEmpty((String) SpHelperUtils.getInstance().get("gtt_token", ""))) {
            ActivityManager.Login(getActivity());
        } else {
            // Sent as a sticky event before the start so MySelfInfoActivity can pick it up.
            // mInfoBean may still be null if the profile has not loaded.
            EventBus.getDefault().postSticky(new UserInfoEvent(mInfoBean));
            startActivity(new Intent(getActivity(), MySelfInfoActivity.class));
        }

    }

    /**
     * 跳转订单
     */
    @Override
    public void onMyOrder(String userInfoIndex) {
        if (TextUtils.isEmpty((String) SpHelperUtils.getInstance().get("gtt_token", ""))) {
            ActivityManager.Login(getActivity());
        } else {
            // The order tab index reaches OrderActivity only through this sticky event.
            EventBus.getDefault().postSticky(new OrderTypeEvent(userInfoIndex));
            startActivity(new Intent(getActivity(), OrderActivity.class));
        }

    }

    /**
     * 跳转提现
     */
    @Override
    public void onMyIncome() {
        if (TextUtils.isEmpty((String) SpHelperUtils.getInstance().get("gtt_token", ""))) {
            ActivityManager.Login(getActivity());
        } else {
            startActivity(new Intent(getActivity(), WithdrawActivity.class));
        }

    }

    /**
     * 跳转浏览历史
     */
    @Override
    public void onHistoryView() {
        // Shows a toast only; no screen is opened.
        Toast.makeText(getActivity(), "历史浏览", Toast.LENGTH_SHORT).show();
    }

    /**
     * 跳转售后服务
     */
    @Override
    public void onOrderAfter() {
        if (TextUtils.isEmpty((String) SpHelperUtils.getInstance().get("gtt_token", ""))) {
            ActivityManager.Login(getActivity());
        } else {
            startActivity(new Intent(getActivity(), LuckSellServerActivity.class));
        }

    }

    /**
     * 跳转在线客服
     */
    @Override
    public void onService() {
        // Opens no activity here and needs no login.
        OneKeyShareUtils.getInstance().jumpWXminiProgram(getActivity());


    }

    /**
     * 分享
     */
    public void Share() {
        new RedInfoPImpl(getActivity(), new RedInfoP() {
            @Override
            public void onNetworkDisable() {
                Toast.makeText(getActivity(), getString(R.string.net_work_error), Toast.LENGTH_SHORT).show();

            }

            @Override
            public void onReLogin() {

            }

            @Override
            public void onVerification(String message) {

            }

            @Override
            public void onError(String code, String message) {

            }

            @Override
            public void onOpenRedBag() {

            }

            @Override
            public void onLoading() {

            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onFailure(String message) {

            }

            @Override
            public void onSuccess(RedBag_InfoBean openBean) {
                Log.e("当前测试open", openBean.getData().getShareId() + "123");
                new ShareDialog(getActivity(), new OnSharePlatformListener() {
                    @Override
                    public void onSharePlatform(String type) {
                        // Stays empty when no share-image event has arrived yet.
                        String shareImg="";
                        if (imgBean!=null){
                            shareImg=imgBean.getShare_other();
                        }

                        ShareInfo shareInfo = new ShareInfo.Builder()
                                .setPlatform(type)
                                .setContent("花小钱抢现金红包！快来抢购吧~")
                                .setTitle("购团团")
                                .setUrl("http://www.qq.com/news/1.html")
                                .setImgUrl("http://imgcache.qq.com/qzone/space_item/pre/0/66768.gif")
                                .setPath("pages/my/my?shareId=" + openBean.getData().getShareId() + "&userHash=" + SpHelperUtils.getInstance().get("userhash", "android").toString())
                                .setShareImgUrl(shareImg)
                                .buid();

                        // All result callbacks are empty, so success, error and cancel are handled
                        // the same.
                        OneKeyShareUtils.getInstance().shareShow(getActivity(), shareInfo, new ShareListener() {
                            @Override
                            public void onShareMy() {

                            }

                            @Override
                            public void onShareSuccess(String type) {


                            }

                            @Override
                            public void onShareError(String type) {

                            }

                            @Override
                            public void onShareCancel(String type) {

                            }
                        });
                    }

                    @Override
                    public void onSharerCode() {

                    }
                }, 0).show();
            }
        }).onOpenRedBag();
    }

    /**
     * 跳转邀请
     */
    @Override
    public void onInviteUser() {
        // The login check is the same as in the other guarded targets: an empty "gtt_token" sends
        // the user to ActivityManager.Login.
        if (TextUtils.isEmpty((String) SpHelperUtils.getInstance().get("gtt_token", ""))) {
            ActivityManager.Login(getActivity());
        }else{
            startActivity(new Intent(getActivity(), TeamIncomeActivity.class));
        }

    }

    /**
     * 跳转反馈
     */
    @Override
    public void onErrorBack() {
        // Like onSetting, this opens without a login check.
        startActivity(new Intent(getActivity(), ErrorBackActivity.class));
    }

    /**
     * 跳转地址
     */
    @Override
    public void onOrderLocation() {
        if (TextUtils.isEmpty((String) SpHelperUtils.getInstance().get("gtt_token", ""))){
            ActivityManager.Login(getActivity());
        }else{
            // Uses getContext() where the other targets use getActivity().
            startActivity(new Intent(getContext(),AddressActivity.class));
        }
    }



}
