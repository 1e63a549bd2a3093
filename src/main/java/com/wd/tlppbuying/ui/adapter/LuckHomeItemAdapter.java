/*
 * Fills one group-buy row for each entry of a shared list: image, name, price, group bonus, order
 * counts, and a progress bar of current against required orders. Tapping a row opens
 * LuckShopDetailsActivity with the group id as the extra itemid. The list is held by reference, so
 * callers change it and then notify. LuckHomeListAdapter also calls onCreateViewHolder and
 * onBindViewHolder directly to draw its product rows.
 */
package com.wd.tlppbuying.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wd.tlppbuying.R;
import com.wd.tlppbuying.http.api.bean.LuckCommand_Bean;
import com.wd.tlppbuying.ui.activity.LuckShopDetailsActivity;
import com.wd.tlppbuying.utils.activity.StringUtils;
import com.wd.tlppbuying.utils.glide.GlideManager;

import java.util.List;

/**
 * 商品列表(搜索结果): 图片、名称、价格、成团佣金、拼团人数与进度; 点击打开该团的详情页(itemid = 团 id)。
 */
public class LuckHomeItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    private List<LuckCommand_Bean.OuterData.Data> mList;

    public LuckHomeItemAdapter(Context context, List<LuckCommand_Bean.OuterData.Data> list) {
        this.mContext = context;
        this.mList = list;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.fragment_home_main_item_luck, parent, false);
        return new TableViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The entry is read once and is also captured by the click listener below.
        LuckCommand_Bean.OuterData.Data data = mList.get(position);
        TableViewHolder tableHolder = (TableViewHolder) holder;
        // Any exception in the getter chain is caught here, and the views after the failing one in
        // this block are left unset. The click listener below is set either way.
        try {
            GlideManager.getInstance().loadImgAnim(mContext, "https://image.shop.example/" + data.getItemInfo().getItem().getHeadImg(), tableHolder.shopIcon);
            tableHolder.title.setText(data.getItemInfo().getItem().getName());
            tableHolder.money.setText("￥" + StringUtils.dtoi(data.getItemInfo().getItem().getPrice()));
            tableHolder.txt_reword.setText("成团佣金" + StringUtils.dtoi(data.getGroupBonus()) + "元");
            tableHolder.txt_joinnumber.setText(data.getReqOrderNum() + "人拼团，" + data.getItemInfo().getDeliverOrderNum() + "人得商品");
            tableHolder.txt_rednumber.setText("未拼到！退款补偿红包 " + StringUtils.dtoi(data.getItemInfo().getRefundBonus()) + "元");
            // Max is set before progress, so the progress is clamped to the new maximum. For
            // example, 3 of 5 required orders fills three fifths of the bar and the text shows
            // 3/5.
            tableHolder.progree_conter.setMax(data.getReqOrderNum());
            tableHolder.progree_conter.setProgress(data.getCurOrderNum());
            tableHolder.txt_numberrate.setText(data.getCurOrderNum() + "/" + data.getReqOrderNum());
        } catch (Exception e) {
        }
        // The lambda captures this row's data, so a rebind replaces it with a listener for the new
        // entry.
        tableHolder.root.setOnClickListener(v -> {
            Intent intent = new Intent(mContext, LuckShopDetailsActivity.class);
            // The group id, not the item id, is sent as itemid.
            intent.putExtra("itemid", data.getGroupId());
            mContext.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        // Expects a non-null list, because its size is read directly.
        return mList.size();
    }

    class TableViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.list_root)
        LinearLayout root;
        @BindView(R.id.home_list_icon)
        ImageView shopIcon;
        @BindView(R.id.home_list_title)
        TextView title;
        @BindView(R.id.home_list_money)
        TextView money;
        @BindView(R.id.txt_reword)
        TextView txt_reword;
        @BindView(R.id.txt_joinnumber)
        TextView txt_joinnumber;
        @BindView(R.id.txt_rednumber)
        TextView txt_rednumber;
        @BindView(R.id.progree_conter)
        ProgressBar progree_conter;
        @BindView(R.id.txt_numberrate)
        TextView txt_numberrate;

        public TableViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
