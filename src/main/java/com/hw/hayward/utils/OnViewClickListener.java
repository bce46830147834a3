/*
 * Click listener that forwards to onSingleClick at most once per 500 ms, with a separate timer for
 * each listener.
 */
package com.hw.hayward.utils;

import android.os.SystemClock;
import android.view.View;

/**
 * 防重复点击的点击监听
 */
public abstract class OnViewClickListener implements View.OnClickListener {
    private static final long MIN_CLICK_DELAY_TIME = 500;
    private long lastClickTime = -MIN_CLICK_DELAY_TIME;

    @Override
    public void onClick(View v) {
        long time = SystemClock.uptimeMillis();
        // Dropped clicks leave lastClickTime as it was, so the window counts from the last
        // accepted click.
        if (time - lastClickTime >= MIN_CLICK_DELAY_TIME) {
            lastClickTime = time;
            onSingleClick();
        }
    }

    protected abstract void onSingleClick();
}
