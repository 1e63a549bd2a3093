/*
 * Single-group response shared by several endpoints. data carries the group's own figures and
 * orders, plus an ItemInfo that wraps the item with its own figures and joined users. Gson fills
 * every level by field name, and the Order class serves both the group's orders and the item's
 * joinUsers.
 */
package com.wd.tlppbuying.http.api.bean;

import com.wd.tlppbuying.http.api.bean.base.BaseBean;

import java.util.List;

/**
 * One group with its item (Serchid, LuckOpenTeam, LuckNewInfo).
 */
public class LuckInfo_Bean extends BaseBean {
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        private String userHash;
        private ItemInfo itemInfo;
        private double groupBonus;
        private boolean my;
        private boolean joined;
        /**
         * Data and ItemInfo each have their own refundBonus and deliverOrderNum keys, and the
         * getters on each level read only that level's field.
         */
        private double refundBonus;
        private int deliverOrderNum;
        /**
         * A long here, unlike the int inviteDeadlineSeconds in LuckOInviteList_Bean; it is 0 when
         * absent.
         */
        private long deadlineSeconds;
        private int groupId;
        private int status;
        private int joinStatus;
        private int reqOrderNum;
        private List<Order> orders;

        public String getUserHash() {
            return userHash;
        }

        public ItemInfo getItemInfo() {
            return itemInfo;
        }

        /**
         * Returns the same itemInfo field as getItemInfo, so either name may be called.
         */
        public ItemInfo getIteminfo() {
            return itemInfo;
        }

        public double getGroupBonus() {
            return groupBonus;
        }

        /**
         * Returns groupBonus, the same value as getGroupBonus; there is no separate field behind
         * it.
         */
        public double getGrouperBonus() {
            return groupBonus;
        }

        public boolean isMy() {
            return my;
        }

        public boolean isJoined() {
            return joined;
        }

        public double getRefundBonus() {
            return refundBonus;
        }

        public int getDeliverOrderNum() {
            return deliverOrderNum;
        }

        public long getDeadlineSeconds() {
            return deadlineSeconds;
        }

        public int getGroupId() {
            return groupId;
        }

        public int getStatus() {
            return status;
        }

        public int getJoinStatus() {
            return joinStatus;
        }

        public int getReqOrderNum() {
            return reqOrderNum;
        }

        public List<Order> getOrders() {
            return orders;
        }
    }

    public static class ItemInfo {
        /**
         * Item is this bean's own class, with banners and detail images, not the shorter
         * LuckRecordList_Bean.Item.
         */
        private Item item;
        private int deliverOrderNum;
        private double subsideBonus;
        private double refundBonus;
        /**
         * Parsed into the same Order class as Data.orders, so both lists share one shape.
         */
        private List<Order> joinUsers;

        public Item getItem() {
            return item;
        }

        public int getDeliverOrderNum() {
            return deliverOrderNum;
        }

        public double getSubsideBonus() {
            return subsideBonus;
        }

        public double getRefundBonus() {
            return refundBonus;
        }

        public List<Order> getJoinUsers() {
            return joinUsers;
        }
    }

    public static class Item {
        /**
         * An Integer, unlike skuId, so it is null when the key is absent, and unboxing it into an
         * int then throws NullPointerException.
         */
        private Integer itemId;
        private int skuId;
        private String name;
        private double price;
        /**
         * Both image lists are null when absent, not empty.
         */
        private List<String> banners;
        private List<String> detailImages;
        private String headImg;
        private boolean publish;

        public Integer getItemId() {
            return itemId;
        }

        public int getSkuId() {
            return skuId;
        }

        public String getName() {
            return name;
        }

        public double getPrice() {
            return price;
        }

        public List<String> getBanners() {
            return banners;
        }

        public List<String> getDetailImages() {
            return detailImages;
        }

        public String getHeadImg() {
            return headImg;
        }

        public boolean isPublish() {
            return publish;
        }
    }

    public static class Order {
        private String userHeadImg;
        private int joinStatus;
        private String userName;
        private String createTime;
        /**
         * An Integer, so it is null when absent. Compare it with equals, since == on two Integer
         * objects compares identity.
         */
        private Integer userId;

        public String getUserHeadImg() {
            return userHeadImg;
        }

        public int getJoinStatus() {
            return joinStatus;
        }

        public String getUserName() {
            return userName;
        }

        public String getCreateTime() {
            return createTime;
        }

        public Integer getUserId() {
            return userId;
        }
    }
}
