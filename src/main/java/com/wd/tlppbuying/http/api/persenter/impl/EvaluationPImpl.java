/*
 * Presenter that sends an item id, a page number and a fixed page size of 20, then reports that
 * page of comments to the view.
 */
package com.wd.tlppbuying.http.api.persenter.impl;

import android.content.Context;

import com.wd.tlppbuying.http.api.view.EvaluationV;

import java.util.HashMap;

/**
 * Loads one page of an item's comments (QueryEvaluation: itemId, page, pageSize 20).
 */
public class EvaluationPImpl extends BasePImpl {
    private final EvaluationV view;

    /**
     * The Context is accepted but not stored.
     */
    public EvaluationPImpl(Context context, EvaluationV view) {
        this.view = view;
    }

    public void onQueryEvaluation(int itemId, int page) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("itemId", itemId);
        // Passed unchanged. This class keeps no page counter, so the caller tracks which page
        // comes next.
        map.put("page", page);
        map.put("pageSize", 20);
        request(view, service().QueryEvaluation(map));
    }
}
