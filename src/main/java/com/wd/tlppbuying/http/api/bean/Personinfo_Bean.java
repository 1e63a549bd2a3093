/*
 * Funds response. Gson maps data onto Data, whose balance and total income stay strings, so any
 * server formatting reaches callers unchanged. data is null when its key is absent.
 */
package com.wd.tlppbuying.http.api.bean;

import com.wd.tlppbuying.http.api.bean.base.BaseBean;

/**
 * The user's funds (PersonInfo).
 */
public class Personinfo_Bean extends BaseBean {
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        private String balance;
        private String totalIncome;

        public String getBalance() {
            return balance;
        }

        public String getTotalIncome() {
            return totalIncome;
        }
    }
}
