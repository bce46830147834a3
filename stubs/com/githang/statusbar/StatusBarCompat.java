/* Stand-in for StatusBarCompat (library not served). */
package com.githang.statusbar;

import android.app.Activity;

public class StatusBarCompat {

    public static void setStatusBarColor(Activity activity, int color) {
        activity.getWindow().setStatusBarColor(color);
    }
}
