/*
 * Text view with uniform auto-sizing turned on, so the font size follows the view's bounds; the
 * one-argument constructor delegates to the two-argument one.
 */
package com.hw.hayward.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 字号随控件大小自动缩放的TextView
 */
public class AutoFitTextView extends AppCompatTextView {
    public AutoFitTextView(Context context) {
        this(context, null);
    }

    public AutoFitTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setAutoSizeTextTypeWithDefaults(AUTO_SIZE_TEXT_TYPE_UNIFORM);
    }
}
