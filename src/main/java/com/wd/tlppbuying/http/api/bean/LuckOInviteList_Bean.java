/*
 * Invite task page. Gson maps data.data onto Inner entries, each tying an invite id and a group id
 * to a deadline in seconds and the item info.
 */
package com.wd.tlppbuying.http.api.bean;

import com.wd.tlppbuying.http.api.bean.base.BaseBean;

import java.util.List;

/**
 * One page of invite tasks with their countdown (LuckInviteRecord).
 */
public class LuckOInviteList_Bean extends BaseBean {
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
            private int inviteId;
            private int groupId;
            /**
             * An int here, while LuckInfo_Bean keeps deadlineSeconds as a long; it is 0 when
             * absent.
             */
            private int inviteDeadlineSeconds;
            /**
             * Reuses LuckRecordList_Bean.ItemInfo, so its item and groupBonus keys must match that
             * class.
             */
            private LuckRecordList_Bean.ItemInfo itemInfo;

            public int getInviteId() {
                return inviteId;
            }

            public int getGroupId() {
                return groupId;
            }

            public int getInviteDeadlineSeconds() {
                return inviteDeadlineSeconds;
            }

            public LuckRecordList_Bean.ItemInfo getItemInfo() {
                return itemInfo;
            }
        }
    }
}
