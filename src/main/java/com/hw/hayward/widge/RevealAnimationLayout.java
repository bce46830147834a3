/*
 * Clips all drawing, children included, to a centred circle whose radius is a fraction of half the
 * diagonal. startAnimal animates that fraction from 0 to 1 or from 1 to 0 over 400 ms.
 */
package com.hw.hayward.widge;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * 圆形揭露动画布局：Circle从中心展开，BackCircle收回到中心
 */
public class RevealAnimationLayout extends FrameLayout {

    public enum AnimaType {
        Circle, BackCircle
    }

    private static final long DURATION = 400;
    private final Path clipPath = new Path();
    private float fraction = 1f;    // 显示的半径比例
    private ValueAnimator animator;

    public RevealAnimationLayout(Context context) {
        super(context);
        // Needed so the framework calls the overridden draw method for this layout.
        setWillNotDraw(false);
    }

    public RevealAnimationLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
    }

    public void startAnimal(AnimaType type) {
        // Cancel the running animator so two never write fraction at once.
        if (animator != null) {
            animator.cancel();
        }
        animator = type == AnimaType.Circle ? ValueAnimator.ofFloat(0f, 1f) : ValueAnimator.ofFloat(1f, 0f);
        animator.setDuration(DURATION);
        animator.addUpdateListener(animation -> {
            fraction = (float) animation.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    @Override
    public void draw(Canvas canvas) {
        // Half the diagonal reaches the corners: a 300 by 400 view gives 250 at fraction 1.
        float radius = (float) Math.hypot(getWidth(), getHeight()) / 2 * fraction;
        clipPath.reset();
        clipPath.addCircle(getWidth() / 2f, getHeight() / 2f, radius, Path.Direction.CW);
        canvas.save();
        canvas.clipPath(clipPath);
        super.draw(canvas);
        canvas.restore();
    }

    @Override
    protected void onDetachedFromWindow() {
        if (animator != null) {
            animator.cancel();
        }
        super.onDetachedFromWindow();
    }
}
