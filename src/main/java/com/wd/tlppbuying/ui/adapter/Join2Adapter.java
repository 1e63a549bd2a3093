/*
 * Lists LuckUserlist_Bean InnerData entries, one row each, showing the inviter's circular avatar,
 * the inviter's name, how many more people are still needed and a countdown. Countdown seconds
 * arrive separately through setTimer as a list matched to list by index, and each call rebinds
 * every row. A tap on the details text passes that row's groupId to the Callback given to the
 * constructor.
 */
package com.wd.tlppbuying.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wd.tlppbuying.R;
import com.wd.tlppbuying.http.api.bean.LuckUserlist_Bean;
import com.wd.tlppbuying.ui.activity.LuckShopDetailsActivity;
import com.wd.tlppbuying.utils.glide.GlideManager;

import java.util.ArrayList;
import java.util.List;

public class Join2Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    private List<LuckUserlist_Bean.Data.InnerData> list;
    /**
     * Starts empty, so rows bound before the first setTimer call leave the timer views as the
     * layout or a recycled holder last had them.
     */
    private List<Integer> listTimer = new ArrayList<>();
    Join2Adapter.SerchListener mSerchListener;
    Join2Adapter.Callback mCallback;

    /**
     * Replaces the seconds list and rebinds every row. If the new list is shorter than list, the
     * rows past its end throw at the timer step and get no click listener.
     */
    public void setTimer(List<Integer> listTimer) {
        this.listTimer = listTimer;
        notifyDataSetChanged();
    }

    /**
     * list is kept by reference; the caller owns it and must notify the adapter after changing it.
     */
    public Join2Adapter(Context context, List<LuckUserlist_Bean.Data.InnerData> list,
                        Join2Adapter.Callback mCallback) {
        mContext = context;
        mSerchListener = mSerchListener;
        this.list = list;
        this.mCallback = mCallback;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_join2_serch, parent, false);

        return new Join2Adapter.TableViewHolder(itemView);
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        try {
            // The cast requires mContext to be an Activity. With any other Context it throws, the
            // catch swallows it, and the row gets no text or listener. The count text that follows
            // is reqOrderNum minus curOrderNum, so 5 and 3 show "还差2人".
            GlideManager.getInstance().loadCircleCacheImg((Activity) mContext,
                    "https://image.shop.example/" + list.get(position).getInviteUserImg(),
                    ((Join2Adapter.TableViewHolder) holder).img_icon);
            ((Join2Adapter.TableViewHolder) holder).txt_name.setText(list.get(position).getInviteUserName());
            ((Join2Adapter.TableViewHolder) holder).txt_person.setText("还差" + (list.get(position).getReqOrderNum() - list.get(position).getCurOrderNum()) + "人");
            // The timer is skipped while listTimer is empty. Once listTimer has entries, index
            // position must exist in it, and its Integer is widened to long for secToTime.
            if (listTimer.size() > 0) {
                secToTime(listTimer.get(position).intValue(),
                        ((Join2Adapter.TableViewHolder) holder).txt_timer_1,
                        ((Join2Adapter.TableViewHolder) holder).txt_timer_2,
                        ((Join2Adapter.TableViewHolder) holder).txt_timer_3);
            }
            ((Join2Adapter.TableViewHolder) holder).txt_toinfo.setOnClickListener((view) -> {
                // groupId is read at tap time from list, at the position captured during this
                // bind.
                mCallback.callback(list.get(position).getGroupId());
            });
        } catch (Exception e) {

        }
    }

    /**
     * 根据传入的秒数转换为时分秒
     */
    public static String secToTime(long second, TextView txt_timer_1, TextView txt_timer_2, TextView txt_timer_3) {
        // The result only reaches the screen through the three text views. For second <= 0 all
        // three show "00" and the method returns "00:00"; otherwise it returns null. Under an
        // hour, txt_timer_1 shows "00". Example: 125 gives m=2, s=5. 3725 gives m=62, h=1, mm=2,
        // s=3725-3600-120=5.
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
                txt_timer_1.setText("00");
                txt_timer_2.setText(LuckShopDetailsActivity.unitFormat(m));
                txt_timer_3.setText(LuckShopDetailsActivity.unitFormat(s));
            }
            else {
                h = m / 60;
                long mm = m % 60;
                // This leaves the remainder after whole hours and minutes, which equals second %
                // 60.
                long s = second - h * 3600 - mm * 60;
                txt_timer_1.setText(LuckShopDetailsActivity.unitFormat(h));
                txt_timer_2.setText(LuckShopDetailsActivity.unitFormat(mm));
                txt_timer_3.setText(LuckShopDetailsActivity.unitFormat(s));
            }

        }
        return null;
    }

    @Override
    public int getItemCount() {
        // Row count follows list only; listTimer's size does not limit it.
        return list.size();
    }

    public interface SerchListener {
        void Listener(String str);

    }

    /**
     * Receives the groupId of the tapped row.
     */
    public interface Callback {
        void callback(int groupId);
    }


    /**
     * Fields are filled in the constructor by ButterKnife.bind through
     * Join2Adapter$TableViewHolder_ViewBinding, which fails at once if item_join2_serch lacks any
     * of these ids.
     */
    class TableViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txt_name)
        TextView txt_name;
        @BindView(R.id.txt_person)
        TextView txt_person;
        @BindView(R.id.txt_timer_1)
        TextView txt_timer_1;
        @BindView(R.id.txt_timer_2)
        TextView txt_timer_2;
        @BindView(R.id.txt_timer_3)
        TextView txt_timer_3;
        @BindView(R.id.img_icon)
        ImageView img_icon;
        @BindView(R.id.txt_toinfo)
        TextView txt_toinfo;

        public TableViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }
}
