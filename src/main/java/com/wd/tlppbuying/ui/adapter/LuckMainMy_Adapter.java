package com.wd.tlppbuying.ui.adapter;

import android.content.Context;

import com.wd.tlppbuying.http.api.bean.LuckRecordList_Bean;
import com.wd.tlppbuying.utils.activity.StringUtils;

import java.util.List;

/**
 * 我的开团列表: the record row with the commission of a full group and the opening time.
 */
public class LuckMainMy_Adapter extends LuckRecordAdapter {

    public LuckMainMy_Adapter(Context context, List<LuckRecordList_Bean.Data.Inner> list) {
        super(context, list, 1);
    }

    @Override
    String getRefund(LuckRecordList_Bean.Data.Inner inner) {
        return "成团佣金:" + StringUtils.dtoi(inner.getItemInfo().getGroupBonus()) + "元";
    }

    @Override
    String getTimeLabel() {
        return "开团时间:";
    }
}
