/* Stand-in for NoHttp's Logger (library not served): switches the request log of this stand-in. */
package com.yanzhenjie.nohttp;

public class Logger {
    static boolean debug;
    static String tag = "NoHttp";

    public static void setDebug(boolean isDebug) {
        debug = isDebug;
    }

    public static void setTag(String logTag) {
        tag = logTag;
    }
}
