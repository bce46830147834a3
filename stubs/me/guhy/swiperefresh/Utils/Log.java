/* Stand-in for SwipeRefreshPlus's Utils.Log logger (not served): logs to android.util.Log. */
package me.guhy.swiperefresh.Utils;

public class Log {
    public static void e(String tag, String msg) {
        android.util.Log.e(tag, msg);
    }
}
