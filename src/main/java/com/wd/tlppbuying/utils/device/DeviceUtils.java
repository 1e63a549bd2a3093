/*
 * Reports the screen height in pixels from the context's display metrics through one shared,
 * stateless instance.
 */
package com.wd.tlppbuying.utils.device;

import android.content.Context;

/**
 * 设备信息。
 */
public class DeviceUtils {
    private static final DeviceUtils INSTANCE = new DeviceUtils();

    public static DeviceUtils getInstance() {
        return INSTANCE;
    }

    /**
     * 屏幕高度（px）
     */
    public int getDeviceHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
