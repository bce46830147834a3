/*
 * Static on/off switch for log output: log writes info messages under a fixed tag and e writes
 * errors under the caller's tag, and both do nothing once configureLog turns logging off; logging
 * starts on.
 */
package com.hw.hayward.jieliota;

import android.content.Context;
import android.util.Log;

/**
 * 杰理相关日志
 */
public class WLog {
    private static final String TAG = "WLog";
    private static boolean isLog = true;

    public static void configureLog(Context context, boolean log, boolean saveFile) {
        isLog = log;
    }

    public static void log(String msg) {
        if (isLog) {
            Log.i(TAG, msg);
        }
    }

    public static void e(String tag, String msg) {
        if (isLog) {
            Log.e(tag, msg);
        }
    }
}
