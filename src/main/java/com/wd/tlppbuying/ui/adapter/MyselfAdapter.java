/*
 * Builds the personal page as a RecyclerView with one head row at position 0 and ten tool rows
 * after it. The head shows user name and avatar from mInfoBean and balance and total income from
 * mFundBean; changeTopData and SetFund each replace one bean and rebind only position 0. Every
 * head and tool tap goes to the OnMyselfToolsListener given at construction. TOOL_NAMES,
 * TOOL_ICONS and onToolClick are parallel by index, and list position p maps to index p-1. When
 * the RecyclerView uses a GridLayoutManager, the head takes all spans and each tool takes one.
 */
package com.wd.tlppbuying.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wd.tlppbuying.R;
import com.wd.tlppbuying.http.api.bean.Home_ShopItemBean;
import com.wd.tlppbuying.http.api.bean.Info_Bean;
import com.wd.tlppbuying.http.api.bean.Personinfo_Bean;
import com.wd.tlppbuying.ui.callback.OnMyselfToolsListener;
import com.wd.tlppbuying.utils.glide.GlideManager;

import java.util.List;

/**
 * 我的 列表: 头部(头像、昵称、资金、订单) + 工具入口
 */
public class MyselfAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View types chosen only by position: 0 is the head, everything else a tool row.
     */
    private static final int TYPE_HEAD = 0;
    private static final int TYPE_TOOL = 1;

    /**
     * 工具入口名称, 与 TOOL_ICONS 和 onToolClick 的顺序一致
     */
    private static final String[] TOOL_NAMES = {"我的收益", "邀请好友", "售后服务", "收货地址", "浏览历史",
            "在线客服", "意见反馈", "个人资料", "我的订单", "设置"};
    /**
     * Must match TOOL_NAMES in length and order; position p reads index p-1 from both arrays, so a
     * shorter array throws during bind.
     */
    private static final int[] TOOL_ICONS = {R.mipmap.myself_income, R.mipmap.myself_invite, R.mipmap.myself_after,
            R.mipmap.myself_address, R.mipmap.myself_history, R.mipmap.myself_service, R.mipmap.myself_error,
            R.mipmap.myself_info, R.mipmap.myself_order, R.mipmap.myself_tool_setting};

    private Context mContext;
    /**
     * Set at construction and by changeTopData; while it or its data is null, bind skips the name
     * and avatar.
     */
    private Info_Bean mInfoBean;
    /**
     * Null until SetFund is called, so the head shows no balance or income from this adapter until
     * then.
     */
    private Personinfo_Bean mFundBean;
    private List<Home_ShopItemBean> mShopBeans;
    /**
     * Receives every tap from the head and the tool rows.
     */
    private OnMyselfToolsListener mListener;

    public MyselfAdapter(Context context, Info_Bean infoBean, List<Home_ShopItemBean> shopBeans, OnMyselfToolsListener listener) {
        this.mContext = context;
        this.mInfoBean = infoBean;
        this.mShopBeans = shopBeans;
        this.mListener = listener;
    }

    /**
     * 刷新头部用户信息
     */
    public void changeTopData(Info_Bean infoBean) {
        this.mInfoBean = infoBean;
        // Only position 0 is rebound; tool rows do not depend on this bean.
        notifyItemChanged(0);
    }

    /**
     * 刷新头部资金
     */
    public void SetFund(Personinfo_Bean fundBean) {
        this.mFundBean = fundBean;
        // Only the head row shows fund values, so only position 0 is rebound.
        notifyItemChanged(0);
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // 头部占满一行, 工具入口每行两个
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        // The lookup is installed when the adapter attaches, so the GridLayoutManager must be set
        // on the RecyclerView before the adapter; with any other layout manager no span rule is
        // applied.
        if (manager instanceof GridLayoutManager) {
            final GridLayoutManager grid = (GridLayoutManager) manager;
            grid.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // Example with span count 2: position 0 returns 2 and positions 1 to 10 return
                    // 1 each, giving the head on its own row and five rows of two tools.
                    return getItemViewType(position) == TYPE_HEAD ? grid.getSpanCount() : 1;
                }
            });
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Only view type 0 gets the head layout; every other type inflates a tool row.
        if (viewType == TYPE_HEAD) {
            return new HeadViewHolder(LayoutInflater.from(mContext).inflate(R.layout.myself_head_item, parent, false));
        } else {
            return new ToolViewHolder(LayoutInflater.from(mContext).inflate(R.layout.myself_tool_item, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof HeadViewHolder) {
            HeadViewHolder head = (HeadViewHolder) holder;
            // Both the bean and its data must be present; otherwise name and avatar keep whatever
            // the holder last showed.
            if (mInfoBean != null && mInfoBean.getData() != null) {
                head.headName.setText(mInfoBean.getData().getUserName());
                GlideManager.getInstance().loadCircleCacheImg(mContext, "https://image.example/" + mInfoBean.getData().getUserImg(), head.headImg);
            }
            if (mFundBean != null && mFundBean.getData() != null) {
                // The line break puts the value above its caption, for example a balance of 12.5
                // shows 12.5 on one line and 余额(元) below.
                head.balance.setText(mFundBean.getData().getBalance() + "\n余额(元)");
                head.income.setText(mFundBean.getData().getTotalIncome() + "\n累计收益(元)");
            }
            // Listeners are set on every bind, even while the beans are null, so head taps work
            // before any data arrives.
            head.setting.setOnClickListener(v -> mListener.onSetting());
            head.headImg.setOnClickListener(v -> mListener.onMySelfInfo());
            head.headName.setOnClickListener(v -> mListener.onMySelfInfo());
            head.fundLayout.setOnClickListener(v -> mListener.onMyIncome());
            // Order tabs pass the strings "0" to "4" in on-screen order; the 我的订单 tool row also
            // passes "0", the same as the all-orders tab.
            head.orderAll.setOnClickListener(v -> mListener.onMyOrder("0"));
            head.orderPay.setOnClickListener(v -> mListener.onMyOrder("1"));
            head.orderSend.setOnClickListener(v -> mListener.onMyOrder("2"));
            head.orderReceive.setOnClickListener(v -> mListener.onMyOrder("3"));
            head.orderDone.setOnClickListener(v -> mListener.onMyOrder("4"));
        } else if (holder instanceof ToolViewHolder) {
            // Position 1 is the first tool, so positions 1 to 10 give indexes 0 to 9 into both
            // arrays and onToolClick.
            final int index = position - 1;
            ToolViewHolder tool = (ToolViewHolder) holder;
            tool.toolName.setText(TOOL_NAMES[index]);
            tool.toolIcon.setImageResource(TOOL_ICONS[index]);
            tool.toolLayout.setOnClickListener(v -> onToolClick(index));
        }
    }

    /**
     * Maps a tool index to a listener call in TOOL_NAMES order; index 0 repeats the fund area's
     * onMyIncome, 7 repeats the avatar's onMySelfInfo, and 9 or any other value reaches the
     * default onSetting.
     */
    private void onToolClick(int index) {
        switch (index) {
            case 0: mListener.onMyIncome(); break;
            case 1: mListener.onInviteUser(); break;
            case 2: mListener.onOrderAfter(); break;
            case 3: mListener.onOrderLocation(); break;
            case 4: mListener.onHistoryView(); break;
            case 5: mListener.onService(); break;
            case 6: mListener.onErrorBack(); break;
            case 7: mListener.onMySelfInfo(); break;
            case 8: mListener.onMyOrder("0"); break;
            default: mListener.onSetting(); break;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Only position 0 is the head, which both onCreateViewHolder and the span lookup rely on.
        return position == 0 ? TYPE_HEAD : TYPE_TOOL;
    }

    @Override
    public int getItemCount() {
        // One head row plus one row per tool name: 1 + 10 = 11 rows.
        return 1 + TOOL_NAMES.length;
    }

    /**
     * 头部ViewHolder
     */
    class HeadViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.myself_setting)
        ImageView setting;
        @BindView(R.id.myself_head_img)
        ImageView headImg;
        @BindView(R.id.myself_head_name)
        TextView headName;
        @BindView(R.id.myself_fund_layout)
        LinearLayout fundLayout;
        @BindView(R.id.myself_balance)
        TextView balance;
        @BindView(R.id.myself_income)
        TextView income;
        @BindView(R.id.myself_order_all)
        TextView orderAll;
        @BindView(R.id.myself_order_pay)
        TextView orderPay;
        @BindView(R.id.myself_order_send)
        TextView orderSend;
        @BindView(R.id.myself_order_receive)
        TextView orderReceive;
        @BindView(R.id.myself_order_done)
        TextView orderDone;

        public HeadViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * 工具入口ViewHolder
     */
    class ToolViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.myself_tool_layout)
        LinearLayout toolLayout;
        @BindView(R.id.myself_tool_icon)
        ImageView toolIcon;
        @BindView(R.id.myself_tool_name)
        TextView toolName;

        public ToolViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
