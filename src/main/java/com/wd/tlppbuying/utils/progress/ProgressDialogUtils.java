/*
 * Keeps at most one spinner dialog in a static field. Building a dialog always cancels the
 * previous one first, and cancelling clears the field.
 */
package com.wd.tlppbuying.utils.progress;

import android.app.Activity;
import android.app.ProgressDialog;

/**
 * 加载中对话框，同一时间只有一个。
 */
public class ProgressDialogUtils {
    private static ProgressDialog sDialog;

    public static void buildProgressDialog(Activity activity, String msg) {
        cancelProgressDialog();
        // For a null or finishing activity the old dialog is still closed, but no new one is
        // shown.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        sDialog = new ProgressDialog(activity);
        sDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        sDialog.setMessage(msg);
        // The back key can close the dialog, but a touch outside it cannot.
        sDialog.setCancelable(true);
        sDialog.setCanceledOnTouchOutside(false);
        sDialog.show();
    }

    public static void cancelProgressDialog() {
        if (sDialog != null) {
            if (sDialog.isShowing()) {
                sDialog.dismiss();
            }
            sDialog = null;
        }
    }
}
