/*
 * Shows shipped items in a popup list, one row per Logistics_ShopBean, with one row marked as
 * selected. mSelectIndex holds the selected position. Each bind sets the row's selected state from
 * it, fills the image, item name and "company: number" text, and installs a click handler. A click
 * moves mSelectIndex to that row, rebinds every row so the old selection is cleared, and then
 * reports the position to OnLogisticsPopupListener.
 */
package com.wd.tlppbuying.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wd.tlppbuying.R;
import com.wd.tlppbuying.http.api.bean.Logistics_ShopBean;
import com.wd.tlppbuying.ui.callback.OnLogisticsPopupListener;
import com.wd.tlppbuying.utils.glide.GlideManager;

import java.util.List;

public class LogisticsPopupAdapter extends BaseRecyclerViewAdapter {

    private Context mContext;
    private List<Logistics_ShopBean> logisticsShopBeans;

    /**
     * Starts at 0, so the first row is shown selected before any tap, as long as the list is not
     * empty.
     */
    private int mSelectIndex;
    /**
     * Receives the tapped position after the selection has already been redrawn.
     */
    private OnLogisticsPopupListener mOnLogisticsPopupListener;

    public LogisticsPopupAdapter(Context mContext, List<Logistics_ShopBean> logisticsShopBeans, OnLogisticsPopupListener mOnLogisticsPopupListener) {
        this.mContext = mContext;
        this.logisticsShopBeans = logisticsShopBeans;
        this.mOnLogisticsPopupListener = mOnLogisticsPopupListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing parent with false gives the item correct layout params without attaching it,
        // since RecyclerView attaches the view itself.
        return new LogisticsPopupAdapter.LogisticsListViewHolder(LayoutInflater.from(mContext).inflate(R.layout.logistics_popup_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        try {
            if (holder instanceof LogisticsPopupAdapter.LogisticsListViewHolder) {
                // Both branches set all three views, so a recycled holder never keeps the selected
                // look of the row it showed before.
                if (mSelectIndex == position) {
                    ((LogisticsPopupAdapter.LogisticsListViewHolder) holder).layout.setSelected(true);
                    ((LogisticsPopupAdapter.LogisticsListViewHolder) holder).logisticsPopupShopName.setSelected(true);
                    ((LogisticsPopupAdapter.LogisticsListViewHolder) holder).logisticsPopupLogName.setSelected(true);
                } else {
                    ((LogisticsPopupAdapter.LogisticsListViewHolder) holder).layout.setSelected(false);
                    ((LogisticsPopupAdapter.LogisticsListViewHolder) holder).logisticsPopupShopName.setSelected(false);
                    ((LogisticsPopupAdapter.LogisticsListViewHolder) holder).logisticsPopupLogName.setSelected(false);
                }

                // Only positions inside the list get data and a click handler.
                if (position < this.logisticsShopBeans.size()) {
                    Logistics_ShopBean mCart = logisticsShopBeans.get(position);
                    GlideManager.getInstance().loadRoundCacheImg(mContext, mCart.getItemImg(), ((LogisticsPopupAdapter.LogisticsListViewHolder) holder).logisticsPopupShopIcon);
                    ((LogisticsPopupAdapter.LogisticsListViewHolder) holder).logisticsPopupShopName.setText(mCart.getItemName());
                    ((LogisticsPopupAdapter.LogisticsListViewHolder) holder).logisticsPopupLogName.setText(mCart.getExpressCompany() + ": " + mCart.getExpressNumber());

                    ((LogisticsPopupAdapter.LogisticsListViewHolder) holder).layout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // position is the value captured at bind time. It is stored before
                            // notifyDataSetChanged, so the rebind that follows already sees the
                            // new selection.
                            mSelectIndex = position;
                            notifyDataSetChanged();
                            // The listener runs after the redraw is requested, so it sees
                            // mSelectIndex already pointing at the tapped row.
                            mOnLogisticsPopupListener.onSelectPosition(position);
                        }
                    });
                }
            }
        } catch (Exception e) {
        }
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows, so onBindViewHolder is never called in that case.
        return logisticsShopBeans != null ? logisticsShopBeans.size() : 0;
    }

    class LogisticsListViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.logistics_popup_shop_layout)
        ConstraintLayout layout;//布局
        @BindView(R.id.logistics_popup_shop_icon)
        ImageView logisticsPopupShopIcon;//商品图片
        @BindView(R.id.logistics_popup_shop_name)
        TextView logisticsPopupShopName;//商品名称
        @BindView(R.id.logistics_popup_log_name)
        TextView logisticsPopupLogName;//物流单号

        public LogisticsListViewHolder(@NonNull View itemView) {
            super(itemView);
            // Fills the four @BindView fields from itemView. Each field must be bound before
            // onBindViewHolder touches it.
            ButterKnife.bind(this, itemView);
        }
    }
}
