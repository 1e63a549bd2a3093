/*
 * Fills a RecyclerView with invite tasks, one item_luck_me row per element of list, showing item
 * name, price, group bonus and a countdown split into hours, minutes and seconds. A row's
 * countdown comes from listTimer once the owner has pushed values through setTimer, and otherwise
 * from the invite's own deadline seconds. Taps go two ways: the share text calls the setClickShare
 * callback given at construction, and the rest of the row starts LuckShopDetailsActivity with the
 * group id, the invite id and whether time has run out. The context must be an Activity because
 * image loading casts it.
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
import com.wd.tlppbuying.http.api.bean.LuckOInviteList_Bean;
import com.wd.tlppbuying.ui.activity.LuckShopDetailsActivity;
import com.wd.tlppbuying.utils.activity.StringUtils;
import com.wd.tlppbuying.utils.glide.GlideManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 邀请任务列表: item, bonus, the seconds left of the invite and a share button. A tap opens the
 * group with its invite.
 */
public class LuckMe_Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    /**
     * Rows shown; the adapter keeps the caller's list itself, so changes made to it appear only
     * after a notify call.
     */
    List<LuckOInviteList_Bean.Data.Inner> list;
    /**
     * Receives share taps with the row's item id, invite id and head image name.
     */
    setClickShare msetClickShare;
    /**
     * Seconds left per row, same index as list.
     */
    private List<Integer> listTimer = new ArrayList<>();

    public LuckMe_Adapter(Context context, List<LuckOInviteList_Bean.Data.Inner> list, setClickShare msetClickShare) {
        mContext = context;
        this.list = list;
        this.msetClickShare = msetClickShare;
    }

    /**
     * Replaces every countdown at once and redraws all rows, so one call per tick refreshes all
     * timers; a list shorter than list leaves the tail rows on their deadline seconds.
     */
    public void setTimer(List<Integer> listTimer) {
        this.listTimer = listTimer;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_luck_me, parent, false);
        return new TableViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Any exception while filling the row is logged and the row keeps whatever it showed from
        // an earlier bind.
        try {
            LuckOInviteList_Bean.Data.Inner inner = list.get(position);
            TableViewHolder h = (TableViewHolder) holder;
            h.txt_shopdetails.setText(inner.getItemInfo().getItem().getName());
            h.txt_price.setText("￥" + StringUtils.dtoi(inner.getItemInfo().getItem().getPrice()));
            h.txt_refund.setText("成团福利:" + StringUtils.dtoi(inner.getItemInfo().getGroupBonus()) + "元");
            // Index guard: listTimer starts empty and may be shorter than list, so rows without an
            // entry fall back to getInviteDeadlineSeconds.
            int second = position < listTimer.size() ? listTimer.get(position) : inner.getInviteDeadlineSeconds();
            // Negative counts show as zero. Example: 3725 seconds gives 3725/3600 = 1 hour,
            // 3725/60%60 = 2 minutes and 3725%60 = 5 seconds, each passed through unitFormat.
            long left = Math.max(second, 0);
            h.text_hour.setText(LuckShopDetailsActivity.unitFormat(left / 3600));
            h.txt_min.setText(LuckShopDetailsActivity.unitFormat(left / 60 % 60));
            h.txt_second.setText(LuckShopDetailsActivity.unitFormat(left % 60));
            // Passes the head image name as stored in the bean, not the prefixed address used for
            // the row picture.
            h.txt_share.setOnClickListener(view -> msetClickShare.Share(inner.getItemInfo().getItem().getItemId(),
                    inner.getInviteId(), inner.getItemInfo().getItem().getHeadImg()));
            h.rl_to.setOnClickListener(view -> {
                Intent intent = new Intent(mContext, LuckShopDetailsActivity.class);
                intent.putExtra("itemid", inner.getGroupId());
                intent.putExtra("inviteid", inner.getInviteId());
                // endstatus is 0 while the captured second count is above zero and 1 otherwise;
                // the value is the one taken at the last bind, not the live timer.
                intent.putExtra("endstatus", second > 0 ? 0 : 1);
                mContext.startActivity(intent);
            });
            // The cast requires an Activity context; if it fails, the exception lands in the catch
            // below and the icon is not loaded.
            GlideManager.getInstance().loadRoundCacheImg((Activity) mContext, "https://cdn.example/" + inner.getItemInfo().getItem().getHeadImg(), h.img_icon);
        } catch (Exception e) {
            Log.e("程序错误", e.toString());
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Row holder; ButterKnife.bind fills its fields from the matching ids in item_luck_me.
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
        @BindView(R.id.text_hour)
        TextView text_hour;
        @BindView(R.id.txt_min)
        TextView txt_min;
        @BindView(R.id.txt_second)
        TextView txt_second;
        @BindView(R.id.txt_share)
        TextView txt_share;

        public TableViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Implemented by the owner to handle a share tap for one invite.
     */
    public interface setClickShare {
        void Share(int itemId, int inviteId, String imgUrl);
    }
}
