/* Stand-in for MPAndroidChart 3.0.x (not served): the easing names the charts accept; nothing is animated. */
package com.github.mikephil.charting.animation;

public class Easing {
    public enum EasingOption {
        EaseInSine, EaseInElastic
    }
}
