/*
 * Group record page shared by four endpoints. Gson maps data.data onto Inner records, each with
 * rank, status, group id, time, a failure bonus and an ItemInfo. ItemInfo and Item are also reused
 * by ChangeShop_Bean, LuckCommand_Bean and LuckOInviteList_Bean, so changing them changes those
 * responses too.
 */
package com.wd.tlppbuying.http.api.bean;

import com.wd.tlppbuying.http.api.bean.base.BaseBean;

import java.util.List;

/**
 * One page of group records (LuckRecordInfo, LuckHistoryInfo, LuckOpenList_new, newRankinfo).
 */
public class LuckRecordList_Bean extends BaseBean {
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        private List<Inner> data;

        public List<Inner> getData() {
            return data;
        }

        public static class Inner {
            private ItemInfo itemInfo;
            private double groupFailedBonus;
            private String createTime;
            /**
             * rank, status and groupId are ints and read 0 when absent; this class gives 0 no
             * meaning of its own.
             */
            private int rank;
            private int status;
            private int groupId;

            public ItemInfo getItemInfo() {
                return itemInfo;
            }

            public double getGroupFailedBonus() {
                return groupFailedBonus;
            }

            public String getCreateTime() {
                return createTime;
            }

            public int getRank() {
                return rank;
            }

            public int getStatus() {
                return status;
            }

            public int getGroupId() {
                return groupId;
            }
        }
    }

    public static class ItemInfo {
        private Item item;
        private double groupBonus;

        public Item getItem() {
            return item;
        }

        public double getGroupBonus() {
            return groupBonus;
        }
    }

    public static class Item {
        /**
         * An int here, while LuckInfo_Bean.Item uses Integer, so a missing id reads as 0, not
         * null.
         */
        private int itemId;
        private String headImg;
        private String name;
        /**
         * A double, so any sums or comparisons made with it carry binary rounding.
         */
        private double price;

        public int getItemId() {
            return itemId;
        }

        public String getHeadImg() {
            return headImg;
        }

        public String getName() {
            return name;
        }

        public double getPrice() {
            return price;
        }
    }
}
