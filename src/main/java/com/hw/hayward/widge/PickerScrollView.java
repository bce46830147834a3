/*
 * Draws the list as rows centred on the selected item, offset by the live drag distance, and
 * changes the selection each time the drag passes half a row. Rows shrink and fade with distance
 * from the middle. On release the drag offset resets to zero and the listener receives the
 * selected item.
 */
package com.hw.hayward.widge;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * 滚动选择器：中间一项为选中项，上下拖动切换，松手时回调选中项
 */
public class PickerScrollView extends View {
    private static final int SHOW_COUNT = 5;//显示的行数

    private final List<Pickers> mDataList = new ArrayList<>();
    private int mCurrentSelected;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mTextSize;
    private final float mItemHeight;
    private float mLastDownY;
    private float mMoveLen;//当前拖动的偏移
    private onSelectListener mSelectListener;

    public PickerScrollView(Context context) {
        this(context, null);
    }

    public PickerScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        mTextSize = 20 * density;
        mItemHeight = 40 * density;
        mPaint.setTextAlign(Paint.Align.CENTER);
        //字色随主题（白天深色字，夜间浅色字）
        TypedArray themeColors = context.obtainStyledAttributes(new int[]{android.R.attr.textColorPrimary});
        mPaint.setColor(themeColors.getColor(0, Color.DKGRAY));
        themeColors.recycle();
    }

    public void setData(List<Pickers> datas) {
        mDataList.clear();
        mDataList.addAll(datas);
        // New data always starts on its first item.
        mCurrentSelected = 0;
        invalidate();
    }

    public void setSelected(int selected) {
        // Out-of-range indexes are ignored, leaving the current choice.
        if (selected >= 0 && selected < mDataList.size()) {
            mCurrentSelected = selected;
            invalidate();
        }
    }

    public void setOnSelectListener(onSelectListener listener) {
        mSelectListener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Asks for five rows of height; the width is taken from the spec as given.
        int height = resolveSize((int) (mItemHeight * SHOW_COUNT), heightMeasureSpec);
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float centerY = getHeight() / 2f + mMoveLen;
        // Runs from -3 to 3, one row beyond the five visible on each side, so rows being dragged
        // in are drawn.
        for (int i = -SHOW_COUNT / 2 - 1; i <= SHOW_COUNT / 2 + 1; i++) {
            int index = mCurrentSelected + i;
            if (index < 0 || index >= mDataList.size()) {
                continue;
            }
            float y = centerY + i * mItemHeight;
            //离中间越远，字越小越淡
            float scale = Math.max(0f, 1 - Math.abs(y - getHeight() / 2f) / (mItemHeight * (SHOW_COUNT / 2 + 1)));
            mPaint.setTextSize(mTextSize * (0.6f + 0.4f * scale));
            mPaint.setAlpha((int) (80 + 175 * scale));
            Paint.FontMetrics fm = mPaint.getFontMetrics();
            // Subtracting half of ascent plus descent centres the glyphs vertically on y.
            canvas.drawText(mDataList.get(index).getShowContent(), getWidth() / 2f, y - (fm.ascent + fm.descent) / 2, mPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mLastDownY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                // Dragging down makes the offset positive, which brings earlier items toward the
                // centre.
                mMoveLen += event.getY() - mLastDownY;
                mLastDownY = event.getY();
                //拖过半行就换到相邻一项，两端不再移动
                while (mMoveLen > mItemHeight / 2 && mCurrentSelected > 0) {
                    mCurrentSelected--;
                    // Example: with 120px rows and an offset of 150, the selection moves back one
                    // and the offset becomes 30.
                    mMoveLen -= mItemHeight;
                }
                while (mMoveLen < -mItemHeight / 2 && mCurrentSelected < mDataList.size() - 1) {
                    mCurrentSelected++;
                    mMoveLen += mItemHeight;
                }
                // At either end the loops stop, so the offset is capped at half a row.
                mMoveLen = Math.max(-mItemHeight / 2, Math.min(mItemHeight / 2, mMoveLen));
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // There is no snapping animation; the drawing jumps straight back to the selected
                // row.
                mMoveLen = 0;
                invalidate();
                if (mSelectListener != null && !mDataList.isEmpty()) {
                    mSelectListener.onSelect(mDataList.get(mCurrentSelected));
                }
                break;
        }
        return true;
    }

    public interface onSelectListener {
        void onSelect(Pickers pickers);
    }
}
