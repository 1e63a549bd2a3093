/*
 * Reports whether the device has a connected network by asking the system connectivity service,
 * reached through the application context, for its active network.
 */
package com.wd.tlppbuying.http.api.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.wd.tlppbuying.MyApplication;

/**
 * Whether the device has a connected network, from the system's ConnectivityManager.
 */
public class NetWorkUtils {
    private static final NetWorkUtils INSTANCE = new NetWorkUtils();

    public static NetWorkUtils getInstance() {
        return INSTANCE;
    }

    public static boolean checkNetworkConnect() {
        ConnectivityManager manager = (ConnectivityManager) MyApplication.getContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // If the connectivity service is missing, this is treated like having no active network,
        // so the result is false and nothing throws.
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
