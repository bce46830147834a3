/*
 * ViewPager whose finger swiping can be turned off with setSlide(false). While it is off, both
 * touch hooks return false, so the pager neither intercepts nor handles drags and touches go to
 * its pages.
 */
package com.hw.hayward.widge;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * 可控制能否左右滑动的ViewPager
 */
public class ControlScrollViewPager extends ViewPager {
    private boolean isSlide = true;

    public ControlScrollViewPager(Context context) {
        super(context);
    }

    public ControlScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * false时禁止手指滑动切换，仍可通过标签切换
     */
    public void setSlide(boolean slide) {
        isSlide = slide;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // The short-circuit means the pager's own drag tracking is never reached while sliding is
        // off.
        return isSlide && super.onInterceptTouchEvent(ev);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return isSlide && super.onTouchEvent(ev);
    }
}
