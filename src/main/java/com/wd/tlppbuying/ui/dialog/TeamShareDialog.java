/*
 * Team invite share sheet built in the constructor. The friends button passes 'share_wx' to the
 * listener, the code button asks it for the poster, and cancel just closes the sheet. Both action
 * buttons close the dialog before calling back.
 */
package com.wd.tlppbuying.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import com.wd.tlppbuying.R;
import com.wd.tlppbuying.ui.callback.OnSharePlatformListener;

/**
 * 团队邀请分享弹窗: 微信好友分享, 或打开二维码海报
 */
public class TeamShareDialog extends Dialog {

    public TeamShareDialog(Activity activity, OnSharePlatformListener listener, int type) {
        super(activity);
        // Must come before setContentView, which is why the window is set up in this order.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_team_share);
        Window window = getWindow();
        // A transparent background lets the layout's own shape show instead of the default dialog
        // frame.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        //微信好友
        findViewById(R.id.txt_share_wx).setOnClickListener(v -> {
            dismiss();
            listener.onSharePlatform("share_wx");
        });
        //二维码海报
        findViewById(R.id.txt_share_code).setOnClickListener(v -> {
            dismiss();
            listener.onSharerCode();
        });
        findViewById(R.id.txt_share_cancel).setOnClickListener(v -> dismiss());
    }
}
