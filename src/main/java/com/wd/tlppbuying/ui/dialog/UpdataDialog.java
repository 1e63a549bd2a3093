/*
 * Update notice assembled by Builder.create(): it fills the content text, wires the update button
 * to the optional BtnClick, and hides the later button when the update is mandatory.
 */
package com.wd.tlppbuying.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.wd.tlppbuying.R;

/**
 * 版本更新弹窗: 显示更新内容, 立即更新 → BtnClick; 非强制更新时可"以后再说"关闭
 */
public class UpdataDialog extends Dialog {

    private UpdataDialog(Activity activity) {
        super(activity);
    }

    public void showDialog() {
        show();
    }

    public interface BtnClick {
        void onClick();
    }

    public static class Builder {
        private Activity mActivity;
        private String mContent;
        private boolean mMustNew;
        private BtnClick mBtnClick;

        public Builder(Activity activity, String content, boolean mustNew) {
            this.mActivity = activity;
            this.mContent = content;
            this.mMustNew = mustNew;
        }

        public Builder setBtnClick(BtnClick btnClick) {
            this.mBtnClick = btnClick;
            return this;
        }

        public UpdataDialog create() {
            UpdataDialog dialog = new UpdataDialog(mActivity);
            // The feature request comes before setContentView, as the platform requires.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.dialog_updata);
            dialog.setCanceledOnTouchOutside(false);
            ((TextView) dialog.findViewById(R.id.updata_content)).setText(mContent);
            // The update button does not dismiss, so the dialog stays up while the callback runs;
            // with no BtnClick set, a tap does nothing.
            dialog.findViewById(R.id.updata_sure).setOnClickListener(v -> {
                if (mBtnClick != null) {
                    mBtnClick.onClick();
                }
            });
            View cancel = dialog.findViewById(R.id.updata_cancel);
            // For a mandatory update the later button is GONE, leaving no button that closes the
            // dialog.
            cancel.setVisibility(mMustNew ? View.GONE : View.VISIBLE);
            cancel.setOnClickListener(v -> dialog.dismiss());
            return dialog;
        }
    }
}
