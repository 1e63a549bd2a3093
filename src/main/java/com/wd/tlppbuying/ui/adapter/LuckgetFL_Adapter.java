/*
 * Shows a user's welfare-group records, one row per LuckRecordList_Bean.Data.Inner. Each row shows
 * the product image, name and price, the bonus if the group forms, the payout if it fails, the
 * open time, the rank and a status line. onBindViewHolder reads everything from the bean at the
 * given position through nested getItemInfo().getItem() getters. Tapping the row opens
 * LuckShopDetailsActivity for that record's group. The list is held by reference, so the caller
 * must notify this adapter after changing it.
 */
package com.wd.tlppbuying.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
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
import com.wd.tlppbuying.ui.dialog.Vip2_Dialog;
import com.wd.tlppbuying.utils.activity.StringUtils;
import com.wd.tlppbuying.utils.glide.GlideManager;

import java.util.List;

public class LuckgetFL_Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    //列表信息
    private List<LuckRecordList_Bean.Data.Inner> listm;
    private Context mContext;
    /**
     * Starts as null, and nothing in this adapter assigns it.
     */
    Vip2_Dialog vip2_dialog = null;

    /**
     * Keeps the caller's list itself, so getItemCount follows later changes to it.
     */
    public LuckgetFL_Adapter(Context context, List<LuckRecordList_Bean.Data.Inner> list) {
        this.mContext = context;
        this.listm = list;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_getfl_item, parent, false);
        return new TableViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        try {
            // mContext must be an Activity for the cast. A null in the nested getter chain throws
            // into the catch below, and the rest of that row is left unset.
            GlideManager.getInstance().loadRoundCacheImg((Activity) mContext, "https://cdn.example/" + listm.get(position).getItemInfo().getItem().getHeadImg(), ((TableViewHolder) holder).img_icon);
            ((TableViewHolder) holder).txt_shopdetails.setText(listm.get(position).getItemInfo().getItem().getName());
            ((TableViewHolder) holder).txt_refund.setText("成团福利:" + StringUtils.dtoi(listm.get(position).getItemInfo().getGroupBonus()) + "元");
            ((TableViewHolder) holder).txt_refund_price.setText("不成团送" + listm.get(position).getGroupFailedBonus()+"元");
            ((TableViewHolder) holder).txt_qulity.setVisibility(View.GONE);
            ((TableViewHolder) holder).txt_price.setText("￥" + StringUtils.dtoi(listm.get(position).getItemInfo().getItem().getPrice()));
            ((TableViewHolder) holder).txt_createtime.setText("开团时间:" + listm.get(position).getCreateTime());
            ((TableViewHolder) holder).txt_fl_rank.setText(listm.get(position).getRank()+"");
            // Status 1 means the group is still running, 4 means it failed, and every other value
            // is shown as ended.
            if (listm.get(position).getStatus() == 1) {
                ((TableViewHolder) holder).txt_fl_status.setText("福利团：未结束");
            } else if (listm.get(position).getStatus() == 4) {

                ((TableViewHolder) holder).txt_fl_status.setText("福利团：失败");
            } else {
                ((TableViewHolder) holder).txt_fl_status.setText("福利团：已结束");
            }
            ((TableViewHolder) holder).rl_to.setOnClickListener(view -> {
                // The group id travels under the extra key "itemid", and LuckShopDetailsActivity
                // reads it by that name.
                Intent intent = new Intent(mContext, LuckShopDetailsActivity.class);
                // position is captured when the row is bound, so a stale index after a list change
                // without a rebind opens another record or throws.
                intent.putExtra("itemid", listm.get(position).getGroupId());
                mContext.startActivity(intent);
            });


        } catch (Exception e) {

        }

    }


    @Override
    public int getItemCount() {
        return listm.size();
    }

    class TableViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.img_icon)
        ImageView img_icon;
        @BindView(R.id.txt_shopdetails)
        TextView txt_shopdetails;
        @BindView(R.id.txt_ruler)
        TextView txt_ruler;
        @BindView(R.id.txt_refund)
        TextView txt_refund;
        @BindView(R.id.txt_openrefund)
        TextView txt_openrefund;
        @BindView(R.id.txt_qulity)
        TextView txt_qulity;
        @BindView(R.id.txt_reword)
        TextView txt_reword;
        @BindView(R.id.txt_price)
        TextView txt_price;

        @BindView(R.id.img_down)
        ImageView img_down;
        @BindView(R.id.txt_fl_status)
        TextView txt_fl_status;
        @BindView(R.id.txt_fl_rank)
        TextView txt_fl_rank;
        @BindView(R.id.rl_to)
        RelativeLayout rl_to;
        @BindView(R.id.txt_createtime)
        TextView txt_createtime;
        @BindView(R.id.txt_refund_price)
        TextView txt_refund_price;
        public TableViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Declares a text callback that this adapter never calls.
     */
    public interface SerchListener {
        void Listener(String txt);
    }
}
