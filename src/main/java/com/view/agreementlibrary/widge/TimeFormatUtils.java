/*
 * Converts between date and time strings, epoch milliseconds and single clock fields, using shared
 * static SimpleDateFormat instances in the device's default time zone. Formatting methods choose a
 * 24- or 12-hour pattern from an hourMode flag. Most parsing methods return 0 on a parse failure
 * instead of throwing. The day helpers round-trip through yyyy-MM-dd to truncate, shift or compare
 * dates. The formatters are shared by all calls, and SimpleDateFormat is not thread-safe, so calls
 * should come from one thread at a time.
 */
package com.view.agreementlibrary.widge;

import android.content.Context;
import android.text.format.DateFormat;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * hourMode 0 selects the 24-hour patterns (HH) and any other value selects 12-hour patterns (hh).
 * This matches get24HourMode. The 12-hour patterns have no AM/PM field, so 13:05 formats as 01:05
 * and the output does not tell morning from afternoon.
 */
public class TimeFormatUtils {
    private static SimpleDateFormat simpleDateFormat = new SimpleDateFormat(
            "yyyy-MM-dd HH:mm:ss", Locale.getDefault());
    private static SimpleDateFormat dateTime12Format = new SimpleDateFormat(
            "yyyy-MM-dd hh:mm:ss", Locale.getDefault());

    private static SimpleDateFormat dateMinute24Format = new SimpleDateFormat(
            "yyyy-MM-dd HH:mm");
    private static SimpleDateFormat dateMinute12Format = new SimpleDateFormat(
            "yyyy-MM-dd hh:mm");

    private static SimpleDateFormat dayFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
    /**
     * Year-month-day pattern with Chinese suffix characters; getAllTime3 selects it whenever
     * hourMode is not 0, and CurrentToDay always uses it.
     */
    private static SimpleDateFormat chineseDayFormat = new SimpleDateFormat("yyyy年MM月dd日", Locale.getDefault());

    private static SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm", Locale.getDefault());
    private static SimpleDateFormat time12Format = new SimpleDateFormat("hh:mm", Locale.getDefault());
    //目前年月日时分秒
    public static String getCurrentDate(int hourMode) {
        String str;
        if (hourMode == 0) {
            str = simpleDateFormat.format(new Date());
        } else {
            str = dateTime12Format.format(new Date());
        }

        return str;
    }

    //获取该时间的毫秒值
    public static Long getAllTime(String date, int hourMode) {
        // A parse failure yields 0L, which callers cannot tell apart from the epoch instant
        // itself.
        Long time;
        try {
            if (hourMode == 0) {
                time = simpleDateFormat.parse(date).getTime();
            } else {

                time = dateTime12Format.parse(date).getTime();
            }


        } catch (ParseException e) {

            time = 0L;
        }
        return time;
    }

    /**
     * Only hours and minutes are parsed, so the result is that clock time on the epoch day in the
     * local zone. For example, "01:00" in a UTC+8 zone is 8 hours before 01:00 UTC, which is
     * -25,200,000 ms.
     */
    public static Long getAllTime2(String date, int hourMode) {
        Long time;
        try {
            if (hourMode == 0) {
                time = timeFormat.parse(date).getTime();
            } else {

                time = time12Format.parse(date).getTime();
            }


        } catch (ParseException e) {

            time = 0L;
        }
        return time;
    }

    //获取该天的毫秒值
    public static Long getAllTime3(String date, int hourMode) {
        Long time;
        try {
            if (hourMode == 0) {
                time = dayFormat.parse(date).getTime();
            } else {

                time = chineseDayFormat.parse(date).getTime();
            }


        } catch (ParseException e) {

            time = 0L;
        }
        return time;
    }

    /**
     * Uses the same patterns that getAllTime parses, so with hourMode 0 a value survives a round
     * trip to the second.
     */
    public static String parseTime(long time, int hourMode) {
        String str;
        if (hourMode == 0) {

            str = simpleDateFormat.format(time);
        } else {
            str = dateTime12Format.format(time);
        }

        return str;
    }

    /**
     * Like parseTime but drops the seconds.
     */
    public static String parseTime2(long time, int hourMode) {
        String str;
        if (hourMode == 0) {

            str = dateMinute24Format.format(time);
        } else {
            str = dateMinute12Format.format(time);
        }

        return str;
    }

    public static String parseTime3(long time) {
        String str;
        str = dayFormat.format(time);

        return str;
    }

    //秒转时分
    public static String parseTimeToTime(long time, int hourMode) {
        String str;
        if (hourMode == 0) {


            str = timeFormat.format(time*1000);
        } else {
            str = time12Format.format(time*1000);
        }

        return str;
    }
    /**
     * Same as parseTimeToTime but takes milliseconds, so no scaling is applied.
     */
    public static String parseTimeToTime1(long time, int hourMode) {
        String str;
        if (hourMode == 0) {


            str = timeFormat.format(time);
        } else {
            str = time12Format.format(time);
        }

        return str;
    }

    //毫秒转年月日
    public static String timeToDay(long time) {
        String str;


            str = dayFormat.format(time);


        return str;
    }
    /**
     * Today's local date as yyyy-MM-dd.
     */
    public static String timeToDay1() {
        String str;


        str = dayFormat.format(new Date());


        return str;
    }

    /**
     * Both branches use the same formatter, so hourMode does not change the output.
     */
    public static String CurrentToDay(long time, int hourMode) {
        String str;


        if (hourMode == 0) {

            str = chineseDayFormat.format(time);
        } else {
            str = chineseDayFormat.format(time);
        }

        return str;
    }

    /**
     * Hours are not padded and minutes are padded to two digits in both outer branches; for
     * example, 125 gives "2h05m" and 600 gives "10h00m".
     */
    public static String formatMinuteToTime(int time) {
        int hour = (int) Math.floor(time / 60);
        int minute = time % 60;
        if (hour > 9) {
            if (minute > 9) {
                return hour + "h" + minute + "m";
            } else {
                return hour + "h0" + minute + "m";
            }

        } else {
            if (minute > 9) {
                return hour + "h" + minute + "m";
            } else {
                return hour + "h0" + minute + "m";
            }

        }

    }

    /**
     * Same split as formatMinuteToTime but with a colon: 75 gives "1:15" and 605 gives "10:05".
     */
    public static String formatMinuteToTime1(int time) {
        int hour = (int) Math.floor(time / 60);
        int minute = time % 60;
        if (hour > 9) {
            if (minute > 9) {
                return hour + ":" + minute;
            } else {
                return hour + ":0" + minute;
            }

        } else {
            if (minute > 9) {
                return hour + ":" + minute;
            } else {
                return hour + ":0" + minute;
            }

        }

    }

    /**
     * Subtracts the zone's raw offset, which leaves out daylight saving, formats the shifted
     * instant as a local date, and parses it back to local midnight. For example, an input of 0 in
     * a UTC+8 zone is shifted to 16:00 UTC on the previous day, which is 00:00 local time on the
     * epoch day, so the result is -28,800,000.
     */
    public static long getLocalTime(long time) {
        try {


            return dayFormat.parse(dayFormat.format(time - TimeZone.getDefault().getRawOffset())).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return 0L;

    }


    /**
     * Truncates to local midnight of the same local day by formatting only the date and parsing it
     * back, with no offset shift.
     */
    public static long timeForDay(long time) {
        try {
            return dayFormat.parse(dayFormat.format(time)).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0L;
    }



    /**
     * Each field is zero-padded to at least two digits and hours are not capped; for example, 3725
     * gives "01:02:05" and 360000 gives "100:00:00".
     */
    public static String getHmsByS(long seconds) {
        int hour;
        int minute;
        int second;
        String sHour = "00";
        String sMinute = "00";
        String sSecond = "00";

        if (seconds >= 3600) {
            hour = (int) (seconds / 3600);
            sHour = (hour < 10) ? "0" + hour : ("" + hour);
            long minuteSecond = seconds % 3600;
            if (minuteSecond >= 60) {
                minute = (int) (minuteSecond / 60);
                sMinute = (minute < 10) ? "0" + minute : ("" + minute);
                second = (int) (minuteSecond % 60);
                sSecond = (second < 10) ? "0" + second : ("" + second);
            } else {
                sMinute = "00";
                sSecond = (minuteSecond < 10) ? "0" + minuteSecond : ("" + minuteSecond);
            }
        } else if (seconds >= 60) {
            minute = (int) (seconds / 60);
            sMinute = (minute < 10) ? "0" + minute : ("" + minute);
            second = (int) (seconds % 60);
            sSecond = (second < 10) ? "0" + second : ("" + second);
        } else {
            // For 0 to 59 seconds the modulo leaves the value unchanged.
            long second2 = seconds % 3600;
            sSecond = (second2 < 10) ? "0" + second2 : ("" + second2);
        }


        return sHour + ":" + sMinute + ":" + sSecond;
    }

    public static int getCurrentYear() {
        Calendar calendar = Calendar.getInstance();
        return calendar.get(Calendar.YEAR);
    }

    public static int getCurrentMonth() {
        Calendar calendar = Calendar.getInstance();
        // Calendar.MONTH counts from 0, so adding 1 gives 1 to 12.
        return calendar.get(Calendar.MONTH) + 1;
    }

    public static int getCurrentDay() {
        Calendar calendar = Calendar.getInstance();
        return calendar.get(Calendar.DAY_OF_MONTH);
    }

    public static int getCurrentHour() {
        Calendar calendar = Calendar.getInstance();
        // HOUR_OF_DAY is always 0 to 23, whatever the device's hour mode.
        return calendar.get(Calendar.HOUR_OF_DAY);
    }

    public static int getCurrentMinute() {
        Calendar calendar = Calendar.getInstance();
        return calendar.get(Calendar.MINUTE);
    }

    public static int getCurrentSecond() {
        Calendar calendar = Calendar.getInstance();
        return calendar.get(Calendar.SECOND);
    }

    /**
     * Calendar is lenient by default, so a day below 1 rolls back into the previous month or year,
     * and a negative num moves forward. If the string does not parse, date stays null and
     * c.setTime throws NullPointerException.
     */
    public static String getSpecifiedDayBefore(String specifiedDay, int num) {
        Calendar c = Calendar.getInstance();
        Date date = null;
        try {
            date = dayFormat.parse(specifiedDay);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        c.setTime(date);
        int day = c.get(Calendar.DATE);
        c.set(Calendar.DATE, day - num);

        return dayFormat.format(c.getTime());
    }

    /**
     * Mirrors getSpecifiedDayBefore; days past the month's end roll into the next month.
     */
    public static String getSpecifiedDayAfter(String specifiedDay, int num) {
        Calendar c = Calendar.getInstance();
        Date date = null;
        try {
            date = dayFormat.parse(specifiedDay);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        c.setTime(date);
        int day = c.get(Calendar.DATE);
        c.set(Calendar.DATE, day + num);
        return dayFormat.format(c.getTime());
    }


    public static int getInterceptYear(String time) {
        int year = 0;
        try {
            Date currentTime = dayFormat.parse(time);
            Calendar c = Calendar.getInstance();
            c.setTime(currentTime);
            year = c.get(Calendar.YEAR);

        } catch (ParseException e) {
            e.printStackTrace();
        }
        return year;

    }

    public static int getInterceptMonth(String time) {
        int month = 0;
        try {
            Date currentTime = dayFormat.parse(time);
            Calendar c = Calendar.getInstance();
            c.setTime(currentTime);
            // MONTH counts from 0. The +1 at the return also turns a failed parse's 0 into 1, so a
            // failed parse reports January.
            month = c.get(Calendar.MONTH);

        } catch (ParseException e) {
            e.printStackTrace();
        }
        return month + 1;

    }

    public static int getInterceptDay(String time) {
        int day = 0;
        try {
            Date currentTime = dayFormat.parse(time);
            Calendar c = Calendar.getInstance();
            c.setTime(currentTime);
            day = c.get(Calendar.DATE);

        } catch (ParseException e) {
            e.printStackTrace();
        }
        return day;

    }

    public static int getInterceptHour(String time) {
        int hour = 0;
        try {
            // Expects "yyyy-MM-dd HH:mm"; a date-only string fails to parse and returns 0, the
            // same value as a real midnight.
            Date currentTime = dateMinute24Format.parse(time);
            Calendar c = Calendar.getInstance();
            c.setTime(currentTime);
            hour = c.get(Calendar.HOUR_OF_DAY);

        } catch (ParseException e) {
            e.printStackTrace();
        }
        return hour;

    }

    public static int getInterceptMinute(String time) {
        int minute = 0;
        try {
            Date currentTime = dateMinute24Format.parse(time);
            Calendar c = Calendar.getInstance();
            c.setTime(currentTime);
            minute = c.get(Calendar.MINUTE);

        } catch (ParseException e) {
            e.printStackTrace();
        }
        return minute;

    }


    /**
     * 前者大于后者返回  1
     * 前者等于后者返回  2
     * 前者小于后者返回 3
     * 解析失败返回 0
     *
     * @param startTime 开始时间
     * @param endTime   结束时间
     * @return 结果
     */
    public static int timeCompare(String startTime, String endTime) {
        // Only the yyyy-MM-dd part is compared. Any exception, not only ParseException, leaves
        // result at 0.
        int result = 0;
        try {
            Date startDate = dayFormat.parse(startTime);
            Date endDate = dayFormat.parse(endTime);
            //返回值
            if (endDate.getTime() < startDate.getTime()) {
                result = 1;
            } else if (endDate.getTime() == startDate.getTime()) {
                result = 2;
            } else if (endDate.getTime() > startDate.getTime()) {
                result = 3;
            }


        } catch (Exception e) {
        }

        return result;
    }

    /**
     * 获取两个日期相差的天数
     */
    public static long dateDiff(String startTime, String endTime) {


        try {
            // Negative when endTime is before startTime. The difference is rounded to the nearest
            // whole day.
            long diff = dayFormat.parse(endTime).getTime() - dayFormat.parse(startTime).getTime();

            // Rounding absorbs the one-hour shifts across daylight-saving changes; for example, a
            // 23-hour span of 82,800,000 ms still counts as 1 day.
            long day = Math.round((double) diff / (24 * 60 * 60 * 1000));
            long hour = (diff / (60 * 60 * 1000) - day * 24);
            long min = ((diff / (60 * 1000)) - day * 24 * 60 - hour * 60);
            long s = (diff / 1000 - day * 24 * 60 * 60 - hour * 60 * 60 - min * 60);
            return day;
        } catch (ParseException e) {
            e.printStackTrace();

        }
        return 0L;
    }

    public static String getSqlSaveDate() {
        // Locale.ENGLISH keeps the digits ASCII whatever the device locale, unlike the
        // default-locale formatters above.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ENGLISH);
        Date date = new Date();
        return formatter.format(date);
    }

    public static String getSqlSaveYear() {


        return Calendar.getInstance().get(Calendar.YEAR) + "";
    }

    public static String getSqlSaveMonth() {

        int month = Calendar.getInstance().get(Calendar.MONTH) + 1;
        return month + "";
    }

    public static String getSqlSaveDay() {
        return Calendar.getInstance().get(Calendar.DATE) + "";
    }


    public static int get24HourMode(Context context) {
        if (DateFormat.is24HourFormat(context)) {
            // 0 means 24-hour, which is the same value the hourMode arguments above expect.
            return 0;

        } else {
            return 1;
        }
    }


    /**
     * 获取时间差
     *
     * @param planDate 开始时间
     * @param sysDate  结束时间
     * @return distance 天数返回
     */

    /*传入的时间只要年月日     比较相差的天数*/
    public static long getTimeDistance(Date planDate, Date sysDate) {
        long distance = 0;
        Calendar planCal = Calendar.getInstance();
        planCal.setTime(planDate);
        planCal.set(Calendar.HOUR_OF_DAY, 0);
        planCal.set(Calendar.MINUTE, 0);
        planCal.set(Calendar.SECOND, 0);
        planCal.set(Calendar.MILLISECOND, 0);
        Calendar sysCal = Calendar.getInstance();
        sysCal.setTime(sysDate);
        sysCal.set(Calendar.HOUR_OF_DAY, 0);
        sysCal.set(Calendar.MINUTE, 0);
        sysCal.set(Calendar.SECOND, 0);
        sysCal.set(Calendar.MILLISECOND, 0);
        // Both calendars are first cut to local midnight, so only calendar days count. Rounding
        // turns a 23- or 25-hour gap across a daylight-saving change into 1 day. The result is
        // positive when sysDate is later than planDate.
        distance = Math.round((double) (sysCal.getTime().getTime() - planCal.getTime().getTime()) / (1000 * 3600 * 24));
        return distance;
    }
}
