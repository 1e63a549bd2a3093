/*
 * Shows product detail pictures, one item_luck_shopinfo row per image name in mImgs; each name is
 * appended to a fixed image host prefix and loaded with GlideManager.loadImgAnim. Rows have no
 * click handling and the list is only read.
 */
package com.wd.tlppbuying.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wd.tlppbuying.R;
import com.wd.tlppbuying.utils.glide.GlideManager;

import java.util.List;

/**
 * 商品详情图片：每行一张详情图，图片名拼在图片域名后面。
 */
public class LuckShopInfoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    /**
     * Image names rather than full addresses; may be null, which getItemCount treats as an empty
     * list.
     */
    private List<String> mImgs;

    public LuckShopInfoAdapter(Context context, List<String> imgs) {
        mContext = context;
        mImgs = imgs;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_luck_shopinfo, parent, false);
        return new TableViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Needs no null check: rows are bound only for positions below getItemCount, which is 0
        // when mImgs is null.
        GlideManager.getInstance().loadImgAnim(mContext, "https://image.example/" + mImgs.get(position), ((TableViewHolder) holder).img_detail);
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows.
        return mImgs == null ? 0 : mImgs.size();
    }

    class TableViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_detail)
        ImageView img_detail;

        public TableViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
