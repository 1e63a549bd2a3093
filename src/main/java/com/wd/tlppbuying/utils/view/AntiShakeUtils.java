/*
 * Rejects repeated clicks on the same view within one second by keeping the time of each view's
 * last accepted click.
 */
package com.wd.tlppbuying.utils.view;

import android.os.SystemClock;
import android.view.View;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * 防抖：同一个控件在 {@link #INTERVAL} 毫秒内的再次点击无效。
 */
public class AntiShakeUtils {
    private static final long INTERVAL = 1000;
    /**
     * Weak keys let a view be collected while it still has an entry in the map.
     */
    private static final Map<View, Long> LAST_CLICK = new WeakHashMap<>();

    public static boolean isInvalidClick(View target) {
        long now = SystemClock.elapsedRealtime();
        Long last = LAST_CLICK.get(target);
        // A rejected click does not move the stored time. For example, clicks at 0 ms and 600 ms
        // give valid and invalid, and a click at 1000 ms is valid again.
        if (last != null && now - last < INTERVAL) {
            return true;
        }
        LAST_CLICK.put(target, now);
        return false;
    }
}
