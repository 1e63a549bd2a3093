/*
 * Response for one page of comments, read as data.rows. rows stays null when its key is absent, so
 * check it before iterating.
 */
package com.wd.tlppbuying.http.api.bean;

import com.wd.tlppbuying.http.api.bean.base.BaseBean;

import java.util.List;

/**
 * One page of an item's comments (QueryEvaluation).
 */
public class Evaluation_Bean extends BaseBean {
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        private List<Evaluation_ItemBean> rows;

        public List<Evaluation_ItemBean> getRows() {
            return rows;
        }
    }
}
