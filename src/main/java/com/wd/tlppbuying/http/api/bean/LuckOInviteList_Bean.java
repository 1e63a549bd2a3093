package com.wd.tlppbuying.http.api.bean;

import com.wd.tlppbuying.http.api.bean.base.BaseBean;

import java.util.List;

/**
 * One page of invite tasks with their countdown (LuckInviteRecord).
 */
public class LuckOInviteList_Bean extends BaseBean {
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
            private int inviteId;
            private int groupId;
            private int inviteDeadlineSeconds;
            private ItemInfo itemInfo;

            public int getInviteId() {
                return inviteId;
            }

            public int getGroupId() {
                return groupId;
            }

            public int getInviteDeadlineSeconds() {
                return inviteDeadlineSeconds;
            }

            public ItemInfo getItemInfo() {
                return itemInfo;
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
        private int itemId;
        private String headImg;
        private String name;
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
