/*
 * Shows a list of order items in a RecyclerView, one Order_ItemBean per row, with every row using
 * the single join_item layout. onCreateViewHolder inflates the row, and ListViewHolder binds its
 * views through ButterKnife. onBindViewHolder then copies the bean's image, name, prices, winner
 * details, period and participation status into those views. It also sets the visibility of every
 * view it touches, because holders are recycled between rows. Tapping the row or its confirm
 * button posts a sticky QueryShopDetailEvent and opens ShopDetailsActivity.
 */
package com.wd.tlppbuying.ui.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wd.tlppbuying.R;
import com.wd.tlppbuying.http.api.bean.Order_ItemBean;
import com.wd.tlppbuying.ui.activity.ShopDetailsActivity;
import com.wd.tlppbuying.ui.callback.OnHomeListListener;
import com.wd.tlppbuying.ui.view.MoveImageView;
import com.wd.tlppbuying.utils.activity.StringUtils;
import com.wd.tlppbuying.utils.eventbus.event.QueryShopDetailEvent;
import com.wd.tlppbuying.utils.glide.GlideManager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class HistoryBuyAdapter extends BaseRecyclerViewAdapter {
    /**
     * Used both to inflate rows and to start ShopDetailsActivity, so an Activity is needed here
     * rather than any Context.
     */
    private Activity mActivity;
    /**
     * The constructor replaces this with the caller's own list reference. getItemCount and
     * onBindViewHolder both read that list directly.
     */
    private List<Order_ItemBean> mItemList = new ArrayList<>();
    private OnHomeListListener mOnHomeListListener;
    /**
     * The only view type this adapter ever reports.
     */
    private final int TOP_VIEW = 0;
    private List<Integer> list;
    private boolean is_ShowType = true;
    public HistoryBuyAdapter(Activity activity, List<Order_ItemBean> userBeans, OnHomeListListener listener) {
        this.mActivity = activity;
        this.mItemList = userBeans;
        this.mOnHomeListListener = listener;
    }

    /**
     * Stores the given list and forces every visible row to rebind.
     */
    public void SetTimer(List<Integer> list){
        this.list = list;
        this.notifyDataSetChanged();
    }

    /**
     * Every position maps to TOP_VIEW, so onCreateViewHolder can ignore viewType.
     */
    @Override
    public int getItemViewType(int position) {
        return TOP_VIEW;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself. Passing viewGroup still
        // lets the row's layout params resolve against the parent.
        return new ListViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.join_item, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Any exception while binding, such as a bad cast or a position outside mItemList, is
        // caught and dropped. The row then keeps whatever was set before the failing line.
        try {
            // Declared final so the click listeners below capture this row's bean. A recycled
            // holder gets fresh listeners on its next bind.
            final Order_ItemBean itemBean = mItemList.get(position);
            GlideManager.getInstance().loadImgAnim(mActivity, itemBean.getItemImg(), ((ListViewHolder) holder).product_icon);
            ((ListViewHolder) holder).title.setText(itemBean.getItemName());
            ((ListViewHolder) holder).money_invalid.setText( "¥"+itemBean.getMarketPrice());
            ((ListViewHolder) holder).money_invalid.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); //中划线
            ((ListViewHolder) holder).confirm.setEnabled(true);
            ((ListViewHolder) holder).money_layout.setVisibility(View.VISIBLE);
            ((ListViewHolder) holder).redBagLayout.setVisibility(View.GONE);
            ((ListViewHolder) holder).txt_send.setVisibility(View.VISIBLE);
            ((ListViewHolder) holder).txt_send.setText("抢红包:"+StringUtils.getInt(itemBean.getBonus())+"元");
            ((ListViewHolder) holder).txt_makemoney.setVisibility(View.VISIBLE);
            ((ListViewHolder) holder).txt_makemoney.setText("抢购数量:+"+itemBean.getMeBuyNum());
            ((ListViewHolder) holder).money.setText("共需售出:"+itemBean.getAllEnergy()+"件");
            ((ListViewHolder) holder).txt_giftuser.setText(itemBean.getWinerName());
            ((ListViewHolder) holder).txt_giftenerty.setText(itemBean.getWinerEnergyNumber());
            ((ListViewHolder) holder).txt_giftcounter.setText(itemBean.getWinerBuyNum());
            ((ListViewHolder) holder).txt_endtimer.setText(itemBean.getCommanderEndTime());
            ((ListViewHolder) holder).txt_rate.setText(itemBean.getStage()+"期拼团");
            ((ListViewHolder) holder).line_info.setVisibility(View.VISIBLE);
            ((ListViewHolder) holder).timer_layout.setVisibility(View.GONE);
            ((ListViewHolder) holder).txt_joinstatus.setVisibility(View.VISIBLE);
            // Zero hides the success badge, and any other value shows it. Both branches set
            // visibility explicitly, so a recycled holder never keeps the badge from an earlier
            // row.
            if(itemBean.getObtainGift()==0){//未中奖
                ((ListViewHolder) holder).img_shopsuccesful.setVisibility(View.GONE);

            }else{//中奖
                ((ListViewHolder) holder).img_shopsuccesful.setVisibility(View.VISIBLE);

            }
            // Participate 1 gives the not-ended text and 3 gives the returned text. Every other
            // value, including 0 or any unknown code, falls through to the ended text.
            if(itemBean.getParticipate()==1){//1未结束
                ((ListViewHolder) holder).txt_joinstatus.setText("拼团:未结束");

            }else if(itemBean.getParticipate()==3){//3退货
                ((ListViewHolder) holder).txt_joinstatus.setText("拼团:已退货");

            }else{
                    // Both write the "ended" text. A positive red bag price also keeps
                    // txt_makemoney visible.
                    if(itemBean.getRedBagPrice()>0){
                        ((ListViewHolder) holder).txt_makemoney.setVisibility(View.VISIBLE);
                        ((ListViewHolder) holder).txt_joinstatus.setText("拼团:已结束");
                    }else{
                        ((ListViewHolder) holder).txt_joinstatus.setText("拼团:已结束");
                    }
            }
            ((ListViewHolder) holder).product_mask.setVisibility(View.GONE);
            ((ListViewHolder) holder).money.setVisibility(View.VISIBLE);
            ((ListViewHolder) holder).money_invalid.setVisibility(View.GONE);
            ((ListViewHolder) holder).make_money_hint.setVisibility(View.GONE);
            ((ListViewHolder) holder).confirm.setVisibility(View.GONE);
            ((ListViewHolder) holder).confirm.setText(mActivity.getString(R.string.join_again));
            ((ListViewHolder) holder).confirm.setEnabled(true);
            ((ListViewHolder) holder).product_mask.setVisibility(View.GONE);

            ((ListViewHolder) holder).money_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The event is posted as sticky before startActivity. EventBus keeps it, so
                    // ShopDetailsActivity can still receive it when it registers after starting,
                    // which a plain post at this moment would not allow.
                    EventBus.getDefault().postSticky(new
                            QueryShopDetailEvent(1, itemBean.getItemId(), itemBean.getCommanderId(),"join_make_money",itemBean.getStage()));
                    Intent intent = new Intent(mActivity, ShopDetailsActivity.class);
                    // The detail screen receives hidetimer with the value 1.
                    intent.putExtra("hidetimer",1);
                    mActivity.startActivity(intent);
                }
            });
            ((ListViewHolder) holder).confirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Same event and intent as the row tap, so both entry points open the detail
                    // screen in the same state.
                    EventBus.getDefault().postSticky(new
                            QueryShopDetailEvent(1, itemBean.getItemId(), itemBean.getCommanderId(),"join_make_money",itemBean.getStage()));
                    Intent intent = new Intent(mActivity, ShopDetailsActivity.class);
                    intent.putExtra("hidetimer",1);
                    mActivity.startActivity(intent);
                }
            });
        } catch (Exception ignored) {}

    }

    @Override
    public int getItemCount() {
        // Counts the caller's list when it is called. After changing that list, the caller has to
        // notify the adapter before new rows appear.
        return mItemList.size();
    }


    /**
     * An inner class, so each holder keeps a reference to the adapter. ButterKnife fills the
     * fields below through HistoryBuyAdapter$ListViewHolder_ViewBinding, so they must stay
     * package-visible and non-final.
     */
    class ListViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.money_item_layout)
        ConstraintLayout money_layout;

        @BindView(R.id.money_list_join_title)
        ConstraintLayout join_title;

        @BindView(R.id.money_list_timer_layout)
        ConstraintLayout timer_layout;
        @BindView(R.id.timer_layout)
        ConstraintLayout timer;
        @BindView(R.id.home_list_join_title_zp)
        TextView title_zp;
        @BindView(R.id.home_list_join_title_icon)
        ImageView title_user_icon;
        @BindView(R.id.home_list_join_title_name)
        TextView title_nick_name;
        @BindView(R.id.txt_sumprice)
        TextView txt_sumprice;
        @BindView(R.id.money_list_icon)
        ImageView product_icon;
        @BindView(R.id.money_list_mask)
        TextView product_mask;
        @BindView(R.id.money_list_title)
        TextView title;
        @BindView(R.id.money_list_money)
        TextView money;
        @BindView(R.id.money_list_money_invalid)
        TextView money_invalid;
        @BindView(R.id.money_list_already_money)
        TextView make_money_hint;
        @BindView(R.id.money_list_join_view)
        MoveImageView joinView;
        @BindView(R.id.money_list_confirm)
        Button confirm;
        @BindView(R.id.txt_status_join)
        TextView txt_status_join;
        @BindView(R.id.make_money_red_bag_layout)
        ConstraintLayout redBagLayout;
        @BindView(R.id.make_money_red_bag_money)
        TextView redBagMoney;

        @BindView(R.id.txt_joinstatus)
        TextView txt_joinstatus;

        @BindView(R.id.txt_makemoney)
        TextView txt_makemoney;

        @BindView(R.id.img_shopsuccesful)
        ImageView img_shopsuccesful;

        @BindView(R.id.make_money_red_bag_confirm)
        Button make_money_red_bag_confirm;



        @BindView(R.id.txt_send)
        TextView txt_send;
        @BindView(R.id.txt_giftuser)
        TextView txt_giftuser;
        @BindView(R.id.txt_giftenerty)
        TextView txt_giftenerty;
        @BindView(R.id.txt_giftcounter)
        TextView txt_giftcounter;
        @BindView(R.id.txt_endtimer)
        TextView txt_endtimer;
        @BindView(R.id.line_info)
        LinearLayout line_info;
        @BindView(R.id.txt_rate)
        TextView txt_rate;





        public ListViewHolder(@NonNull View itemView) {
            super(itemView);
            // Must run before any field is read. onBindViewHolder relies on every field being
            // non-null.
            ButterKnife.bind(this, itemView);
        }
    }



    /**
     * Only records the flag and does not trigger a redraw.
     */
    public void ChangeShowStyle(boolean is_ShowType){
        this.is_ShowType = is_ShowType;
    }
}
