/*
 * Draws a rule-of-thirds grid with a half-transparent white paint one pixel wide. It draws no
 * background, so whatever lies under it stays visible.
 */
package com.hw.hayward.widge;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * 取景辅助线：横竖各两条，把画面分成九宫格
 */
public class CameraLine extends View {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CameraLine(Context context) {
        this(context, null);
    }

    public CameraLine(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setColor(Color.parseColor("#80FFFFFF"));
        mPaint.setStrokeWidth(1);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth();
        int height = getHeight();
        // The values i = 1 and 2 give lines at one third and two thirds; a 300-pixel-wide view
        // gets vertical lines at x = 100 and 200.
        for (int i = 1; i < 3; i++) {
            canvas.drawLine(width * i / 3f, 0, width * i / 3f, height, mPaint);
            canvas.drawLine(0, height * i / 3f, width, height * i / 3f, mPaint);
        }
    }
}
