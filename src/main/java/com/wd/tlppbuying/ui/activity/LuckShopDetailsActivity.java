/*
 * Shows one group-buy item with its group state, in one of two modes chosen by the intent extra
 * "type": 1, the default, loads an existing group into mlotteryBean, and any other value loads the
 * item for starting a new group into nlotteryBean until openTeam succeeds and loads the new group
 * instead. Load responses fill the banner, price, commission or refund labels, detail images and
 * paged comments, and JudgeStatus rebinds the bottom button to match the group's status and the
 * user's part in it. One background thread counts CountTimer down once a second and posts to
 * handler, which redraws the countdown on the main thread. Joining goes through makeMoneySave,
 * which needs a stored login token and opens a pay dialog whose callbacks reload the group.
 */
package com.wd.tlppbuying.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.githang.statusbar.StatusBarCompat;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.stx.xhb.xbanner.XBanner;
import com.stx.xhb.xbanner.transformers.Transformer;
import com.wd.tlppbuying.R;
import com.wd.tlppbuying.http.api.bean.Evaluation_Bean;
import com.wd.tlppbuying.http.api.bean.Evaluation_ItemBean;
import com.wd.tlppbuying.http.api.bean.LuckInfo_Bean;
import com.wd.tlppbuying.http.api.bean.LuckUserlist_Bean;
import com.wd.tlppbuying.http.api.bean.MakeMoney_SaveBean;
import com.wd.tlppbuying.http.api.persenter.impl.EvaluationPImpl;
import com.wd.tlppbuying.http.api.persenter.impl.LuckInfoBeanP;
import com.wd.tlppbuying.http.api.persenter.impl.MakeMoneySavePImpl;
import com.wd.tlppbuying.http.api.view.EvaluationV;
import com.wd.tlppbuying.http.api.view.MakeMoneySaveV;
import com.wd.tlppbuying.ui.activity.base.BaseAppCompatActivity;
import com.wd.tlppbuying.ui.adapter.LuckAdapter;
import com.wd.tlppbuying.ui.adapter.LuckDetailAdapter;
import com.wd.tlppbuying.ui.adapter.LuckShopInfoAdapter;
import com.wd.tlppbuying.ui.adapter.Luck_EvaAdapter;
import com.wd.tlppbuying.ui.banner.BannerData;
import com.wd.tlppbuying.ui.callback.OnDialogListener;
import com.wd.tlppbuying.ui.callback.OnInvitePersonListener;
import com.wd.tlppbuying.ui.dialog.Luck_Red_Dialog;
import com.wd.tlppbuying.ui.dialog.Luck_Shop_Dialog;
import com.wd.tlppbuying.ui.dialog.LuckOpenDialog;
import com.wd.tlppbuying.ui.dialog.Shop_LuckPayDialog;
import com.wd.tlppbuying.utils.Okhttp.OkhttpUtils;
import com.wd.tlppbuying.utils.activity.ActivityManager;
import com.wd.tlppbuying.utils.color.ColorUtils;
import com.wd.tlppbuying.utils.eventbus.event.FundEvent_One;
import com.wd.tlppbuying.utils.eventbus.event.FundEvent_Two;
import com.wd.tlppbuying.utils.eventbus.event.GetHttpEvent;
import com.wd.tlppbuying.utils.eventbus.event.MainIndexEvent;
import com.wd.tlppbuying.utils.eventbus.event.MakeMoneyIndexEvent;
import com.wd.tlppbuying.utils.eventbus.event.MakeOrderEvent;
import com.wd.tlppbuying.utils.glide.GlideManager;
import com.wd.tlppbuying.utils.share.OneKeyShareUtils;
import com.wd.tlppbuying.utils.share.ShareInfo;
import com.wd.tlppbuying.utils.share.ShareListener;
import com.wd.tlppbuying.utils.sp.SpHelperUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 拼团商城详情
 */
public class LuckShopDetailsActivity extends BaseAppCompatActivity implements LuckDetailAdapter.MakeOrder {

    /**
     * Its label and click handler are replaced by toHistory, initIteminfo and JudgeStatus in turn,
     * so whichever of these ran last decides what a tap does.
     */
    @BindView(R.id.bottom_tool_join)
    TextView bottom_tool_join;//参团按钮
    /**
     * Hidden in open-group mode and shown again by openTeam once a group exists to share.
     */
    @BindView(R.id.img_exinvivate)
    ImageView img_exinvivate;//邀请按钮
    @BindView(R.id.title_cancel)
    ImageButton titleCancel;
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.title_root)
    RelativeLayout titleRoot;
    @BindView(R.id.img_vip)
    ImageView img_vip;//vip
    @BindView(R.id.shop_details_banner_index)
    TextView shop_details_banner_index;//banner索引标签
    @BindView(R.id.shop_details_banner)
    XBanner shop_details_banner;//轮播图
    @BindView(R.id.rl_timer)
    RelativeLayout rl_timer;//计时器布局
    /**
     * Rebuilt by each initBannerView call; the image loader and the page listener both index into
     * it by page position.
     */
    private List<BannerData> mBannerData;
    @BindView(R.id.shop_details_shop_title)
    TextView shop_details_shop_title;//商品标题
    @BindView(R.id.txt_reword)
    TextView txt_reword;//发放拼团红包
    @BindView(R.id.timer_hour)
    TextView timer_hour;//小时
    @BindView(R.id.timer_minute)
    TextView timer_minute;//分钟
    @BindView(R.id.timer_second)
    TextView timer_second;//秒钟
    @BindView(R.id.shop_details_shop_money)
    TextView shop_details_shop_money;//商品价格
    @BindView(R.id.shop_details_join_hint_layout)
    RelativeLayout shop_details_join_hint_layout;//参团信息
    @BindView(R.id.rec_collage)
    RecyclerView rec_collage;
    LuckAdapter mLuckAdapter;
    @BindView(R.id.rec_shopinfo)
    RecyclerView rec_shopinfo;
    LuckShopInfoAdapter mLuckShopInfoAdapter;
    @BindView(R.id.rec_judge)
    RecyclerView rec_judge;//评论列表
    private Luck_EvaAdapter mLuck_EvaAdapter;//评论
    @BindView(R.id.line_details)
    LinearLayout line_details;
    @BindView(R.id.rl_fl)
    LinearLayout rl_fl;
    @BindView(R.id.line_makedetails_1)
    RelativeLayout line_makedetails_1;//拼团详情跳转赚钱
    @BindView(R.id.line_timer)
    LinearLayout line_timer;//倒计时布局
    @BindView(R.id.timer_center_layout)
    LinearLayout timer_center_layout;//开团时间

    @BindView(R.id.txt_redfund)
    TextView txt_redfund;
    @BindView(R.id.smar_top)
    SmartRefreshLayout smar_top;
    @BindView(R.id.rl_explain)
    RelativeLayout rl_explain;//说明
    @BindView(R.id.txt_status_1)
    TextView txt_status_1;
    @BindView(R.id.txt_status_2)
    TextView txt_status_2;
    @BindView(R.id.txt_status_3)
    TextView txt_status_3;
    @BindView(R.id.txt_status_4)
    TextView txt_status_4;
    @BindView(R.id.txt_reworder)
    TextView txt_reworder;
    @BindView(R.id.txt_reworder_do)
    TextView txt_reworder_do;
    @BindView(R.id.rl_tiptip)
    RelativeLayout rl_tiptip;

    @BindView(R.id.sm_col)
    SmartRefreshLayout sm_col;
    @BindView(R.id.sm_jug)
    SmartRefreshLayout sm_jug;
    @BindView(R.id.txt_ruler)
    TextView txt_ruler;
    @BindView(R.id.txt__2)
    TextView txt__2;
    @BindView(R.id.txt_reworder_open)
    TextView txt_reworder_open;


    /**
     * Only setRefresh reads this field. initBannerView, initDetails and the handler check the
     * intent extra "type" directly, so after openTeam sets this to 1 those methods still follow
     * the intent.
     */
    private int FRESH_TYPE = 1;//1刷新正常页面，0是开团页面

    /**
     * Replaced twice per group load: initRecview installs one with no data, then initShopInfo
     * installs one built from the response.
     */
    LuckDetailAdapter mLuckDetailAdapter = null;
    /**
     * Set only by a successful initShopInfo. Click handlers check it for null, but makeMoneySave,
     * Share, initDetails and queryEvaluation dereference it directly, so they need a group to have
     * been loaded.
     */
    LuckInfo_Bean mlotteryBean = null;
    /**
     * True until the first group response, which uses it to run the one-time setup of banner,
     * details, comments and timer.
     */
    private boolean isLoad = true;
    /**
     * Starts as the intent's item id and becomes the new group id after openTeam; initShopInfo
     * sends this field to the server.
     */
    private int itemid = 0;
    private List<LuckUserlist_Bean.Data.InnerData> list = new ArrayList<>();
    /**
     * Per-row remaining seconds: each handler tick lowers every positive entry by one and hands
     * the list to mLuckAdapter; setRefresh empties it.
     */
    private List<Integer> listTimer = new ArrayList<>();
    /**
     * 开团页面获取到的数据
     */
    LuckInfo_Bean nlotteryBean;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shop_details_luck;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
    }

    @Override
    protected void initData() {
        super.initData();
        // White status bar; the final true asks for dark status-bar icons so they stay visible on
        // white.
        StatusBarCompat.setStatusBarColor(this, ColorUtils.WHITE, true);
        initTitle();
    }

    private void initTitle() {
        titleRoot.setBackgroundColor(ColorUtils.WHITE);
        titleCancel.setImageResource(R.mipmap.arrow_left_black);
        titleText.setText(getString(R.string.shop_details));
        titleText.setTextColor(ColorUtils.BLACK_333333);
        // A missing "itemid" extra gives 0.
        itemid = getIntent().getIntExtra("itemid", 0);
        // A missing "type" extra counts as 1, so the normal group mode is the default.
        if (getIntent().getIntExtra("type", 1) == 1) {
            FRESH_TYPE = 1;
            initShopInfo(itemid);
            initStyleClick();
            toHistory();
        } else {
            FRESH_TYPE = 0;
            //邀请隐藏
            img_exinvivate.setVisibility(View.GONE);
            initIteminfo();
            rl_tiptip.setVisibility(View.VISIBLE);
        }
        // Opens MakeMoneyActivity on a fixed web page passed in the "url" extra.
        line_makedetails_1.setOnClickListener(v -> {
            Intent intent = new Intent(this, MakeMoneyActivity.class);
            intent.putExtra("url", "https://h5.example/#/come?app=gtt");
            startActivity(intent);
        });
        //不可刷新
        sm_col.setEnableRefresh(false);
        // sm_col only wraps the group rows, so both gestures are off; sm_jug keeps load-more for
        // comment paging.
        sm_col.setEnableLoadMore(false);
        sm_jug.setEnableRefresh(false);
        // Load-more raises evaPage before querying, so the second pull asks for page 2 and its
        // rows are appended.
        sm_jug.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                evaPage++;
                queryEvaluation();
            }
        });
        // Every request's onFinish calls finishRefresh, which is what stops this pull-to-refresh
        // spinner.
        smar_top.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                setRefresh();
            }
        });
        //返回键
        titleCancel.setOnClickListener(v -> finish());

        // With no group loaded yet there is nothing to share, so a tap starts a reload instead.
        img_exinvivate.setOnClickListener(v -> {
            if (mlotteryBean != null && mlotteryBean.getData() != null) {
                Share(mlotteryBean.getData().getItemInfo().getItem().getItemId());
            } else {
                setRefresh();
            }
        });
    }

    /**
     * Normal mode resets user paging, comment paging and the three lists before reloading, so
     * reloaded rows are not appended twice.
     */
    private void setRefresh() {
        // Open-group mode has no paged lists to reset and only fetches the item again.
        if (FRESH_TYPE == 1) {
            /**
             * 普通拼团
             */
            userPage = 1;
            list.clear();
            mItemBeans.clear();
            // Notifying right after the clear keeps the comment list from showing old rows while
            // page 1 is fetched again.
            if (mLuck_EvaAdapter != null) mLuck_EvaAdapter.notifyDataSetChanged();
            evaPage = 1;
            listTimer.clear();
            // initStyleClick and toHistory set listeners again; setOnClickListener replaces the
            // old ones, so they do not stack.
            initShopInfo(itemid);
            initStyleClick();
            toHistory();
        } else {
            /**
             * 开团页面
             */
            initIteminfo();
        }
    }

    /**
     * 跳转参团历史记录
     */
    private void toHistory() {
        // These listeners read mlotteryBean when clicked, so they do nothing until the first
        // normal-mode response has been loaded.
        shop_details_join_hint_layout.setOnClickListener(v -> {
            if (mlotteryBean == null) return;
            Intent intent = new Intent(LuckShopDetailsActivity.this, LuckHistoryActivity.class);
            intent.putExtra("itemid", mlotteryBean.getData().getItemInfo().getItem().getItemId());
            startActivity(intent);
        });
        bottom_tool_join.setOnClickListener(v -> {
            if (mlotteryBean == null) return;
            int nitemid = mlotteryBean.getData().getIteminfo().getItem().getItemId();
            int skuId = mlotteryBean.getData().getIteminfo().getItem().getSkuId();
            // Joins the loaded group through the shared order flow with type 1.
            makeMoneySave(1, nitemid, skuId);
        });
    }

    /**
     * 清除头部状态属性
     */
    private void Clearoverall() {
        // Hides all four tab bodies so the tab handlers can then show just one.
        sm_col.setVisibility(View.GONE);
        rec_shopinfo.setVisibility(View.GONE);
        sm_jug.setVisibility(View.GONE);
        rl_explain.setVisibility(View.GONE);
    }

    /**
     * 切换样式
     */
    private void initStyleClick() {
        // Each tab follows the same order: reset every tab's look, hide every body, then highlight
        // itself and show its body, so exactly one tab is selected. Tab 1 shows the group list,
        // tab 2 the detail images, tab 3 the comments and tab 4 the explanation.
        txt_status_1.setOnClickListener(v -> {
            clearStyle();
            Clearoverall();
            txt_status_1.setBackground(getResources().getDrawable(R.drawable.address_home_select));
            txt_status_1.setTextColor(getResources().getColor(R.color.colorWhite));
            sm_col.setVisibility(View.VISIBLE);
        });
        txt_status_2.setOnClickListener(v -> {
            clearStyle();
            Clearoverall();
            txt_status_2.setBackground(getResources().getDrawable(R.drawable.address_home_select));
            txt_status_2.setTextColor(getResources().getColor(R.color.colorWhite));
            rec_shopinfo.setVisibility(View.VISIBLE);
        });
        txt_status_3.setOnClickListener(v -> {
            clearStyle();
            Clearoverall();
            txt_status_3.setBackground(getResources().getDrawable(R.drawable.address_home_select));
            txt_status_3.setTextColor(getResources().getColor(R.color.colorWhite));
            sm_jug.setVisibility(View.VISIBLE);
        });
        txt_status_4.setOnClickListener(v -> {
            clearStyle();
            Clearoverall();
            txt_status_4.setBackground(getResources().getDrawable(R.drawable.address_home_select));
            txt_status_4.setTextColor(getResources().getColor(R.color.colorWhite));
            rl_explain.setVisibility(View.VISIBLE);
        });
    }

    /**
     * Gives all four tabs the unselected background and text color.
     */
    private void clearStyle() {
        txt_status_1.setBackground(getResources().getDrawable(R.drawable.address_home_unselect));
        txt_status_2.setBackground(getResources().getDrawable(R.drawable.address_home_unselect));
        txt_status_3.setBackground(getResources().getDrawable(R.drawable.address_home_unselect));
        txt_status_4.setBackground(getResources().getDrawable(R.drawable.address_home_unselect));
        txt_status_1.setTextColor(getResources().getColor(R.color.FD663B));
        txt_status_2.setTextColor(getResources().getColor(R.color.FD663B));
        txt_status_3.setTextColor(getResources().getColor(R.color.FD663B));
        txt_status_4.setTextColor(getResources().getColor(R.color.FD663B));
    }

    /**
     * 获取开团商品信息
     */
    private void initIteminfo() {
        // Fetches the item named by the intent's "itemid" extra, not the itemid field.
        OkhttpUtils.idSerchGroup(new LuckInfoBeanP() {
            @Override
            public void onSuccess(LuckInfo_Bean lotteryBean) {
                // Stored before initBannerView runs, because in open-group mode that method reads
                // nlotteryBean.
                nlotteryBean = lotteryBean;
                // Kept for Share, which puts it into the invite path.
                UserHash = lotteryBean.getData().getUserHash();
                bottom_tool_join.setText("立即开团");
                initBannerView(shop_details_banner, shop_details_banner_index);
                shop_details_shop_money.setText("￥" + lotteryBean.getData()
                        .getItemInfo().getItem().getPrice());
                txt_reworder_open.setVisibility(View.VISIBLE);
                txt_reworder_open.setText("成团佣金:" + lotteryBean.getData().getGroupBonus());
                //拼团红包[退款]
                txt_reword.setVisibility(View.GONE);
                txt_ruler.setText(lotteryBean.getData()
                        .getDeliverOrderNum() + "人拼到商品");//拼团规则
                timer_center_layout.setVisibility(View.VISIBLE);
                rl_timer.setVisibility(View.VISIBLE);
                img_vip.setVisibility(View.GONE);//vip
                // Installs an empty group-row adapter, since no group exists yet in this mode.
                initRecview();
                // Setting CountTimer before initTimer means a thread that is already running
                // simply continues from the new value.
                CountTimer = lotteryBean.getData().getDeadlineSeconds();
                initTimer();
                // The dialog's confirm callback opens a group for the intent's "qid" extra, which
                // is -1 when absent.
                bottom_tool_join.setOnClickListener(v -> {
                    new LuckOpenDialog(LuckShopDetailsActivity.this,
                            3, new OnInvitePersonListener() {
                        @Override
                        public void onInvite(Dialog dialog) {
                        }

                        @Override
                        public void shareDialog() {
                            LuckShopDetailsActivity.this.openTeam(getIntent().getIntExtra("qid", -1));
                        }
                    }).show();

                });
            }

            @Override
            public void onFinish() {
                // Stops the load-more and refresh indicators that may have started this request.
                sm_col.finishLoadMore();
                sm_jug.finishLoadMore();
                smar_top.finishRefresh();
            }

            @Override
            public void onError(String err_code, String err_msg) {
                Toast.makeText(LuckShopDetailsActivity.this, err_msg, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFailure(String msg) {
                Toast.makeText(LuckShopDetailsActivity.this, msg, Toast.LENGTH_SHORT).show();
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
        }, getIntent().getIntExtra("itemid", 0));
    }

    /**
     * 开团
     */
    final void openTeam(int itemid) {
        // Asks the server to open a group for the given id and then switches the page over to that
        // group.
        OkhttpUtils.OpenTeam(new LuckInfoBeanP() {
            @Override
            public void onSuccess(LuckInfo_Bean lotteryBean) {
                // From now on setRefresh reloads the group rather than the item.
                FRESH_TYPE = 1;
                Toast.makeText(LuckShopDetailsActivity.this, "开团成功", Toast.LENGTH_SHORT).show();
                // initShopInfo and later refreshes query the itemid field, so it must hold the new
                // group id before the call below.
                LuckShopDetailsActivity.this.itemid = lotteryBean.getData().getGroupId();
                //页面刷新
                initShopInfo(lotteryBean.getData().getGroupId());
                initStyleClick();
                toHistory();
                img_exinvivate.setVisibility(View.VISIBLE);
                //刷新
                EventBus.getDefault().postSticky(new FundEvent_One());
            }

            @Override
            public void onError(String err_code, String err_msg) {
                Toast.makeText(LuckShopDetailsActivity.this, err_msg, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFinish() {
                //刷新
                sm_col.finishLoadMore();
                sm_jug.finishLoadMore();
                smar_top.finishRefresh();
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
        }, itemid);
    }

    /**
     * Loads the group, stores it in mlotteryBean and fills the labels; the first response also
     * builds banner, details, comments and timer, while later ones only re-run JudgeStatus and
     * refetch comments when the list is empty. The request uses the itemid field.
     */
    void initShopInfo(int itemid) {
        OkhttpUtils.idSerchGroup(new LuckInfoBeanP() {
            @Override
            public void onSuccess(LuckInfo_Bean lotteryBean) {
                // Assigned first because initBannerView, initDetails, queryEvaluation and
                // JudgeStatus all read mlotteryBean instead of the argument.
                mlotteryBean = lotteryBean;
                // Replaces the row adapter with an empty one; the filled adapter is installed at
                // the end of this callback.
                initRecview();
                UserHash = lotteryBean.getData().getUserHash();
                shop_details_shop_title.setText(lotteryBean.getData().getIteminfo().getItem().getName());
                timer_center_layout.setVisibility(View.VISIBLE);
                rl_timer.setVisibility(View.VISIBLE);
                img_vip.setVisibility(View.GONE);//vip
                shop_details_shop_money.setText("￥" + lotteryBean.getData().getIteminfo().getItem().getPrice());
                // A group commission above 0 shows the commission text; otherwise the refund bonus
                // is shown with a yuan suffix instead.
                if (lotteryBean.getData().getGrouperBonus() > 0) {//有成团佣金
                    if (lotteryBean.getData().isMy()) {
                        txt_reworder.setVisibility(View.VISIBLE);
                        txt_reworder.setText("成团佣金" + lotteryBean.getData().getGrouperBonus());



                        txt_reword.setVisibility(View.GONE);
                        // timer_center_layout was made visible a few lines above, so here the
                        // commission moves from txt_reworder to txt_reworder_do.
                        if (timer_center_layout.getVisibility() == View.VISIBLE) {
                            txt_reworder.setVisibility(View.GONE);
                            txt_reworder_do.setVisibility(View.VISIBLE);
                            txt_reworder_do.setText("成团佣金:" + lotteryBean.getData().getGrouperBonus());
                        }
                    } else {
                        txt_reworder.setVisibility(View.VISIBLE);
                        txt_reworder.setText("成团佣金:" + lotteryBean.getData().getGrouperBonus());



                        txt_reword.setVisibility(View.GONE);
                        if (timer_center_layout.getVisibility() == View.VISIBLE) {
                            txt_reworder.setVisibility(View.GONE);
                            txt_reworder_do.setVisibility(View.VISIBLE);
                            txt_reworder_do.setText("成团佣金:" + lotteryBean.getData().getGrouperBonus());
                        }
                    }
                } else {
                    //未产生

                    txt_reworder.setVisibility(View.GONE);
                    txt_reword.setVisibility(View.VISIBLE);
                    txt_reword.setText("拼团红包:" + lotteryBean.getData().getRefundBonus() + "元");
                }
                // For example, a deliver-order count of 3 gives the rule text starting with "3".
                txt_ruler.setText(lotteryBean.getData().getIteminfo()
                        .getDeliverOrderNum() + "人拼到商品");//拼团规则
                txt_redfund.setText(lotteryBean.getData().getIteminfo().getSubsideBonus() + "元");//赠送补贴
                /**
                 * 计时器
                 */
                CountTimer = lotteryBean.getData().getDeadlineSeconds();
                if (isLoad) {//首次加载
                    // Flipped to false, so later responses take the refresh branch.
                    isLoad = !isLoad;
                    initBannerView(shop_details_banner, shop_details_banner_index);
                    initDetails();
                    queryEvaluation();
                    // Status handling runs before the timer starts; it may hide the countdown
                    // layouts for finished groups.
                    JudgeStatus(lotteryBean);
                    initTimer();
                } else {//刷新
                    JudgeStatus(lotteryBean);
                    // setRefresh empties the comment list and resets evaPage to 1, so a refresh
                    // refetches page 1 here; otherwise loaded comments are kept.
                    if (mItemBeans.isEmpty()) queryEvaluation();
                    mLuckDetailAdapter.notifyDataSetChanged();
                }
                // A fresh adapter bound to this response replaces the empty one from initRecview.
                mLuckDetailAdapter = new LuckDetailAdapter(LuckShopDetailsActivity.this, lotteryBean,
                        LuckShopDetailsActivity.this);
                rec_collage.setAdapter(mLuckDetailAdapter);
            }

            @Override
            public void onFinish() {
                sm_col.finishLoadMore();
                sm_jug.finishLoadMore();
                smar_top.finishRefresh();
            }

            @Override
            public void onError(String err_code, String err_msg) {
                Toast.makeText(LuckShopDetailsActivity.this, err_msg, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFailure(String msg) {
                Toast.makeText(LuckShopDetailsActivity.this, msg, Toast.LENGTH_SHORT).show();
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

        }, this.itemid);
    }

    /**
     * Sets up the group-row list with a vertical layout and an adapter that has no group data yet.
     */
    final void initRecview() {
        LinearLayoutManager manager = new LinearLayoutManager(LuckShopDetailsActivity.this);
        manager.setOrientation(RecyclerView.VERTICAL);
        rec_collage.setLayoutManager(manager);
        mLuckDetailAdapter = new LuckDetailAdapter(LuckShopDetailsActivity.this, null, this);
        rec_collage.setAdapter(mLuckDetailAdapter);
    }


    /**
     * Writes a seconds count into three labels. For example, 3725 s is 62 minutes, which shows
     * hour 01, minute 02 and second 05. At zero or below all three labels show 00. Under one hour
     * the hour label shows 00.
     */
    public static String secToTime(long time, TextView hourtext, TextView minuttext, TextView secondstext) {
        long hour = 0;
        long minute = 0;
        long second = 0;
        if (time <= 0) {
            hourtext.setText("00");
            minuttext.setText("00");
            secondstext.setText("00");
            return "00:00";
        } else {
            long totalMinutes = time / 60;
            // Under an hour the hour label is 00; for example 125 seconds is 2 whole minutes,
            // which shows 00, 02 and 05.
            if (totalMinutes < 60) {
                second = time % 60;
                hourtext.setText("00");
                minuttext.setText(unitFormat(totalMinutes));
                secondstext.setText(unitFormat(second));
            } else {
                hour = totalMinutes / 60;
                minute = totalMinutes % 60;
                // Equal to time % 60; for 3725 that is 3725 - 3600 - 120 = 5.
                second = time - hour * 3600 - minute * 60;
                hourtext.setText(unitFormat(hour));
                minuttext.setText(unitFormat(minute));
                secondstext.setText(unitFormat(second));
            }
        }
        // Callers in this class ignore the returned string; only the labels matter.
        return null;
    }

    /**
     * Pads 0 to 9 with a leading zero, so 7 gives "07"; 10 and above, and negatives, are written
     * as they are, so 123 hours gives "123".
     */
    public static String unitFormat(long i) {
        String retStr = null;
        if (i >= 0 && i < 10)
            retStr = "0" + Long.toString(i);
        else
            retStr = "" + i;
        return retStr;
    }

    /**
     * Remaining seconds shown in the countdown; the timer thread lowers it by one each second and
     * each load resets it. It can drop below 0, which secToTime shows as 00:00:00.
     */
    long CountTimer = 0;

    /**
     * 计时器
     */
    final void initTimer() {
        // Ticks once a second until onDestroy clears timer. Each tick posts message 1 to the
        // handler, which redraws the labels. Only the first call starts the thread.
        if (timerStarted) return;
        timerStarted = true;
        // A plain background thread, so it only changes the counter and leaves all view work to
        // the handler.
        new Thread(new Runnable() {

            @Override
            public void run() {
                while (timer) {
                    try {
                        // An interrupt only prints the stack trace; the loop goes on while timer
                        // is true.
                        Thread.sleep(1000);
                        CountTimer--;
                        handler.sendEmptyMessage(1);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }
        }).start();
    }

    /**
     * Made while the activity is constructed on the main thread, so handleMessage runs there and
     * may touch views.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            // Row timers stop at 0 instead of going negative.
            for (int i = 0; i < listTimer.size(); i++) {
                if (listTimer.get(i) > 0) {
                    listTimer.set(i, listTimer.get(i) - 1);
                }
            }
            if (mLuckAdapter != null) {
                mLuckAdapter.SetTimer(listTimer, true);
            }
            // Once onDestroy has cleared timer, a message that arrives late updates no countdown
            // labels.
            if (!timer) {
                return;
            }
            if (getIntent().getIntExtra("type", 1) == 1) {
                secToTime(CountTimer, timer_hour, timer_minute, timer_second);
            } else {
                secToTime(CountTimer, timer_hour, timer_minute, timer_second);
            }
        }
    };
    /**
     * Loop flag for the timer thread; when it is false the thread exits after finishing its
     * current sleep.
     */
    private boolean timer = true;
    /**
     * Guards initTimer so repeated loads do not start a second ticking thread.
     */
    private boolean timerStarted = false;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Lets the timer thread's loop end so it stops posting to the handler.
        timer = false;
    }

    /**
     * 初始化详情页面
     */
    private void initDetails() {
        // Picks the bean by the intent's type, so in open-group mode the detail images come from
        // nlotteryBean even after openTeam.
        if (getIntent().getIntExtra("type", 1) == 1) {
            LuckShopInfoAdapter mLuckShopInfoAdapter = new LuckShopInfoAdapter(LuckShopDetailsActivity.this, mlotteryBean.getData().getItemInfo().getItem().getDetailImages());
            LinearLayoutManager manager = new LinearLayoutManager(LuckShopDetailsActivity.this);
            manager.setOrientation(RecyclerView.VERTICAL);
            rec_shopinfo.setLayoutManager(manager);
            rec_shopinfo.setAdapter(mLuckShopInfoAdapter);
        } else {
            LuckShopInfoAdapter mLuckShopInfoAdapter = new LuckShopInfoAdapter(LuckShopDetailsActivity.this, nlotteryBean.getData().getItemInfo().getItem().getDetailImages());
            LinearLayoutManager manager = new LinearLayoutManager(LuckShopDetailsActivity.this);
            manager.setOrientation(RecyclerView.VERTICAL);
            rec_shopinfo.setLayoutManager(manager);
            rec_shopinfo.setAdapter(mLuckShopInfoAdapter);
        }
    }

    /**
     * 加载图片
     */
    final void initBannerView(XBanner mXbanner, TextView bannerIndex) {
        // A new list each call; the loader and index label read this field, so the newest banner
        // data wins.
        mBannerData = new ArrayList<>();
        if (getIntent().getIntExtra("type", 1) == 1) {
            for (String item : mlotteryBean.getData().getIteminfo().getItem().getBanners()) {
                // Each stored image name is appended to a fixed image base address; the second
                // BannerData argument is left empty.
                mBannerData.add(new BannerData("https://image.example/" + item, ""));
            }
        } else {
            for (String item : nlotteryBean.getData().getItemInfo().getItem().getBanners()) {
                mBannerData.add(new BannerData("https://image.example/" + item, ""));
            }
        }
        mXbanner.setBannerData(mBannerData);
        mXbanner.loadImage(new XBanner.XBannerAdapter() {
            @Override
            public void loadBanner(XBanner banner, Object model, View view, int position) {
                GlideManager.getInstance().loadImgAnim(LuckShopDetailsActivity.this, mBannerData.get(position).getXBannerUrl().toString(), (ImageView) view);
            }
        });
        mXbanner.setPageTransformer(Transformer.Default);
        // Starts at "1/N" and follows the page; with 3 images, page position 1 shows "2/3".
        bannerIndex.setText("1/" + mBannerData.size());
        mXbanner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                bannerIndex.setText((position + 1) + "/" + mBannerData.size());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * userPage is reset to 1 on refresh; evaPage is the comment page, raised by load-more and
     * reset to 1 by setRefresh.
     */
    private int userPage = 1;//page 默认是1页
    private int evaPage = 1;
    /**
     * Shared with Luck_EvaAdapter, which shows this same list, so appending rows and notifying is
     * enough for later pages.
     */
    private List<Evaluation_ItemBean> mItemBeans = new ArrayList<>();

    /**
     * 评论查询
     */
    private void queryEvaluation() {
        // Needs mlotteryBean, since the item id comes from it. Page 1, or the first page that
        // arrives, creates the adapter over mItemBeans. Later pages only notify, because their rows
        // are appended to the same list.
        new EvaluationPImpl(this, new EvaluationV() {
            @Override
            public void onNetworkDisable() {
                Toast.makeText(LuckShopDetailsActivity.this, getString(R.string.net_work_error), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(Evaluation_Bean evaluationBean) {
                // Rows are appended before the adapter check, so both a new adapter and a notify
                // see the full list.
                mItemBeans.addAll(evaluationBean.getData().getRows());
                if (evaPage == 1 || mLuck_EvaAdapter == null) {
                    LinearLayoutManager manager = new LinearLayoutManager(LuckShopDetailsActivity.this);
                    manager.setOrientation(LinearLayoutManager.VERTICAL);
                    manager.setAutoMeasureEnabled(true);
                    rec_judge.setLayoutManager(manager);
                    mLuck_EvaAdapter = new Luck_EvaAdapter(LuckShopDetailsActivity.this, mItemBeans);
                    rec_judge.setAdapter(mLuck_EvaAdapter);
                } else {
                    mLuck_EvaAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFinish() {
                sm_col.finishLoadMore();
                sm_jug.finishLoadMore();
                smar_top.finishRefresh();
            }

            @Override
            public void onError(String err_code, String err_msg) {
            }

            @Override
            public void onFailure(String msg) {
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
        }).onQueryEvaluation(mlotteryBean.getData().getItemInfo().getItem().getItemId(), evaPage);
    }

    /**
     * When true, JudgeStatus shows no result dialog. The pay dialog's confirm and refresh set it
     * to false so the next load can show one, and showing a dialog sets it back to true so it
     * appears once.
     */
    private boolean IS_SHOWDIALOG = true;

    /**
     * 刷新判断逻辑
     */
    private void JudgeStatus(LuckInfo_Bean lotteryBean) {
        // Status 3 or 4 greys out and disables the bottom button and hides both countdown layouts.
        // Its click handler opens this activity again in default mode for the same item id.
        if (mlotteryBean.getData().getStatus() == 3 || mlotteryBean.getData().getStatus() == 4) {
            bottom_tool_join.setEnabled(false);
            bottom_tool_join.setClickable(false);
            bottom_tool_join.setBackground(getResources().getDrawable(R.drawable.address_luck_grey));
            line_timer.setVisibility(View.GONE);
            timer_center_layout.setVisibility(View.GONE);
            bottom_tool_join.setText("立即参团");
            bottom_tool_join.setOnClickListener(v -> {
                if (lotteryBean.getData().getIteminfo().getItem().isPublish()) {
                    Intent intent = new Intent(LuckShopDetailsActivity.this, LuckShopDetailsActivity.class);
                    if (mlotteryBean != null) {
                        intent.putExtra("itemid",
                                mlotteryBean.getData().getItemInfo().getItem().getItemId());
                    } else {
                        intent.putExtra("itemid", nlotteryBean.getData().getItemInfo().getItem().getItemId());
                    }
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(LuckShopDetailsActivity.this, LuckShopDetailsActivity.class);
                    if (mlotteryBean != null) {
                        intent.putExtra("itemid",
                                mlotteryBean.getData().getItemInfo().getItem().getItemId());
                    } else {
                        intent.putExtra("itemid", nlotteryBean.getData().getItemInfo().getItem().getItemId());
                    }
                    startActivity(intent);
                }
            });
        } else {
            // The user's own group turns the button into an invite that shares the item.
            if (lotteryBean.getData().isMy()) {//是否是自己的拼团
                bottom_tool_join.setText("邀请好友");
                bottom_tool_join.setBackground(getResources().getDrawable(R.drawable.user_eva_join_luck));
                bottom_tool_join.setEnabled(true);
                bottom_tool_join.setClickable(true);
                bottom_tool_join.setOnClickListener(view -> {
                    if (mlotteryBean != null && mlotteryBean.getData() != null) {
                        Share(mlotteryBean.getData().getItemInfo().getItem().getItemId());
                    } else {
                        setRefresh();
                    }
                });
            } else {
                // A joined user with no "inviteid" extra gets a greyed, disabled button; with an
                // invite id, an "endstatus" of 1 also greys it, and any other value turns it into
                // an invite button.
                if (lotteryBean.getData().isJoined()) {
                    if (getIntent().getIntExtra("inviteid", 0) == 0) {
                        bottom_tool_join.setBackground(getResources().getDrawable(R.drawable.address_luck_grey));
                        bottom_tool_join.setEnabled(false);
                        bottom_tool_join.setClickable(false);
                        bottom_tool_join.setText("立即参团");
                        if (mlotteryBean != null && mlotteryBean.getData() != null) {
                            bottom_tool_join.setOnClickListener(view -> {
                                int nitemid = 0;
                                int skuId = 0;
                                if (mlotteryBean != null) {
                                    nitemid =
                                            mlotteryBean.getData().getIteminfo().getItem().getItemId();
                                    skuId = mlotteryBean.getData().getIteminfo().getItem().getSkuId();
                                    makeMoneySave(1, nitemid, skuId);
                                } else {
                                    nitemid =
                                            nlotteryBean.getData().getIteminfo().getItem().getItemId();
                                    skuId = nlotteryBean.getData().getIteminfo().getItem().getSkuId();
                                    makeMoneySave(1, nitemid, skuId);
                                }
                            });
                        } else {
                            setRefresh();
                        }
                    } else {
                        if (getIntent().getIntExtra("endstatus", 0) == 1) {
                            bottom_tool_join.setBackground(getResources().getDrawable(R.drawable.address_luck_grey));
                            bottom_tool_join.setEnabled(false);
                            bottom_tool_join.setClickable(false);
                            bottom_tool_join.setText("立即参团");
                            if (mlotteryBean != null && mlotteryBean.getData() != null) {
                                bottom_tool_join.setOnClickListener(view -> {
                                    int nitemid = 0;
                                    int skuId = 0;
                                    if (mlotteryBean != null) {
                                        nitemid =
                                                mlotteryBean.getData().getIteminfo().getItem().getItemId();
                                        skuId = mlotteryBean.getData().getIteminfo().getItem().getSkuId();
                                        makeMoneySave(1, nitemid, skuId);
                                    } else {
                                        nitemid =
                                                nlotteryBean.getData().getIteminfo().getItem().getItemId();
                                        skuId = nlotteryBean.getData().getIteminfo().getItem().getSkuId();
                                        makeMoneySave(1, nitemid, skuId);
                                    }
                                });
                            } else {
                                setRefresh();
                            }
                        } else {
                            bottom_tool_join.setText("邀请好友");
                            bottom_tool_join.setBackground(getResources().getDrawable(R.drawable.user_eva_join_luck));
                            bottom_tool_join.setEnabled(true);
                            bottom_tool_join.setClickable(true);
                            bottom_tool_join.setOnClickListener(view -> {
                                if (mlotteryBean != null && mlotteryBean.getData() != null) {
                                    Share(mlotteryBean.getData().getItemInfo().getItem().getItemId());
                                } else {
                                    setRefresh();
                                }
                            });
                        }
                    }

                } else {//未参与参团
                    //可以参团
                    bottom_tool_join.setText("立即参团");
                    // initShopInfo assigns mlotteryBean before calling here, so the reload branch
                    // only runs if that assignment left it empty.
                    if (mlotteryBean != null && mlotteryBean.getData() != null) {
                        bottom_tool_join.setOnClickListener(view -> {
                            int nitemid = 0;
                            int skuId = 0;
                            if (mlotteryBean != null) {
                                nitemid =
                                        mlotteryBean.getData().getIteminfo().getItem().getItemId();
                                skuId = mlotteryBean.getData().getIteminfo().getItem().getSkuId();
                                makeMoneySave(1, nitemid, skuId);
                            } else {
                                nitemid =
                                        nlotteryBean.getData().getIteminfo().getItem().getItemId();
                                skuId = nlotteryBean.getData().getIteminfo().getItem().getSkuId();
                                makeMoneySave(1, nitemid, skuId);
                            }
                        });
                    } else {
                        setRefresh();
                    }
                }
            }
        }
        // Result dialogs only appear after the pay dialog cleared the flag. Join status 1 shows
        // nothing, 5 shows Luck_Shop_Dialog and 4 shows Luck_Red_Dialog with the refund bonus;
        // each dialog's confirm posts sticky page-switch and fund events and then closes this
        // screen.
        if (IS_SHOWDIALOG) {

        } else {
            if (lotteryBean.getData().getJoinStatus() == 1) {

            } else if (lotteryBean.getData().getJoinStatus() == 5) {
                IS_SHOWDIALOG = true;
                new Luck_Shop_Dialog(LuckShopDetailsActivity.this, new OnInvitePersonListener() {
                    @Override
                    public void shareDialog() {
                        EventBus.getDefault().postSticky(new MainIndexEvent(1));
                        EventBus.getDefault().postSticky(new MakeMoneyIndexEvent(1));
                        EventBus.getDefault().postSticky(new FundEvent_One());
                        finish();
                    }

                    @Override
                    public void onInvite(Dialog dialog) {

                    }
                }).show();
            } else if (lotteryBean.getData().getJoinStatus() == 4) {
                IS_SHOWDIALOG = true;
                new Luck_Red_Dialog(LuckShopDetailsActivity.this, new OnInvitePersonListener() {
                    @Override
                    public void shareDialog() {
                        EventBus.getDefault().postSticky(new MainIndexEvent(1));
                        EventBus.getDefault().postSticky(new MakeMoneyIndexEvent(2));
                        EventBus.getDefault().postSticky(new FundEvent_Two());
                        finish();
                    }

                    @Override
                    public void onInvite(Dialog dialog) {

                    }
                }, lotteryBean.getData().getIteminfo().getRefundBonus()).show();
            }
        }
    }

    /**
     * 参团公共弹窗
     */
    private void makeMoneySave(int type, int itemid, int skuId) {
        // A missing or empty stored token sends the user to login, with a sticky GetHttpEvent
        // tagged "make_money_save", and no order is created.
        if (TextUtils.isEmpty((String)
                SpHelperUtils.getInstance().get("gtt_token", ""))) {
            EventBus.getDefault().postSticky(new GetHttpEvent(false, "make_money_save"));
            ActivityManager.Login(this);
            return;
        }
        new MakeMoneySavePImpl(LuckShopDetailsActivity.this, new MakeMoneySaveV() {
            @Override
            public void onNetworkDisable() {
                Toast.makeText(LuckShopDetailsActivity.this, getString(R.string.net_work_error), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(MakeMoney_SaveBean makeMoneySaveBean) {
                // The new order number is posted sticky before the pay dialog opens, so later
                // subscribers can still read it.
                EventBus.getDefault().postSticky(new MakeOrderEvent(makeMoneySaveBean.getData().getOrderSn()));
                // The pay dialog gets the order number, the balance as a double and the current
                // group bean.
                new Shop_LuckPayDialog(LuckShopDetailsActivity.this, makeMoneySaveBean.getData().getOrderSn(),
                        makeMoneySaveBean.getData().getBalance().doubleValue(), LuckShopDetailsActivity.this.mlotteryBean,
                        0, new OnDialogListener() {
                    // Every dialog outcome reloads the group. Cancel keeps result dialogs
                    // suppressed, while confirm and refresh let the next JudgeStatus show one.
                    @Override
                    public void onCancel() {
                        IS_SHOWDIALOG = true;
                        initShopInfo(itemid);
                    }

                    @Override
                    public void onConfirm() {
                        IS_SHOWDIALOG = false;
                        initShopInfo(itemid);
                    }

                    @Override
                    public void refresh(int position) {
                        IS_SHOWDIALOG = false;
                        //刷新
                        initShopInfo(itemid);
                    }
                }).show();

            }

            @Override
            public void onError(String err_code, String err_msg) {
                // The error code and message are joined with no separator.
                Toast.makeText(LuckShopDetailsActivity.this, err_code + err_msg, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFailure(String msg) {
                Toast.makeText(LuckShopDetailsActivity.this, msg, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFinish() {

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
        }).onMakeMoneySave(mlotteryBean.getData().getGroupId(), skuId, itemid, type, 2, 0);
    }

    //邀请好友
    String UserHash = "";

    /**
     * 邀请好友分享
     */
    private void Share(int item_id) {
        // The share path carries the item id, UserHash and the intent's "inviteid" extra, 0 when
        // absent; for item 12 with no invite the query ends in "id=12", the hash and "inviteId=0".
        // The preview image URL is read from mlotteryBean, so a group must be loaded.
        ShareInfo shareInfo = new ShareInfo.Builder()
                .setPlatform("share_wx")
                .setIsred(true)
                .setContent("有钱一起赚！拼团获得红包！秒提秒到！")
                .setTitle(getString(R.string.app_name))
                .setPath("packageB/pages/earnDetail/earnDetail?id=" + item_id + "&userHash=" + UserHash +
                        "&inviteId=" + getIntent().getIntExtra("inviteid", 0))
                .setShareImgID(R.mipmap.red_bag_share_bg)
                .setShareImgUrl(mlotteryBean.getData().getIteminfo().getItem().getHeadImg())
                .buid();
        OneKeyShareUtils.getInstance().shareShow(this, shareInfo, new ShareListener() {
            @Override
            public void onShareMy() {

            }

            @Override
            public void onShareSuccess(String platForm) {

            }

            @Override
            public void onShareError(String platForm) {

            }

            @Override
            public void onShareCancel(String platForm) {

            }
        });
    }

    /**
     * Order callback from LuckDetailAdapter; it does nothing until a group is loaded, then starts
     * the join order with type 1 for the group's item and SKU.
     */
    @Override
    public void order() {
        if (mlotteryBean == null) {
            return;
        }
        int nitemid = 0;
        int skuId = 0;
        if (mlotteryBean != null) {
            nitemid =
                    mlotteryBean.getData().getIteminfo().getItem().getItemId();
            skuId = mlotteryBean.getData().getIteminfo().getItem().getSkuId();
            makeMoneySave(1, nitemid, skuId);
        }
    }
}
