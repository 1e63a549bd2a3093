package com.wd.tlppbuying.http.api.bean;

import com.wd.tlppbuying.http.api.bean.base.BaseBean;

import java.util.List;

/**
 * One page of items a group may change to (ChangeShop).
 */
public class ChangeShop_Bean extends BaseBean {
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
            private double refundBonus;
            private Item item;

            public double getRefundBonus() {
                return refundBonus;
            }

            public Item getItem() {
                return item;
            }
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
