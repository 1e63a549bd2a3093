package com.wd.tlppbuying.ui.callback;

/**
 * A tap on a list row.
 */
public interface OnRecyclerItemClickListener {
    void onItemClick(int position);
}
