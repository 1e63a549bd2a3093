/*
 * Home tab response with three lists under data. Each nested class keeps only one or two keys, and
 * Gson skips every other key in the JSON.
 */
package com.wd.tlppbuying.http.api.bean;

import com.wd.tlppbuying.http.api.bean.base.BaseBean;

import java.util.List;

/**
 * The home tab's banners, navigation entries and categories (AppMain).
 */
public class Home_Bean extends BaseBean {
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        /**
         * Each of these three lists is null when its key is absent, independently of the others.
         */
        private List<BannerBean> bannerList;
        private List<NavBean> activityNavigationList;
        private List<ItemBean> itemCategoryList;

        public List<BannerBean> getBannerList() {
            return bannerList;
        }

        public List<NavBean> getActivityNavigationList() {
            return activityNavigationList;
        }

        public List<ItemBean> getItemCategoryList() {
            return itemCategoryList;
        }
    }

    public static class BannerBean {
        private String img;

        public String getImg() {
            return img;
        }
    }

    public static class NavBean {
        private String name;

        public String getName() {
            return name;
        }
    }

    public static class ItemBean {
        private String name;
        /**
         * Defaults to 0 when absent. Because the field is an int, a non-numeric value fails the
         * whole parse.
         */
        private int level1;

        public String getName() {
            return name;
        }

        public int getLevel1() {
            return level1;
        }
    }
}
