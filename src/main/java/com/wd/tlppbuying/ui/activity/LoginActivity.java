/*
 * Login is a two-step callback chain. Tapping login_confirm starts the Tencent SDK login, and its
 * onComplete hands the token to login(), which sends it through OkhttpUtils.PhoneLogin. The SDK's
 * cancel and warning callbacks do nothing. On the server side only the success, error, failure and
 * no-network callbacks react; loading, finish, re-login and verification are ignored, so no
 * progress is shown.
 */
package com.wd.tlppbuying.ui.activity;

import android.widget.Toast;

import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import com.wd.tlppbuying.R;
import com.wd.tlppbuying.http.api.bean.PhoneLoginBean;
import com.wd.tlppbuying.http.api.persenter.impl.PhoneLoginBeanP;
import com.wd.tlppbuying.ui.activity.base.BaseAppCompatActivity;
import com.wd.tlppbuying.utils.Okhttp.OkhttpUtils;

import com.wd.tlppbuying.utils.eventbus.event.LoginSuccessEvent;
import com.wd.tlppbuying.utils.sp.SpHelperUtils;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

/**
 * 登录: 登录 SDK 给出的 access_token 交给 PhoneLogin；成功后保存返回的 token（gtt_token），
 * 发送 LoginSuccessEvent(true) 并关闭；失败提示并留在本页。
 */
public class LoginActivity extends BaseAppCompatActivity {
    /**
     * This app id is passed to Tencent.createInstance on every tap of the login button.
     */
    private static final String APP_ID = "tlppbuying";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected void initData() {
        super.initData();
        initTitleBar("登录");
        // Each tap creates a Tencent instance and starts a new SDK login with the scope "all".
        findViewById(R.id.login_confirm).setOnClickListener(v -> Tencent.createInstance(APP_ID, this).login(this, "all", new IUiListener() {
            @Override
            public void onComplete(Object response) {
                // The response is cast to JSONObject, and optString gives an empty string when
                // access_token is absent. That value is still passed to login().
                login(((JSONObject) response).optString("access_token"));
            }

            @Override
            public void onError(UiError error) {
                Toast.makeText(LoginActivity.this, error.errorMessage, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onCancel() {
            }

            @Override
            public void onWarning(int code) {
            }
        }));
    }

    /**
     * Sends the SDK token to the server, and its callbacks drive what the screen does next.
     */
    private void login(String token) {
        OkhttpUtils.PhoneLogin(new PhoneLoginBeanP() {
            @Override
            public void onSuccess(PhoneLoginBean bean) {
                // The token is saved before the event is posted, so it is already stored when any
                // subscriber receives LoginSuccessEvent.
                SpHelperUtils.getInstance().put("gtt_token", bean.getData().getToken());
                // Posted as sticky, so screens that subscribe after this point still receive the
                // login result.
                EventBus.getDefault().postSticky(new LoginSuccessEvent(true));
                Toast.makeText(LoginActivity.this, "登录成功", Toast.LENGTH_SHORT).show();
                // The screen closes only on success. Error, failure and no network leave the user
                // here to try again.
                finish();
            }

            @Override
            public void onError(String code, String msg) {
                Toast.makeText(LoginActivity.this, msg, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFailure(String msg) {
                Toast.makeText(LoginActivity.this, msg, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onNetworkDisable() {
                Toast.makeText(LoginActivity.this, getString(R.string.net_work_error), Toast.LENGTH_SHORT).show();
            }

            // These callbacks are left empty, so the button stays usable and no loading state is
            // shown.
            @Override
            public void onLoading() {
            }

            @Override
            public void onFinish() {
            }

            @Override
            public void onReLogin() {
            }

            @Override
            public void onVerification(String msg) {
            }
        }, token);
    }
}
