/*
 * Draws a scrolling, smoothed waveform through up to 17 values from setData, spaced width/8 apart
 * and shifted left by the move offset. onMeasure sizes the view, builds the paint and sets move to
 * width, so the curve begins off the right edge. start() runs a handler loop that lowers move by 6
 * every 10 ms and redraws. When the last point reaches the right edge, the offset jumps to -3 and
 * the flat lead-in line stops. stop() cancels the loop and restores the starting offset.
 */
package com.hw.hayward.widge;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * 实时心电波形绘制
 */
public class HeartRateMeasureCureView extends View {
    Paint paint;
    int width, height;
    /**
     * Horizontal pixel offset added to every point's x. It only decreases while the loop runs,
     * except for the reset inside handleMessage.
     */
    float move = 0;
    //存放测量的数据
    List<Float> lists = new ArrayList<>();
    //每一屏显示的数据
    float pointsPerScreen = 17.f;
    Runnable runnable;
    Handler handler;//绘制处理器
    boolean isFirst = true;//是否是第一次

    public HeartRateMeasureCureView(Context context) {
        super(context);
    }

    public HeartRateMeasureCureView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HeartRateMeasureCureView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 设置数据
     */
    public void setData(List<Float> data) {
        lists.clear();
        lists.addAll(data);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        List<Point> list = new ArrayList<>();
        if (isFirst) {
            paint.setColor(Color.parseColor("#D35F46"));
            // While isFirst holds, a flat line one view-width long trails behind the curve's first
            // point at mid-height. The colour set here stays on the shared paint, so the curve is
            // drawn in it too.
            canvas.drawLine(-width + move, height / 2f, move, height / 2f, paint);
        }
        if (lists.size() != 0) {
            // Indices 0 to 16 are read, or fewer when the list holds fewer values.
            for (int i = 0; i < pointsPerScreen && i < lists.size(); i++) {
                Point point = new Point();
                point.x = width / 8f * i + move;//随 move 偏移实现滚动
                // The raw value is used directly as a pixel y coordinate, so callers must pass
                // values already scaled to the view's height.
                point.y = lists.get(i);
                list.add(point);
            }
            drawScrollLine(canvas, list);
        }
    }

    private void initPaint() {
        //高亮显示
        paint = new Paint();
        paint.setStyle(Paint.Style.STROKE);
        paint.setAntiAlias(true);
        paint.setColor(Color.parseColor("#DD8370"));
        // Stroke width scales with height, which is why onMeasure rebuilds the paint after reading
        // the size.
        paint.setStrokeWidth(height * 0.06f);
    }

    /**
     * 重置绘制头一帧
     */
    public void stop() {
        initLists();
        initPaint();
        // Puts the curve back off the right edge, the same starting position onMeasure sets.
        move = width;
        if (handler != null) {
            handler.removeCallbacks(runnable);
            handler.removeCallbacksAndMessages(null);
            handler = null;
            runnable = null;
        }
        isFirst = true;
        invalidate();
    }

    /**
     * 开始点亮，10毫秒移动6个像素
     */
    public void start() {

        if (handler != null) {
            handler.removeCallbacks(runnable);
            handler.removeCallbacksAndMessages(null);
            handler = null;
            runnable = null;
        }
        // The runnable only sends message 0. handleMessage re-posts the runnable, and together
        // they form the animation loop.
        runnable = new Runnable() {
            @Override
            public void run() {
                if (handler != null)
                    handler.sendEmptyMessage(0);
            }
        };
        handler = new Handler() {
            //已处理的消息计数
            float handledCount = 0;

            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                handledCount += 1;
                // Example: width 800 with 17 values gives spacing 100, so the last point sits at
                // 1600 + move. The test passes once move reaches -800, which places that point at
                // x = 800, the right edge.
                if (move * -1 >= width / 8f * (Math.min(lists.size(), pointsPerScreen) - 1) - width) {
                    move = -3;
                    isFirst = false;
                } else {
                    move -= 6;
                }
                // After stop() nulls the handler and runnable, nothing is re-posted, which ends
                // the loop.
                if (handler != null && runnable != null) {
                    //10毫秒移动6个像素
                    handler.postDelayed(runnable, 10);
                    invalidate();
                }
            }
        };
        // The first step waits 200 ms before the loop starts.
        handler.postDelayed(runnable, 200);
    }

    //平滑曲线
    private void drawScrollLine(Canvas canvas, List<Point> data) {
        Point start = new Point();
        Point end = new Point();
        Path path = new Path();
        // data must be non-empty, and onDraw only calls this method when lists holds values.
        start = data.get(0);
        path.moveTo(start.x, start.y);
        for (int i = 0; i < data.size() - 1; i++) {
            start = data.get(i);
            end = data.get(i + 1);
            // Both control points sit at the horizontal midpoint, one at each endpoint's height.
            // This makes every segment leave and enter its points with a flat tangent.
            float midX = (start.x + end.x) / 2;
            Point control1 = new Point();
            Point control2 = new Point();
            control1.y = start.y;
            control1.x = midX;
            control2.y = end.y;
            control2.x = midX;
            path.cubicTo(control1.x, control1.y, control2.x, control2.y, end.x, end.y);
        }
        canvas.drawPath(path, paint);
    }

    class Point {
        public float x;
        public float y;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        width = MeasureSpec.getSize(widthMeasureSpec);
        height = MeasureSpec.getSize(heightMeasureSpec);
        initLists();
        initPaint();
        move = width;
        setMeasuredDimension(width, height);
    }

    private void initLists() {
    }

}
