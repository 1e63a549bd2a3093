/*
 * Shows LuckUserlist_Bean InnerData rows from item_joining_serch, each with the inviter's circular
 * avatar, the name passed through StringUtils.StringtoPass, a "还差N人拼成" count and an
 * hours:minutes:seconds countdown, plus a divider on every row but the last. Countdown seconds
 * arrive through setTimer as a list matched to list by index, and each call rebinds every row. A
 * tap on the details text reports the row position, not an id, to the callback given to the
 * constructor.
 */
package com.wd.tlppbuying.ui.adapter;

import android.app.Activity;
import android.content.Context;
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
import com.wd.tlppbuying.http.api.bean.LuckUserlist_Bean;
import com.wd.tlppbuying.ui.activity.LuckShopDetailsActivity;
import com.wd.tlppbuying.utils.activity.StringUtils;
import com.wd.tlppbuying.utils.glide.GlideManager;

import java.util.ArrayList;
import java.util.List;

public class JoiningAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    List<LuckUserlist_Bean.Data.InnerData> list;
    JoiningAdapter.callback mcallback;
    /**
     * Empty until setTimer is called. While it is empty the timer views keep whatever they last
     * showed, which on a recycled holder can be another row's time.
     */
    private List<Integer> listTimer = new ArrayList<>();

    /**
     * Replaces the seconds list and rebinds every row. Index i must hold row i's seconds; with a
     * shorter list, the later rows throw at the timer step and get no click listener.
     */
    public void setTimer(List<Integer> listTimer) {
        this.listTimer = listTimer;
        notifyDataSetChanged();
    }

    public JoiningAdapter(Context context, List<LuckUserlist_Bean.Data.InnerData> list, callback mcallback) {
        mContext = context;
        this.list = list;
        this.mcallback = mcallback;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_joining_serch, parent, false);

        return new JoiningAdapter.TableViewHolder(itemView);
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        try {
            // Casting mContext to Activity throws for any other Context type; the catch drops
            // that, and the row then gets no text, divider state or listener.
            GlideManager.getInstance().loadCircleCacheImg((Activity) mContext, "https://image.shop.example/" + list.get(position).getInviteUserImg(), ((TableViewHolder) holder).img_icon);
            ((TableViewHolder) holder).txt_name.setText(StringUtils.StringtoPass(list.get(position).getInviteUserName()));
            ((TableViewHolder) holder).txt_person.setText("还差" + (list.get(position).getReqOrderNum() - list.get(position).getCurOrderNum()) + "人拼成");
            // The Integer at index position is widened to long, so a list of {125} shows "00:",
            // "02:", "05" on row 0 if unitFormat pads to two digits.
            if (listTimer.size() > 0) {
                secToTime(listTimer.get(position).intValue(),
                        ((TableViewHolder) holder).text_hour,
                        ((TableViewHolder) holder).txt_min,
                        ((TableViewHolder) holder).txt_second);
            }
            // Both states are set so recycled holders end up right. With a list of 3, only
            // position 2 hides its divider.
            if (position == list.size() - 1) {
                ((TableViewHolder) holder).line_spilt.setVisibility(View.GONE);
            } else {
                ((TableViewHolder) holder).line_spilt.setVisibility(View.VISIBLE);
            }
            ((TableViewHolder) holder).txt_toinfo.setOnClickListener((v) -> {
                // Sends the position captured during this bind; the receiver has to map it to an
                // entry itself.
                mcallback.call(position);
            });
        } catch (Exception e) {

        }
    }

    /**
     * 根据传入的秒数转换为时分秒
     */
    public static String secToTime(long second, TextView txt_timer_1, TextView txt_timer_2, TextView txt_timer_3) {
        // Both branches append ":" to the hour and minute views; under an hour the hour view shows
        // "00:". second <= 0 writes "00" to all three views and returns "00:00"; any other input
        // returns null. Example: 3725 gives h=1, mm=2, s=5.
        long m = 0, h = 0;
        if (second <= 0) {
            txt_timer_1.setText("00");
            txt_timer_2.setText("00");
            txt_timer_3.setText("00");
            return "00:00";
        } else {
            m = second / 60;
            if (m < 60) {
                long s = second % 60;
                txt_timer_1.setText("00:");
                txt_timer_2.setText(LuckShopDetailsActivity.unitFormat(m) + ":");
                txt_timer_3.setText(LuckShopDetailsActivity.unitFormat(s));
            }
            else {
                h = m / 60;
                long mm = m % 60;
                // The remainder after whole hours and minutes, the same as second % 60.
                long s = second - h * 3600 - mm * 60;
                txt_timer_1.setText(LuckShopDetailsActivity.unitFormat(h) + ":");
                txt_timer_2.setText(LuckShopDetailsActivity.unitFormat(mm) + ":");
                txt_timer_3.setText(LuckShopDetailsActivity.unitFormat(s));
            }

        }
        return null;
    }

    @Override
    public int getItemCount() {
        // Row count follows list only; listTimer's length does not change it.
        return list.size();
    }

    /**
     * Filled in the constructor by ButterKnife.bind through
     * JoiningAdapter$TableViewHolder_ViewBinding, so every field is set before onBindViewHolder
     * reads it.
     */
    class TableViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txt_name)
        TextView txt_name;
        @BindView(R.id.txt_person)
        TextView txt_person;
        @BindView(R.id.text_hour)
        TextView text_hour;
        @BindView(R.id.txt_min)
        TextView txt_min;
        @BindView(R.id.txt_second)
        TextView txt_second;
        @BindView(R.id.img_icon)
        ImageView img_icon;
        @BindView(R.id.txt_toinfo)
        TextView txt_toinfo;
        @BindView(R.id.line_spilt)
        LinearLayout line_spilt;

        public TableViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }


    /**
     * Receives the adapter position of the row whose details text was tapped.
     */
    public interface callback {
        void call(int position);
    }
}
