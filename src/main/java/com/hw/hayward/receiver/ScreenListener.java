/*
 * Forwards screen-on, screen-off and user-present broadcasts to a single ScreenStateListener.
 * begin stores the listener and registers the receiver on the given Context, and
 * unregisterListener removes it. Calls must pair begin, then unregisterListener, on the same
 * instance.
 */
package com.hw.hayward.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

/**
 * 监听屏幕亮、灭和解锁
 */
public class ScreenListener {
    private final Context mContext;
    private ScreenStateListener mScreenStateListener;
    /**
     * One final receiver instance, so unregisterListener removes exactly what begin registered.
     */
    private final BroadcastReceiver mScreenReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // Each action maps to one callback. Other actions are ignored, though the filter
            // admits only these three.
            if (Intent.ACTION_SCREEN_ON.equals(action)) {
                mScreenStateListener.onScreenOn();
            } else if (Intent.ACTION_SCREEN_OFF.equals(action)) {
                mScreenStateListener.onScreenOff();
            } else if (Intent.ACTION_USER_PRESENT.equals(action)) {
                mScreenStateListener.onUserPresent();
            }
        }
    };

    public ScreenListener(Context context) {
        mContext = context;
    }

    /**
     * 开始监听
     */
    public void begin(ScreenStateListener listener) {
        // Set before registering so the listener is in place when the first broadcast arrives.
        mScreenStateListener = listener;
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_SCREEN_ON);
        filter.addAction(Intent.ACTION_SCREEN_OFF);
        filter.addAction(Intent.ACTION_USER_PRESENT);
        // Screen on and off broadcasts reach only receivers registered at runtime like this, not
        // ones declared in the manifest.
        mContext.registerReceiver(mScreenReceiver, filter);
    }

    public void unregisterListener() {
        // Context.unregisterReceiver throws IllegalArgumentException if begin was never called or
        // if this runs a second time.
        mContext.unregisterReceiver(mScreenReceiver);
    }

    public interface ScreenStateListener {
        void onScreenOn();

        void onScreenOff();

        void onUserPresent();
    }
}
