/*
 * Product list page used by the home tab and by search. Gson maps data.data onto Data entries,
 * each with group and item ids, order counts, a stage and a nested ItemInfo.
 */
package com.wd.tlppbuying.http.api.bean;

import com.wd.tlppbuying.http.api.bean.base.BaseBean;

import java.util.List;

/**
 * One page of the product list of the home tab and of the search (LuckCommandlist).
 */
public class LuckCommand_Bean extends BaseBean {
    private OuterData data;

    public OuterData getData() {
        return data;
    }

    public static class OuterData {
        private List<Data> data;

        public List<Data> getData() {
            return data;
        }

        /**
         * Every number here is a primitive, so an absent key reads as 0, and a group id of 0
         * cannot be told apart from a missing one.
         */
        public static class Data {
            private int groupId;
            private ItemInfo itemInfo;
            private double groupBonus;
            /**
             * reqOrderNum and curOrderNum are separate keys; nothing in this class relates one to
             * the other or limits either.
             */
            private int reqOrderNum;
            private int curOrderNum;
            private int itemId;
            private int commanderId;
            private int stage;

            public int getGroupId() {
                return groupId;
            }

            public ItemInfo getItemInfo() {
                return itemInfo;
            }

            public double getGroupBonus() {
                return groupBonus;
            }

            public int getReqOrderNum() {
                return reqOrderNum;
            }

            public int getCurOrderNum() {
                return curOrderNum;
            }

            public int getItemId() {
                return itemId;
            }

            public int getCommanderId() {
                return commanderId;
            }

            public int getStage() {
                return stage;
            }
        }
    }

    /**
     * Declared beside OuterData, not inside it. Its item reuses LuckRecordList_Bean.Item, so
     * fields added there show up here too.
     */
    public static class ItemInfo {
        private LuckRecordList_Bean.Item item;
        private int deliverOrderNum;
        private double refundBonus;

        public LuckRecordList_Bean.Item getItem() {
            return item;
        }

        public int getDeliverOrderNum() {
            return deliverOrderNum;
        }

        public double getRefundBonus() {
            return refundBonus;
        }
    }
}
