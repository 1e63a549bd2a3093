package com.wd.tlppbuying.ui.activity;

import android.graphics.Bitmap;

import com.wd.tlppbuying.ui.dialog.TeamerCodeDialog;

/**
 * Does the same as the inline SavePhoto: it stores both bitmaps on the activity and then runs the
 * permission check.
 */
class TeamIncomeActivitySubmitCallbackSavePhotoListener implements TeamerCodeDialog.SavePhoto {
    final  TeamIncomeActivitySubmitCallback callback;
    TeamIncomeActivitySubmitCallbackSavePhotoListener(TeamIncomeActivitySubmitCallback teamIncomeActivitySubmitCallback)
    {
        this.callback=teamIncomeActivitySubmitCallback;
    }
    @Override
    public void save(Bitmap code, Bitmap bitmap) {
        // These must be set before verifyStoragePermissions, since both save paths read the
        // activity's fields.
        callback.activity.ffbitmap = code;
        callback.activity.ssbitmap = bitmap;
        callback.activity.verifyStoragePermissions(callback.activity);
    }
}
