/* Stand-in for NCalendar (library not served): a month grid (6 weeks from Sunday) drawn cell by cell through the CalendarPainter, paged and tapped in single-select mode. */
package com.necer.calendar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.necer.enumeration.CheckModel;
import com.necer.enumeration.DateChangeBehavior;
import com.necer.listener.OnCalendarChangedListener;
import com.necer.painter.CalendarPainter;
import com.necer.utils.Attrs;

import org.joda.time.LocalDate;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseCalendar extends View implements ICalendar {
    private static final int ROWS = 6;
    private final Attrs attrs = new Attrs();
    private CalendarPainter painter;
    private OnCalendarChangedListener listener;
    /** 当前页的月份（该月1日） */
    private LocalDate month = new LocalDate().withDayOfMonth(1);
    /** 选中的日期；翻页后不选中 */
    private final List<LocalDate> selected = new ArrayList<>();

    public BaseCalendar(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        // 显示后报告首页
        post(() -> changed(DateChangeBehavior.INITIALIZE));
    }

    @Override
    public Attrs getAttrs() {
        return attrs;
    }

    @Override
    public void notifyCalendar() {
        invalidate();
    }

    /** 只有单选、翻页不选中这一种模式 */
    public void setCheckMode(CheckModel checkModel) {
    }

    public void setCalendarPainter(CalendarPainter painter) {
        this.painter = painter;
        invalidate();
    }

    public void setOnCalendarChangedListener(OnCalendarChangedListener listener) {
        this.listener = listener;
    }

    public void toToday() {
        select(new LocalDate(), DateChangeBehavior.API);
    }

    public void toLastPager() {
        page(month.minusMonths(1));
    }

    public void toNextPager() {
        page(month.plusMonths(1));
    }

    private void page(LocalDate newMonth) {
        month = newMonth;
        selected.clear();
        changed(DateChangeBehavior.PAGE);
    }

    private void select(LocalDate date, DateChangeBehavior behavior) {
        month = date.withDayOfMonth(1);
        selected.clear();
        selected.add(date);
        changed(behavior);
    }

    private void changed(DateChangeBehavior behavior) {
        invalidate();
        if (listener != null) {
            LocalDate date = selected.isEmpty() ? null : selected.get(0);
            listener.onCalendarChange(this, month.getYear(), month.getMonthOfYear(), date, behavior);
        }
    }

    /** 第一格：本月1日所在周的周日 */
    private LocalDate firstCell() {
        return month.minusDays(month.getDayOfWeek() % 7);
    }

    private RectF cell(int index) {
        float w = getWidth() / 7f, h = getHeight() / (float) ROWS;
        int row = index / 7, column = index % 7;
        return new RectF(column * w, row * h, (column + 1) * w, (row + 1) * h);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (painter == null) {
            return;
        }
        LocalDate today = new LocalDate();
        LocalDate first = firstCell();
        // Each cell goes to one of three painter calls; onDrawDisableDate is never called, since
        // this stub has no date range, unlike NCalendar, which uses it for days outside the set
        // range.
        for (int i = 0; i < ROWS * 7; i++) {
            LocalDate date = first.plusDays(i);
            RectF rect = cell(i);
            if (date.getMonthOfYear() != month.getMonthOfYear()) {
                painter.onDrawLastOrNextMonth(canvas, rect, date, selected);
            } else if (date.equals(today)) {
                painter.onDrawToday(canvas, rect, date, selected);
            } else {
                painter.onDrawCurrentMonthOrWeek(canvas, rect, date, selected);
            }
        }
    }

    /**
     * Only a tap is handled, and it selects a day; a swipe does not turn the page, unlike
     * NCalendar's month view, which pages by swiping.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && getWidth() > 0 && getHeight() > 0) {
            int column = Math.min(6, (int) (event.getX() * 7 / getWidth()));
            int row = Math.min(ROWS - 1, (int) (event.getY() * ROWS / getHeight()));
            select(firstCell().plusDays(row * 7 + column), DateChangeBehavior.CLICK);
            performClick();
        }
        return true;
    }
}
