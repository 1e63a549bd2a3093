/*
 * Reply holding the list of recent winners. Each entry carries a name, a value and a user image,
 * all kept as text and read through getters only.
 */
package com.wd.tlppbuying.http.api.bean;

import com.wd.tlppbuying.http.api.bean.base.BaseBean;

import java.util.List;

/**
 * Recent winners for the home marquee (RunMain).
 */
public class Run_MainBean extends BaseBean {
    private List<Data> data;

    /**
     * Returns the held list itself, not a copy. It stays null unless the reply filled it, so check
     * before iterating.
     */
    public List<Data> getData() {
        return data;
    }

    public static class Data {
        private String name;
        private String value;
        private String userImg;

        public String getName() {
            return name;
        }

        public String getValue() {
            return value;
        }

        public String getUserImg() {
            return userImg;
        }
    }
}
