/*
 * Member income page, mapped by Gson field name onto data.data. Each entry holds a member's head
 * image, name, time and amount.
 */
package com.wd.tlppbuying.http.api.bean;

import com.wd.tlppbuying.http.api.bean.base.BaseBean;

import java.util.List;

/**
 * One page of income details of the team members (FriendMember).
 */
public class FriendMember_Bean extends BaseBean {
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        /**
         * Null, not empty, when the inner data key is absent, so check it before use.
         */
        private List<InnerData> data;

        public List<InnerData> getData() {
            return data;
        }

        public static class InnerData {
            private String userHeadImg;
            private String userName;
            private String createTime;
            /**
             * Kept as text, like createTime; nothing in this class parses it as a number.
             */
            private String amount;

            public String getUserHeadImg() {
                return userHeadImg;
            }

            public String getUserName() {
                return userName;
            }

            public String getCreateTime() {
                return createTime;
            }

            public String getAmount() {
                return amount;
            }
        }
    }
}
