/*
 * A LinearLayout that the user drags with a finger inside a fixed rectangle whose top-left corner
 * is the parent's origin. onMeasure records the view's own size, setArea picks the size of the
 * rectangle, and onTouchEvent moves the view on each move event past a small threshold. Each move
 * clamps the view into the rectangle, reports its new center to an optional listener and then lays
 * it out again. setArea should run before any drag, since the rectangle is 0 by 0 until then.
 */
package com.hw.hayward.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

public class DragLineLayout extends LinearLayout {

    private boolean isDrag = false; // 判断是否拖动
    private float mDownX; // down时的原始X坐标
    private float mDownY; // down时的原始Y坐标
    private int mWidth; //拖动的总宽度
    private int mHeight; //拖动的总高度
    /**
     * Size of the drag rectangle in pixels, set only by setArea.
     */
    private int mAreaWidth;
    private int mAreaHeight;
    private Context mContext;

    public DragLineLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
    }

    public boolean isDrag() {
        return isDrag;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Cached because the drag math needs the view's size on every move event.
        mWidth = this.getMeasuredWidth();
        mHeight = this.getMeasuredHeight();
    }

    public void setArea(View guideLine,int width,int height,int line){
        Log.e("lcq", "setArea: ===>>> 接收"+width+"===>>>"+height);
        // A line value of 0 picks a 260 by 290 dp area and any other value picks a 300 by 350 dp
        // area; width and height are only logged.
        if(line == 0){
            mAreaWidth = dpToPx(mContext,260);
            mAreaHeight = dpToPx(mContext,290);
        }else{
            mAreaWidth = dpToPx(mContext,300);
            mAreaHeight = dpToPx(mContext,350);
        }
    }

    public static int dpToPx(Context context, float dp) {
        // Adding 0.5 before truncation rounds to the nearest pixel, e.g. 260 dp at density 2.625
        // is 682.5 and becomes 683.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public int getStatusBarHeight(){
        int resourceId = mContext.getResources().getIdentifier("status_bar_height","dimen","android");
        return mContext.getResources().getDimensionPixelSize(resourceId);
    }

    public int getScreenWidth(Context context) {
        WindowManager wm = (WindowManager)context.getSystemService(Context.WINDOW_SERVICE);
        return wm.getDefaultDisplay().getWidth();
    }

    public int getScreenHeight(Context context) {
        WindowManager wm = (WindowManager)context.getSystemService(Context.WINDOW_SERVICE);
        return wm.getDefaultDisplay().getHeight();
    }



    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Runs the base handler first for its pressed and click handling, but its return value is
        // ignored.
        super.onTouchEvent(event);

        if(isEnabled()) {
            // 手指 触摸控件的位置 在 水平和垂直方向上 距离控件左边和上边距离
            switch (event.getAction()) {

                case MotionEvent.ACTION_DOWN: {
                    isDrag = false;
                    mDownX = event.getX();
                    mDownY = event.getY();
                    break;
                }

                case MotionEvent.ACTION_MOVE: {
                    // getX is relative to this view, which moves under the finger, so this offset
                    // from the grab point is the step still needed to bring that point back under
                    // the finger.
                    float dx = event.getX() - mDownX;
                    float dy = event.getY() - mDownY;

                    // 防抖动
                    if (Math.abs(dx) > 10 || Math.abs(dy) > 10) {
                        isDrag = true;
                    }else {
                        // Moves of 10 px or less on both axes are consumed without moving the
                        // view, and isDrag keeps any earlier true value.
                        return true;
                    }

                    int left = (int) (this.getLeft() + dx);
                    int right = left + mWidth;
                    int top = (int) (this.getTop() + dy );
                    int bottom = top + mHeight;

                    int targetLeft = 0;
                    int targetRight = 0;
                    int targetTop = 0;
                    int targetBottom = 0;

                    // Each axis is clamped on its own, e.g. width 100, area width 520 and left 450
                    // give right 550, so the view is pinned to 420..520.
                    if(left < 0) {
                        targetLeft = 0;
                        targetRight = targetLeft + mWidth;
                    } else if(right > mAreaWidth){
                        targetRight = mAreaWidth;
                        targetLeft = targetRight - mWidth;
                    }else {
                        targetLeft = left;
                        targetRight = right ;
                    }
                    if(top < 0) {
                        targetTop = 0;
                        targetBottom = targetTop + mHeight;
                    } else if(bottom > mAreaHeight){
                        targetBottom = mAreaHeight;
                        targetTop = targetBottom - mHeight;
                    }else {
                        targetTop = top;
                        targetBottom = bottom;

                    }

                    if(mLocationListener != null){
                        // The center is in the parent's pixels with integer division, e.g.
                        // (420+520)/2 = 470.
                        mLocationListener.locationRect((targetLeft+targetRight)/2,(targetTop+targetBottom)/2);
                    }


                    this.layout(targetLeft,targetTop,targetRight,targetBottom);
                    break;
                }

                case MotionEvent.ACTION_UP: {
                    setPressed(false);
                    break;
                }

                case MotionEvent.ACTION_CANCEL: {
                    setPressed(false);
                    break;
                }
            }
            // Returning true while enabled keeps the rest of the gesture coming to this view; when
            // disabled, false leaves the events to the parent.
            return true;
        }
        return false;
    }


    private DragLineLayout.onLocationListener mLocationListener;
    public interface onLocationListener{
        void locationRect(float centerX, float centerY);
    }

    public void setLocationListener(DragLineLayout.onLocationListener LocationListener) {
        this.mLocationListener = LocationListener;
    }
}
