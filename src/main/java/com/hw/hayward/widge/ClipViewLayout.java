/*
 * Lets the user choose a square region of a picture. An inner ImageView shows a downsampled bitmap
 * through a shared Matrix, drags and pinches edit that matrix, and dispatchDraw dims everything
 * outside a centered square. clip() draws the same bitmap with the same matrix into a bitmap the
 * size of the square, so the result matches what was shown inside the frame. setImageSrc and
 * onSizeChanged both refit the image, so the order in which they happen does not matter.
 */
package com.hw.hayward.widge;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.io.InputStream;

/**
 * 图片裁剪布局：居中的正方形裁剪框，图片可拖动、双指缩放，clip() 取出框内的图
 */
public class ClipViewLayout extends FrameLayout {
    private final ImageView imageView;
    /**
     * One matrix drives both the on-screen image and clip(), so every change must be followed by
     * setImageMatrix to keep the two in step.
     */
    private final Matrix matrix = new Matrix();
    private final RectF clipRect = new RectF();
    private final Paint maskPaint = new Paint();
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final ScaleGestureDetector scaleDetector;
    private Bitmap bitmap;
    /**
     * Last touch position, used to turn each move event into a drag offset.
     */
    private float lastX, lastY;

    public ClipViewLayout(Context context) {
        this(context, null);
    }

    public ClipViewLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ClipViewLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Clears the ViewGroup default that skips the view's own drawing pass.
        setWillNotDraw(false);
        imageView = new ImageView(context);
        // The MATRIX scale type makes the ImageView follow the matrix exactly instead of fitting
        // the image by itself.
        imageView.setScaleType(ImageView.ScaleType.MATRIX);
        addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        maskPaint.setColor(Color.parseColor("#99000000"));
        borderPaint.setColor(Color.WHITE);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(2);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // Scaling around the focus point keeps the spot between the fingers in place; a
                // factor of 1.1 enlarges the image by 10% around it. No bounds are applied to the
                // scale.
                matrix.postScale(detector.getScaleFactor(), detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                imageView.setImageMatrix(matrix);
                return true;
            }
        });
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // 裁剪框：宽高较小边的80%
        float side = Math.min(w, h) * 0.8f;
        // A 1000 x 1600 view gives side 800 and a frame from (100, 400) to (900, 1200).
        clipRect.set((w - side) / 2, (h - side) / 2, (w + side) / 2, (h + side) / 2);
        fitImage();
    }

    /**
     * 设置要裁剪的图片
     */
    public void setImageSrc(Uri uri) {
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            // The first pass reads only the image size without allocating pixels, so the sample
            // size can be chosen before the real decode.
            options.inJustDecodeBounds = true;
            try (InputStream is = getContext().getContentResolver().openInputStream(uri)) {
                BitmapFactory.decodeStream(is, null, options);
            }
            // Picks power-of-two downsampling against 1080 x 1080 to limit memory.
            options.inSampleSize = calculateInSampleSize(options, 1080, 1080);
            options.inJustDecodeBounds = false;
            // The stream is opened a second time because the first decode consumed it.
            try (InputStream is = getContext().getContentResolver().openInputStream(uri)) {
                bitmap = BitmapFactory.decodeStream(is, null, options);
            }
        } catch (Exception e) {
            e.printStackTrace();
            // On any failure bitmap becomes null, so the view shows nothing and clip() returns
            // null.
            bitmap = null;
        }
        imageView.setImageBitmap(bitmap);
        fitImage();
    }

    /**
     * 图片缩放到刚好盖住裁剪框并居中
     */
    private void fitImage() {
        if (bitmap == null || clipRect.isEmpty()) {
            return;
        }
        // The larger ratio makes the image cover the whole square. With an 800 frame and a 1600 x
        // 1000 bitmap the scale is max(0.5, 0.8) = 0.8, which gives a 1280 x 800 image.
        float scale = Math.max(clipRect.width() / bitmap.getWidth(), clipRect.height() / bitmap.getHeight());
        matrix.reset();
        matrix.postScale(scale, scale);
        // Puts the scaled image's center on the frame center; with the frame above (center 500,
        // 800) the offset is (500 - 640, 800 - 400) = (-140, 400).
        matrix.postTranslate(clipRect.centerX() - bitmap.getWidth() * scale / 2,
                clipRect.centerY() - bitmap.getHeight() * scale / 2);
        imageView.setImageMatrix(matrix);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The scale detector sees every event first; returning true at the end keeps the rest of
        // the gesture coming to this view.
        scaleDetector.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                // Moves during a pinch or with several fingers only update the last position, so a
                // later drag starts from where the finger is now.
                if (event.getPointerCount() == 1 && !scaleDetector.isInProgress()) {
                    matrix.postTranslate(event.getX() - lastX, event.getY() - lastY);
                    imageView.setImageMatrix(matrix);
                }
                lastX = event.getX();
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // When a finger lifts, tracking switches to one that stays (index 1 if index 0
                // lifted, otherwise index 0), so the next move does not jump by the gap between
                // the fingers.
                int index = event.getActionIndex() == 0 ? 1 : 0;
                lastX = event.getX(index);
                lastY = event.getY(index);
                break;
        }
        return true;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        // 框外加暗色遮罩
        Path path = new Path();
        // The outer rectangle runs clockwise and the frame runs counter-clockwise, so under the
        // default non-zero fill rule the frame is a hole and only the outside is dimmed.
        path.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
        path.addRect(clipRect, Path.Direction.CCW);
        canvas.drawPath(path, maskPaint);
        canvas.drawRect(clipRect, borderPaint);
    }

    /**
     * 取出裁剪框内的图片
     */
    public Bitmap clip() {
        if (bitmap == null || clipRect.isEmpty()) {
            return null;
        }
        // The output size is the frame in view pixels, not the source resolution; the 800 frame
        // gives an 800 x 800 bitmap.
        Bitmap result = Bitmap.createBitmap((int) clipRect.width(), (int) clipRect.height(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        // Shifting by the frame's top-left corner maps view coordinates under the matrix so that
        // the frame's corner lands at (0, 0).
        canvas.translate(-clipRect.left, -clipRect.top);
        // Draws the same downsampled bitmap that is shown on screen, so the display matrix applies
        // unchanged.
        canvas.drawBitmap(bitmap, matrix, new Paint(Paint.FILTER_BITMAP_FLAG));
        return result;
    }

    /**
     * 缩放图片到指定宽高
     */
    public static Bitmap zoomBitmap(Bitmap bitmap, int width, int height) {
        return Bitmap.createScaledBitmap(bitmap, width, height, true);
    }

    /**
     * 采样率：2的倍数，缩小后宽高仍不小于要求的宽高
     */
    public static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        int inSampleSize = 1;
        if (options.outHeight > reqHeight || options.outWidth > reqWidth) {
            int halfHeight = options.outHeight / 2;
            int halfWidth = options.outWidth / 2;
            // For a 4000 x 3000 image the halves are 2000 and 1500; 1500 >= 1080 doubles the size
            // to 2, then 750 stops the loop, giving a 2000 x 1500 decode. Each doubling keeps both
            // decoded sides at least the requested size.
            while (halfHeight / inSampleSize >= reqHeight && halfWidth / inSampleSize >= reqWidth) {
                inSampleSize *= 2;
            }
        }
        return inSampleSize;
    }
}
