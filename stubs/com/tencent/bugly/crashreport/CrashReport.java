/* Stand-in for the crash-report SDK's CrashReport (a crash-report service): a plain stand-in that reports nothing. */
package com.tencent.bugly.crashreport;

import android.content.Context;

public class CrashReport {

    public static void initCrashReport(Context context, String appId, boolean isDebug) {
    }
}
