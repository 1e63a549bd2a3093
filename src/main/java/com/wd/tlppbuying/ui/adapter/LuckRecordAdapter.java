/*
 * Fills a RecyclerView with group-buy records, one item_luck_record row per element of list,
 * showing item picture, name, price, a bonus line, a labelled time and a status word. The bonus
 * text and the time label come from getRefund and getTimeLabel, which subclasses such as
 * LuckInviteRecordAdapter and LuckMainMy_Adapter override, so only the wording changes while
 * binding, clicks and image loading stay in this class. A tap on a row starts
 * LuckShopDetailsActivity with that record's group id.
 */
package com.wd.tlppbuying.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wd.tlppbuying.R;
import com.wd.tlppbuying.http.api.bean.LuckRecordList_Bean;
import com.wd.tlppbuying.ui.activity.LuckShopDetailsActivity;
import com.wd.tlppbuying.utils.activity.StringUtils;
import com.wd.tlppbuying.utils.glide.GlideManager;

import java.util.List;

/**
 * 参团记录适配器: item picture, name, price, bonus, time and group status. A tap opens the group.
 */
public class LuckRecordAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Records shown; held by reference, so the owner must notify the adapter after changing the
     * list.
     */
    List<LuckRecordList_Bean.Data.Inner> list;
    Context mContext;
    private int type = 1;

    public LuckRecordAdapter(Context context, List<LuckRecordList_Bean.Data.Inner> list, int type) {
        mContext = context;
        this.list = list;
        this.type = type;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_luck_record, parent, false);
        return new TableViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        // Any exception while filling a row is logged and the row keeps its earlier content.
        try {
            LuckRecordList_Bean.Data.Inner inner = list.get(position);
            TableViewHolder h = (TableViewHolder) holder;
            h.txt_shopdetails.setText(inner.getItemInfo().getItem().getName());
            h.txt_price.setText("￥" + StringUtils.dtoi(inner.getItemInfo().getItem().getPrice()));
            h.txt_refund.setText(getRefund(inner));
            h.txt_createtime.setText(getTimeLabel() + inner.getCreateTime());
            // Status 1 shows 拼团中, status 4 shows 拼团失败, and every other code shows 已结束.
            h.txt_status.setText(inner.getStatus() == 1 ? "拼团中" : inner.getStatus() == 4 ? "拼团失败" : "已结束");
            h.rl_to.setOnClickListener(view -> {
                Intent intent = new Intent(mContext, LuckShopDetailsActivity.class);
                // Only the group id is sent, unlike LuckMe_Adapter, which also sends the invite id
                // and an end status.
                intent.putExtra("itemid", inner.getGroupId());
                mContext.startActivity(intent);
            });
            // The cast requires an Activity context; a failed cast goes to the catch and the
            // picture stays unloaded.
            GlideManager.getInstance().loadRoundCacheImg((Activity) mContext, "https://cdn.example/" + inner.getItemInfo().getItem().getHeadImg(), h.img_icon);
        } catch (Exception e) {
            Log.e("程序错误", e.toString());
        }
    }

    /**
     * Default bonus line built from the item's group bonus formatted by StringUtils.dtoi;
     * LuckInviteRecordAdapter and LuckMainMy_Adapter override it with their own wording.
     */
    String getRefund(LuckRecordList_Bean.Data.Inner inner) {
        return "成团福利:" + StringUtils.dtoi(inner.getItemInfo().getGroupBonus()) + "元";
    }

    /**
     * Prefix placed before getCreateTime in the time line; LuckMainMy_Adapter overrides it to
     * label the same time as the opening time.
     */
    String getTimeLabel() {
        return "参团时间:";
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Row holder; ButterKnife.bind fills its seven fields from item_luck_record.
     */
    class TableViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rl_to)
        RelativeLayout rl_to;
        @BindView(R.id.img_icon)
        ImageView img_icon;
        @BindView(R.id.txt_shopdetails)
        TextView txt_shopdetails;
        @BindView(R.id.txt_price)
        TextView txt_price;
        @BindView(R.id.txt_refund)
        TextView txt_refund;
        @BindView(R.id.txt_createtime)
        TextView txt_createtime;
        @BindView(R.id.txt_status)
        TextView txt_status;

        public TableViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
