package com.wd.tlppbuying.ui.adapter;

import android.content.Context;

import com.wd.tlppbuying.http.api.bean.LuckRecordList_Bean;
import com.wd.tlppbuying.utils.activity.StringUtils;

import java.util.List;

/**
 * 未拼中记录: the record row with the refund and the red packet a failed group gives.
 */
public class LuckInviteRecordAdapter extends LuckRecordAdapter {

    public LuckInviteRecordAdapter(Context context, List<LuckRecordList_Bean.Data.Inner> list, int type) {
        super(context, list, type);
    }

    @Override
    String getRefund(LuckRecordList_Bean.Data.Inner inner) {
        return "未拼中退款并送红包" + StringUtils.dtoi(inner.getGroupFailedBonus()) + "元";
    }
}
