/*
 * Open groups page for one item. Gson maps data.data onto InnerData entries, each with the
 * inviter's image and name, order counts, rank, a VIP flag, the group id and its orders.
 */
package com.wd.tlppbuying.http.api.bean;

import com.wd.tlppbuying.http.api.bean.base.BaseBean;

import java.util.List;

/**
 * The open groups of one item, one page (LuckUserList).
 */
public class LuckUserlist_Bean extends BaseBean {
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        private List<InnerData> data;

        public List<InnerData> getData() {
            return data;
        }

        public static class InnerData {
            private String inviteUserImg;
            private String inviteUserName;
            /**
             * curOrderNum and reqOrderNum read 0 when absent; nothing here checks one against the
             * other.
             */
            private int curOrderNum;
            private int reqOrderNum;
            private int rank;
            /**
             * false when the key is absent.
             */
            private boolean vip;
            private int groupId;
            /**
             * Null when absent, not empty. Each entry is the nested Order class below.
             */
            private List<Order> orders;

            public String getInviteUserImg() {
                return inviteUserImg;
            }

            public String getInviteUserName() {
                return inviteUserName;
            }

            public int getCurOrderNum() {
                return curOrderNum;
            }

            public int getReqOrderNum() {
                return reqOrderNum;
            }

            public int getRank() {
                return rank;
            }

            public boolean isVip() {
                return vip;
            }

            public int getGroupId() {
                return groupId;
            }

            public List<Order> getOrders() {
                return orders;
            }

            /**
             * Distinct from LuckInfo_Bean.Order and holds only the head image; Gson drops every
             * other key of each order.
             */
            public static class Order {
                private String userHeadImg;

                public String getUserHeadImg() {
                    return userHeadImg;
                }
            }
        }
    }
}
