/*
 * Reports whether a click comes within 500 ms of the last accepted one, using one timer shared by
 * the whole app.
 */
package com.hw.hayward.utils;

import android.os.SystemClock;

/**
 * 防止重复点击
 */
public class EventUtils {
    private static final long MIN_CLICK_DELAY_TIME = 500;
    /**
     * Starting at -500 lets the first click pass even at uptime 0, because 0 - (-500) is not below
     * 500.
     */
    private static long lastClickTime = -MIN_CLICK_DELAY_TIME;

    public static synchronized boolean isFastDoubleClick() {
        long time = SystemClock.uptimeMillis();
        if (time - lastClickTime < MIN_CLICK_DELAY_TIME) {
            return true;
        }
        lastClickTime = time;
        return false;
    }
}
