/* Stand-in for NCalendar (library not served): date helpers on Joda LocalDate. */
package com.necer.utils;

import com.necer.entity.CalendarDate;

import org.joda.time.LocalDate;
import org.joda.time.Weeks;

/**
 * Counts weeks between the first days of two dates' weeks, and checks whether two dates share year
 * and month.
 */
public class CalendarUtil {
    /** 周日为一周第一天 */
    private static final int SUNDAY = 300;

    /** 两个日期所在周之间相隔的周数；firstDayOfWeek 为 300 时周从周日开始，否则从周一 */
    public static int getIntervalWeek(LocalDate date1, LocalDate date2, int firstDayOfWeek) {
        return Weeks.weeksBetween(weekStart(date1, firstDayOfWeek), weekStart(date2, firstDayOfWeek)).getWeeks();
    }

    private static LocalDate weekStart(LocalDate date, int firstDayOfWeek) {
        int back = firstDayOfWeek == SUNDAY ? date.getDayOfWeek() % 7 : date.getDayOfWeek() - 1;
        return date.minusDays(back);
    }

    public static boolean isEqualsMonth(LocalDate date1, LocalDate date2) {
        return date1.getYear() == date2.getYear() && date1.getMonthOfYear() == date2.getMonthOfYear();
    }

    /** 本替身没有农历，农历文字为空 */
    public static CalendarDate getCalendarDate(LocalDate localDate) {
        CalendarDate calendarDate = new CalendarDate();
        calendarDate.lunar.lunarOnDrawStr = "";
        return calendarDate;
    }
}
