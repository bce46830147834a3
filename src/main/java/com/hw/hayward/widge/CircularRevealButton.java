/*
 * Radio button that only passes its three constructors to AppCompatRadioButton and adds no
 * behaviour, so as a tab button it acts as a plain radio button.
 */
package com.hw.hayward.widge;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRadioButton;

/**
 * 底部标签按钮
 */
public class CircularRevealButton extends AppCompatRadioButton {
    public CircularRevealButton(Context context) {
        super(context);
    }

    public CircularRevealButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CircularRevealButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
