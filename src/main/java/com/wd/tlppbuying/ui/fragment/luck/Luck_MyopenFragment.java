/*
 * Shows a paged list of records fetched with OkhttpUtils.LuckRecord into openlist, which
 * LuckMainMy_Adapter renders. onCreateView registers with EventBus, builds the list, loads page 1,
 * then wires pull-to-refresh (back to page 1) and load-more (next page). A sticky FundEvent_Two
 * also resets to page 1. openlist is shared by the adapter and every reload path, so each path
 * empties it or appends to it in place before notifying the adapter. The adapter callbacks getSign
 * and getred lead to a red-bag claim, through the invite dialog or GetLuckRed, and a successful
 * claim triggers another initData load.
 */
package com.wd.tlppbuying.ui.fragment.luck;

import android.app.Dialog;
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
import com.wd.tlppbuying.http.api.bean.LuckRecordList_Bean;
import com.wd.tlppbuying.http.api.bean.RedBag_InfoBean;
import com.wd.tlppbuying.http.api.bean.base.BaseBean;
import com.wd.tlppbuying.http.api.persenter.RedInfoP;
import com.wd.tlppbuying.http.api.persenter.impl.BackBeanBeanP;
import com.wd.tlppbuying.http.api.persenter.impl.LuckRecordBeanP;
import com.wd.tlppbuying.http.api.persenter.impl.RedSignPImpl;
import com.wd.tlppbuying.ui.adapter.JoinAdapter;
import com.wd.tlppbuying.ui.adapter.LuckMainMy_Adapter;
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
 * The three interfaces are served by onRefresh, getSign (JoinAdapter.Sign) and getred
 * (Luck_RedAdapter.getRed).
 */
public class Luck_MyopenFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, JoinAdapter.Sign,
        Luck_RedAdapter.getRed {

    /**
     * Bound views are assigned by Luck_MyopenFragment_ViewBinding and set back to null on unbind,
     * so late network callbacks can find them null.
     */
    @BindView(R.id.money_list)
    RecyclerView joinUsList;
    @BindView(R.id.money_refresh)
    SmartRefreshLayout joinUsRefresh;
    /**
     * Shown in place of the list when page 1 comes back empty.
     */
    @BindView(R.id.img_enpty)
    ImageView img_enpty;
    @BindView(R.id.txt_title_content)
    TextView txt_title_content;
    @BindView(R.id.rl_makemoney)
    LinearLayout rl_makemoney;

    private Luck_RedAdapter mLuck_RedAdapter;  //我的红包列表适配器
    private LuckMainMy_Adapter mLuckRecordAdapter;  //我的开奖列表适配器
    private ListItemDecoration mItemDecoration;
    private ListItemDecoration mMoreItemDecoration;
    private LinearLayoutManager mLinearLayoutManager;
    private boolean mIsLoadMore = true;
    /**
     * initPrice dismisses this dialog after a successful ShareToRed call.
     */
    LuckInvitecircleDialog mLuckInvitecircleDialog;
    Vip2_Dialog vip2_dialog = null;

    /**
     * One-based page number sent with each LuckRecord request. Every refresh path resets it to 1,
     * and load-more increments it.
     */
    private int mPage = 1;

    /**
     * Backing list handed to the adapter in initList. It is cleared and appended in place and
     * never reassigned, because the adapter keeps this same reference.
     */
    private List<LuckRecordList_Bean.Data.Inner> openlist = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        // Same layout as Luck_OrderFragment; each fragment reveals its own header row in it.
        return R.layout.fragment_make_money_list;
    }


    @Override
    protected void onCreateView() {
        super.onCreateView();
        // Registration makes ReonRefresh receive FundEvent_Two. Because the subscription is
        // sticky, an event posted before this call is delivered as soon as it runs.
        EventBus.getDefault().register(this);
        rl_makemoney.setVisibility(View.VISIBLE);
        txt_title_content.setText("邀好友！拼团成功后可得佣金！");
        // initList must run before initData, since the response callback notifies
        // mLuckRecordAdapter, which initList creates.
        initList();
        initData();
        joinUsRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Clearing and notifying before the request empties the screen at once; onSuccess
                // clears again for page 1 in case rows were added meanwhile.
                mPage = 1;
                openlist.clear();
                mLuckRecordAdapter.notifyDataSetChanged();
                initData();
            }
        });
        joinUsRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // For example, after two load-more gestures mPage is 3, and the page-3 rows are
                // appended after pages 1 and 2.
                mPage = mPage + 1;
                initData();
            }
        });

    }

    /**
     * Register runs before initList, so a sticky event delivered during registration arrives while
     * mLuckRecordAdapter is still null, hence the guard.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void ReonRefresh(FundEvent_Two event) {
        mPage = 1;
        openlist.clear();
        if (mLuckRecordAdapter != null) mLuckRecordAdapter.notifyDataSetChanged();
        initData();
    }


    /**
     * Requests page mPage. Page 1 replaces openlist, and later pages are appended. An empty page 1
     * swaps the list for img_enpty, while an empty later page leaves the shown rows as they are.
     */
    final void initData() {
        // 我开的团: the same request as the home page's open list.
        OkhttpUtils.LuckRecord(new LuckRecordBeanP() {
            @Override
            public void onSuccess(LuckRecordList_Bean bean) {
                try {
                    if (mPage == 1) {
                        openlist.clear();
                    }
                    // Example: page 1 with 10 rows shows the list with 10 items. Page 2 with 0
                    // rows skips both branches, so the 10 rows stay and only the adapter is
                    // notified.
                    if (bean.getData().getData().size() > 0) {
                        joinUsList.setVisibility(View.VISIBLE);
                        img_enpty.setVisibility(View.GONE);
                        openlist.addAll(bean.getData().getData());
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
                // The view may already be unbound when the response arrives.
                if (joinUsRefresh != null) {
                    // Both indicators are stopped because this one callback serves pull-to-refresh
                    // and load-more alike.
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
        }, 1, mPage, false, 1);
    }

    /**
     * Sets the layout manager, a single top-spacing decoration and the adapter over openlist.
     */
    private void initList() {
        mLinearLayoutManager = new LinearLayoutManager(getActivity());
        joinUsList.setLayoutManager(mLinearLayoutManager);
        // The null guard keeps a repeated call from stacking a second spacing decoration.
        if (mItemDecoration == null) {
            mItemDecoration = new ListItemDecoration();
            mItemDecoration.setTopSpace(getResources().getDimensionPixelSize(R.dimen.dp_10)).setStart(0);
            joinUsList.addItemDecoration(mItemDecoration);
        }
        ((DefaultItemAnimator) joinUsList.getItemAnimator()).setSupportsChangeAnimations(false);
        mLuckRecordAdapter = new LuckMainMy_Adapter(getActivity(), openlist);
        joinUsList.setAdapter(mLuckRecordAdapter);

    }

    /**
     * Opens the invite dialog. Confirming it shows a "正在领取" progress dialog and requests red bag
     * id through RedSignPImpl. RedSignCallback closes the progress dialog in onSuccess, onError,
     * onFailure and onNetworkDisable.
     */
    private void DrawSign(final int id) {
        new LuckInvitecircleDialog(getActivity(), new OnInvitePersonListener() {
            @Override
            public void onInvite(Dialog dialog) {
                ProgressDialogUtils.buildProgressDialog(getActivity(), "正在领取");
                new RedSignPImpl(getActivity(), new RedSignCallback(), id).onOpenRedBag();
            }

            @Override
            public void shareDialog() {

            }
        }).show();
    }

    /**
     * Unlike the pull-to-refresh listener, the adapter is not notified here; it sees the emptied
     * list only when onSuccess notifies it.
     */
    @Override
    public void onRefresh() {
        mPage = 1;
        openlist.clear();
        initData();
    }


    /**
     * Adapter callback that passes the item id on to the invite-dialog claim flow.
     */
    @Override
    public void getSign(int id) {
        DrawSign(id);
    }

    /**
     * Reads the stored "vip" flag, defaulting to "0". Each branch asks GetLuckRed for redkey. On
     * success it empties the list, resets to page 1, toasts and reloads; on error it toasts the
     * server message.
     */
    @Override
    public void getred(int redkey) {
        if (SpHelperUtils.getInstance().get("vip", "0").toString().equals("1")) {
            OkhttpUtils.GetLuckRed(new BackBeanBeanP() {
                @Override
                public void onSuccess(BaseBean bean) {
                    // The list is emptied and the adapter notified before the reload, so no rows
                    // from the old pages remain while page 1 loads.
                    openlist.clear();
                    mLuckRecordAdapter.notifyDataSetChanged();
                    mPage = 1;
                    Toast.makeText(getActivity(), "领取成功", Toast.LENGTH_SHORT).show();
                    initData();
                }

                @Override
                public void onError(String code, String msg) {
                    Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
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

                }

                @Override
                public void onFailure(String msg) {

                }

                @Override
                public void onReLogin() {

                }
            }, redkey);
        } else {
            OkhttpUtils.GetLuckRed(new BackBeanBeanP() {
                @Override
                public void onSuccess(BaseBean bean) {
                    openlist.clear();
                    mLuckRecordAdapter.notifyDataSetChanged();
                    mPage = 1;
                    Toast.makeText(getActivity(), "领取成功", Toast.LENGTH_SHORT).show();
                    initData();
                }

                @Override
                public void onError(String code, String msg) {
                    Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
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

                }

                @Override
                public void onFailure(String msg) {

                }

                @Override
                public void onReLogin() {

                }
            }, redkey);
        }

    }

    /**
     * Every share outcome (start, result, error or cancel) calls initPrice, so one share can
     * report to ShareToRed more than once, for example at start and again at result.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
            initPrice();
        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
            initPrice();
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            initPrice();
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
            initPrice();
        }
    };

    /**
     * Reports the share through ShareToRed and dismisses the invite dialog only when that call
     * succeeds; other outcomes are ignored.
     */
    private void initPrice() {
        OkhttpUtils.ShareToRed(new BackBeanBeanP() {
            @Override
            public void onSuccess(BaseBean bean) {
                mLuckInvitecircleDialog.dismiss();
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

            }

            @Override
            public void onFailure(String msg) {

            }

            @Override
            public void onReLogin() {

            }
        });
    }


    /**
     * Receives the RedSignPImpl claim result. onFinish does nothing, so each callback that must
     * end the "正在领取" spinner cancels it itself.
     */
    private class RedSignCallback implements RedInfoP {

        @Override
        public void onLoading() {

        }

        @Override
        public void onNetworkDisable() {
            ProgressDialogUtils.cancelProgressDialog();
            Toast.makeText(getActivity(), getString(R.string.net_work_error), Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onReLogin() {

        }

        @Override
        public void onSuccess(RedBag_InfoBean bean) {
            ProgressDialogUtils.cancelProgressDialog();
            Toast.makeText(getActivity(), "领取成功", Toast.LENGTH_SHORT).show();
            // Reloads with the current mPage, which this path does not reset.
            initData();
        }

        @Override
        public void onVerification(String msg) {

        }

        @Override
        public void onError(String code, String msg) {
            Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
            ProgressDialogUtils.cancelProgressDialog();
        }

        @Override
        public void onFailure(String msg) {
            ProgressDialogUtils.cancelProgressDialog();
            Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onFinish() {

        }

        @Override
        public void onOpenRedBag() {

        }
    }
}
