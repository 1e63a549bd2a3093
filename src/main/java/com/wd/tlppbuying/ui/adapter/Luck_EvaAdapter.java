/*
 * Shows a list of user evaluations, one row per Evaluation_ItemBean, with an avatar, a name, the
 * text and a horizontal strip of attached images. onCreateViewHolder inflates the row and
 * ButterKnife fills the holder's fields. onBindViewHolder then reads the bean at that position and
 * hands any image list to a nested EvaImgAdapter. The list is held by reference, so the caller's
 * later changes show up only after it notifies this adapter.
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wd.tlppbuying.R;
import com.wd.tlppbuying.http.api.bean.Evaluation_ItemBean;
import com.wd.tlppbuying.utils.glide.GlideManager;

import java.util.List;

public class Luck_EvaAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The list is shared with the caller, not copied, and getItemCount reads its size.
     */
    private List<Evaluation_ItemBean> evaluation_bean;
    private Context mContext;

    public Luck_EvaAdapter(Context context,  List<Evaluation_ItemBean> list) {
        mContext = context;
        evaluation_bean = list;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing parent with false makes the row take the parent's layout params without
        // attaching it, which RecyclerView requires.
        View view = LayoutInflater.from(mContext).inflate(R.layout.shop_details_top_eva_layout, parent, false);
        return new TableViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        // Any exception while binding is caught and dropped, so a row can stay partly filled or
        // keep views from a recycled row.
        try {
            // mContext must be an Activity for this cast. The avatar URL is the fixed host prefix
            // followed by the bean's relative image path.
            GlideManager.getInstance().loadCircleCacheImg((Activity) mContext, "https://cdn.example/" + evaluation_bean.get(position).getUserImg(), ((TableViewHolder) holder).user_eva_list_icon);

            //设置内容
            ((TableViewHolder) holder).user_eva_list_name.setText(evaluation_bean.get(position).getUserName());
            ((TableViewHolder) holder).user_eva_list_text.setText(evaluation_bean.get(position).getContent());
            //图片
            if (evaluation_bean.get(position).getImgList().size() > 0) {
                // A new horizontal layout manager and a new image adapter are made on each bind,
                // so a recycled row never keeps the previous row's images.
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
                linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                ((TableViewHolder) holder).user_eva_list_pic_list.setLayoutManager(linearLayoutManager);
                ((TableViewHolder) holder).user_eva_list_pic_list.setAdapter(new EvaImgAdapter(mContext, "user_evaluation", evaluation_bean.get(position).getImgList(), null));
            } else {
                ((TableViewHolder) holder).user_eva_list_pic_list.setAdapter(new EvaImgAdapter(mContext, "user_evaluation", null, null));

            }
        } catch (Exception ee) {

        }

    }


    @Override
    public int getItemCount() {

        return evaluation_bean.size();
    }

    class TableViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.user_eva_list_icon)
        ImageView user_eva_list_icon;
        @BindView(R.id.user_eva_list_name)
        TextView user_eva_list_name;
        @BindView(R.id.user_eva_list_pic_list)
        RecyclerView user_eva_list_pic_list;
        @BindView(R.id.user_eva_list_text)
        TextView user_eva_list_text;


        public TableViewHolder(@NonNull View itemView) {
            super(itemView);
            // Runs the generated binding, so every @BindView field is set before onBindViewHolder
            // reads it.
            ButterKnife.bind(this, itemView);
        }
    }

    public interface getRed {
        void getred(int pos);
    }


}
