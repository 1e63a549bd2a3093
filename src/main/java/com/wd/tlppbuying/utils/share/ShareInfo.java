/*
 * Holds one share's settings in package-private fields, which OneKeyShareUtils reads directly.
 * Values are set only through Builder.
 */
package com.wd.tlppbuying.utils.share;

/**
 * 一次分享的内容，由 {@link Builder} 生成。
 * platform：share_wx 微信好友（默认），share_wx_circle 朋友圈。
 * 有 path 时按小程序分享（url 为低版本微信打开的网页），否则按网页分享 url。
 * isred 为 true 且有 shareImgID 时用本地图片作封面，否则用 shareImgUrl（没有再用 imgUrl）。
 */
public class ShareInfo {
    /**
     * OneKeyShareUtils treats null as "share_wx".
     */
    String platform;
    boolean isred;
    String content;
    String title;
    String url;
    String imgUrl;
    String path;
    /**
     * 0 means that no local image is set, because OneKeyShareUtils ignores the id when it is 0.
     */
    int shareImgID;
    /**
     * When set, this takes precedence over imgUrl for the thumbnail.
     */
    String shareImgUrl;

    public static class Builder {
        /**
         * Each Builder wraps a single ShareInfo. buid returns that same object, so setters called
         * after buid still change it, and calling buid twice returns one shared instance.
         */
        private final ShareInfo info = new ShareInfo();

        public Builder setPlatform(String platform) {
            info.platform = platform;
            return this;
        }

        public Builder setIsred(boolean isred) {
            info.isred = isred;
            return this;
        }

        public Builder setContent(String content) {
            info.content = content;
            return this;
        }

        public Builder setTitle(String title) {
            info.title = title;
            return this;
        }

        public Builder setUrl(String url) {
            info.url = url;
            return this;
        }

        public Builder setImgUrl(String imgUrl) {
            info.imgUrl = imgUrl;
            return this;
        }

        public Builder setPath(String path) {
            info.path = path;
            return this;
        }

        public Builder setShareImgID(int shareImgID) {
            info.shareImgID = shareImgID;
            return this;
        }

        public Builder setShareImgUrl(String shareImgUrl) {
            info.shareImgUrl = shareImgUrl;
            return this;
        }

        public ShareInfo buid() {
            return info;
        }
    }
}
