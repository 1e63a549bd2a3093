/*
 * Bottom sheet of share targets: each target button closes the dialog and passes a fixed platform
 * key to the listener, while cancel closes it without any callback.
 */
package com.wd.tlppbuying.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import com.wd.tlppbuying.R;
import com.wd.tlppbuying.ui.callback.OnSharePlatformListener;

/**
 * 分享平台选择弹窗: 选中平台后交给 OnSharePlatformListener
 */
public class ShareDialog extends Dialog {

    private OnSharePlatformListener mListener;

    /**
     * @param type 分享样式, 调用方均传 0 (微信好友/朋友圈)
     */
    public ShareDialog(Activity activity, OnSharePlatformListener listener, int type) {
        super(activity);
        this.mListener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_share);
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        // Bottom gravity plus full width and wrapped height lay the dialog along the screen's
        // bottom edge.
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        findViewById(R.id.share_dialog_wx).setOnClickListener(v -> choose("share_wx"));
        findViewById(R.id.share_dialog_circle).setOnClickListener(v -> choose("share_wx_circle"));
        findViewById(R.id.share_dialog_cancel).setOnClickListener(v -> dismiss());
    }

    /**
     * Dismisses before calling back, so the listener acts with the sheet gone; the keys are
     * 'share_wx' for friends and 'share_wx_circle' for moments.
     */
    private void choose(String type) {
        dismiss();
        mListener.onSharePlatform(type);
    }
}
