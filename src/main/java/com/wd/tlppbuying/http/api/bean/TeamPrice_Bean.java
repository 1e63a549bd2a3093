/*
 * Reply with the user's team figures: profile image, name and level, direct and team invite counts
 * and amounts, the total, the withdrawable balance, a share link, a user hash and the parent id.
 */
package com.wd.tlppbuying.http.api.bean;

import com.wd.tlppbuying.http.api.bean.base.BaseBean;

/**
 * The user's team figures (TeamPrice).
 */
public class TeamPrice_Bean extends BaseBean {
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        private String userHeadImg;
        private String userName;
        private int userLevel;
        /**
         * Counts and amounts arrive as text, so they display exactly as sent. Parse them first
         * before doing any arithmetic or comparison.
         */
        private String directInviteNum;
        private String teamInviteNum;
        private String directAmount;
        private String teamAmount;
        private String totalAmount;
        /**
         * The only amount held as a number. It is a double, so it reads 0.0 when the reply omits
         * it and can carry binary rounding; for example, 0.1 is not stored exactly.
         */
        private double withdrawableAmount;
        private String shareUrl;
        private String userHash;
        /**
         * An int, so it reads 0 unless the reply sets it.
         */
        private int parentId;

        public String getUserHeadImg() {
            return userHeadImg;
        }

        public String getUserName() {
            return userName;
        }

        public int getUserLevel() {
            return userLevel;
        }

        public String getDirectInviteNum() {
            return directInviteNum;
        }

        public String getTeamInviteNum() {
            return teamInviteNum;
        }

        public String getDirectAmount() {
            return directAmount;
        }

        public String getTeamAmount() {
            return teamAmount;
        }

        public String getTotalAmount() {
            return totalAmount;
        }

        public double getWithdrawableAmount() {
            return withdrawableAmount;
        }

        public String getShareUrl() {
            return shareUrl;
        }

        public String getUserHash() {
            return userHash;
        }

        public int getParentId() {
            return parentId;
        }
    }
}
