/*
 * Renders rows whose first entry is a fixed "推荐" label followed by one row per Home_Bean.ItemBean,
 * and highlights the row whose position equals select_status. Each tap goes to the ChangeType
 * passed to the constructor with the row position and a type: 0 for the first row, otherwise the
 * item's level1. The adapter never changes select_status itself, so the highlight moves only when
 * setStatus is called, which rebinds every row.
 */
package com.wd.tlppbuying.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wd.tlppbuying.R;
import com.wd.tlppbuying.http.api.bean.Home_Bean;

import java.util.List;

public class HomeTypeInnerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    List<Home_Bean.ItemBean> tagViewList;
    private int select_status = 0;
    ChangeType mChangeType;

    public void setStatus(int status) {
        select_status = status;
        notifyDataSetChanged();
    }

    /**
     * changeType is used on every row tap. The click lambda runs outside the bind's try, so a null
     * here fails at tap time.
     */
    public HomeTypeInnerAdapter(Context context, List<Home_Bean.ItemBean> list, ChangeType changeType) {
        mContext = context;
        mChangeType = changeType;
        tagViewList = list;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new HomeTypeInnerAdapter.HomeTypeViewHolder(LayoutInflater.from(mContext)
                .inflate(R.layout.item_type_red, parent, false));
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        try {
            // Row positions are one ahead of list indices. Position 0 is the fixed entry, and
            // position 3 shows tagViewList.get(2).
            if (position == 0) {
                ((HomeTypeInnerAdapter.HomeTypeViewHolder) holder).txt_type.setText("推荐");
            } else {
                ((HomeTypeInnerAdapter.HomeTypeViewHolder) holder).txt_type.setText(tagViewList.get(position - 1).getName());
            }
            // Both branches set visibility, text size and colour, so a recycled holder never keeps
            // the other style. With the initial select_status of 0, the fixed first row is the
            // highlighted one.
            if (position == select_status) {
                ((HomeTypeInnerAdapter.HomeTypeViewHolder) holder).txt_belowstatus.setVisibility(View.VISIBLE);
                ((HomeTypeInnerAdapter.HomeTypeViewHolder) holder).txt_type.setTextSize(17);
                ((HomeTypeInnerAdapter.HomeTypeViewHolder) holder).txt_type.setTextColor(mContext.getResources().getColor(R.color.address_add_new_FC6624));
            } else {
                ((HomeTypeInnerAdapter.HomeTypeViewHolder) holder).txt_belowstatus.setVisibility(View.GONE);
                ((HomeTypeInnerAdapter.HomeTypeViewHolder) holder).txt_type.setTextSize(14);
                ((HomeTypeInnerAdapter.HomeTypeViewHolder) holder).txt_type.setTextColor(mContext.getResources().getColor(R.color.gray_8D8D8D));
            }
            ((HomeTypeInnerAdapter.HomeTypeViewHolder) holder).rl_relastatus.setOnClickListener((v) -> {
                // Position 0 has no list item, so it reports type 0. For example, tapping position
                // 2 sends (2, level1 of tagViewList.get(1)).
                if (position == 0) {
                    mChangeType.ToChangeType(position, 0);
                } else {
                    mChangeType.ToChangeType(position, tagViewList.get(position - 1).getLevel1());
                }
            });
        } catch (Exception e) {

        }
    }

    @Override
    public int getItemCount() {
        // The extra one is the fixed first row, so an empty list still shows a single row.
        return tagViewList.size() + 1;
    }
    public interface ChangeType{
        void ToChangeType(int position,int type);
    }

    class HomeTypeViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txt_type)
        TextView txt_type;
        @BindView(R.id.txt_belowstatus)
        TextView txt_belowstatus;
        @BindView(R.id.rl_relastatus)
        RelativeLayout rl_relastatus;

        public HomeTypeViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }
}
