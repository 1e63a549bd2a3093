/* Stand-in for Tencent's open SDK (not served): the result callbacks of a sign-in or share flow. */
package com.tencent.tauth;

public interface IUiListener {
    void onComplete(Object response);

    void onError(UiError error);

    void onCancel();

    void onWarning(int code);
}
