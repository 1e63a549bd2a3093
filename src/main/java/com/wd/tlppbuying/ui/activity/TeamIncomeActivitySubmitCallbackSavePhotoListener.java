/*
 * Hands a QR dialog's poster and code bitmaps to the activity reached through a
 * TeamIncomeActivitySubmitCallback, storing them in its fields before calling
 * verifyStoragePermissions, which reads them when it saves.
 */
package com.wd.tlppbuying.ui.activity;

import android.graphics.Bitmap;

import com.wd.tlppbuying.ui.dialog.TeamerCodeDialog;

class TeamIncomeActivitySubmitCallbackSavePhotoListener implements TeamerCodeDialog.SavePhoto {
    final  TeamIncomeActivitySubmitCallback callback;
    TeamIncomeActivitySubmitCallbackSavePhotoListener(TeamIncomeActivitySubmitCallback teamIncomeActivitySubmitCallback)
    {
        this.callback=teamIncomeActivitySubmitCallback;
    }
    @Override
    public void save(Bitmap poster, Bitmap code) {
        callback.activity.posterBitmap = poster;
        callback.activity.codeBitmap = code;
        callback.activity.verifyStoragePermissions(callback.activity);
    }
}
