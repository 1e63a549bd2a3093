package com.wd.tlppbuying.ui.callback;

/**
 * A row picked in the logistics popup.
 */
public interface OnLogisticsPopupListener {
    void onSelectPosition(int position);
}
