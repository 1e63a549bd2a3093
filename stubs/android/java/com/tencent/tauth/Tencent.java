/* Stand-in for Tencent's open SDK (not served): no sign-in service is reached. login answers at once through
   onComplete with {"openid", "access_token"} for this device (from Settings.Secure.ANDROID_ID). onActivityResultData
   records each call in lastResult (a test can read it) and, for the SDK's own request codes, hands the
   result to the listener: RESULT_OK -> onComplete(the JSON in the "key_response" extra, or {}),
   anything else -> onCancel(). */
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

import org.json.JSONException;
import org.json.JSONObject;

public class Tencent {
    /** requestCode, resultCode and data of the last call to onActivityResultData. */
    public static Object[] lastResult;

    private final String appId;
    private final Context context;

    private Tencent(String appId, Context context) {
        this.appId = appId;
        this.context = context;
    }

    public static Tencent createInstance(String appId, Context context) {
        return new Tencent(appId, context.getApplicationContext());
    }

    public int login(Activity activity, String scope, IUiListener listener) {
        String openId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        try {
            listener.onComplete(new JSONObject().put("openid", openId).put("access_token", appId + "-" + openId));
        } catch (JSONException e) {
            listener.onError(new UiError(-4, "login", e.getMessage()));
        }
        return 0;
    }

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
