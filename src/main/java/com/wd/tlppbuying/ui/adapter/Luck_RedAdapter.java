/*
 * Lists red-packet bonuses, one row per InnerData, each with its amount, its kind and its creation
 * time, plus a claim button. The bound data chooses the labels and whether the button is live. A
 * tap that passes the anti-shake check sends the row's bonus id to the getRed callback supplied by
 * the caller. The caller does the claiming itself and must refresh the list to show the new state.
 */
package com.wd.tlppbuying.ui.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wd.tlppbuying.R;
import com.wd.tlppbuying.http.api.bean.LuckRed_Bean;
import com.wd.tlppbuying.utils.activity.StringUtils;
import com.wd.tlppbuying.utils.view.AntiShakeUtils;

import java.util.List;

public class Luck_RedAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    List<LuckRed_Bean.Data.InnerData> list;
    private Context mContext;

    /**
     * The callback receives the bonus id of the tapped row.
     */
    getRed mgetRed;

    /**
     * The constructor always overwrites the default of 1 with the caller's value.
     */
    private int type = 1;

    public Luck_RedAdapter(Context context, List<LuckRed_Bean.Data.InnerData> list, getRed mgetRed, int type) {
        mContext = context;
        this.list = list;
        this.mgetRed = mgetRed;
        this.type = type;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_luck_red_item, parent, false);
        return new TableViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        try {
            //设置列表数据
            ((TableViewHolder) holder).txt_price.setText(StringUtils.dtoi(list.get(position).getBonusAmount()));
            // Only groupType 2 gets a label. Every other value clears the text, so a recycled row
            // does not keep an old "2人团".
            if (list.get(position).getGroupType() == 2) {
                ((TableViewHolder) holder).txt_type.setText("2人团");
            } else {
                ((TableViewHolder) holder).txt_type.setText("");
            }
            // Type 7 is labelled as a product subsidy, and any other type as a group red packet.
            if (list.get(position).getType() == 7) {
                ((TableViewHolder) holder).txt_innered.setText("商品补贴");
            } else {
                ((TableViewHolder) holder).txt_innered.setText("拼团红包");
            }
            ((TableViewHolder) holder).txt_createtimer.setText(list.get(position).getCreateTime());

            // For received bonuses, disabling the view is what blocks the tap. The
            // setOnClickListener call below makes the view clickable again.
            if (list.get(position).isReceived()) {
                ((TableViewHolder) holder).txt_get.setBackground(mContext.getResources().getDrawable(R.drawable.address_icon_luck));
                ((TableViewHolder) holder).txt_get.setEnabled(false);
                ((TableViewHolder) holder).txt_get.setClickable(false);
            } else {
                ((TableViewHolder) holder).txt_get.setBackground(mContext.getResources().getDrawable(R.drawable.address_add_new_text_luck));
                ((TableViewHolder) holder).txt_get.setEnabled(true);
                ((TableViewHolder) holder).txt_get.setClickable(true);
            }
            ((TableViewHolder) holder).txt_get.setOnClickListener(view -> {
                // The tap is dropped when AntiShakeUtils reports it as invalid for this view.
                if (!AntiShakeUtils.isInvalidClick(((TableViewHolder) holder).txt_get)) {
                    // position is the one captured at bind time, so the id sent is from the item
                    // that held this index when the row was last bound.
                    mgetRed.getred(list.get(position).getBonusId());
                }
            });
        } catch (Exception e) {
            // A fixed tag and message are logged, and the exception itself is not passed to Log.e.
            Log.e("程序错误", "1111");
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class TableViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txt_price)
        TextView txt_price;
        @BindView(R.id.txt_innered)
        TextView txt_innered;
        @BindView(R.id.txt_createtimer)
        TextView txt_createtimer;
        @BindView(R.id.txt_get)
        TextView txt_get;
        @BindView(R.id.txt_dollor)
        TextView txt_dollor;
        @BindView(R.id.txt_addamount)
        TextView txt_addamount;
        @BindView(R.id.line_add)
        LinearLayout line_add;
        //团类型
        @BindView(R.id.txt_type)
        TextView txt_type;

        public TableViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface getRed {
        /**
         * bonusId receives the row's bonus id, not an adapter position.
         */
        void getred(int bonusId);
    }


}
