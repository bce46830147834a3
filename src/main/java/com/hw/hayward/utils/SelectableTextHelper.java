/*
 * Highlights the line under a long-press and shows an action popup above it, reusing one popup and
 * one highlight span. showSelectView must run first, because it records the TextView that
 * selectAll, copyText and dismiss act on; mStart and mEnd mirror the highlighted range.
 */
package com.hw.hayward.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.BackgroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

/**
 * 长按文字选中所在的一行，并弹出复制、全选、取消操作框（操作框下方带箭头）
 */
public class SelectableTextHelper {
    private final PopupWindow mWindow;
    private final BackgroundColorSpan mSpan = new BackgroundColorSpan(Color.parseColor("#AFE1F4"));
    private TextView mTextView;
    private int mStart;
    private int mEnd;

    public SelectableTextHelper(View contentView, int arrowResId) {
        Context context = contentView.getContext();
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER_HORIZONTAL);
        layout.addView(contentView);
        ImageView arrow = new ImageView(context);
        arrow.setImageResource(arrowResId);
        layout.addView(arrow);
        // The popup does not take focus, and the arrow sits under the content so it points at the
        // touch.
        mWindow = new PopupWindow(layout, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, false);
    }

    /**
     * 选中触摸点所在的一行，在触摸点上方弹出操作框
     */
    public void showSelectView(TextView textView, int x, int y) {
        // The TextView is stored before the empty check, so selectAll still has a target.
        mTextView = textView;
        String text = textView.getText().toString();
        if (text.isEmpty()) {
            return;
        }
        int offset = Math.min(Math.max(textView.getOffsetForPosition(x, y), 0), text.length());
        // For "ab\ncd" touched at offset 4, lastIndexOf gives 2, so start is 3; indexOf finds no
        // newline, so end is 5 and "cd" is selected. At offset 0, lastIndexOf from -1 returns -1
        // and start becomes 0.
        int start = text.lastIndexOf('\n', offset - 1) + 1;
        int end = text.indexOf('\n', offset);
        select(start, end < 0 ? text.length() : end);
        int[] location = new int[2];
        textView.getLocationInWindow(location);
        View content = mWindow.getContentView();
        int spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        content.measure(spec, spec);
        // Centers the popup on the touch x and puts its bottom edge at the touch y, using the size
        // measured just above.
        mWindow.showAtLocation(textView, Gravity.NO_GRAVITY,
                location[0] + x - content.getMeasuredWidth() / 2, location[1] + y - content.getMeasuredHeight());
    }

    public void selectAll() {
        if (mTextView != null) {
            select(0, mTextView.getText().length());
        }
    }

    /**
     * 复制选中的文字到剪贴板
     */
    public void copyText() {
        if (mTextView == null || mStart >= mEnd) {
            return;
        }
        ClipboardManager clip = (ClipboardManager) mTextView.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        clip.setPrimaryClip(ClipData.newPlainText(null, mTextView.getText().subSequence(mStart, mEnd)));
    }

    /**
     * 关闭操作框并取消选中
     */
    public void dismiss() {
        mWindow.dismiss();
        if (mTextView != null && mTextView.getText() instanceof Spannable) {
            ((Spannable) mTextView.getText()).removeSpan(mSpan);
        }
        // Zeroing both bounds makes copyText do nothing until the next selection.
        mStart = mEnd = 0;
    }

    private void select(int start, int end) {
        CharSequence text = mTextView.getText();
        // Plain text is wrapped and set back as SPANNABLE, so later getText calls return a
        // Spannable that dismiss can clear.
        Spannable spannable = text instanceof Spannable ? (Spannable) text : new SpannableString(text);
        // Removing the single span first moves the highlight instead of adding a second one.
        spannable.removeSpan(mSpan);
        spannable.setSpan(mSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        if (spannable != text) {
            mTextView.setText(spannable, TextView.BufferType.SPANNABLE);
        }
        mStart = start;
        mEnd = end;
    }
}
