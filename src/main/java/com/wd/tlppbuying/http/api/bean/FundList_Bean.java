/*
 * Bill page response. Gson maps data.data onto a list of Data, one per bill, with icon, title,
 * content, balance, time, money and an integer type.
 */
package com.wd.tlppbuying.http.api.bean;

import com.wd.tlppbuying.http.api.bean.base.BaseBean;

import java.util.List;

/**
 * One page of bills (getFundList).
 */
public class FundList_Bean extends BaseBean {
    private InnerData data;

    public InnerData getData() {
        return data;
    }

    public static class InnerData {
        private List<Data> data;

        public List<Data> getData() {
            return data;
        }

        public static class Data {
            private String icon;
            private String title;
            private String content;
            private String balance;
            private String createTime;
            /**
             * Stays 0 when the key is missing or null, so a real 0 cannot be told apart from an
             * absent value.
             */
            private int ieType;
            /**
             * Money and balance are strings, so any sign or formatting the server sends reaches
             * callers unchanged.
             */
            private String money;

            public String getIcon() {
                return icon;
            }

            public String getTitle() {
                return title;
            }

            public String getContent() {
                return content;
            }

            public String getBalance() {
                return balance;
            }

            public String getCreateTime() {
                return createTime;
            }

            public int getIeType() {
                return ieType;
            }

            public String getMoney() {
                return money;
            }
        }
    }
}
