/*
 * Draws a sleep bar from a list of per-minute stage codes 0, 1 or 2. Equal neighbouring minutes
 * are merged into one rectangle whose color comes from the stage and whose height grows with the
 * code. An optional vertical marker follows touches, and setting a new list hides the marker until
 * the next touch.
 */
package com.hw.hayward.widge;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.hw.hayward.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 睡眠条：每分钟一格，0清醒、1浅睡、2深睡，深睡最高；可选显示拖动的指示线
 */
public class CusSleepView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Indexed by stage code, so the list may hold only 0, 1 or 2; any other value throws
     * ArrayIndexOutOfBoundsException in onDraw.
     */
    private final int[] colors = new int[3];
    private List<Integer> sleepList = new ArrayList<>();
    private boolean showSeekBar = true;
    private float seekX = -1;

    public CusSleepView(Context context) {
        this(context, null);
    }

    public CusSleepView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 颜色与饼状图一致：醒来、浅睡、深睡
        colors[0] = ContextCompat.getColor(context, R.color.color_FFDD24);
        colors[1] = ContextCompat.getColor(context, R.color.color_748AFF);
        colors[2] = ContextCompat.getColor(context, R.color.color_A85AFF);
    }

    public void setShowSeekBar(boolean showSeekBar) {
        this.showSeekBar = showSeekBar;
        invalidate();
    }

    public void setSleepList(List<Integer> sleepList) {
        // A null list is replaced by an empty one, which onDraw skips.
        this.sleepList = sleepList == null ? new ArrayList<>() : sleepList;
        // -1 means no marker is drawn.
        seekX = -1;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // On a density-3 screen the preferred height is 240 px; resolveSize lets an exact or
        // smaller limit from the parent win.
        int height = (int) (80 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int size = sleepList.size();
        if (size == 0) {
            return;
        }
        // Each minute gets an equal slice; 480 minutes on a 960-pixel view gives 2 pixels per
        // minute.
        float unit = (float) getWidth() / size;
        int height = getHeight();
        int start = 0;
        // 相同类型的连续分钟合并成一段
        for (int i = 1; i <= size; i++) {
            // i == size closes the last run, and any change of value closes the run that began at
            // start; the list [1,1,2] draws minutes 0-2 as light and 2-3 as deep.
            if (i == size || !sleepList.get(i).equals(sleepList.get(start))) {
                int type = sleepList.get(start);
                paint.setColor(colors[type]);
                // Each level adds a third of the view height: awake fills the bottom third, light
                // two thirds, deep the full height.
                canvas.drawRect(start * unit, height - height * (type + 1) / 3f, i * unit, height, paint);
                start = i;
            }
        }
        if (showSeekBar && seekX >= 0) {
            paint.setColor(ContextCompat.getColor(getContext(), R.color.text_color_999));
            // A 2-pixel-wide line centered on the touched x.
            canvas.drawRect(seekX - 1, 0, seekX + 1, height, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!showSeekBar) {
            return super.onTouchEvent(event);
        }
        // Every touch event, whether down, move or up, moves the marker to the finger's x;
        // returning true keeps the gesture coming.
        seekX = event.getX();
        invalidate();
        return true;
    }
}
