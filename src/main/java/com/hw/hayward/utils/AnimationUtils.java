/*
 * One helper that fades a view in from 10% to full opacity over 500 ms. The animation does not
 * repeat, so each call gives a single flick.
 */
package com.hw.hayward.utils;

import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

/**
 * 动画工具
 */
public class AnimationUtils {

    /**
     * 闪烁：由透明渐显
     */
    public static void startFlick(View view) {
        Animation animation = new AlphaAnimation(0.1f, 1.0f);
        animation.setDuration(500);
        view.startAnimation(animation);
    }
}
