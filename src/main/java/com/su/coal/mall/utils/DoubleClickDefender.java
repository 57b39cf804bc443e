package com.su.coal.mall.utils;

import android.os.SystemClock;

/**
 * Drops a second click that follows the last accepted one within 500 ms.
 */
public class DoubleClickDefender {
    private static final long MIN_CLICK_INTERVAL = 500;
    private static long lastClickTime;

    public static boolean isFastDoubleClick() {
        long time = SystemClock.uptimeMillis();
        long interval = time - lastClickTime;
        // A clock that went back (or did not move) counts as a new click.
        if (0 < interval && interval < MIN_CLICK_INTERVAL) {
            return true;
        }
        lastClickTime = time;
        return false;
    }
}
