/*
 * Shows the seats of one group buy, each seat a user head with an optional name, join time and
 * status label. Rows whose index falls inside the bean's orders list show that order's user, and
 * the rows after them show an empty-seat head. getItemCount decides how many seats there are.
 * onBindViewHolder reads the bean again for each row and again on each tap, and a tap opens
 * JoinUserActivity with the user id and item id when both exist.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wd.tlppbuying.R;
import com.wd.tlppbuying.http.api.bean.LuckInfo_Bean;
import com.wd.tlppbuying.ui.activity.JoinUserActivity;
import com.wd.tlppbuying.utils.glide.GlideManager;

public class LuckDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    /**
     * Null is accepted; getItemCount then reports ten rows.
     */
    LuckInfo_Bean lotteryBean;
    MakeOrder mMakeOrder;
    public LuckDetailAdapter(Context context, LuckInfo_Bean lottery,MakeOrder order){
        mContext = context;
        lotteryBean = lottery;
        mMakeOrder = order;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_luck_detail,parent,false);
        return new TableViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        try {
            // With no bean the row keeps the inflated layout's own content, or what a recycled
            // holder last showed.
            if(lotteryBean == null){
                return;
                }
                // With 2 orders and 5 seats, positions 0 and 1 bind users and positions 2 to 4
                // bind empty seats. If getOrders() returns null, this size call throws and the
                // catch block runs.
                if(lotteryBean.getData().getOrders().size() > position){
                    GlideManager.getInstance().loadCircleCacheImg((Activity) mContext,
                            "https://image.shop.example/"+lotteryBean.getData().getOrders().get(position).getUserHeadImg(),
                            ((TableViewHolder) holder).img_icon);
                    // joinStatus 5 shows "(商品)" and 4 shows "(红包)"; any other status clears the
                    // label so a recycled holder drops its old one.
                    if(lotteryBean.getData().getOrders().get(position).getJoinStatus() == 5){
                        ((TableViewHolder) holder).txt_red.setText("(商品)");
                    }else if(lotteryBean.getData().getOrders().get(position).getJoinStatus() == 4){
                        ((TableViewHolder) holder).txt_red.setText("(红包)");
                    }else{
                        ((TableViewHolder) holder).txt_red.setText("");
                    }

                    // The user name decides whether the name and time line is shown; without a
                    // name the line is hidden and the name cleared, while txt_timer keeps its old
                    // text.
                    if(lotteryBean.getData().getOrders().get(position).getUserName() !=null){
                        ((TableViewHolder) holder).line_jointimer.setVisibility(View.VISIBLE);
                        ((TableViewHolder) holder).txt_name.setText(lotteryBean.getData().getOrders().get(position).getUserName());
                        ((TableViewHolder) holder).txt_timer.setText(lotteryBean.getData().getOrders().get(position).getCreateTime());
                    }else{
                        ((TableViewHolder) holder).txt_name.setText("");
                        ((TableViewHolder) holder).line_jointimer.setVisibility(View.GONE);
                    }

                }else{
                    // A row past the orders is an empty seat: the "待加入" head, no name and no label.
                    GlideManager.getInstance().loadCircleCacheImgAdd((Activity) mContext, null,
                            ((TableViewHolder) holder).img_icon);
                    ((TableViewHolder) holder).txt_name.setText("");
                    ((TableViewHolder) holder).txt_red.setText("");
                    ((TableViewHolder) holder).line_jointimer.setVisibility(View.GONE);
                }
            // Every seat gets this listener, empty ones included; it reads the bean at tap time
            // using the position captured at bind time.
            if(lotteryBean.getData().getOrders() != null) {
                ((TableViewHolder) holder).img_icon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // On an empty seat, or without a user id or an item id, a tap does nothing.
                        if(lotteryBean.getData().getOrders().size() <= position || lotteryBean.getData().getOrders().get(position).getUserId() == null || lotteryBean.getData().getItemInfo().getItem().getItemId() ==null){
                            return;
                        }
                        Intent intent = new Intent(mContext, JoinUserActivity.class);
                        intent.putExtra("userid",lotteryBean.getData().getOrders().get(position).getUserId());
                        intent.putExtra("itemid",lotteryBean.getData().getItemInfo().getItem().getItemId());
                        mContext.startActivity(intent);
                    }
                });
            }
        } catch (Exception e) {
            ((TableViewHolder) holder).img_icon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
        }
    }

    /**
     * Ten placeholders with no bean, the data's reqOrderNum when getIteminfo() has no join-user
     * list, otherwise that list's size. With reqOrderNum 6, two orders and no list, six rows
     * appear: two users and four empty seats. Nothing here is caught, so null data or item info
     * throws.
     */
    @Override
    public int getItemCount() {
        if(lotteryBean == null){
            return 10;
        }
        if(lotteryBean.getData().getIteminfo().getJoinUsers() == null){
            return lotteryBean.getData().getReqOrderNum();
        }
        return lotteryBean.getData().getIteminfo().getJoinUsers().size();
    }

    class TableViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_icon)
        ImageView img_icon;
        @BindView(R.id.txt_name)
        TextView txt_name;
        @BindView(R.id.txt_red)
        TextView txt_red;
        @BindView(R.id.txt_timer)
        TextView txt_timer;
        @BindView(R.id.line_jointimer)
        LinearLayout line_jointimer;

        public TableViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Callback type the constructor takes and keeps in mMakeOrder.
     */
    public  interface  MakeOrder{
        public  void order();
    }



}
