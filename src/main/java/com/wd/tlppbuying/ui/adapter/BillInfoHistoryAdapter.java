/*
 * Feeds a RecyclerView with a list of fund records, or with one placeholder row when the list is
 * null or empty. getItemCount and getItemViewType both decide on list size, so an empty list
 * yields one item of type NO_ORDER, which onCreateViewHolder turns into a hint row. A non-empty
 * list yields type 1 and one bill row per record. onBindViewHolder fills each bill row with icon,
 * title, content, balance, time and signed amount. A tap on a row posts that record as a sticky
 * event on the default EventBus and then starts BillInfoActivity.
 */
package com.wd.tlppbuying.ui.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wd.tlppbuying.R;
import com.wd.tlppbuying.http.api.bean.FundList_Bean;
import com.wd.tlppbuying.ui.activity.BillInfoActivity;
import com.wd.tlppbuying.utils.glide.GlideManager;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 账单列表
 */
public class BillInfoHistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    /**
     * Used to inflate rows, read colours and start the activity; onBindViewHolder casts it to
     * Activity for the icon load, so an Activity is needed here.
     */
    private Context mContext;
    /**
     * The caller's list reference is kept as is, and its size and contents are read afresh on each
     * call.
     */
    private List<FundList_Bean.InnerData.Data> itemBeans;
    /**
     * View type of the placeholder row; bill rows use the literal 1 returned by getItemViewType.
     */
    private final int NO_ORDER = 0;

    public BillInfoHistoryAdapter(Context context, List<FundList_Bean.InnerData.Data> itembeans) {
        this.mContext = context;
        this.itemBeans = itembeans;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // NO_ORDER only arises when the list is null or empty, so this branch builds the single
        // hint row.
        if (viewType == NO_ORDER) {
            return new NoOrderViewHolder(LayoutInflater.from(mContext).inflate(R.layout.center_no_order_foot, parent, false));
        } else {
            return new BillInfoHistoryListViewHolder(LayoutInflater.from(mContext).inflate(R.layout.bill_info_history_list, parent, false));
        }
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        try {
            if (holder instanceof BillInfoHistoryListViewHolder) {

                // A bill holder exists only when the list is non-empty, so position indexes
                // straight into itemBeans.
                FundList_Bean.InnerData.Data itemBean = itemBeans.get(position);
                //账单图标
                GlideManager.getInstance().loadCircleCacheImg
                        ((Activity) mContext, "https://image.shop.example/" + itemBean.getIcon(), ((BillInfoHistoryListViewHolder) holder).billInfoHistoryListIcon);

                //交易状态
                ((BillInfoHistoryListViewHolder) holder).billInfoHistoryListStatus.setText(itemBean.getTitle() );
                //交易详情
                ((BillInfoHistoryListViewHolder) holder).txt_content.setText(itemBean.getContent());

                // A null balance shows as "当前余额:0" rather than the text "null" that string
                // concatenation would give.
                if (itemBean.getBalance()==null){
                    ((BillInfoHistoryListViewHolder) holder).txt_balance.setText("当前余额:0");
                }else {
                    //交易余额
                    ((BillInfoHistoryListViewHolder) holder).txt_balance.setText("当前余额:" + itemBean.getBalance());
                }
                //交易时间
                ((BillInfoHistoryListViewHolder) holder).billInfoHistoryListTime.setText(itemBean.getCreateTime());

                // An ieType of 1 is shown with a leading "+" in red; any other value, 0 included,
                // gets "-" in black. Example: money 20 with ieType 1 reads "+20".
                if (itemBean.getIeType()==1) {
                    //账单钱数
                    ((BillInfoHistoryListViewHolder) holder).billInfoHistoryListMoney.setText("+" + itemBean.getMoney());
                    ((BillInfoHistoryListViewHolder) holder).billInfoHistoryListMoney.setTextColor(mContext.getResources().getColor(R.color.red_FE150A));
                }else {
                    //账单钱数
                    ((BillInfoHistoryListViewHolder) holder).billInfoHistoryListMoney.setText("-" + itemBean.getMoney());
                    ((BillInfoHistoryListViewHolder) holder).billInfoHistoryListMoney.setTextColor(mContext.getResources().getColor(R.color.black_000000));
                }

                //列表每一项的点击事件
                ((BillInfoHistoryListViewHolder) holder).list_layout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // A sticky post stays held by the bus after delivery, so a subscriber that
                        // registers later still receives this record.
                        EventBus.getDefault().postSticky(itemBean);
                        mContext.startActivity(new Intent(mContext, BillInfoActivity.class));
                    }
                });

            } else if (holder instanceof NoOrderViewHolder) {
                ((NoOrderViewHolder) holder).noDataHint.setText("暂无数据");
            }
        } catch (Exception e) {

        }
    }

    @Override
    public int getItemViewType(int position) {
        // Every position gets the same type: 1 when the list holds any record, NO_ORDER when it is
        // null or empty.
        int size = itemBeans != null ? itemBeans.size() : 0;
        if (size > 0) return 1; // 有数据
        else return NO_ORDER; // 无数据
    }

    @Override
    public int getItemCount() {
        // Example: a null or empty list gives 1 (the placeholder row), and a list of 3 records
        // gives 3.
        return itemBeans != null && itemBeans.size() > 0 ? itemBeans.size() : 1;
    }


    /**
     * Holder for one bill row; its annotated fields are filled by id when the holder is
     * constructed.
     */
    class BillInfoHistoryListViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.bill_info_history_list_layout)
        ConstraintLayout list_layout;

        @BindView(R.id.bill_info_history_list_icon)
        ImageView billInfoHistoryListIcon;

        @BindView(R.id.bill_info_history_list_status)
        TextView billInfoHistoryListStatus;

        @BindView(R.id.bill_info_history_list_time)
        TextView billInfoHistoryListTime;

        @BindView(R.id.bill_info_history_list_money)
        TextView billInfoHistoryListMoney;

        @BindView(R.id.txt_content)
        TextView txt_content;

        @BindView(R.id.txt_balance)
        TextView txt_balance;

        public BillInfoHistoryListViewHolder(@NonNull View itemView) {
            super(itemView);
            // Fills the @BindView fields from itemView, using the matching _ViewBinding class.
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * 账单无数据ViewHolder
     */
    class NoOrderViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.no_data_hint)
        TextView noDataHint;

        /**
         * Binds noDataHint from the inflated placeholder layout.
         */
        public NoOrderViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
