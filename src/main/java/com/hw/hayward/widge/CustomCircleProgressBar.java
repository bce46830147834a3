/*
 * Ring progress view: a full circle in outsideColor lies under a fixed blue arc that starts at the
 * top and sweeps clockwise in proportion to progress. setProgress animates from the current value
 * to the new one with a ValueAnimator and redraws on each frame, unless the duration is zero or
 * less. Ring thickness and radius scale with the view size.
 */
package com.hw.hayward.widge;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * 圆环进度条：外圈为底色，内圈按百分比从顶部顺时针绘制，进度变化可带动画
 */
public class CustomCircleProgressBar extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private int outsideColor = Color.WHITE;
    private final int progressColor = Color.parseColor("#748AFF");
    private int progress;
    private int scheduleDuring = 500; //进度动画时长（毫秒）
    private ValueAnimator animator;

    public CustomCircleProgressBar(Context context) {
        this(context, null);
    }

    public CustomCircleProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
    }

    public void setOutsideColor(int outsideColor) {
        this.outsideColor = outsideColor;
        invalidate();
    }

    public void setScheduleDuring(int scheduleDuring) {
        this.scheduleDuring = scheduleDuring;
    }

    /**
     * @param progress 0-100，超过100按满圈绘制
     */
    public void setProgress(int progress) {
        if (animator != null) {
            // Cancelling first leaves progress at the value last shown, so rapid calls do not both
            // write the field.
            animator.cancel();
        }
        if (scheduleDuring <= 0) {
            this.progress = progress;
            invalidate();
            return;
        }
        // Starts from the value now shown, which may be mid-animation; going from 0 to 80 and
        // calling setProgress(50) halfway continues from about 40.
        animator = ValueAnimator.ofInt(this.progress, progress);
        animator.setDuration(scheduleDuring);
        animator.addUpdateListener(animation -> {
            this.progress = (int) animation.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    /**
     * wrap_content时取默认直径（200dp），不超过父布局给的大小
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = (int) (200 * getResources().getDisplayMetrics().density);
        // On density 2 the default is 400 px; an exact size from the parent overrides it, and an
        // AT_MOST limit caps it.
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The stroke is a twelfth of the shorter side, and the radius subtracts a whole stroke, so
        // the ring fits inside the view; 240 px gives stroke 20 and radius 100, so the ring spans
        // 90 to 110 from the center.
        float stroke = Math.min(getWidth(), getHeight()) / 12f;
        float radius = Math.min(getWidth(), getHeight()) / 2f - stroke;
        // Skips views too small to give a positive radius, including zero-size views.
        if (radius <= 0) {
            return;
        }
        oval.set(getWidth() / 2f - radius, getHeight() / 2f - radius, getWidth() / 2f + radius, getHeight() / 2f + radius);
        paint.setStrokeWidth(stroke);
        paint.setColor(outsideColor);
        canvas.drawArc(oval, 0, 360, false, paint);
        paint.setColor(progressColor);
        // -90 degrees is the 12 o'clock position; progress 25 sweeps 90 degrees to 3 o'clock, and
        // anything above 100 is drawn as a full circle.
        canvas.drawArc(oval, -90, 360f * Math.min(progress, 100) / 100, false, paint);
    }
}
