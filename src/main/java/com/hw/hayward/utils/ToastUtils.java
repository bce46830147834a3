/*
 * Shows short centered toasts through one shared Toast, replacing its text instead of stacking new
 * toasts.
 */
package com.hw.hayward.utils;

import android.content.Context;
import android.view.Gravity;
import android.widget.Toast;

/**
 * Toast帮助类
 */

public class ToastUtils {

    private static Toast instance;

    public static Toast show(Context context, String msg) {
        if (instance == null) {
            // Built from the application context, because the static field outlives any activity.
            instance = Toast.makeText(context.getApplicationContext(), msg, Toast.LENGTH_SHORT);
        } else {
            instance.setText(msg);
        }
        instance.setGravity(Gravity.CENTER, 0, 0);
        instance.show();
        return instance;
    }
}
