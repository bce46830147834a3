/*
 * TextView subclass that only forwards its three constructors to AppCompatTextView, so in code it
 * behaves exactly like a plain AppCompatTextView styled by its layout attributes.
 */
package com.hw.hayward.widge;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 数字显示用的TextView
 */
public class FontTextView extends AppCompatTextView {
    public FontTextView(Context context) {
        super(context);
    }

    public FontTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FontTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
