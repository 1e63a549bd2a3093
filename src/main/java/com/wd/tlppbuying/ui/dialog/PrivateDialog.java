/*
 * Terms and privacy consent dialog in which only agreeing reports back, through Sure.sure(), and
 * the dialog is closed before that call.
 */
package com.wd.tlppbuying.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Window;

import com.wd.tlppbuying.R;

/**
 * 用户协议与隐私政策弹窗: 同意 → 关闭并回调 sure(), 不同意 → 关闭
 */
public class PrivateDialog extends Dialog {

    private Sure mSure;

    public PrivateDialog(Activity activity, Sure sure) {
        super(activity);
        this.mSure = sure;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_private);
        // The back key and outside taps cannot close it, so one of the two buttons is the only way
        // out.
        setCancelable(false);
        findViewById(R.id.private_sure).setOnClickListener(v -> {
            dismiss();
            mSure.sure();
        });
        // Declining gives no callback.
        findViewById(R.id.private_cancel).setOnClickListener(v -> dismiss());
    }

    public interface Sure {
        void sure();
    }
}
