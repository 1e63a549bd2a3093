/*
 * Starts LoginActivity from the given activity with a plain explicit intent, and adds no flags or
 * extras.
 */
package com.wd.tlppbuying.utils.activity;

import android.app.Activity;
import android.content.Intent;

import com.wd.tlppbuying.ui.activity.LoginActivity;

/**
 * 页面跳转。
 */
public class ActivityManager {
    /**
     * 打开登录页
     */
    public static void Login(Activity activity) {
        activity.startActivity(new Intent(activity, LoginActivity.class));
    }
}
