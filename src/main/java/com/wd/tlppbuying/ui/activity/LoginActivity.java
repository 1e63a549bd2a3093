package com.wd.tlppbuying.ui.activity;

import android.text.TextUtils;
import android.widget.EditText;
import android.widget.Toast;

import com.wd.tlppbuying.R;
import com.wd.tlppbuying.http.api.bean.PhoneLoginBean;
import com.wd.tlppbuying.http.api.persenter.impl.PhoneLoginBeanP;
import com.wd.tlppbuying.ui.activity.base.BaseAppCompatActivity;
import com.wd.tlppbuying.utils.Okhttp.OkhttpUtils;

import com.wd.tlppbuying.utils.eventbus.event.LoginSuccessEvent;
import com.wd.tlppbuying.utils.sp.SpHelperUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * 登录: 手机号 + 验证码。没有一键登录 SDK，登录 token 由输入的 "手机号:验证码" 组成交给 PhoneLogin；
 * 成功后保存返回的 token（gtt_token），发送 LoginSuccessEvent(true) 并关闭；失败提示并留在本页。
 */
public class LoginActivity extends BaseAppCompatActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected void initData() {
        super.initData();
        initTitleBar("登录");
        EditText phone = findViewById(R.id.login_phone);
        EditText code = findViewById(R.id.login_code);
        findViewById(R.id.login_confirm).setOnClickListener(v -> {
            if (TextUtils.isEmpty(phone.getText()) || TextUtils.isEmpty(code.getText())) {
                Toast.makeText(this, "请输入手机号和验证码", Toast.LENGTH_SHORT).show();
                return;
            }
            login(phone.getText().toString().trim() + ":" + code.getText().toString().trim());
        });
    }

    private void login(String token) {
        OkhttpUtils.PhoneLogin(new PhoneLoginBeanP() {
            @Override
            public void onSuccess(PhoneLoginBean bean) {
                SpHelperUtils.getInstance().put("gtt_token", bean.getData().getToken());
                EventBus.getDefault().postSticky(new LoginSuccessEvent(true));
                Toast.makeText(LoginActivity.this, "登录成功", Toast.LENGTH_SHORT).show();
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
