/*
 * Shows a list of goods records in a RecyclerView, each row with a single action button labelled
 * "更换". Every position uses the same row layout. Binding hides the quality, count, status, timer
 * and progress views, shows the button, and fills the image, name, price and group refund bonus
 * from the record at that position. Tapping the button passes that record's item id to the
 * SerchListener given at construction, so the owner decides what the choice does.
 */
package com.wd.tlppbuying.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wd.tlppbuying.R;
import com.wd.tlppbuying.http.api.bean.ChangeShop_Bean;
import com.wd.tlppbuying.utils.glide.GlideManager;

import java.util.List;

public class Change_Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    /**
     * The caller's list is kept by reference; getItemCount reads its size, so it must not be null.
     */
    private List<ChangeShop_Bean.Data.Inner> listm;

    /**
     * Receives the item id on each button tap; it is not null-checked before use.
     */
    SerchListener mSerchListener;

    public Change_Adapter( Context mContext, List<ChangeShop_Bean.Data.Inner> list,SerchListener mSerchListener) {
        this.mContext = mContext;
        this.listm = list;
        this.mSerchListener=mSerchListener;
    }

    @SuppressLint("ResourceType")
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Only one view type exists, so every row inflates the same layout.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_luckme_item, parent, false);
        return new TableViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        try {

            ((TableViewHolder) holder).txt_qulity.setVisibility(View.GONE);
            ((TableViewHolder) holder).txt_fqnum.setVisibility(View.GONE);
            ((TableViewHolder) holder).txt_reword.setVisibility(View.VISIBLE);

            ((TableViewHolder) holder).txt_reword.setText("更换");
            ((TableViewHolder) holder).txt_refund.setText("拼团红包:"+listm.get(position).getRefundBonus());
            ((TableViewHolder) holder).txt_reword.setBackground(mContext.getResources().getDrawable(R.drawable.address_add_new_text));

            // The record's head image path is appended to a fixed image host base to form the URL.
            GlideManager.getInstance().loadImgAnim(mContext, "https://image.shop.example/" + listm.get(position).getItem().getHeadImg(), ((TableViewHolder) holder).img_icon);

            ((TableViewHolder) holder).txt_shopdetails.setText(listm.get(position).getItem().getName());
            ((TableViewHolder) holder).txt_price.setText("￥"+listm.get(position).getItem().getPrice()+"");

            ((TableViewHolder) holder).txt_status.setVisibility(View.GONE);
            ((TableViewHolder) holder).line_timer.setVisibility(View.GONE);
            ((TableViewHolder) holder).progree_conter.setVisibility(View.GONE);

            ((TableViewHolder) holder).txt_reword.setOnClickListener(view ->  mSerchListener.Listener(listm.get(position).getItem().getItemId() ));

        } catch (Exception e) {

        }

    }

    /**
     * Implemented by the adapter's owner; Listener receives the chosen item's id as an int.
     */
    public interface SerchListener {
        void Listener(int  data);
    }

    @Override
    public int getItemCount() {
        // One row per record, with no placeholder row when the list is empty.
        return listm.size();
    }

    /**
     * Row holder whose ten annotated fields are filled by id in its constructor.
     */
    class TableViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txt_qulity)
        TextView txt_qulity;
        @BindView(R.id.txt_fqnum)
        TextView txt_fqnum;
        @BindView(R.id.txt_reword)
        TextView txt_reword;
        @BindView(R.id.img_icon)
        ImageView img_icon;
        @BindView(R.id.txt_shopdetails)
        TextView txt_shopdetails;
        @BindView(R.id.txt_price)
        TextView txt_price;
        @BindView(R.id.txt_refund)
        TextView txt_refund;
        @BindView(R.id.txt_status)
        TextView txt_status;
        @BindView(R.id.progree_conter)
        ProgressBar progree_conter;
        @BindView(R.id.line_timer)
        LinearLayout line_timer;

        public TableViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
