/*
 * Reply holding the totals of one income type: the bonus amount, the bonus count and the divide
 * amount, each kept as text.
 */
package com.wd.tlppbuying.http.api.bean;

import com.wd.tlppbuying.http.api.bean.base.BaseBean;

/**
 * Income totals of one income type (TotalPrice).
 */
public class TotalPrice_Bean extends BaseBean {
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        /**
         * All three stay strings, so a caller converts them before summing or comparing.
         */
        private String bonusAmount;
        private String bonusNum;
        private String divideAmount;

        public String getBonusAmount() {
            return bonusAmount;
        }

        public String getBonusNum() {
            return bonusNum;
        }

        public String getDivideAmount() {
            return divideAmount;
        }
    }
}
