/* Stand-in for the ZXingLibrary fork's ZXingLibrary (not served): keeps the display metrics for the scanner screens. */
package com.parry.zxing.activity;

import android.content.Context;
import android.util.DisplayMetrics;

public class ZXingLibrary {
    static DisplayMetrics displayMetrics;

    public static void initDisplayOpinion(Context context) {
        displayMetrics = context.getResources().getDisplayMetrics();
    }
}
