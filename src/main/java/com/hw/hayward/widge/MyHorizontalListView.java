/*
 * Lays out one child per adapter position, left to right at natural widths, shifted left by a
 * scroll offset. Drags and taps reach a GestureDetector through dispatchTouchEvent: drags change
 * the offset, and taps fire item clicks. Scrolling only clamps mOffsetX and requests layout.
 * onLayout then places the children and recomputes how far scrolling may go.
 */
package com.hw.hayward.widge;

import android.annotation.SuppressLint;
import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListAdapter;

/**
 * 横向列表：子项从左到右排列，手指左右拖动滚动，点击回调OnItemClickListener
 */
public class MyHorizontalListView extends AdapterView<ListAdapter> {
    private ListAdapter mAdapter;
    /**
     * Pixels the content is shifted left, kept within 0..mMaxOffsetX by scrollByOffset.
     */
    private int mOffsetX = 0;
    private int mMaxOffsetX = 0;
    private final GestureDetector mGesture;

    private final DataSetObserver mDataObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            requestLayout();
            invalidate();
        }

        @Override
        public void onInvalidated() {
            // Invalidated data leaves no views worth reusing, so drop them all and return to the
            // start.
            removeAllViewsInLayout();
            mOffsetX = 0;
            requestLayout();
        }
    };

    public MyHorizontalListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mGesture = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // distanceX is the previous X minus the current X, so moving the finger left gives
                // a positive value and reveals items further right.
                scrollByOffset((int) distanceX);
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                Rect rect = new Rect();
                // Child index equals adapter position because fillChildren keeps exactly one child
                // per position, in order.
                for (int i = 0; i < getChildCount(); i++) {
                    View child = getChildAt(i);
                    child.getHitRect(rect);
                    if (rect.contains((int) e.getX(), (int) e.getY())) {
                        performItemClick(child, i, mAdapter.getItemId(i));
                        return true;
                    }
                }
                return false;
            }
        });
    }

    @Override
    public ListAdapter getAdapter() {
        return mAdapter;
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        if (mAdapter != null) {
            mAdapter.unregisterDataSetObserver(mDataObserver);
        }
        mAdapter = adapter;
        if (mAdapter != null) {
            mAdapter.registerDataSetObserver(mDataObserver);
        }
        // Existing children came from the old adapter and must not be handed back as reusable
        // views.
        removeAllViewsInLayout();
        mOffsetX = 0;
        requestLayout();
    }

    @Override
    public View getSelectedView() {
        return null;
    }

    @Override
    public void setSelection(int position) {
    }

    /**
     * 按适配器重建子项（复用已有子项），量出每一项
     */
    private void fillChildren(int heightMeasureSpec) {
        int count = mAdapter == null ? 0 : mAdapter.getCount();
        int childHeightSpec = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY
                ? MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(heightMeasureSpec), MeasureSpec.EXACTLY)
                : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        for (int i = 0; i < count; i++) {
            View old = i < getChildCount() ? getChildAt(i) : null;
            View child = mAdapter.getView(i, old, this);
            // The child at the same index is offered to getView for reuse; if a different view
            // comes back, it replaces the old one at that index, keeping index and position
            // aligned.
            if (child != old) {
                if (old != null) {
                    removeViewInLayout(old);
                }
                LayoutParams params = child.getLayoutParams();
                if (params == null) {
                    params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                }
                addViewInLayout(child, i, params, true);
            }
            // Unspecified width lets each child take its natural width, which onLayout then uses
            // to place it.
            child.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), childHeightSpec);
        }
        while (getChildCount() > count) {
            removeViewInLayout(getChildAt(getChildCount() - 1));
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        fillChildren(heightMeasureSpec);
        int height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            height = Math.max(height, getChildAt(i).getMeasuredHeight());
        }
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        int x = getPaddingLeft();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int width = child.getMeasuredWidth();
            child.layout(x - mOffsetX, getPaddingTop(), x - mOffsetX + width, getPaddingTop() + child.getMeasuredHeight());
            x += width;
        }
        // Example: no padding, three children 100 wide, view 250 wide; x ends at 300, so the
        // furthest offset is 50.
        mMaxOffsetX = Math.max(0, x + getPaddingRight() - (right - left));
        // If data shrank below the current offset, scrollByOffset(0) pulls it back into range and
        // asks for another layout.
        if (mOffsetX > mMaxOffsetX) {
            scrollByOffset(0);
        }
    }

    private void scrollByOffset(int dx) {
        // Clamp to 0..mMaxOffsetX; with a max of 50 and an offset of 40, a drag of 30 gives 50.
        mOffsetX = Math.max(0, Math.min(mMaxOffsetX, mOffsetX + dx));
        requestLayout();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Children get the event first, then the detector always sees it too, so drags that start
        // on a clickable child still scroll.
        boolean handled = super.dispatchTouchEvent(ev);
        return mGesture.onTouchEvent(ev) || handled;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return true;
    }
}
