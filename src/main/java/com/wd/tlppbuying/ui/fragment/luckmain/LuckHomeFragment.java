/*
 * Home screen of a lucky-draw shopping list. On creation it sets up a single-column main list and
 * a two-column grid, then sends several requests: banner and navigation data, share image and app
 * version, marquee winners, and the first product page. Product paging depends on the shared
 * fields page, cate, level and ChangeType. Each response is appended to lucklist, so every reload
 * path clears that list first. A differing server version opens an update dialog; the download is
 * checked against the installed app's signatures before the installer opens, and every request's
 * onFinish releases the refresh and load-more indicators of both refresh layouts.
 */
package com.wd.tlppbuying.ui.fragment.luckmain;

import android.Manifest;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.wd.tlppbuying.MyApplication;
import com.wd.tlppbuying.R;
import com.wd.tlppbuying.http.api.bean.Home_Bean;
import com.wd.tlppbuying.http.api.bean.LuckCommand_Bean;
import com.wd.tlppbuying.http.api.bean.LuckRecordList_Bean;
import com.wd.tlppbuying.http.api.bean.LuckTopInfo_Bean;
import com.wd.tlppbuying.http.api.bean.Run_MainBean;
import com.wd.tlppbuying.http.api.bean.Share_ImgBean;
import com.wd.tlppbuying.http.api.bean.Sort_SubBean;
import com.wd.tlppbuying.http.api.persenter.impl.AppMainPImpl;
import com.wd.tlppbuying.http.api.persenter.impl.LuckMainBeanP;
import com.wd.tlppbuying.http.api.persenter.impl.LuckMainCommandBeanP;
import com.wd.tlppbuying.http.api.persenter.impl.LuckRecordBeanP;
import com.wd.tlppbuying.http.api.persenter.impl.RequestRunMainPImpl;
import com.wd.tlppbuying.http.api.persenter.impl.ShareImgPImpl;
import com.wd.tlppbuying.http.api.utils.DownloadListener;
import com.wd.tlppbuying.http.api.utils.DownloadManager;
import com.wd.tlppbuying.http.api.view.AppMainV;
import com.wd.tlppbuying.http.api.view.RequestRunMainV;
import com.wd.tlppbuying.http.api.view.ShareImgV;
import com.wd.tlppbuying.ui.activity.FreeDrawActivity;
import com.wd.tlppbuying.ui.activity.LuckRankingActivity;
import com.wd.tlppbuying.ui.activity.LuckShopDetailsActivity;
import com.wd.tlppbuying.ui.activity.SerchActivity;
import com.wd.tlppbuying.ui.activity.ShopDetailsActivity;
import com.wd.tlppbuying.ui.adapter.HomeTypeAdapter;
import com.wd.tlppbuying.ui.adapter.LuckHomeItemAdapter;
import com.wd.tlppbuying.ui.adapter.LuckHomeListAdapter;
import com.wd.tlppbuying.ui.callback.OnHomeListListener;
import com.wd.tlppbuying.ui.callback.OnInvitePersonListener;
import com.wd.tlppbuying.ui.dialog.ChangePaperDialog;
import com.wd.tlppbuying.ui.dialog.PrivateDialog;
import com.wd.tlppbuying.ui.dialog.ProgressDialog;
import com.wd.tlppbuying.ui.dialog.UpdataDialog;
import com.wd.tlppbuying.ui.fragment.base.BaseFragment;
import com.wd.tlppbuying.utils.Okhttp.OkhttpUtils;
import com.wd.tlppbuying.utils.activity.ActivityManager;
import com.wd.tlppbuying.utils.eventbus.event.QueryShopDetailEvent;
import com.wd.tlppbuying.utils.glide.GlideManager;
import com.wd.tlppbuying.utils.log.LogUtils;
import com.wd.tlppbuying.utils.recycler.ListItemDecoration;
import com.wd.tlppbuying.utils.sp.SpHelperUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Random;

import org.greenrobot.eventbus.EventBus;

/**
 * Acts as its own listener for swipe refresh, list item clicks, tab switching and the update
 * download, so adapters and dialogs call back into this fragment directly.
 */
public class LuckHomeFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, OnHomeListListener, HomeTypeAdapter.ChangeType, DownloadListener {


    @BindView(R.id.home_make_money_pic)
    ImageView homeMakeMoneyPic;
    @BindView(R.id.home_recycler_list)
    RecyclerView homeRecyclerList;
    @BindView(R.id.home_to_top)
    ImageView homeToTop;
    @BindView(R.id.home_refresh)
    SmartRefreshLayout home_refresh;
    @BindView(R.id.home_refresh_type)
    SmartRefreshLayout home_refresh_type;
    @BindView(R.id.home_recycler_type)
    RecyclerView home_recycler_type;
    @BindView(R.id.home_make_money_play)
    ImageView home_make_money_play;
    @BindView(R.id.home_search)
    ConstraintLayout home_search;
    /**
     * The two marquee rows that startAnimation slides across the screen and refills with random
     * winners.
     */
    @BindView(R.id.line_advice)
    LinearLayout line_advice;
    @BindView(R.id.line_advice_1)
    LinearLayout line_advice_1;
    @BindView(R.id.img_advice_1)
    ImageView img_advice_1;
    @BindView(R.id.img_advice)
    ImageView img_advice;
    @BindView(R.id.txt_name_1)
    TextView txt_name_1;
    @BindView(R.id.txt_price_1)
    TextView txt_price_1;
    @BindView(R.id.txt_name)
    TextView txt_name;
    @BindView(R.id.txt_price)
    TextView txt_price;
    /**
     * Main list adapter; initData, initCommandTop, initMyOpenlist and initCommandList push their
     * results into it after initListView has created it.
     */
    private LuckHomeListAdapter mListAdapter;
    private HomeTypeAdapter homeTypeAdapter;
    LuckHomeItemAdapter mLuckHomeItemAdapter;
    private GridLayoutManager gridLayoutManager;
    private LinearLayoutManager linearLayoutManager;
    private ListItemDecoration mItemDecoration;
    private ListItemDecoration mListItemDecoration;
    /**
     * Page number sent with the open-record request; ChangeHomeListType resets it to 1 together
     * with page.
     */
    private int mPage = 1;
    private boolean mIsLoadMore = true;
    /**
     * These three lists are created in initListView and handed to mListAdapter; initData appends
     * banner and navigation entries to the first two and then notifies the adapter.
     */
    private List<Home_Bean.BannerBean> mBannerList;
    private List<Home_Bean.NavBean> mNavList;
    private List<Sort_SubBean> mItemList;

    private int Level1 = 0;
    /**
     * Read by onJoin at the clicked adapter position.
     */
    private List<Integer> list_endtimer = new ArrayList<>();
    /**
     * Accumulates open records across calls to initMyOpenlist, because that method only appends.
     */
    private List<LuckRecordList_Bean.Data.Inner> openlist = new ArrayList<>();

    /**
     * Products of the current tab, kept across loaded pages; onItemClick indexes it by adapter
     * position, so it must stay in the same order as the adapter's data.
     */
    private List<LuckCommand_Bean.OuterData.Data> lucklist = new ArrayList<>();
    /**
     * Product page to request; load-more adds 1 and reloads reset it to 1.
     */
    private int page = 1;
    /**
     * Category sent with the product request; ChangeHomeListType sets it to 1, 2 or 3.
     */
    private int cate = 1;

    /**
     * Lets the marquee change its text only while the fragment is resumed and visible; onPause and
     * onHiddenChanged(true) clear it, onResume and onHiddenChanged(false) set it.
     */
    private boolean isload_Animation = true;

    AnimatorSet animatorSet_al;
    AnimatorSet animatorSet;
    Random random = new Random();
    Handler handler = new Handler();


    @Override
    protected void onCreateView() {
        // initListView must run first: the request callbacks below write into mBannerList,
        // mNavList and mListAdapter, which it creates.
        initListView();
        initMoneyAnimation();
        initData();
        initShareImg();
        getRunInfo();
        initCommandList(0);
        home_search.setOnClickListener(v -> startActivity(new Intent(getActivity(), SerchActivity.class)));
        home_make_money_play.setOnClickListener(v -> showLuckPan());
        // Every ChangeType branch does the same thing: clear lucklist, go back to page 1 and
        // reload with the current level, so the list starts over instead of appending duplicates.
        home_refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                if (ChangeType == 3) {
                    page = 1;
                    lucklist.clear();
                    initCommandList(level);
                } else if (ChangeType == 2) {
                    lucklist.clear();
                    page = 1;
                    initCommandList(level);
                } else {
                    lucklist.clear();
                    page = 1;
                    initCommandList(level);
                }
            }
        });
        // Asks for the next page; initCommandList appends its result to lucklist, so the shown
        // list grows page by page.
        home_refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if (ChangeType == 3) {
                    page++;
                    initCommandList(level);
                } else if (ChangeType == 2) {
                    page++;
                    initCommandList(level);
                } else {
                    page++;
                    initCommandList(level);
                }

            }
        });
    }

    ///新版接口获取轮次信息
    private void initCommandTop() {
        // Hands the round information to the main adapter; failures are ignored apart from
        // releasing the refresh indicators.
        OkhttpUtils.LuckMainHome(new LuckMainBeanP() {
            @Override
            public void onSuccess(LuckTopInfo_Bean mainBean) {
                mListAdapter.setMaintopList(mainBean);
            }

            @Override
            public void onVerification(String errorMsg) {

            }

            @Override
            public void onReLogin() {

            }

            @Override
            public void onError(String errorCode, String errorMsg) {

            }

            @Override
            public void onFailure(String msg) {

            }

            @Override
            public void onNetworkDisable() {

            }

            @Override
            public void onLoading() {

            }

            @Override
            public void onFinish() {
                // Stops both layouts' indicators, so whichever layout started the request is
                // released.
                home_refresh.finishLoadMore();
                home_refresh.finishRefresh();
                home_refresh_type.finishRefresh();
                home_refresh_type.finishLoadMore();

            }
        });
    }

    private void initMyOpenlist() {
        OkhttpUtils.LuckRecord(new LuckRecordBeanP() {
            @Override
            public void onSuccess(LuckRecordList_Bean mainBean) {
                // Appends without clearing, so a second call adds the same records again unless
                // openlist is cleared first.
                openlist.addAll(mainBean.getData().getData());
                mListAdapter.setOpenList(openlist);
            }

            @Override
            public void onVerification(String errorMsg) {

            }

            @Override
            public void onReLogin() {

            }

            @Override
            public void onError(String errorCode, String errorMsg) {

            }

            @Override
            public void onFailure(String msg) {

            }

            @Override
            public void onNetworkDisable() {

            }

            @Override
            public void onLoading() {

            }

            @Override
            public void onFinish() {
                home_refresh.finishLoadMore();
                home_refresh.finishRefresh();
                home_refresh_type.finishRefresh();
                home_refresh_type.finishLoadMore();
            }
        }, 1, mPage, false, 1);
    }

    boolean is_srcool = false;

    /**
     * 获取商品清单
     */
    private void initCommandList(int level) {
        OkhttpUtils.LuckCommandList(new LuckMainCommandBeanP() {
            @Override
            public void onSuccess(LuckCommand_Bean mainBean) {
                // Appends rather than replaces; callers that want a fresh list clear lucklist
                // before calling.
                lucklist.addAll(mainBean.getData().getData());
                // When is_Main is true, the whole accumulated list goes to the main adapter.
                // Otherwise a new LuckHomeItemAdapter is built from it on each response and set on
                // the type grid.
                if (is_Main) {
                    mListAdapter.setCommandList(lucklist);
                } else {
                    mLuckHomeItemAdapter = new LuckHomeItemAdapter(getActivity(), lucklist);
                    home_recycler_type.setAdapter(mLuckHomeItemAdapter);
                }
            }

            @Override
            public void onVerification(String errorMsg) {

            }

            @Override
            public void onReLogin() {

            }

            @Override
            public void onError(String errorCode, String errorMsg) {

            }

            @Override
            public void onFailure(String msg) {

            }

            @Override
            public void onNetworkDisable() {

            }

            @Override
            public void onLoading() {

            }

            @Override
            public void onFinish() {
                home_refresh.finishLoadMore();
                home_refresh.finishRefresh();
                home_refresh_type.finishRefresh();
                home_refresh_type.finishLoadMore();
            }
        }, "1", level, page, cate);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.e("当前权限请求结果", requestCode + "--------" + resultCode + "");

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        Log.e("当前显示fragment", hidden + "");
        // Hiding the fragment stops the marquee from changing its text. The animation itself keeps
        // looping.
        isload_Animation = !hidden;
        // When the fragment is shown again, the list is cleared and reloaded from page 1 for the
        // current tab and level.
        if (!hidden) {
            page = 1;
            if (ChangeType == 3) {
                lucklist.clear();
                initCommandList(level);
            } else if (ChangeType == 2) {
                lucklist.clear();
                initCommandList(level);
            } else {
                lucklist.clear();
                initCommandList(level);
            }
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops marquee text updates while paused; onResume turns them back on.
        isload_Animation = false;
    }


    /**
     * Runs a looping marquee over two views. Each view stays opaque for the first half of its 7000
     * ms run, then fades out. It moves left along translationX, for the first view from 1200
     * through 210 to -1020, so it enters from the right and leaves on the left. The second view
     * starts 1000 ms later, so one cycle lasts 8000 ms. When the set ends, its listener fills both
     * rows with random winners from bean and starts the set again.
     */
    public void startAnimation(View mAnimationView1, View mAnimationView2, Run_MainBean bean) {
        //动画
        ObjectAnimator mObjectAnimator = ObjectAnimator.ofFloat(mAnimationView1, "alpha", 1f, 1f, 0f);
        mObjectAnimator.setDuration(7000);
        ObjectAnimator translationLeft = ObjectAnimator.ofFloat(mAnimationView1, "translationX", 1200, 210, -1020);

        translationLeft.setDuration(7000);

        ObjectAnimator mObjectAnimator2 = ObjectAnimator.ofFloat(mAnimationView2, "alpha", 1f, 1f, 0f);
        mObjectAnimator2.setDuration(7000);
        mObjectAnimator2.setStartDelay(1000);

        ObjectAnimator translationLeft2 = ObjectAnimator.ofFloat(mAnimationView2, "translationX", 1600, 230, -1020);
        translationLeft2.setDuration(7000);
        translationLeft2.setStartDelay(1000);
        animatorSet = new AnimatorSet();
        // play().with() chains make all four animators start together; the second pair still waits
        // for its own 1000 ms start delay.
        animatorSet.play(mObjectAnimator).with(translationLeft).with(mObjectAnimator2).with(translationLeft2);//四个一起执行
        //监听
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                super.onAnimationCancel(animation);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                Log.e("当前动画执行", isResumed() + "------" + isVisible() + "-------");
                try {
                    // The text is changed only while visible. The restart below is outside this
                    // check, so the loop keeps running while hidden and only the content freezes.
                    if (isload_Animation) {
                        line_advice.setVisibility(View.VISIBLE);
                        line_advice_1.setVisibility(View.VISIBLE);
                        Log.e("动画效果", "动画结束");
                        // Both indices come from the same list independently, so the two rows can
                        // show the same winner. An empty list makes nextInt throw; the catch
                        // absorbs it, and the restart is skipped, which ends the loop.
                        int index = random.nextInt(bean.getData().size());
                        int index_2 = random.nextInt(bean.getData().size());
                        txt_name.setText("恭喜" + bean.getData().get(index).getName());
                        txt_price.setText(bean.getData().get(index).getValue());
                        // Loads the winner's avatar as a circle from a fixed host prefix plus the
                        // user image path.
                        GlideManager.getInstance().loadCircleCacheImg(getActivity(), "https://image.example/" + bean.getData().get(index).getUserImg(), img_advice);
                        txt_name_1.setText("恭喜" + bean.getData().get(index_2).getName());
                        txt_price_1.setText(bean.getData().get(index_2).getValue());
                        GlideManager.getInstance().loadCircleCacheImg(getActivity(), "https://image.example/" + bean.getData().get(index_2).getUserImg(), img_advice_1);
                    }
                    // Starting the set from its own end listener is what makes the marquee loop;
                    // onDestroy removes this listener to stop it.
                    animatorSet.start();

                } catch (Exception e) {
                }

            }
        });
        animatorSet.start();
    }

    /**
     * Handles the share and version response. It posts the share image, stores its share_other
     * value, and compares the server's app version with the installed versionName. A match goes on
     * to initLuckInfo; a mismatch opens the update dialog.
     */
    private void initShareImg() {
        new ShareImgPImpl(getActivity(), new ShareImgV() {
            @Override
            public void onSuccess(Share_ImgBean mainBean) {
                LogUtils.d("gtt_tag", mainBean.toString());
                if (mainBean.getData() != null) {
                    if (mainBean.getData().getShareImg() != null) {
                        // Posted as a sticky event, so subscribers that register later still
                        // receive the last share image.
                        EventBus.getDefault().postSticky(mainBean.getData().getShareImg());
                    }
                }
                // Without version data the method stops here, so neither the update dialog nor
                // initLuckInfo runs.
                if (mainBean.getData() == null || mainBean.getData().getAppVersion() == null) {
                    return;
                }
                // Kept for DownloadFile, which starts the download from this address when the
                // update button is pressed.
                ApkPath = mainBean.getData().getAppVersion().getDownloadUrl();
                if (mainBean.getData().getShareImg() != null) {
                    SpHelperUtils.getInstance().put("shareother", mainBean.getData().getShareImg().getShare_other());
                }
                try {
                    PackageManager pm = getActivity().getPackageManager();
                    info = pm.getPackageInfo(getActivity().getPackageName(), 0);
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                }
                Log.e("下载地址", ApkPath);
                // Only an exact string match counts as up to date; any other value, older or
                // newer, opens the update dialog.
                if (mainBean.getData().getAppVersion().getVersion().equals(info.versionName)) {
                    initLuckInfo();
                } else {
                    // A mustNew value of 1 makes the dialog non-cancelable, so the user cannot
                    // close it without pressing the download button.
                    if (mainBean.getData().getAppVersion().getMustNew() == 1) {
                        UpdataDialog.Builder builder = new UpdataDialog.Builder(getActivity(), mainBean.getData().getAppVersion().getContent(), true);
                        builder.setBtnClick(() -> DownloadFile());
                        mUpdataDialog = builder.create();
                        mUpdataDialog.setCancelable(false);
                        mUpdataDialog.showDialog();
                    } else {

                        UpdataDialog.Builder builder = new UpdataDialog.Builder(getActivity(), mainBean.getData().getAppVersion().getContent(), false);
                        builder.setBtnClick(() -> DownloadFile());
                        mUpdataDialog = builder.create();
                        mUpdataDialog.showDialog();
                    }
                }
            }

            @Override
            public void onVerification(String errorMsg) {

            }

            @Override
            public void onReLogin() {

            }

            @Override
            public void onError(String errorCode, String errorMsg) {

            }

            @Override
            public void onFailure(String msg) {

            }

            @Override
            public void onNetworkDisable() {

            }

            @Override
            public void onLoading() {

            }

            @Override
            public void onFinish() {
                home_refresh.finishLoadMore();
                home_refresh.finishRefresh();
                home_refresh_type.finishRefresh();
                home_refresh_type.finishLoadMore();

            }
        }).onShareImg();
    }

    /**
     * Loads the marquee winners and starts the looping animation with them once they arrive.
     */
    private void getRunInfo() {
        new RequestRunMainPImpl(getContext(), new RequestRunMainV() {
            @Override
            public void onSuccess(Run_MainBean mainBean) {
                LogUtils.d("跑马灯", mainBean.toString());

                startAnimation(line_advice, line_advice_1, mainBean);
            }

            @Override
            public void onVerification(String errorMsg) {

            }

            @Override
            public void onReLogin() {

            }

            @Override
            public void onError(String errorCode, String errorMsg) {

            }

            @Override
            public void onFailure(String msg) {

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


        }).onRequest();
    }

    /**
     * Runs only when the installed version matches the server. With no stored token it opens the
     * lucky-draw dialog. While UserNew still has its default "1", it also opens the privacy
     * dialog, so both can appear together.
     */
    private void initLuckInfo() {
        if (TextUtils.isEmpty((String) SpHelperUtils.getInstance().get("gtt_token", ""))) {
            showLuckPan();
        }
        if (((String) SpHelperUtils.getInstance().get("UserNew", "1")).equals("1")) {
            showPriDetails();
        }
    }

    private PrivateDialog privateDialog = null;

    /**
     * The dialog is created once and reused. Accepting it stores UserNew as "2", so initLuckInfo
     * skips it on later launches, and then asks for storage permissions.
     */
    private void showPriDetails() {
        if (privateDialog == null) {
            privateDialog = new PrivateDialog(getActivity(), new PrivateDialog.Sure() {
                @Override
                public void sure() {
                    SpHelperUtils.getInstance().put("UserNew", "2");
                    veriStoragePermissions(getActivity());
                }
            });

        }
        privateDialog.show();
    }

    private ChangePaperDialog mLuckPanDialog = null;

    /**
     * The dialog is created lazily and reused; both callbacks only dismiss it. Any exception while
     * building or showing it is logged and does not reach the caller.
     */
    private void showLuckPan() {
        try {
            if (mLuckPanDialog == null) {
                mLuckPanDialog = new ChangePaperDialog(getActivity(), new OnInvitePersonListener() {
                    @Override
                    public void onInvite(Dialog dia) {
                        mLuckPanDialog.dismiss();
                    }

                    @Override
                    public void shareDialog() {
                        mLuckPanDialog.dismiss();
                    }
                });

            }
            mLuckPanDialog.show();
        } catch (Exception e) {
            Log.e("当前报错", e.toString());
        }
    }

    private void initMoneyAnimation() {
        // Loads the scale animation from resources and attaches it to the make-money image.
        Animation animation = AnimationUtils.loadAnimation(getActivity(), R.anim.make_money_scale);
        homeMakeMoneyPic.setAnimation(animation);
        animation.start();
    }

    private void initData() {
        new AppMainPImpl(getActivity(), new AppMainV() {
            @Override
            public void onSuccess(Home_Bean mainBean) {
                // Appends to the lists the adapter was built with, then passes the whole bean for
                // tags and redraws the list.
                mBannerList.addAll(mainBean.getData().getBannerList());
                mNavList.addAll(mainBean.getData().getActivityNavigationList());
                mListAdapter.setTagList(mainBean);
                mListAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFinish() {
                home_refresh.finishLoadMore();
                home_refresh.finishRefresh();
                home_refresh_type.finishRefresh();
                home_refresh_type.finishLoadMore();

            }

            @Override
            public void onVerification(String errorMsg) {

            }

            @Override
            public void onReLogin() {

            }

            @Override
            public void onError(String errorCode, String errorMsg) {

            }

            @Override
            public void onFailure(String msg) {

            }

            @Override
            public void onNetworkDisable() {

            }

            @Override
            public void onLoading() {

            }
        }).onAppMain();

    }


    private void resetPageNum() {
        mIsLoadMore = true;
    }

    /**
     * Builds the list views. The main list uses a GridLayoutManager with span count 1, which lays
     * items out in one column. The type grid uses two columns and gets its adapter later, from
     * initCommandList.
     */
    private void initListView() {
        mBannerList = new ArrayList<>();
        mNavList = new ArrayList<>();
        mItemList = new ArrayList<>();
        gridLayoutManager = new GridLayoutManager(getActivity(), 1, GridLayoutManager.VERTICAL, false);
        homeRecyclerList.setLayoutManager(gridLayoutManager);
        // The null check keeps the decoration from being added twice if this method runs again on
        // the same instance, which would double the item spacing.
        if (mItemDecoration == null) {
            mItemDecoration = new ListItemDecoration();
            mItemDecoration.setLeftSpace(getResources().getDimensionPixelSize(R.dimen.dp_3))
                    .setRightSpace(getResources().getDimensionPixelSize(R.dimen.dp_3))
                    .setTopSpace(getResources().getDimensionPixelSize(R.dimen.dp_2))
                    .setBottomSpace(getResources().getDimensionPixelSize(R.dimen.dp_3))
                    .setStart(1);
            homeRecyclerList.addItemDecoration(mItemDecoration);
        }
        ((DefaultItemAnimator) homeRecyclerList.getItemAnimator()).setSupportsChangeAnimations(false);
        mListAdapter = new LuckHomeListAdapter(getActivity(), mBannerList, mNavList, mItemList, this);
        homeRecyclerList.setAdapter(mListAdapter);
        // The footer is added right after the adapter is attached, so the list starts with it
        // before any data arrives.
        mListAdapter.addFootView();

        GridLayoutManager home_type_manager = new GridLayoutManager(getActivity(), 2);
        home_recycler_type.setLayoutManager(home_type_manager);


    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_luckhome;
    }


    @OnClick(R.id.home_to_top)
    public void scrollToTop(View v) {
        // Posted to the view's queue so the scroll runs after any pending layout pass.
        homeRecyclerList.post(new Runnable() {
            @Override
            public void run() {
                homeRecyclerList.smoothScrollToPosition(0);
            }
        });
    }


    @OnClick(R.id.layoutRank)
    public void toRankView(View v) {
        // Without a stored token the user is sent to login, and the ranking screen is not opened.
        if (TextUtils.isEmpty((String) SpHelperUtils.getInstance().get("gtt_token", ""))) {
            ActivityManager.Login(getActivity());
            return;
        }
        Intent intent = new Intent(getActivity(), LuckRankingActivity.class);
        startActivity(intent);
    }

    @Override
    public void onResume() {
        super.onResume();
        isload_Animation = true;
    }

    public void SetRefresh() {

    }

    /**
     * Swipe-refresh callback: clears lucklist and reloads with the current level. Unlike the
     * SmartRefreshLayout handler, it leaves page unchanged.
     */
    @Override
    public void onRefresh() {
        if (ChangeType == 3) {
            lucklist.clear();
            initCommandList(level);
        } else if (ChangeType == 2) {
            lucklist.clear();
            initCommandList(level);
        } else {
            lucklist.clear();
            initCommandList(level);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The marquee restarts itself from its end listener, so the listener goes before the cancel.
        if (animatorSet != null) {
            animatorSet.removeAllListeners();
            animatorSet.cancel();
        }
    }

    @Override
    public void onItemClick(int position) {
        // The event is posted as sticky before the activity starts, so the detail screen can read
        // it when it registers. When SHOPTYPE is "1" the commander id is included; otherwise 0 is
        // sent. The group id goes separately as the "itemid" extra.
        LuckCommand_Bean.OuterData.Data sortSubBean = lucklist.get(position);
        if (MyApplication.SHOPTYPE.equals("1")) {
            EventBus.getDefault().postSticky(new QueryShopDetailEvent(0, sortSubBean.getItemId(), sortSubBean.getCommanderId(), "join_make_money", sortSubBean.getStage()));
        } else {
            EventBus.getDefault().postSticky(new QueryShopDetailEvent(0, sortSubBean.getItemId(), 0, "join_make_money", sortSubBean.getStage()));
        }
        Intent intent = new Intent(getActivity(), LuckShopDetailsActivity.class);
        intent.putExtra("itemid", lucklist.get(position).getGroupId());
        startActivity(intent);
    }

    @Override
    public void onJoin(int position) {
        // mItemList is read at position - 1 while list_endtimer uses position itself; for example,
        // position 3 reads mItemList[2] and list_endtimer[3].
        Sort_SubBean sortSubBean = mItemList.get(position - 1);
        EventBus.getDefault().postSticky(new QueryShopDetailEvent(0, sortSubBean.getItemId(), sortSubBean.getCommanderId(), "join_make_money", sortSubBean.getStage()));
        Intent intent = new Intent(getActivity(), ShopDetailsActivity.class);
        intent.putExtra("endtimer", list_endtimer.get(position));
        startActivity(intent);
    }

    private boolean isNewUser;

    @Override
    public void onLuckPan() {
        Intent intent = new Intent(getActivity(), FreeDrawActivity.class);
        // The value of isNewUser is sent under the "isOlder" extra key.
        intent.putExtra("isOlder", isNewUser);
        startActivity(intent);
    }

    /**
     * Current tab, 1, 2 or 3; the refresh and reshow handlers branch on it.
     */
    private int ChangeType = 1;
    private boolean is_Main = true;
    /**
     * Level passed to initCommandList; tabs 1 and 2 reset it to 0, while tab 3 keeps its current
     * value.
     */
    private int level = 0;
    Random random_ = new Random();

    /**
     * Switches the product tab. It resets both page counters and maps position to cate: 3 gives 3,
     * 2 gives 2, any other value gives 1. For example, position 0 gives cate 1 and level 0. It
     * then clears the list and loads page 1.
     */
    @Override
    public void ChangeHomeListType(int position) {
        page = 1;
        mPage = 1;
        this.ChangeType = position;
        if (position == 3) {
            cate = 3;
            lucklist.clear();
            initCommandList(level);
        } else if (position == 2) {
            cate = 2;
            this.level = 0;
            lucklist.clear();
            initCommandList(level);
        } else {
            cate = 1;
            this.level = 0;
            lucklist.clear();
            initCommandList(level);
        }
    }

    @Override
    public void ToChangeType(int position, int id) {

    }

    /**
     * Filled in initShareImg from the installed package and compared with the server version
     * there.
     */
    PackageInfo info;
    Uri uri;
    /**
     * Update download address set by initShareImg; it stays empty until a response with version
     * data arrives.
     */
    String ApkPath = "";
    UpdataDialog mUpdataDialog;
    ProgressDialog mProgressDialog;

    /**
     * Opens the system installer for a downloaded package. On Android N and later it uses a
     * FileProvider content URI whose authority is the app's package name plus ".fileprovider", so
     * a provider with that authority must cover the download folder. Older versions use a file
     * URI. Failures are printed and the installer does not open.
     */
    private void inStallApk(String filePath) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // Lets the installer read the content URI that this app grants.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                String packname = getActivity().getApplicationContext().getPackageName();
                //判断版本大于等于7.0
                String authority = new StringBuilder(packname).append(".fileprovider").toString();
                uri = FileProvider.getUriForFile(getActivity(), authority, new File(filePath));
                intent.setDataAndType(uri, "application/vnd.android.package-archive");
            } else {
                uri = Uri.fromFile(new File(filePath));
                intent.setDataAndType(uri, "application/vnd.android.package-archive");
            }
            getActivity().startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Returns true only when the archive can be parsed, has the same package name as this app, and
     * has signatures equal as a set to the installed app's. Order and duplicates do not matter.
     * For example, archive {A} and installed {A} give true, while {A, B} against {A} gives false.
     * A null or empty signature array, or any exception, gives false.
     */
    private boolean isSameSignedPackage(String path) {
        try {
            PackageManager pm = getActivity().getPackageManager();
            String packageName = getActivity().getPackageName();
            PackageInfo archive = pm.getPackageArchiveInfo(path, PackageManager.GET_SIGNATURES);
            if (archive == null || !packageName.equals(archive.packageName)) {
                return false;
            }
            PackageInfo installed = pm.getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
            Signature[] archiveSigs = archive.signatures;
            Signature[] installedSigs = installed.signatures;
            if (archiveSigs == null || installedSigs == null || archiveSigs.length == 0) {
                return false;
            }
            return new HashSet<>(Arrays.asList(archiveSigs)).equals(new HashSet<>(Arrays.asList(installedSigs)));
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Request code passed with the storage permission request.
     */
    private static final int REQUEST_EXTERNAL_STORAGE = 101;

    private static String[] PERMISSIONS_STORAGE = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };


    /**
     * Stores "preemiss" as "2" before showing the system prompt, so the flag records that the
     * prompt was requested, whatever the user chooses.
     */
    public static void veriStoragePermissions(Activity activity) {
        try {
            SpHelperUtils.getInstance().put("preemiss", "2");
            ActivityCompat.requestPermissions(activity, PERMISSIONS_STORAGE,
                    REQUEST_EXTERNAL_STORAGE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Update button handler. Without write permission it asks for it, shows a toast and returns,
     * leaving the update dialog open so the user can press again. Otherwise it closes the dialog,
     * shows progress, and downloads ApkPath into the public Downloads folder.
     */
    @Override
    public void DownloadFile() {
        if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            veriStoragePermissions(getActivity());
            Toast.makeText(getActivity(), "请开启文件权限后进行操作", Toast.LENGTH_SHORT).show();
            return;
        }
        mUpdataDialog.dismiss();
        mProgressDialog = new ProgressDialog.Builder(getActivity()).create();
        mProgressDialog.showDialog();
        // The file name ends in a random number from 0 to 299, for example "tlpp42.apk".
        DownloadManager.getInstance().start(ApkPath, Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath(), "tlpp" + random_.nextInt(300) + ".apk");
        DownloadManager.getInstance().setProgressListener(new DownloadManager.ProgressListener() {

            @Override
            public void progressChanged(int progress) {
                Log.e("当前下载进度", progress + "");
                // Each progress value reported by DownloadManager goes straight to the progress
                // dialog.
                mProgressDialog.SetProgress(progress);
            }

            @Override
            public void progressCompleted(String path) {
                mProgressDialog.dismiss();
                // A package whose name or signatures differ from the installed app is deleted and
                // not installed; only a match reaches inStallApk.
                if (!isSameSignedPackage(path)) {
                    new File(path).delete();
                    Toast.makeText(getActivity(), "安装包校验失败", Toast.LENGTH_SHORT).show();
                    return;
                }
                inStallApk(path);
                Log.e("当前下载进度完成", path);
            }
        });
    }


}
