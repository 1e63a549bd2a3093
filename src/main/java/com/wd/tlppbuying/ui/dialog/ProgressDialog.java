/*
 * Download progress dialog made only through Builder.create(), which sets up the window and looks
 * up the bar and the percentage text that SetProgress later writes.
 */
package com.wd.tlppbuying.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.Window;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.wd.tlppbuying.R;

/**
 * 下载进度弹窗: SetProgress 更新进度条与百分比, 下载期间不可取消
 */
public class ProgressDialog extends Dialog {

    private ProgressBar mProgressBar;
    private TextView mProgressText;

    private ProgressDialog(Activity activity) {
        super(activity);
    }

    public void showDialog() {
        show();
    }

    /**
     * Works only on a dialog from create(), which fills both fields; for example, 42 moves the bar
     * and shows '42%'.
     */
    public void SetProgress(int progress) {
        mProgressBar.setProgress(progress);
        mProgressText.setText(progress + "%");
    }

    public static class Builder {
        private Activity mActivity;

        public Builder(Activity activity) {
            this.mActivity = activity;
        }

        public ProgressDialog create() {
            ProgressDialog dialog = new ProgressDialog(mActivity);
            // Window features must be requested before setContentView, or the platform throws.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.dialog_progress);
            dialog.setCancelable(false);
            dialog.mProgressBar = dialog.findViewById(R.id.progress_bar);
            dialog.mProgressText = dialog.findViewById(R.id.progress_text);
            return dialog;
        }
    }
}
