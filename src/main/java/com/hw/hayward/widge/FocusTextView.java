/*
 * TextView that always reports itself focused, so a single-line marquee scrolls without the view
 * really holding focus, and several such views can scroll at once.
 */
package com.hw.hayward.widge;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 始终处于焦点状态的TextView，单行跑马灯无需获取焦点即可滚动
 */
public class FocusTextView extends AppCompatTextView {
    public FocusTextView(Context context) {
        super(context);
    }

    public FocusTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean isFocused() {
        return true;
    }
}
