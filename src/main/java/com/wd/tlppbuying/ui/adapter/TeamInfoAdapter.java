/*
 * Shows a team member's earnings rows in a RecyclerView. onCreateViewHolder inflates one row
 * layout, TableViewHolder binds its four views through ButterKnife, and onBindViewHolder fills
 * them from the list entry at that position. The list is kept as the caller passed it rather than
 * copied, so the row count and the row contents both read it directly.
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
import com.wd.tlppbuying.http.api.bean.FriendMember_Bean;
import com.wd.tlppbuying.utils.activity.StringUtils;
import com.wd.tlppbuying.utils.glide.GlideManager;

import java.util.List;

/**
 * 团队成员收益明细列表: 头像, 昵称, 时间, 收益
 */
public class TeamInfoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    private List<FriendMember_Bean.Data.InnerData> list;

    public TeamInfoAdapter(Context context, List<FriendMember_Bean.Data.InnerData> list) {
        this.mContext = context;
        this.list = list;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; parent is passed
        // only so the row gets the right layout params.
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_team_info, parent, false);
        return new TableViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Every holder comes from onCreateViewHolder, so the casts to TableViewHolder below hold;
        // the price row reads '+', then the getZero result, then '元'.
        FriendMember_Bean.Data.InnerData data = list.get(position);
        // The context must be an Activity, since it is cast here; the head image name is appended
        // to a fixed host prefix and loaded as a circle.
        GlideManager.getInstance().loadCircleCacheImg((Activity) mContext, "https://image.teamshop.example/" + data.getUserHeadImg(), ((TableViewHolder) holder).img_icon);
        ((TableViewHolder) holder).txt_name.setText(StringUtils.StringtoPass(data.getUserName()));
        ((TableViewHolder) holder).txt_time.setText(data.getCreateTime());
        ((TableViewHolder) holder).txt_price.setText("+" + StringUtils.getZero(data.getAmount()) + "元");
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class TableViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_icon)
        ImageView img_icon;
        @BindView(R.id.txt_name)
        TextView txt_name;
        @BindView(R.id.txt_time)
        TextView txt_time;
        @BindView(R.id.txt_price)
        TextView txt_price;

        public TableViewHolder(@NonNull View itemView) {
            super(itemView);
            // Binds the annotated fields from itemView, so they are set before onBindViewHolder
            // reads them.
            ButterKnife.bind(this, itemView);
        }
    }
}
