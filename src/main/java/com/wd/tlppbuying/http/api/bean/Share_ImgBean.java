/*
 * Reply with two nested parts: the image to share, and the newest app version with its download
 * link, version text, update flag and change notes.
 */
package com.wd.tlppbuying.http.api.bean;

import com.wd.tlppbuying.http.api.bean.base.BaseBean;

/**
 * The share image and the newest app version (ShareImg).
 */
public class Share_ImgBean extends BaseBean {
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        /**
         * Either part stays null unless the reply filled it, so read getShareImg() or
         * getAppVersion() only after a null check.
         */
        private ImgBean shareImg;
        private AppVersion appVersion;

        public ImgBean getShareImg() {
            return shareImg;
        }

        public AppVersion getAppVersion() {
            return appVersion;
        }
    }

    public static class ImgBean {
        private String share_other;

        public String getShare_other() {
            return share_other;
        }
    }

    public static class AppVersion {
        private String downloadUrl;
        private String version;
        /**
         * Kept as an int from the reply. Its values get no meaning in this class, and it reads 0
         * when the reply leaves it out.
         */
        private int mustNew;
        private String content;

        public String getDownloadUrl() {
            return downloadUrl;
        }

        public String getVersion() {
            return version;
        }

        public int getMustNew() {
            return mustNew;
        }

        public String getContent() {
            return content;
        }
    }
}
