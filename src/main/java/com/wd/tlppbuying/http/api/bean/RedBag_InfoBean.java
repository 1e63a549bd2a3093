package com.wd.tlppbuying.http.api.bean;

import com.wd.tlppbuying.http.api.bean.base.BaseBean;

/**
 * An opened red packet with the id its share carries (OpenRedBag, RedSign).
 */
public class RedBag_InfoBean extends BaseBean {
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        private String shareId;

        public String getShareId() {
            return shareId;
        }
    }
}
