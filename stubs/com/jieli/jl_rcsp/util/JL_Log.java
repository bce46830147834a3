/* Stand-in for the Jieli RCSP SDK's JL_Log (a device SDK, not served): logs to android.util.Log and saves no file. */
package com.jieli.jl_rcsp.util;

import android.content.Context;
import android.util.Log;

public class JL_Log {
    private static boolean isLog = true;
    private static String tagPrefix = "";

    public static void setTagPrefix(String prefix) {
        tagPrefix = prefix;
    }

    public static void configureLog(Context context, boolean log, boolean saveFile) {
        isLog = log;
    }

    /** Takes the lines of the other SDK logs, which this stand-in does not save, so it drops them. */
    public static void addLogOutput(String log) {
    }

    public static void d(String tag, String msg) {
        print(Log.DEBUG, tag, msg);
    }

    public static void i(String tag, String msg) {
        print(Log.INFO, tag, msg);
    }

    public static void w(String tag, String msg) {
        print(Log.WARN, tag, msg);
    }

    public static void e(String tag, String msg) {
        print(Log.ERROR, tag, msg);
    }

    private static void print(int level, String tag, String msg) {
        if (isLog) {
            Log.println(level, tagPrefix.isEmpty() ? tag : tagPrefix + "_" + tag, msg);
        }
    }
}
