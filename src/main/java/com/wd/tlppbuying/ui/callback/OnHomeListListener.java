package com.wd.tlppbuying.ui.callback;

/**
 * Taps in the home list: a product row, its join button, the lucky pan, and the list tabs.
 */
public interface OnHomeListListener {
    void onItemClick(int position);

    void onJoin(int position);

    void onLuckPan();

    void ChangeHomeListType(int position);
}
