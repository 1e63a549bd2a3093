/*
 * Shows a list of Home_Bean.ItemBean entries as rows, each with the item's name and, on the first
 * five rows, a ranking badge. Tapping a row opens MianShopInfoActivity with the item's name and
 * level1 as extras. The adapter keeps the constructor's list by reference, so the caller owns it,
 * and changes to it reach the screen only after a notify call such as the one in setStatus.
 */
package com.wd.tlppbuying.ui.adapter;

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
import com.wd.tlppbuying.http.api.bean.Home_Bean;
import com.wd.tlppbuying.ui.activity.MianShopInfoActivity;

import java.util.List;

public class HomeTypeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    List<Home_Bean.ItemBean> tagViewList;
    private int select_status = 0;
    ChangeType mChangeType;

    public void setStatus(int status) {
        select_status = status;
        notifyDataSetChanged();
    }

    public HomeTypeAdapter(Context context, List<Home_Bean.ItemBean> list) {
        mContext = context;
        tagViewList = list;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Each row inflates item_type against parent with attachToRoot false, because RecyclerView
        // attaches the returned view itself.
        return new HomeTypeAdapter.HomeTypeViewHolder(LayoutInflater.from(mContext)
                .inflate(R.layout.item_type, parent, false));
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Any exception here, such as a failed holder cast or a position past the list, is caught
        // and dropped, so that row stays only as far as it got bound.
        try {
            // Positions 0 to 4 get top1 to top5 as the icon background, and every later row sets
            // it to null so a recycled holder does not keep an earlier badge. For example,
            // position 2 shows top3 and position 7 shows none.
            if (position == 0) {
                ((HomeTypeAdapter.HomeTypeViewHolder) holder).img_icon.setBackground(mContext.getResources().getDrawable(R.mipmap.top1));
            } else if (position == 1) {
                ((HomeTypeAdapter.HomeTypeViewHolder) holder).img_icon.setBackground(mContext.getResources().getDrawable(R.mipmap.top2));
            } else if (position == 2) {
                ((HomeTypeAdapter.HomeTypeViewHolder) holder).img_icon.setBackground(mContext.getResources().getDrawable(R.mipmap.top3));
            } else if (position == 3) {
                ((HomeTypeAdapter.HomeTypeViewHolder) holder).img_icon.setBackground(mContext.getResources().getDrawable(R.mipmap.top4));
            } else if (position == 4) {
                ((HomeTypeAdapter.HomeTypeViewHolder) holder).img_icon.setBackground(mContext.getResources().getDrawable(R.mipmap.top5));
            } else {
                ((HomeTypeAdapter.HomeTypeViewHolder) holder).img_icon.setBackground(null);
            }
            ((HomeTypeAdapter.HomeTypeViewHolder) holder).txt_type.setText(tagViewList.get(position).getName());
            ((HomeTypeAdapter.HomeTypeViewHolder) holder).rl_relastatus.setOnClickListener((v) -> {
                // Name and level are read from tagViewList when the tap happens, using the
                // position captured during this bind.
                Intent intent = new Intent(mContext, MianShopInfoActivity.class);
                intent.putExtra("name", tagViewList.get(position).getName());
                intent.putExtra("level", tagViewList.get(position).getLevel1());
                mContext.startActivity(intent);
            });
        } catch (Exception e) {

        }
    }

    @Override
    public int getItemCount() {
        // One row per list entry, with no extra rows.
        return tagViewList.size();
    }

    /**
     * Callback shape taking a row position and a type value.
     */
    public interface ChangeType {
        void ToChangeType(int position, int type);
    }


    /**
     * Row views are filled in the constructor by ButterKnife.bind through
     * HomeTypeAdapter$HomeTypeViewHolder_ViewBinding, so they are set before onBindViewHolder
     * reads them.
     */
    class HomeTypeViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txt_type)
        TextView txt_type;
        @BindView(R.id.txt_belowstatus)
        TextView txt_belowstatus;
        @BindView(R.id.rl_relastatus)
        RelativeLayout rl_relastatus;
        @BindView(R.id.img_icon)
        ImageView img_icon;


        public HomeTypeViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }
}
