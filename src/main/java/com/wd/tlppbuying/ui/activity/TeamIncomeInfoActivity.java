/*
 * Shows team income figures in a header and a paged list of member income rows that can be
 * refreshed, extended and filtered. initData builds the title bar and the list adapter first. It
 * then wires the refresh, load-more and four filter buttons, and finally fires the header request
 * and the first list request. Every list change follows the same order: set the filter fields and
 * mpage, clear list, notify the adapter, then call initNewList, whose reply appends to list.
 * mrequest numbers the list requests, so a reply or error from an older request leaves list and
 * mpage untouched.
 */
package com.wd.tlppbuying.ui.activity;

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

import butterknife.BindView;

import com.githang.statusbar.StatusBarCompat;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.wd.tlppbuying.R;
import com.wd.tlppbuying.http.api.bean.FriendMember_Bean;
import com.wd.tlppbuying.http.api.bean.TotalPrice_Bean;
import com.wd.tlppbuying.http.api.persenter.impl.FriendMemberBeanP;
import com.wd.tlppbuying.http.api.persenter.impl.TotalPriceBeanP;
import com.wd.tlppbuying.ui.activity.base.BaseAppCompatActivity;
import com.wd.tlppbuying.ui.adapter.TeamInfoAdapter;
import com.wd.tlppbuying.ui.dialog.OpenVipDialog;
import com.wd.tlppbuying.utils.Okhttp.OkhttpUtils;
import com.wd.tlppbuying.utils.activity.StringUtils;
import com.wd.tlppbuying.utils.color.ColorUtils;
import com.wd.tlppbuying.utils.sp.SpHelperUtils;

import java.util.ArrayList;
import java.util.List;

public class TeamIncomeInfoActivity extends BaseAppCompatActivity {

    @BindView(R.id.title_cancel)
    ImageButton titleCancel;
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.title_root)
    RelativeLayout titleRoot;
    @BindView(R.id.rec_info)
    RecyclerView rec_info;
    @BindView(R.id.smart)
    SmartRefreshLayout smart;
    @BindView(R.id.txt_redbag)
    TextView txt_redbag;
    @BindView(R.id.txt_price)
    TextView txt_price;
    @BindView(R.id.txt_fund)
    TextView txt_fund;
    @BindView(R.id.txt_left)
    TextView txt_left;
    @BindView(R.id.txt_right)
    TextView txt_right;
    @BindView(R.id.img_nodata)
    ImageView img_nodata;
    @BindView(R.id.img_left)
    ImageView img_left;
    @BindView(R.id.img_right)
    ImageView img_right;
    @BindView(R.id.title_confirm_layout)
    LinearLayout title_confirm_layout;
    @BindView(R.id.rl_team)
    RelativeLayout rl_team;
    TeamInfoAdapter mTeamInfoAdapter;
    /**
     * Rows accumulated across all loaded pages in arrival order. It is emptied before any reload,
     * so a new first page does not land after stale rows.
     */
    private List<FriendMember_Bean.Data.InnerData> list = new ArrayList<>();
    private int incomeType = 1;//收益类型,1或2,由左右按钮切换
    private boolean isFlag = true;//判断是走团队收益列表还是直属好友收益列表,true:直属,false:团队
    /**
     * Page number sent with the next list request, starting at 1; load-more raises it before
     * sending, a failed latest request lowers it again, and it never goes below 1.
     */
    private int mpage = 1;
    private int mrequest = 0;//最近一次列表请求的序号
    /**
     * Replaced by a new dialog each time a non-member taps the right fund button.
     */
    OpenVipDialog mOpenVipDialog;//开通会员弹窗

    @Override
    protected int getLayoutId() {
        return R.layout.activity_incominfo;
    }

    @Override
    protected void initData() {
        super.initData();

        // The confirm area of the shared title bar is not used on this screen.
        title_confirm_layout.setVisibility(View.GONE);

        // The trailing true asks for dark status bar icons so they stay visible on the white bar.
        StatusBarCompat.setStatusBarColor(this, ColorUtils.WHITE, true);

        // initTitle must run before initNewList and before any listener can fire, because it
        // creates mTeamInfoAdapter, which every reset and reply notifies.
        initTitle();

        initView();

        smart.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mpage = 1;//刷新的时候当前列表页数变为1
                // Clearing before the request matters: onSuccess only appends, so without it page
                // 1 would be added after the rows already shown.
                list.clear();
                mTeamInfoAdapter.notifyDataSetChanged();
                initNewList();//请求列表数据
            }
        });
        smart.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Example: with pages 1 and 2 shown, this sends page 3, and its rows are appended
                // after the existing ones.
                mpage++;
                initNewList();
            }
        });
        //初始化请求
        initNetWrok();
        // The header and list requests start together; their replies are handled independently and
        // may arrive in either order.
        initNewList();
        //点击直属好友收益
        txt_left.setOnClickListener(v -> {
            // The selected and unselected drawables and text colours swap between the two tabs,
            // and the banner behind them changes with the tab.
            txt_left.setBackground(getResources().getDrawable(R.drawable.incomecicle_left_select));
            txt_left.setTextColor(getResources().getColor(R.color.red_D14222));
            txt_right.setBackground(getResources().getDrawable(R.drawable.incomecicle_right));
            txt_right.setTextColor(getResources().getColor(R.color.white));
            rl_team.setBackground(getResources().getDrawable(R.mipmap.income_friend));
            isFlag = true;
            mpage = 1;
            list.clear();
            mTeamInfoAdapter.notifyDataSetChanged();
            initNewList();
        });
        //点击团队收益
        txt_right.setOnClickListener(v -> {
            txt_left.setBackground(getResources().getDrawable(R.drawable.incomecicle_left));
            txt_left.setTextColor(getResources().getColor(R.color.white));
            txt_right.setBackground(getResources().getDrawable(R.drawable.incomecicle_right_select));
            txt_right.setTextColor(getResources().getColor(R.color.red_D14222));
            rl_team.setBackground(getResources().getDrawable(R.mipmap.income_team));
            isFlag = false;
            mpage = 1;
            //清空list的数据,重新请求网络添加数据,消除脏数据
            list.clear();
            mTeamInfoAdapter.notifyDataSetChanged();
            initNewList();
        });
        img_left.setOnClickListener(v->{
            //点击按钮的时候将请求传递的type发生变化
            incomeType = 1;
            //当前页数恢复为1
            mpage = 1;
            //先清空集合,再添加数据,防止有乱数据
            list.clear();
            mTeamInfoAdapter.notifyDataSetChanged();

            //重新请求
            initNewList();

            img_left.setBackground(getResources().getDrawable(R.mipmap.fund_left_select));
            img_right.setBackground(getResources().getDrawable(R.mipmap.fund_right_unselect));
        });
        img_right.setOnClickListener(v->{
            incomeType = 2;
            mpage = 1;
            list.clear();
            mTeamInfoAdapter.notifyDataSetChanged();
            initNewList();
            // The stored vip value is compared as text, and only "1" counts as a member. When
            // nothing is stored, the default "0" routes to the dialog and leaves the left button's
            // highlight in place.
            if (SpHelperUtils.getInstance().get("vip","0").toString().equals("1")){
                img_left.setBackground(getResources().getDrawable(R.mipmap.fund_left_unselect));
                img_right.setBackground(getResources().getDrawable(R.mipmap.fund_right_select));
            }else {
                //非会员弹出开通会员弹窗
                mOpenVipDialog = new OpenVipDialog(this);
                mOpenVipDialog.getdialog().showDialog();
            }

        });
    }

    /*请求成员接口*/
    private void initNewList() {
        // Arguments are read at call time: isFlag picks direct or team, then page, then income
        // type. Only the latest request's reply is used.
        final int request = ++mrequest;
        OkhttpUtils.FriendMember(new FriendMemberBeanP() {
            @Override
            public void onSuccess(FriendMember_Bean friendMember_bean) {
                // Example: tapping the team tab while request 5 is pending starts request 6; when
                // reply 5 arrives, 5 != 6, so its rows are dropped instead of mixing direct-friend
                // rows into the team list.
                if (request != mrequest) return;
                // Rows are appended, never replaced, which is why every reset clears list before
                // calling this method.
                list.addAll(friendMember_bean.getData().getData());
                mTeamInfoAdapter.notifyDataSetChanged();
                //如果请求为空集合,就显示没有数据
                if (list.size() == 0) {
                    // The check is on the whole list, not the page: an empty page 1 shows the
                    // placeholder, while an empty page 4 after 30 rows keeps the list visible and
                    // shows no toast.
                    Toast.makeText(TeamIncomeInfoActivity.this, "暂无数据", Toast.LENGTH_SHORT).show();
                    img_nodata.setVisibility(View.VISIBLE);
                    rec_info.setVisibility(View.GONE);

                } else {
                    img_nodata.setVisibility(View.GONE);
                    rec_info.setVisibility(View.VISIBLE);
                }

            }
            // On an error list and views stay as they were, and a failed load-more gives its page
            // back, so the next load-more asks for it again.
            @Override
            public void onError(String status, String message) {
                if (request == mrequest && mpage > 1) mpage--;
            }

            @Override
            public void onReLogin() {

            }

            @Override
            public void onNetworkDisable() {
                if (request == mrequest && mpage > 1) mpage--;
            }

            @Override
            public void onFailure(String error) {
                if (request == mrequest && mpage > 1) mpage--;
            }

            @Override
            public void onLoading() {

            }

            /*隐藏加载刷新动画*/
            @Override
            public void onFinish() {
                // One callback serves both refresh and load-more, so both animations are stopped,
                // whichever one started the request.
                smart.finishLoadMore();
                smart.finishRefresh();
            }

            @Override
            public void onVerification(String sign) {

            }
        }, isFlag, mpage, incomeType);
    }

    /*请求顶部信息*/
    private void initNetWrok() {
        // Header figures are requested only once, from initData, while incomeType is still 1; the
        // fund buttons change incomeType later but do not call this again.
        OkhttpUtils.TotalPrice(new TotalPriceBeanP() {
            @Override
            public void onSuccess(TotalPrice_Bean totalPrice_bean) {
                // All three amounts come from one reply and get a yuan suffix; on any failure
                // callback the texts keep whatever they showed before.
                txt_redbag.setText(StringUtils.getZero(totalPrice_bean.getData().getBonusAmount())+"元");
                txt_price.setText(StringUtils.getZero(totalPrice_bean.getData().getBonusNum())+"元");
                txt_fund.setText(StringUtils.getZero(totalPrice_bean.getData().getDivideAmount())+"元");
            }

            @Override
            public void onError(String status, String message) {

            }

            @Override
            public void onReLogin() {

            }

            @Override
            public void onNetworkDisable() {

            }

            @Override
            public void onFailure(String error) {

            }

            @Override
            public void onLoading() {

            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onVerification(String sign) {

            }
        }, incomeType);
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    private void initView() {
        //返回按钮
        titleCancel.setOnClickListener(v -> {
            finish();
        });
    }

    /*头部数据初始化*/
    private void initTitle() {
        titleRoot.setBackgroundColor(ColorUtils.WHITE);
        titleCancel.setImageResource(R.mipmap.arrow_left_black);
        titleText.setText("团队收益");
        titleText.setTextColor(ColorUtils.BLACK_333333);

        // A vertical linear layout shows one member row per line, in the order the rows sit in
        // list.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        rec_info.setLayoutManager(linearLayoutManager);

        // Built from list, which later reloads change in place and announce with
        // notifyDataSetChanged.
        mTeamInfoAdapter = new TeamInfoAdapter(this, list);
        rec_info.setAdapter(mTeamInfoAdapter);
    }

}
