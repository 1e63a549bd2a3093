/*
 * Notification prompt built in the constructor. Each button closes the dialog first, then either
 * calls the optional cancel callback or opens the system notification settings for this app.
 */
package com.wd.tlppbuying.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import com.wd.tlppbuying.R;

/**
 * Asks the user to turn notifications on. "去开启" opens the app's notification settings;
 * "暂不开启" tells the caller through {@link OnclickBack#Cancel()}.
 */
public class PushDialog extends Dialog {
    private final Activity mActivity;

    public interface OnclickBack {
        void Cancel();
    }

    public PushDialog(Activity activity, OnclickBack back) {
        super(activity);
        this.mActivity = activity;
        setContentView(R.layout.dialog_push);
        findViewById(R.id.push_cancel).setOnClickListener(v -> {
            dismiss();
            // The callback is optional; with a null back the button just closes the dialog.
            if (back != null) back.Cancel();
        });
        findViewById(R.id.push_open).setOnClickListener(v -> {
            dismiss();
            openNotificationSettings();
        });
    }

    public PushDialog getdialog() {
        return this;
    }

    public void showDialog() {
        // Nothing is shown while the activity is finishing, which avoids attaching to a closing
        // window.
        if (!mActivity.isFinishing()) show();
    }

    private void openNotificationSettings() {
        Intent intent;
        // Android 8.0 and later have a per-app notification settings screen keyed by package name;
        // earlier versions fall back to the app's details page, addressed by a package URI.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                    .putExtra(Settings.EXTRA_APP_PACKAGE, mActivity.getPackageName());
        } else {
            intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.fromParts("package", mActivity.getPackageName(), null));
        }
        mActivity.startActivity(intent);
    }
}
