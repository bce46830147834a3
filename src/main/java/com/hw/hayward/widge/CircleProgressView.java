/*
 * Draws a red stroked arc that grows clockwise from the top of the view, driven by a Handler that
 * reposts itself about every millisecond while running. timerStart raises the running flag and
 * posts the first tick. Each tick lengthens the arc until currentTime reaches during; then
 * onDeal(1) clears the arc and notifies the listener. timerStop lowers the flag and clears the
 * arc.
 */
package com.hw.hayward.widge;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;

public class CircleProgressView extends View {
	private Paint paint;
	/**
	 * Degrees, as drawArc takes them; -90 starts the arc at twelve o'clock.
	 */
	private float startAngle = -90;
	private float sweepAngle = 0;
	private float minSpeed = 4.0f;
	private long currentTime = 1;
	private long during = 90;
	private float strokenWidth = 12.0f;
	private RectF rectF;
	private boolean isAnimationAdd = false;
	private CircleFinish circleRun;

	public CircleProgressView(Context context, AttributeSet attrs) {
		super(context, attrs);
		rectF = new RectF();
	}

	public void setCircleRun(CircleFinish aCircleRun) {
		circleRun = aCircleRun;
	}

	public void reset() {
		currentTime = 0;
		sweepAngle = 0;
		invalidate();
	}

	private Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			if (msg.what == 0) {
				// A tick still queued after timerStop ends here, so the repost chain stops.
				if (!isAnimationAdd) {
					return;
				}
				if (currentTime >= during) {
					onDeal(1);
					return;
				} else {
					handler.sendEmptyMessageDelayed(0, 1l);
				}
				currentTime++;
				// At currentTime 90 the sweep is 4 × 90 = 360 degrees, a full circle; the next
				// tick finishes.
				sweepAngle = minSpeed * currentTime;
				invalidate();
			}
		}
	};

	// 0取消1完成
	public void onDeal(int type) {
		startAngle = -90;
		currentTime = 0;
		sweepAngle = 0;
		invalidate();
		// Any type other than 0 reaches onFinish, and both callbacks run after the arc is cleared.
		if (circleRun != null) {
			if (type == 0) {
				circleRun.onCancel();
			} else {
				circleRun.onFinish();
			}
		}
	}

	public void timerStart() {
		isAnimationAdd = true;
		handler.sendEmptyMessageDelayed(0, 1);
	}

	public void timerStop() {
		isAnimationAdd = false;
		startAngle = -90;
		currentTime = 0;
		sweepAngle = 0;
		invalidate();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		setCircleAttr();
		setPaint();
		canvas.drawArc(rectF, startAngle, sweepAngle, false, paint); // 绘制圆弧
	}

	private void setCircleAttr() {
		float width = getWidth();
		float height = getHeight();
		// Insetting by half the stroke keeps the stroke's full width inside the view.
		rectF.left = strokenWidth / 2;
		rectF.top = strokenWidth / 2;
		rectF.right = width - strokenWidth / 2;
		rectF.bottom = height - strokenWidth / 2;
	}

	private void setPaint() { // 笔刷
		paint = new Paint();
		paint.setColor(Color.RED);
		paint.setStyle(Paint.Style.STROKE);
		paint.setAntiAlias(true);
		paint.setStrokeWidth(strokenWidth);
	}

	public interface CircleFinish {
		public void onFinish();

		public void onCancel();
	}
}
