/*
 * Shows one row per entry of list. Each row has the inviting user's avatar, the name passed
 * through StringUtils.StringtoPass, current and required order counts with a progress bar, a rank,
 * a VIP background, up to three order avatars, and optionally an hours, minutes and seconds
 * countdown. SetTimer supplies per-row seconds in timerlist, switches the countdown on and rebinds
 * all rows. Binding reads timerlist at the same position as list, so both must be in the same
 * order. Tapping a row finishes the hosting Activity and opens LuckShopDetailsActivity with the
 * entry's group id.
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
import com.wd.tlppbuying.http.api.bean.LuckUserlist_Bean;
import com.wd.tlppbuying.ui.activity.LuckShopDetailsActivity;
import com.wd.tlppbuying.utils.activity.StringUtils;
import com.wd.tlppbuying.utils.glide.GlideManager;

import java.util.ArrayList;
import java.util.List;

public class LuckAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    private List<LuckUserlist_Bean.Data.InnerData> list;
    /**
     * Empty until SetTimer replaces it. It is read only while Timer is true.
     */
    private List<Integer> timerlist = new ArrayList<>();
    /**
     * While false, the timer text views are not touched during binding.
     */
    private boolean Timer = false;

    public LuckAdapter(Context mContext, List<LuckUserlist_Bean.Data.InnerData> list) {
        this.mContext = mContext;
        this.list = list;
    }


    /**
     * The caller's list is stored, not copied, and notifyDataSetChanged rebinds every row so the
     * new seconds and flag take effect at once.
     */
    public void SetTimer(List<Integer> timerlist, boolean Timer) {
        this.timerlist = timerlist;
        this.Timer = Timer;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {

        // Passing viewGroup with false gives correct layout params without attaching, since
        // RecyclerView attaches the view itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_luck_item, viewGroup, false);
        return new TableViewHolder(view);

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, final int position) {
        // With Timer on, timerlist needs an entry at every bound position, or get throws
        // IndexOutOfBoundsException.
        if (Timer) {
            secToTime(timerlist.get(position), ((TableViewHolder) viewHolder).timer_hour, ((TableViewHolder) viewHolder).timer_minute, ((TableViewHolder) viewHolder).timer_second);
        }
        // mContext is cast to Activity here and in the click handler, so the adapter must be built
        // with an Activity context or binding throws ClassCastException.
        GlideManager.getInstance().loadCircleCacheImg((Activity) mContext, "https://image.example/" + list.get(position).getInviteUserImg(), ((TableViewHolder) viewHolder).img_icon);
        ((TableViewHolder) viewHolder).txt_title.setText(StringUtils.StringtoPass(list.get(position).getInviteUserName()));
        ((TableViewHolder) viewHolder).txt_size.setText(list.get(position).getCurOrderNum() + "/" + list.get(position).getReqOrderNum());
        ((TableViewHolder) viewHolder).progree_conter.setMax(list.get(position).getReqOrderNum());
        ((TableViewHolder) viewHolder).progree_conter.setProgress(list.get(position).getCurOrderNum());
        ((TableViewHolder) viewHolder).txt_rank.setText(list.get(position).getRank() + "");
        // Both branches leave timer_center_layout visible and timer_center_vip gone. The only
        // difference is the queen background, which is set for VIP rows and cleared otherwise, so
        // recycled rows do not keep it.
        if (list.get(position).isVip()) {
            ((TableViewHolder) viewHolder).rl_vip.setBackground(mContext.getResources().getDrawable(R.mipmap.queen));
            ((TableViewHolder) viewHolder).timer_center_vip.setVisibility(View.GONE);
            ((TableViewHolder) viewHolder).timer_center_layout.setVisibility(View.VISIBLE);
        } else {
            ((TableViewHolder) viewHolder).rl_vip.setBackground(null);
            ((TableViewHolder) viewHolder).timer_center_layout.setVisibility(View.VISIBLE);
            ((TableViewHolder) viewHolder).timer_center_vip.setVisibility(View.GONE);
        }
        ((TableViewHolder) viewHolder).line_toinfo.setOnClickListener(v -> {
            ((Activity) mContext).finish();
            // The current Activity is finished before the new one is started. position is the
            // final value captured at bind time.
            Intent intent = new Intent(mContext, LuckShopDetailsActivity.class);
            // getGroupId is sent under the extra key "itemid", and LuckShopDetailsActivity must
            // read it under that key.
            intent.putExtra("itemid", list.get(position).getGroupId());
            mContext.startActivity(intent);
        });

        // Avatar slots follow the order count. With no orders, the same fixed image goes into all
        // three slots. One or two orders fill the leading slots and the rest get that image. Three
        // or more show the first three orders.
        if (list.get(position).getOrders().size() == 0) {
            GlideManager.getInstance().loadCircleCacheImgAdd((Activity) mContext, "https://image.example/" + "www", ((TableViewHolder) viewHolder).img_1);
            GlideManager.getInstance().loadCircleCacheImgAdd((Activity) mContext, "https://image.example/" + "www", ((TableViewHolder) viewHolder).img_2);
            GlideManager.getInstance().loadCircleCacheImgAdd((Activity) mContext, "https://image.example/" + "www", ((TableViewHolder) viewHolder).img_3);
        } else if (list.get(position).getOrders().size() == 1) {
            GlideManager.getInstance().loadCircleCacheImgAdd((Activity) mContext, "https://image.example/" + list.get(position).getOrders().get(0).getUserHeadImg(), ((TableViewHolder) viewHolder).img_1);
            GlideManager.getInstance().loadCircleCacheImgAdd((Activity) mContext, "https://image.example/" + "www", ((TableViewHolder) viewHolder).img_2);
            GlideManager.getInstance().loadCircleCacheImgAdd((Activity) mContext, "https://image.example/" + "www", ((TableViewHolder) viewHolder).img_3);

        } else if (list.get(position).getOrders().size() == 2) {
            GlideManager.getInstance().loadCircleCacheImgAdd((Activity) mContext, "https://image.example/" + list.get(position).getOrders().get(0).getUserHeadImg(), ((TableViewHolder) viewHolder).img_1);
            GlideManager.getInstance().loadCircleCacheImgAdd((Activity) mContext, "https://image.example/" + list.get(position).getOrders().get(1).getUserHeadImg(), ((TableViewHolder) viewHolder).img_2);
            GlideManager.getInstance().loadCircleCacheImgAdd((Activity) mContext, "https://image.example/" + "www", ((TableViewHolder) viewHolder).img_3);

        } else if (list.get(position).getOrders().size() == 3) {
            GlideManager.getInstance().loadCircleCacheImgAdd((Activity) mContext, "https://image.example/" + list.get(position).getOrders().get(0).getUserHeadImg(), ((TableViewHolder) viewHolder).img_1);
            GlideManager.getInstance().loadCircleCacheImgAdd((Activity) mContext, "https://image.example/" + list.get(position).getOrders().get(1).getUserHeadImg(), ((TableViewHolder) viewHolder).img_2);
            GlideManager.getInstance().loadCircleCacheImgAdd((Activity) mContext, "https://image.example/" + list.get(position).getOrders().get(2).getUserHeadImg(), ((TableViewHolder) viewHolder).img_3);
        } else {
            GlideManager.getInstance().loadCircleCacheImgAdd((Activity) mContext, "https://image.example/" + list.get(position).getOrders().get(0).getUserHeadImg(), ((TableViewHolder) viewHolder).img_1);
            GlideManager.getInstance().loadCircleCacheImgAdd((Activity) mContext, "https://image.example/" + list.get(position).getOrders().get(1).getUserHeadImg(), ((TableViewHolder) viewHolder).img_2);
            GlideManager.getInstance().loadCircleCacheImgAdd((Activity) mContext, "https://image.example/" + list.get(position).getOrders().get(2).getUserHeadImg(), ((TableViewHolder) viewHolder).img_3);
        }
    }

    /**
     * 秒数转时、分、秒并显示到对应控件
     *
     * @return 秒数不大于 0 时返回 00:00，否则返回 null
     */
    public static String secToTime(int time, TextView hour, TextView min, TextView sec) {
        // hours, minute and second start at 0 and are filled only on the path that applies.
        int hours = 0;
        int minute = 0;
        int second = 0;
        // Zero or negative input shows 00 in all three fields and returns "00:00". Every other
        // path returns null.
        if (time <= 0) {
            hour.setText("00");
            min.setText("00");
            sec.setText("00");
            return "00:00";
        }

        // Whole minutes come first. For example, 125 seconds gives 2 minutes; that is below 60, so
        // the fields show 00, 02 and 05.
        minute = time / 60;
        if (minute < 60) {
            second = time % 60;

            hour.setText("00");
            min.setText(unitFormat(minute));
            sec.setText(unitFormat(second));

        } else {
            // For 3725 seconds, minute is 62, so hours is 1 and minute becomes 2. The seconds are
            // 3725 - 3600 - 120 = 5, shown as 01, 02 and 05.
            hours = minute / 60;
            minute = minute % 60;


            // Hours are not capped, so 100 or more hours show three digits.
            hour.setText(unitFormat(hours));
            min.setText(unitFormat(minute));
            sec.setText(unitFormat(time - hours * 3600 - minute * 60));
        }
        return null;
    }

    /**
     * Pads only 0 to 9 with a leading zero: 7 gives "07", 42 gives "42", and -3 stays "-3".
     */
    public static String unitFormat(int i) {
        String retStr = null;
        if (i >= 0 && i < 10)
            retStr = "0" + Integer.toString(i);
        else
            retStr = "" + i;
        return retStr;
    }

    @Override
    public int getItemCount() {
        // list is used without a null check here, so the adapter must be given a non-null list.
        return list.size();
    }

    class TableViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txt_title)
        TextView txt_title;/*用户名*/
        @BindView(R.id.img_icon)
        ImageView img_icon;/*用户头像*/
        @BindView(R.id.txt_size)
        TextView txt_size;/*当前/目标份数*/
        @BindView(R.id.progree_conter)
        ProgressBar progree_conter;
        @BindView(R.id.img_1)
        ImageView img_1;
        @BindView(R.id.img_2)
        ImageView img_2;
        @BindView(R.id.img_3)
        ImageView img_3;
        @BindView(R.id.line_toinfo)
        RelativeLayout line_toinfo;

        @BindView(R.id.timer_hour)
        TextView timer_hour;

        @BindView(R.id.timer_minute)
        TextView timer_minute;

        @BindView(R.id.timer_second)
        TextView timer_second;

        @BindView(R.id.txt_rank)
        TextView txt_rank;

        @BindView(R.id.timer_center_vip)
        LinearLayout timer_center_vip;

        @BindView(R.id.timer_center_layout)
        LinearLayout timer_center_layout;

        @BindView(R.id.rl_vip)
        RelativeLayout rl_vip;

        public TableViewHolder(@NonNull View itemView) {
            super(itemView);
            // Fills all fifteen @BindView fields from itemView before any bind uses them.
            ButterKnife.bind(this, itemView);
        }

    }
}
