/*
 * Converts dp to pixels with the current display density, rounded to nearest: 10dp at density 2.75
 * gives 28.
 */
package com.hw.hayward.utils;

import android.content.Context;

/**
 * 尺寸转换
 */
public class DimenUtil {
    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
