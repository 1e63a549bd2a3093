/*
 * Forwards debug messages to android.util.Log.d with the caller's tag unchanged.
 */
package com.wd.tlppbuying.utils.log;

import android.util.Log;

/**
 * 日志输出。
 */
public class LogUtils {
    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }
}
