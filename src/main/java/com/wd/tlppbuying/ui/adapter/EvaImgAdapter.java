/*
 * Shows a row of evaluation images. Each image is loaded through GlideManager from a fixed base
 * URL followed by the list entry. The list is held by reference, and every image view gets the one
 * click listener passed in.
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
 * 评价图片横排列表（type 为来源标记，如 "user_evaluation"）。图片列表可为空，点击图片交给监听（可为空）。
 */
public class EvaImgAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    private List<String> mImgs;
    private View.OnClickListener mListener;

    public EvaImgAdapter(Context context, String type, List<String> imgs, View.OnClickListener listener) {
        mContext = context;
        // Held by reference and not copied, so later changes to the caller's list show after a
        // notify.
        mImgs = imgs;
        mListener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_eva_img, parent, false);
        return new TableViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ImageView img = ((TableViewHolder) holder).img_eva;
        GlideManager.getInstance().loadImgAnim(mContext, "https://cdn.example/" + mImgs.get(position), img);
        // Every image shares this one listener, which must tell images apart by the View it
        // receives. A null listener clears the listener a reused view had before.
        img.setOnClickListener(mListener);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no rows are bound and mImgs.get is not reached.
        return mImgs == null ? 0 : mImgs.size();
    }

    class TableViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_eva)
        ImageView img_eva;

        public TableViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
