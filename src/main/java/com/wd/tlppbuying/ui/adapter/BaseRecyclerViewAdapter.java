package com.wd.tlppbuying.ui.adapter;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Common base of the list adapters that mix several row types under one ViewHolder type.
 */
public abstract class BaseRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
}
