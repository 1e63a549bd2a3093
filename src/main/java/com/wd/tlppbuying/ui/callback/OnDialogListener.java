package com.wd.tlppbuying.ui.callback;

/**
 * Outcome of the pay dialog: cancelled, confirmed, or asked to refresh.
 */
public interface OnDialogListener {
    void onCancel();

    void onConfirm();

    void refresh(int position);
}
