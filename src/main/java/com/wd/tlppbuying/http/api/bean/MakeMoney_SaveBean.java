package com.wd.tlppbuying.http.api.bean;

import com.wd.tlppbuying.http.api.bean.base.BaseBean;

import java.math.BigDecimal;

/**
 * The order made to join a group, with the user's balance (MakeMoneySave).
 */
public class MakeMoney_SaveBean extends BaseBean {
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        private String orderSn;
        private BigDecimal balance;

        public String getOrderSn() {
            return orderSn;
        }

        public BigDecimal getBalance() {
            return balance;
        }
    }
}
