package com.wd.tlppbuying.ui.callback;

import android.app.Dialog;

/**
 * The two buttons of the invite/result dialogs: the invite button (handed the dialog) and the share/confirm button.
 */
public interface OnInvitePersonListener {
    void onInvite(Dialog dialog);

    void shareDialog();
}
