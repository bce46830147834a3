/*
 * Paints one day cell of a calendar view each time the calendar calls back into it for today, a
 * current-month day or an adjacent-month day. All three callbacks run the same steps in a fixed
 * order: mPointList bar, selection bar, inner discs, day number, then lunar text. Later steps
 * paint over earlier ones, so selected days cover mPointList bars and the text lands on top. Five
 * date lists decide what is drawn and the text color. Each is replaced through its setter, which
 * parses "yyyy-MM-dd" strings and asks the calendar to redraw.
 */
package com.hw.hayward.widge;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;

import com.hw.hayward.R;
import com.hw.hayward.utils.DimenUtil;
import com.necer.calendar.ICalendar;
import com.necer.entity.CalendarDate;
import com.necer.painter.CalendarPainter;
import com.necer.utils.Attrs;
import com.necer.utils.CalendarUtil;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.LocalDate;

/**
 * Calendar cell painter. It fills period days (mPointList) and selected days as joined capsule
 * bars, draws smaller discs for mTodayList and ovuList dates, then draws the day number on top.
 * Both paints are shared and changed on every draw, so each step must set its own color, style and
 * anti-alias.
 */
public class LigaturePainter implements CalendarPainter {
    /**
     * Used for the day number and the lunar text; drawSolar resets its size each time because
     * drawLunar can change it.
     */
    protected Paint mTextPaint;
    protected Paint mBgPaint;
    private Context mContext;
    /**
     * Half-height of every bar and radius of every circle, in pixels (18dp). The inner discs use
     * this minus 8 raw pixels.
     */
    private float mCircleRadius;
    private List<LocalDate> mPointList;
    private List<LocalDate> mTodayList;



    /**
     * Checked only when a day is in none of mPointList, mTodayList and ovuList; it picks the text
     * color and wins over pregList.
     */
    private List<LocalDate> predictionmenList;
    private List<LocalDate> pregList;
    private List<LocalDate> ovuList;

    private Attrs mAttrs;
    private ICalendar mICalendar;


    /**
     * Builds both paints and empty lists, so a painter can draw before any setter runs. It also
     * changes the calendar's Attrs so the day number alone is centred in the cell.
     */
    public LigaturePainter(Context context, ICalendar iCalendar) {
        mContext = context;
        mTextPaint = getPaint();
        mBgPaint = getPaint();
        mPointList = new ArrayList<>();
        mTodayList = new ArrayList<>();
        predictionmenList = new ArrayList<>();
        pregList = new ArrayList<>();
        ovuList = new ArrayList<>();
        mICalendar = iCalendar;
        mAttrs = iCalendar.getAttrs();
        mCircleRadius = DimenUtil.dp2px(context, 18);
        mBgPaint.setColor(context.getResources().getColor(R.color.N_solidCircleColor));

        // With showLunar off, drawLunar draws nothing and drawSolar centres the number vertically
        // through getTextBaseLineY.
        mAttrs.showLunar = false;
        mAttrs.solarTextSize = 12;
    }


    /**
     * Centre alignment makes drawText's x the middle of the string, so passing rectF.centerX()
     * centres each number in its cell.
     */
    private Paint getPaint() {
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setDither(true);
        paint.setTextAlign(Paint.Align.CENTER);
        return paint;
    }

    @Override
    public void onDrawDisableDate(Canvas canvas, RectF rect, LocalDate localDate) {

    }

    @Override
    public void onDrawToday(Canvas canvas, RectF rectF, LocalDate localDate, List<LocalDate> selectedDateList) {
        // Today is drawn as a current-month day, so it gets the same opacity choices as
        // onDrawCurrentMonthOrWeek.
        boolean currentMonth = true;

        drawPoint(canvas, rectF, localDate, currentMonth, mPointList);
        drawSelectBg(canvas, rectF, localDate, currentMonth, selectedDateList);
        drawTodayPoint(canvas, rectF, localDate, mTodayList);
        drawOvulPoint(canvas, rectF, localDate, ovuList);
        drawSolar(canvas, rectF, localDate, selectedDateList.contains(localDate), currentMonth);
        drawLunar(canvas, rectF, localDate, selectedDateList.contains(localDate), currentMonth);


    }

    @Override
    public void onDrawCurrentMonthOrWeek(Canvas canvas, RectF rectF, LocalDate localDate, List<LocalDate> selectedDateList) {
        boolean currentMonth = true;
        drawPoint(canvas, rectF, localDate, currentMonth, mPointList);
        drawSelectBg(canvas, rectF, localDate, currentMonth, selectedDateList);
        drawTodayPoint(canvas, rectF, localDate, mTodayList);
        drawOvulPoint(canvas, rectF, localDate, ovuList);
        drawSolar(canvas, rectF, localDate, selectedDateList.contains(localDate), currentMonth);
        drawLunar(canvas, rectF, localDate, selectedDateList.contains(localDate), currentMonth);

    }

    @Override
    public void onDrawLastOrNextMonth(Canvas canvas, RectF rectF, LocalDate localDate, List<LocalDate> selectedDateList) {
        // false selects the dimmed text alpha (50 instead of 255) for days of the previous or next
        // month.
        boolean otherMonth = false;
        drawPoint(canvas, rectF, localDate, otherMonth, mPointList);
        drawSelectBg(canvas, rectF, localDate, otherMonth, selectedDateList);
        drawTodayPoint(canvas, rectF, localDate, mTodayList);
        drawOvulPoint(canvas, rectF, localDate, ovuList);
        drawSolar(canvas, rectF, localDate, selectedDateList.contains(localDate), otherMonth);
        drawLunar(canvas, rectF, localDate, selectedDateList.contains(localDate), otherMonth);

    }


    /**
     * Draws the selection as part of a capsule by looking at the days before and after. Neighbours
     * join only within the same month, so a run never crosses a month boundary. Example with the
     * 5th, 6th and 7th selected: the 5th gets a start cap, the 6th a full-width bar and the 7th an
     * end cap. A single selected day gets a circle.
     */
    private void drawSelectBg(Canvas canvas, RectF rectF, LocalDate localDate, boolean currentMonthOrWeek, List<LocalDate> selectedDateList) {
        mBgPaint.setAlpha(currentMonthOrWeek ? 255 : 100);
        LocalDate lastLocalDate = localDate.minusDays(1);
        LocalDate nextLocalDate = localDate.plusDays(1);
        mBgPaint.setColor(mContext.getResources().getColor(R.color.color_1F98FF));
        // Unselected days draw nothing here, leaving any mPointList bar painted earlier visible.
        if (selectedDateList.contains(localDate)) {
            // Middle of a run: both neighbours are selected and lie in the same month, so the bar
            // spans the full cell width. Adjacent cells' rectangles then meet and form one
            // continuous bar.
            if (selectedDateList.contains(lastLocalDate) && selectedDateList.contains(nextLocalDate) && CalendarUtil.isEqualsMonth(lastLocalDate, nextLocalDate)) {
                RectF leftRectF = new RectF(rectF.left, rectF.centerY() - mCircleRadius, rectF.right, rectF.centerY() + mCircleRadius);
                mBgPaint.setAntiAlias(false);
                mBgPaint.setStyle(Paint.Style.FILL_AND_STROKE);
                canvas.drawRect(leftRectF, mBgPaint);
            } else if (selectedDateList.contains(lastLocalDate) && (!selectedDateList.contains(nextLocalDate) || !CalendarUtil.isEqualsMonth(nextLocalDate, localDate)) && CalendarUtil.isEqualsMonth(lastLocalDate, localDate)) {
                RectF leftRectF = new RectF(rectF.left, rectF.centerY() - mCircleRadius, rectF.centerX(), rectF.centerY() + mCircleRadius);
                mBgPaint.setAntiAlias(false);
                mBgPaint.setStyle(Paint.Style.FILL_AND_STROKE);
                canvas.drawRect(leftRectF, mBgPaint);
                // The half disc is filled without anti-aliasing to match the rectangle, then
                // stroked again with anti-aliasing to soften only the curved outline.
                mBgPaint.setAntiAlias(false);
                mBgPaint.setStyle(Paint.Style.FILL);
                RectF middleRectF = new RectF(rectF.centerX() - mCircleRadius, rectF.centerY() - mCircleRadius, rectF.centerX() + mCircleRadius, rectF.centerY() + mCircleRadius);
                canvas.drawArc(middleRectF, -90, 180, false, mBgPaint);
                mBgPaint.setAntiAlias(true);
                mBgPaint.setStyle(Paint.Style.STROKE);
                canvas.drawArc(middleRectF, -90, 180, false, mBgPaint);
            } else if ((selectedDateList.contains(lastLocalDate) && CalendarUtil.isEqualsMonth(lastLocalDate, localDate)) || !selectedDateList.contains(nextLocalDate) || !CalendarUtil.isEqualsMonth(nextLocalDate, localDate)) {
                mBgPaint.setAntiAlias(true);
                mBgPaint.setStyle(Paint.Style.FILL_AND_STROKE);
                canvas.drawCircle(rectF.centerX(), rectF.centerY(), mCircleRadius, mBgPaint);
            } else {
                RectF barRectF = new RectF(rectF.centerX(), rectF.centerY() - mCircleRadius, rectF.right, rectF.centerY() + mCircleRadius);
                mBgPaint.setAntiAlias(false);
                mBgPaint.setStyle(Paint.Style.FILL_AND_STROKE);
                canvas.drawRect(barRectF, mBgPaint);
                mBgPaint.setAntiAlias(false);
                mBgPaint.setStyle(Paint.Style.FILL);
                RectF middleRectF = new RectF(rectF.centerX() - mCircleRadius, rectF.centerY() - mCircleRadius, rectF.centerX() + mCircleRadius, rectF.centerY() + mCircleRadius);
                canvas.drawArc(middleRectF, 90, 180, false, mBgPaint);
                mBgPaint.setAntiAlias(true);
                mBgPaint.setStyle(Paint.Style.STROKE);
                canvas.drawArc(middleRectF, 90, 180, false, mBgPaint);
            }
        }
    }

    /**
     * Text color rule: a day in mPointList, mTodayList or ovuList sits on a filled shape and gets
     * white. Otherwise a selected day gets white and an unselected one gets the predictionmenList,
     * pregList or default color, checked in that order.
     */
    private void drawSolar(Canvas canvas, RectF rectF, LocalDate localDate, boolean select, boolean currentMonthOrWeek) {
        mTextPaint.setTextSize(DimenUtil.dp2px(mContext, 18));
        if (!mPointList.contains(localDate) && !mTodayList.contains(localDate)&& !ovuList.contains(localDate)) {
            if (predictionmenList.contains(localDate)) {
                mTextPaint.setColor(select ? mContext.getResources().getColor(R.color.white) : mContext.getResources().getColor(R.color.color_FFA7D4));
            } else if (pregList.contains(localDate)) {
                mTextPaint.setColor(select ? mContext.getResources().getColor(R.color.white) : mContext.getResources().getColor(R.color.color_F37639));

            }else {
                mTextPaint.setColor(select ? mContext.getResources().getColor(R.color.white) : mContext.getResources().getColor(R.color.color_CE2DF6));

            }
        } else {
            mTextPaint.setColor(Color.WHITE);
        }

        // Set after setColor because setColor also replaces the alpha; other-month days fade to 50
        // of 255.
        mTextPaint.setAlpha(currentMonthOrWeek ? 255 : 50);
        String solarStr = localDate.getDayOfMonth() + "";
        // With lunar text shown, centerY is used as the baseline so the number sits above the
        // lunar line drawn at centerY + lunarDistance.
        float y = mAttrs.showLunar ? rectF.centerY() : getTextBaseLineY(rectF.centerY());
        canvas.drawText(solarStr, rectF.centerX(), y, mTextPaint);
    }

    /**
     * Returns the baseline that centres the font's full top-to-bottom box on centerY. Example: top
     * -20, bottom 5, centerY 50 gives 50 - 12.5 + 20 = 57.5, so the box spans 37.5 to 62.5.
     */
    private float getTextBaseLineY(float centerY) {
        Paint.FontMetrics fontMetrics = mTextPaint.getFontMetrics();
        return centerY - (fontMetrics.bottom - fontMetrics.top) / 2 - fontMetrics.top;
    }

    /**
     * Uses the same color and alpha rules as drawSolar, but with the lunar text size from Attrs
     * and the library's lunar string for the date.
     */
    private void drawLunar(Canvas canvas, RectF rectF, LocalDate localDate, boolean select, boolean currentMonthOrWeek) {
        if (mAttrs.showLunar) {
            mTextPaint.setTextSize(mAttrs.lunarTextSize);
            CalendarDate calendarDate = CalendarUtil.getCalendarDate(localDate);
            if (!mPointList.contains(localDate) && !mTodayList.contains(localDate)&& !ovuList.contains(localDate)) {
                if (predictionmenList.contains(localDate)) {
                    mTextPaint.setColor(select ? mContext.getResources().getColor(R.color.white) : mContext.getResources().getColor(R.color.color_FFA7D4));

                } else if (pregList.contains(localDate)) {
                    mTextPaint.setColor(select ? mContext.getResources().getColor(R.color.white) : mContext.getResources().getColor(R.color.color_F37639));

                }else {
                    mTextPaint.setColor(select ? mContext.getResources().getColor(R.color.white) : mContext.getResources().getColor(R.color.color_CE2DF6));

                }
            } else {
                mTextPaint.setColor(Color.WHITE);
            }

            mTextPaint.setAlpha(currentMonthOrWeek ? 255 : 50);
            canvas.drawText(calendarDate.lunar.lunarOnDrawStr, rectF.centerX(), rectF.centerY() + mAttrs.lunarDistance, mTextPaint);
        }
    }

    /**
     * Draws the mPointList capsule with the same four-case neighbour logic as drawSelectBg, in a
     * different color. It runs before drawSelectBg, so a selection in the same cell paints over
     * it.
     */
    private void drawPoint(Canvas canvas, RectF rectF, LocalDate localDate, boolean currentMonthOrWeek, List<LocalDate> runDateList) {
        if (mPointList.contains(localDate)) {
            mBgPaint.setAlpha(currentMonthOrWeek ? 255 : 100);
            mBgPaint.setColor(mContext.getResources().getColor(R.color.color_FF77BD));
            LocalDate lastLocalDate = localDate.minusDays(1);
            LocalDate nextLocalDate = localDate.plusDays(1);
            // runDateList is always mPointList at the call sites, so this test repeats the outer
            // one.
            if (runDateList.contains(localDate)) {
                if (runDateList.contains(lastLocalDate) && runDateList.contains(nextLocalDate) && CalendarUtil.isEqualsMonth(lastLocalDate, nextLocalDate)) {
                    RectF leftRectF = new RectF(rectF.left, rectF.centerY() - mCircleRadius, rectF.right, rectF.centerY() + mCircleRadius);
                    mBgPaint.setAntiAlias(false);
                    mBgPaint.setStyle(Paint.Style.FILL_AND_STROKE);
                    canvas.drawRect(leftRectF, mBgPaint);
                } else if (runDateList.contains(lastLocalDate) && (!runDateList.contains(nextLocalDate) || !CalendarUtil.isEqualsMonth(nextLocalDate, localDate)) && CalendarUtil.isEqualsMonth(lastLocalDate, localDate)) {
                    RectF leftRectF = new RectF(rectF.left, rectF.centerY() - mCircleRadius, rectF.centerX(), rectF.centerY() + mCircleRadius);
                    mBgPaint.setAntiAlias(false);
                    mBgPaint.setStyle(Paint.Style.FILL_AND_STROKE);
                    canvas.drawRect(leftRectF, mBgPaint);
                    mBgPaint.setAntiAlias(false);
                    mBgPaint.setStyle(Paint.Style.FILL);
                    RectF middleRectF = new RectF(rectF.centerX() - mCircleRadius, rectF.centerY() - mCircleRadius, rectF.centerX() + mCircleRadius, rectF.centerY() + mCircleRadius);
                    canvas.drawArc(middleRectF, -90, 180, false, mBgPaint);
                    mBgPaint.setAntiAlias(true);
                    mBgPaint.setStyle(Paint.Style.STROKE);
                    canvas.drawArc(middleRectF, -90, 180, false, mBgPaint);
                } else if ((runDateList.contains(lastLocalDate) && CalendarUtil.isEqualsMonth(lastLocalDate, localDate)) || !runDateList.contains(nextLocalDate) || !CalendarUtil.isEqualsMonth(nextLocalDate, localDate)) {
                    mBgPaint.setAntiAlias(true);
                    mBgPaint.setStyle(Paint.Style.FILL_AND_STROKE);
                    canvas.drawCircle(rectF.centerX(), rectF.centerY(), mCircleRadius, mBgPaint);
                } else {
                    RectF barRectF = new RectF(rectF.centerX(), rectF.centerY() - mCircleRadius, rectF.right, rectF.centerY() + mCircleRadius);
                    mBgPaint.setAntiAlias(false);
                    mBgPaint.setStyle(Paint.Style.FILL_AND_STROKE);
                    canvas.drawRect(barRectF, mBgPaint);
                    mBgPaint.setAntiAlias(false);
                    mBgPaint.setStyle(Paint.Style.FILL);
                    RectF middleRectF = new RectF(rectF.centerX() - mCircleRadius, rectF.centerY() - mCircleRadius, rectF.centerX() + mCircleRadius, rectF.centerY() + mCircleRadius);
                    canvas.drawArc(middleRectF, 90, 180, false, mBgPaint);
                    mBgPaint.setAntiAlias(true);
                    mBgPaint.setStyle(Paint.Style.STROKE);
                    canvas.drawArc(middleRectF, 90, 180, false, mBgPaint);
                }
            }
        }
    }

    /**
     * Draws a smaller disc inside the cell for mTodayList dates. Its radius is 8 pixels less than
     * the bars, so a bar or selection underneath still shows as a ring around it.
     */
    private void drawTodayPoint(Canvas canvas, RectF rectF, LocalDate localDate, List<LocalDate> selectedDateList) {
        if (mTodayList.contains(localDate)) {
            mBgPaint.setAntiAlias(true);
            mBgPaint.setStyle(Paint.Style.FILL_AND_STROKE);
            mBgPaint.setColor(mContext.getResources().getColor(R.color.color_EDCD1B));
            canvas.drawCircle(rectF.centerX(), rectF.centerY(), mCircleRadius - 8, mBgPaint);
        }
    }

    /**
     * Same smaller disc as drawTodayPoint, but for ovuList dates and in its own color. Drawn after
     * it, so it covers the today disc when a date is in both lists.
     */
    private void drawOvulPoint(Canvas canvas, RectF rectF, LocalDate localDate, List<LocalDate> selectedDateList) {
        if (ovuList.contains(localDate)) {
            mBgPaint.setAntiAlias(true);
            mBgPaint.setStyle(Paint.Style.FILL_AND_STROKE);
            mBgPaint.setColor(mContext.getResources().getColor(R.color.color_FF4800));
            canvas.drawCircle(rectF.centerX(), rectF.centerY(), mCircleRadius - 8, mBgPaint);
        }
    }


    /**
     * Replaces mPointList with the parsed dates and redraws. Unlike the other setters it keeps
     * duplicates, which has no effect on drawing because only contains() is used. An empty list
     * clears all bars.
     */
    public void setPointList(List<String> pointList) {
        mPointList.clear();
        for (int i = 0; i < pointList.size(); i++) {
            LocalDate localDate;
            try {
                localDate = new LocalDate(pointList.get(i));
            } catch (Exception e) {
                // The parse error is replaced by a message-only exception. Dates already added
                // stay in the list, and notifyCalendar is skipped, so nothing is redrawn.
                throw new RuntimeException("setPointList的参数需要 yyyy-MM-dd 格式的日期");
            }
            mPointList.add(localDate);
        }

        // Redraw after the list is complete, so every cell sees the new dates in one pass.
        mICalendar.notifyCalendar();
    }

    /**
     * Clears mTodayList first, so each call replaces the dates instead of adding to them.
     */
    public void addTodayPointList(List<String> pointList) {
        mTodayList.clear();
        for (int i = 0; i < pointList.size(); i++) {
            LocalDate localDate;
            try {
                localDate = new LocalDate(pointList.get(i));
            } catch (Exception e) {
                throw new RuntimeException("setPointList的参数需要 yyyy-MM-dd 格式的日期");
            }
            // Skips repeated dates, so a date is stored once however often it appears in the
            // input.
            if (!mTodayList.contains(localDate)) {
                mTodayList.add(localDate);
            }
        }

        mICalendar.notifyCalendar();
    }

    /**
     * Replaces predictionmenList without duplicates. These dates affect only the text color of
     * days with no filled shape, not what is drawn behind them.
     */
    public void setpredictionmenList(List<String> predictionmenLists) {
        predictionmenList.clear();
        for (int i = 0; i < predictionmenLists.size(); i++) {
            LocalDate localDate;
            try {
                localDate = new LocalDate(predictionmenLists.get(i));
            } catch (Exception e) {
                throw new RuntimeException("setPointList的参数需要 yyyy-MM-dd 格式的日期");
            }
            if (!predictionmenList.contains(localDate)) {
                predictionmenList.add(localDate);
            }
        }

        mICalendar.notifyCalendar();
    }

    /**
     * Replaces ovuList without duplicates. These dates get an inner disc from drawOvulPoint and
     * white text.
     */
    public void setovuList(List<String> ovuLists) {
        ovuList.clear();
        for (int i = 0; i < ovuLists.size(); i++) {
            LocalDate localDate;
            try {
                localDate = new LocalDate(ovuLists.get(i));
            } catch (Exception e) {
                throw new RuntimeException("setPointList的参数需要 yyyy-MM-dd 格式的日期");
            }
            if (!ovuList.contains(localDate)) {
                ovuList.add(localDate);
            }
        }

        mICalendar.notifyCalendar();
    }
    /**
     * Replaces pregList without duplicates. Like predictionmenList, it only sets the text color,
     * and predictionmenList wins when a date is in both.
     */
    public void setpregList(List<String> pregLists) {
        pregList.clear();
        for (int i = 0; i < pregLists.size(); i++) {
            LocalDate localDate;
            try {
                localDate = new LocalDate(pregLists.get(i));
            } catch (Exception e) {
                throw new RuntimeException("setPointList的参数需要 yyyy-MM-dd 格式的日期");
            }
            if (!pregList.contains(localDate)) {
                pregList.add(localDate);
            }
        }

        mICalendar.notifyCalendar();
    }
}
