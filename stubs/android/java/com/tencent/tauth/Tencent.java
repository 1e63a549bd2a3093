/* Stand-in for Tencent's open SDK (not served): no sign-in service is reached. onActivityResultData
   records each call in lastResult (a test can read it) and, for the SDK's own request codes, hands the
   result to the listener: RESULT_OK -> onComplete(the JSON in the "key_response" extra, or {}),
   anything else -> onCancel(). */
package com.tencent.tauth;

import android.app.Activity;
import android.content.Intent;

import org.json.JSONException;
import org.json.JSONObject;

public class Tencent {
    /** requestCode, resultCode and data of the last call to onActivityResultData. */
    public static Object[] lastResult;

    public static boolean onActivityResultData(int requestCode, int resultCode, Intent data, IUiListener listener) {
        lastResult = new Object[]{requestCode, resultCode, data};
        // REQUEST_LOGIN, REQUEST_QQ_SHARE, REQUEST_QZONE_SHARE
        if (listener == null || (requestCode != 11101 && requestCode != 10103 && requestCode != 10104)) {
            return false;
        }
        if (resultCode != Activity.RESULT_OK) {
            listener.onCancel();
            return true;
        }
        String response = data == null ? null : data.getStringExtra("key_response");
        try {
            listener.onComplete(response == null ? new JSONObject() : new JSONObject(response));
        } catch (JSONException e) {
            listener.onError(new UiError(-4, "onActivityResultData", e.getMessage()));
        }
        return true;
    }
}
