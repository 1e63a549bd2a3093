/*
 * Gson fills these classes from the ChangeShop response by field name, so each field name must
 * match its JSON key. The list sits two levels down, as data.data.
 */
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
            /**
             * Reuses LuckRecordList_Bean.Item, so a change to that class changes this item too.
             */
            private LuckRecordList_Bean.Item item;

            public double getRefundBonus() {
                return refundBonus;
            }

            public LuckRecordList_Bean.Item getItem() {
                return item;
            }
        }
    }
}
