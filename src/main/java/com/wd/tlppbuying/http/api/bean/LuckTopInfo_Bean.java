/*
 * Top cards response for the home tab. Unlike most beans here, data is the list itself, not an
 * object wrapping one, so the JSON has the form data:[...]. Each entry holds group figures, the
 * inviter's image and an ItemInfo with this bean's own three-field Item.
 */
package com.wd.tlppbuying.http.api.bean;

import com.wd.tlppbuying.http.api.bean.base.BaseBean;

import java.util.List;

/**
 * Top cards of the home tab: groups with their item (LuckMainTopinfo).
 */
public class LuckTopInfo_Bean extends BaseBean {
    /**
     * Null when data is absent. A JSON object here instead of an array fails the parse.
     */
    private List<Data> data;

    public List<Data> getData() {
        return data;
    }

    public static class Data {
        private ItemInfo itemInfo;
        private double groupBonus;
        private String inviteUserImg;
        private int reqOrderNum;
        private int curOrderNum;
        private int groupId;

        public ItemInfo getItemInfo() {
            return itemInfo;
        }

        public double getGroupBonus() {
            return groupBonus;
        }

        public String getInviteUserImg() {
            return inviteUserImg;
        }

        public int getReqOrderNum() {
            return reqOrderNum;
        }

        public int getCurOrderNum() {
            return curOrderNum;
        }

        public int getGroupId() {
            return groupId;
        }
    }

    public static class ItemInfo {
        private Item item;
        /**
         * Data and ItemInfo both carry reqOrderNum as two separate keys, and each getter reads
         * only its own level.
         */
        private int reqOrderNum;
        private int deliverOrderNum;
        private double refundBonus;

        public Item getItem() {
            return item;
        }

        public int getReqOrderNum() {
            return reqOrderNum;
        }

        public int getDeliverOrderNum() {
            return deliverOrderNum;
        }

        public double getRefundBonus() {
            return refundBonus;
        }
    }

    /**
     * Separate from LuckRecordList_Bean.Item and has no itemId, so a card's only id is the groupId
     * on Data.
     */
    public static class Item {
        private String headImg;
        private String name;
        private double price;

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
