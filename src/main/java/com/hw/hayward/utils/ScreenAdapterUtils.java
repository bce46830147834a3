/*
 * Rewrites the application's display metrics so the screen width equals designWidthDp: 1080 px
 * with a 360 dp design gives density 3.0 and densityDpi 480.
 */
package com.hw.hayward.utils;

import android.app.Application;
import android.util.DisplayMetrics;

/**
 * 屏幕适配：按设计稿宽度(dp)修改应用的density
 */
public class ScreenAdapterUtils {
    public static void setDensity(Application application, float designWidthDp) {
        DisplayMetrics metrics = application.getResources().getDisplayMetrics();
        float targetDensity = metrics.widthPixels / designWidthDp;
        // Keeps the user's font scale, so a scaledDensity/density ratio of 1.15 becomes 3.45.
        float targetScaledDensity = targetDensity * (metrics.scaledDensity / metrics.density);
        metrics.density = targetDensity;
        metrics.scaledDensity = targetScaledDensity;
        metrics.densityDpi = (int) (160 * targetDensity);
    }
}
