/*
 * Draws a rounded track with a circular thumb as tall as the view, and the finger drags the thumb.
 * Releasing at the far end marks the slider done and notifies the listener; otherwise the thumb
 * snaps back. Once done, touches are ignored until unlock.
 */
package com.hw.hayward.widge;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * 滑动解锁：把滑块拖到最右端松手后回调onDone，未拖到头则弹回
 */
public class SlideView extends View {

    public interface SlideListener {
        void onDone();
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private SlideListener slideListener;
    private float offset;   // 滑块已拖动的距离
    private float downX;
    private boolean done;

    public SlideView(Context context) {
        super(context);
    }

    public SlideView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSlideListener(SlideListener slideListener) {
        this.slideListener = slideListener;
    }

    /**
     * 滑块回到起点，可再次滑动
     */
    public void unlock() {
        done = false;
        offset = 0;
        invalidate();
    }

    private float maxOffset() {
        // The thumb is as wide as the view is tall, so a 400 by 80 view lets it travel 320.
        return Math.max(0, getWidth() - getHeight());
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (done) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Storing finger position minus offset makes the thumb follow the finger from
                // where it already is.
                downX = event.getX() - offset;
                return true;
            case MotionEvent.ACTION_MOVE:
                offset = Math.max(0, Math.min(maxOffset(), event.getX() - downX));
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Requires a nonzero track, so a view no wider than it is tall never completes.
                if (maxOffset() > 0 && offset >= maxOffset()) {
                    done = true;
                    if (slideListener != null) {
                        slideListener.onDone();
                    }
                } else {
                    offset = 0;
                }
                invalidate();
                return true;
        }
        return false;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float radius = getHeight() / 2f;
        paint.setColor(Color.LTGRAY);
        canvas.drawRoundRect(0, 0, getWidth(), getHeight(), radius, radius, paint);
        paint.setColor(Color.WHITE);
        // The thumb centre sits one radius right of the offset, touching the left edge at offset
        // 0.
        canvas.drawCircle(offset + radius, radius, radius, paint);
    }
}
