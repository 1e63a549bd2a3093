/*
 * Fills four icon-and-title tiles from Home_Bean.NavBean entries and reports taps by position.
 * onBindViewHolder picks a built-in icon by position, then takes the title from the nav bean at
 * the same index. It then wires the tile's root view to the item click listener with that
 * position.
 */
package com.wd.tlppbuying.ui.adapter;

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
import com.wd.tlppbuying.http.api.bean.Home_Bean;
import com.wd.tlppbuying.ui.callback.OnRecyclerItemClickListener;

import java.util.List;

public class HomeTableAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    /**
     * Read by index for positions 0 to 3, so it needs at least four entries for every tile to get
     * its name and click handler.
     */
    private List<Home_Bean.NavBean> mNavList;
    private OnRecyclerItemClickListener mOnRecyclerItemClickListener;

    public HomeTableAdapter(Context context, List<Home_Bean.NavBean> list, OnRecyclerItemClickListener listener) {
        this.mContext = context;
        this.mNavList = list;
        this.mOnRecyclerItemClickListener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.fragment_home_table_item, viewGroup, false);
        return new TableViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
        try {
            if (holder instanceof TableViewHolder) {
                // The icon comes from the position, not from the bean. The fixed titles set in
                // these branches are replaced two steps later by the nav bean's name whenever that
                // lookup succeeds.
                if (position == 0) {
                    ((TableViewHolder) holder).icon.setBackground(mContext.getResources().getDrawable(R.mipmap.icon_1));
                    ((TableViewHolder) holder).title.setText("抢红包");
                } else if (position == 1) {
                    ((TableViewHolder) holder).icon.setBackground(mContext.getResources().getDrawable(R.mipmap.icon_2));
                    ((TableViewHolder) holder).title.setText("转盘");
                } else if (position == 2) {
                    ((TableViewHolder) holder).icon.setBackground(mContext.getResources().getDrawable(R.mipmap.icon_3));
                    ((TableViewHolder) holder).title.setText("签到");
                } else if (position == 3) {
                    ((TableViewHolder) holder).icon.setBackground(mContext.getResources().getDrawable(R.mipmap.icon_4));
                    ((TableViewHolder) holder).title.setText("团队收益");
                }
                // If mNavList holds fewer than position + 1 entries, get throws here and the catch
                // below swallows it. That tile then keeps the fixed title above and gets no click
                // listener.
                Home_Bean.NavBean navBean = mNavList.get(position);
                ((TableViewHolder) holder).title.setText(navBean.getName());
                ((TableViewHolder) holder).root.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Reports the position captured at bind time, for example 2 for the third
                        // tile.
                        mOnRecyclerItemClickListener.onItemClick(position);
                    }
                });
            }
        } catch (Exception ignored) {}
    }

    @Override
    public int getItemCount() {
        // Fixed at four, whatever the size of mNavList.
        return 4;
    }


    class TableViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.root)
        LinearLayout root;
        @BindView(R.id.home_table_icon)
        ImageView icon;
        @BindView(R.id.home_table_title)
        TextView title;

        public TableViewHolder(@NonNull View itemView) {
            super(itemView);
            // Must run before onBindViewHolder touches root, icon or title.
            ButterKnife.bind(this, itemView);
        }
    }
}
