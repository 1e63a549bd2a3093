package com.wd.tlppbuying;

import android.app.Application;
import android.content.Context;

/**
 * The app's Application (named in the manifest). Holds the process-wide values the screens share
 * and hands out the application context to helpers that take none.
 */
public class MyApplication extends Application {
    /** Device id: the OAID once the device-id SDK reports it (MainActivity). */
    public static String IMEI = "";
    /** Channel/invite code read from the clipboard (ClipboardCheckRunnable). */
    public static String Code_Inner;
    /** Shop type; "1" hands the commander id on with a product tap (LuckHomeFragment). */
    public static String SHOPTYPE = "0";

    private static MyApplication instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    public static Context getContext() {
        return instance;
    }
}
