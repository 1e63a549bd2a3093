/*
 * Shows the group-buy entries of one LuckTopInfo_Bean as rows of the fragment_home_main_item_luck
 * layout. The row count is the size of the bean's data list, and onBindViewHolder reads the entry
 * at the same index to fill the image, title, group size, bonus, price and progress views of a
 * TableViewHolder. Tapping a row opens LuckShopDetailsActivity with that entry's group id as the
 * "itemid" extra.
 */
package com.wd.tlppbuying.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wd.tlppbuying.R;
import com.wd.tlppbuying.http.api.bean.LuckTopInfo_Bean;
import com.wd.tlppbuying.ui.activity.LuckShopDetailsActivity;
import com.wd.tlppbuying.utils.activity.StringUtils;
import com.wd.tlppbuying.utils.glide.GlideManager;

public class LuckCommandItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Inflates rows and, cast to Activity, loads images and starts the detail screen; if it is not
     * an Activity, every bind fails inside the try block.
     */
    private Context mContext;
    private LuckTopInfo_Bean lotteryBean;
    public LuckCommandItemAdapter(Context context, LuckTopInfo_Bean lottery){
        mContext = context;
        lotteryBean = lottery;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.fragment_home_main_item_luck,parent,false);
        return new TableViewHolder(view);
    }

    /**
     * Counts come from two places: the group-size line uses the item info's reqOrderNum and
     * deliverOrderNum, while the progress bar and ratio text use the entry's own reqOrderNum and
     * curOrderNum. An entry with curOrderNum 3 and reqOrderNum 10 fills the bar to 3 of 10 and
     * shows "3/10". Refund bonus and price pass through StringUtils.dtoi before being placed
     * between their label and the 元 or ￥ sign.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Any exception below, such as a null field in an entry or an index outside the list, is
        // caught and ignored. The row then keeps what the earlier steps set and, on a recycled
        // holder, the rest of what it showed before.
        try {
            // Image paths in the bean are relative and are appended to a fixed host prefix; the
            // item's head image goes to shopIcon.
            GlideManager.getInstance().loadImgAnim((Activity) mContext,
                    "https://image.shop.example/"+lotteryBean.getData().get(position).getItemInfo().getItem().getHeadImg(),
                    ((TableViewHolder) holder).shopIcon);
            ((TableViewHolder) holder).txt_reword.setText("成团佣金"+lotteryBean.getData().get(position).getGroupBonus()+"元");
                GlideManager.getInstance().loadCircleCacheImg((Activity) mContext,
                        "https://image.shop.example/" + lotteryBean.getData().get(position).getInviteUserImg(),
                        ((TableViewHolder) holder).img_openicon);
            ((TableViewHolder) holder).title.setText(lotteryBean.getData().get(position).getItemInfo().getItem().getName());
            ((TableViewHolder) holder).
                    txt_joinnumber.setText(lotteryBean.getData().get(position).getItemInfo().getReqOrderNum()+"人拼团，"+
                            lotteryBean.getData().get(position).getItemInfo().getDeliverOrderNum()+"人得商品");
            ((TableViewHolder) holder).
                    txt_rednumber.setText("未拼到！退款补偿红包 "+
                            StringUtils.dtoi(lotteryBean.getData().get(position).getItemInfo().getRefundBonus())+"元");
            ((TableViewHolder) holder).progree_conter.setMax(lotteryBean.getData().get(position).getReqOrderNum());
            ((TableViewHolder) holder).progree_conter.setProgress(lotteryBean.getData().get(position).getCurOrderNum());
            ((TableViewHolder) holder).money.setText("￥"+StringUtils.dtoi(lotteryBean.getData().get(position).getItemInfo().getItem().getPrice()));
            ((TableViewHolder) holder).txt_numberrate.setText(lotteryBean.getData().get(position).getCurOrderNum()+"/"+lotteryBean.getData().get(position).getReqOrderNum());

            ((TableViewHolder) holder).root.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // position is the one captured at bind time, so the group id is read from the
                    // bean on each tap at that index.
                    Intent intent = new Intent(mContext, LuckShopDetailsActivity.class);
                    intent.putExtra("itemid",lotteryBean.getData().get(position).getGroupId());
                    mContext.startActivity(intent);
                }
            });
        } catch (Exception e) {

        }
    }

    /**
     * Calls getData() without a null check and outside any try block, so a null bean or data list
     * throws here instead of being ignored.
     */
    @Override
    public int getItemCount() {
        return lotteryBean.getData().size();
    }
    //Item
    class TableViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.list_root)
        LinearLayout root;
        @BindView(R.id.home_list_title)
        TextView title;
        @BindView(R.id.home_list_join)
        TextView mJoin;
        @BindView(R.id.home_list_icon)
        ImageView shopIcon;
        @BindView(R.id.home_user_icon)
        ImageView userIcon;
        @BindView(R.id.home_tip_name)
        TextView userName;
        @BindView(R.id.home_list_money)
        TextView money;
        @BindView(R.id.progree_conter)
        ProgressBar progree_conter;
        @BindView(R.id.line_finish)
        RelativeLayout line_finish;
        @BindView(R.id.line_progress_atten)
        LinearLayout line_progress_atten;
        @BindView(R.id.txt_shopname)
        TextView txt_shopname;
        @BindView(R.id.txt_reword)
        TextView txt_reword;
        @BindView(R.id.img_openicon)
        ImageView img_openicon;

        @BindView(R.id.txt_joinnumber)
        TextView txt_joinnumber;
        @BindView(R.id.txt_rednumber)
        TextView txt_rednumber;

        @BindView(R.id.txt_numberrate)
        TextView txt_numberrate;

        public TableViewHolder(@NonNull View itemView) {
            super(itemView);
            // Fields must be bound here, before onBindViewHolder writes to them; the returned
            // Unbinder is not kept, so the views stay bound for the holder's lifetime.
            ButterKnife.bind(this, itemView);
        }
    }

}
