/* Stand-in for the Jieli bluetooth_connect SDK's JL_Log (a device SDK, not served): logs to android.util.Log. */
package com.jieli.bluetooth_connect.util;

import android.util.Log;

public class JL_Log {
    public interface ILogOutput {
        void output(String log);
    }

    private static boolean isLog = true;
    private static ILogOutput logOutput;

    public static void setLog(boolean log) {
        isLog = log;
    }

    public static void setLogOutput(ILogOutput output) {
        logOutput = output;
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
        if (!isLog) {
            return;
        }
        Log.println(level, tag, msg);
        if (logOutput != null) {
            logOutput.output(tag + ": " + msg);
        }
    }
}
