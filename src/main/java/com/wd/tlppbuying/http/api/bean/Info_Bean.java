/*
 * Current user response. data holds profile fields, a popup flag, a group-failure message and a
 * nested VipInfo, all filled by Gson by field name.
 */
package com.wd.tlppbuying.http.api.bean;

import com.wd.tlppbuying.http.api.bean.base.BaseBean;

/**
 * The signed-in user with the VIP state (QueryInfo).
 */
public class Info_Bean extends BaseBean {
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        private String groupFailedMsg;
        private String userImg;
        private String userName;
        private String userHash;
        /**
         * false when the key is absent, the same as an explicit false.
         */
        private boolean popup;
        /**
         * Null when the user record has no vipInfo key, so check it for null before calling
         * isValid or its other getters.
         */
        private VipInfo vipInfo;

        public String getGroupFailedMsg() {
            return groupFailedMsg;
        }

        public String getUserImg() {
            return userImg;
        }

        public String getUserName() {
            return userName;
        }

        public String getUserHash() {
            return userHash;
        }

        public boolean isPopup() {
            return popup;
        }

        public VipInfo getVipInfo() {
            return vipInfo;
        }
    }

    public static class VipInfo {
        /**
         * deadline and createTime stay raw strings; nothing here parses them as dates.
         */
        private String deadline;
        /**
         * false both when the key is false and when it is missing.
         */
        private boolean valid;
        private String price;
        private String title;
        private String createTime;

        public String getDeadline() {
            return deadline;
        }

        public boolean isValid() {
            return valid;
        }

        public String getPrice() {
            return price;
        }

        public String getTitle() {
            return title;
        }

        public String getCreateTime() {
            return createTime;
        }
    }
}
