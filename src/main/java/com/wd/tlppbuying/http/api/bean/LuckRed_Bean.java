/*
 * Red packet page. Gson maps data.data onto InnerData entries, one per packet, each with an
 * amount, two type codes, a time, a received flag and an id.
 */
package com.wd.tlppbuying.http.api.bean;

import com.wd.tlppbuying.http.api.bean.base.BaseBean;

import java.util.List;

/**
 * One page of red packets (LuckRed).
 */
public class LuckRed_Bean extends BaseBean {
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        private List<InnerData> data;

        public List<InnerData> getData() {
            return data;
        }

        public static class InnerData {
            private double bonusAmount;
            private int groupType;
            /**
             * groupType and type are separate integer keys, each 0 when absent; this class holds
             * no mapping of their values.
             */
            private int type;
            private String createTime;
            /**
             * false when the key is absent, the same as not received.
             */
            private boolean received;
            private int bonusId;

            public double getBonusAmount() {
                return bonusAmount;
            }

            public int getGroupType() {
                return groupType;
            }

            public int getType() {
                return type;
            }

            public String getCreateTime() {
                return createTime;
            }

            public boolean isReceived() {
                return received;
            }

            public int getBonusId() {
                return bonusId;
            }
        }
    }
}
