/*
 * Converts between epoch milliseconds and date or time strings, reads calendar fields back out of
 * day strings, and formats durations. The patterns live in static SimpleDateFormat fields that the
 * methods share, and they work in the device's default time zone. A timeSystem of 0 picks a
 * 24-hour pattern and any other value a 12-hour hh pattern; get24HourMode produces that value from
 * the device setting. Most parsing helpers catch ParseException and return a fallback value
 * instead of throwing. Several chain format and parse to snap a timestamp to local midnight.
 */
package com.hw.hayward.utils;

import android.content.Context;
import android.text.format.DateFormat;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 时间格式处理工具类
 */
public class TimeFormatUtils {

    //例子：1997-07-01 12:08:56格式
    private static SimpleDateFormat dateTime24Format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
    /**
     * Same as above but with hh, the 1-to-12 hour field; the pattern carries no AM/PM marker.
     */
    private static SimpleDateFormat dateTime12Format = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss", Locale.getDefault());
    /**
     * These two minute-precision patterns take no explicit Locale, so they use the default format
     * locale.
     */
    private static SimpleDateFormat dateMinute24Format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
    private static SimpleDateFormat dateMinute12Format = new SimpleDateFormat("yyyy-MM-dd hh:mm");
    //例子：1997-07-01格式
    private static SimpleDateFormat dayFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
    /**
     * Day pattern with literal Chinese year, month and day characters. CurrentToDay uses it, and
     * so does getAllTime3 when timeSystem is not 0.
     */
    private static SimpleDateFormat chineseDayFormat = new SimpleDateFormat("yyyy年MM月dd日", Locale.getDefault());
    //例子：12:08格式
    private static SimpleDateFormat time24Format = new SimpleDateFormat("HH:mm", Locale.getDefault());
    private static SimpleDateFormat time12Format = new SimpleDateFormat("hh:mm", Locale.getDefault());


    /**
     * 获取当前时间
     *
     * @param timeSystem
     * @return
     */
    public static String getCurrentDate(int timeSystem) {
        // 0 means 24-hour output, the same value get24HourMode returns for a 24-hour device.
        if (timeSystem == 0) {
            return dateTime24Format.format(new Date());
        } else {
            return dateTime12Format.format(new Date());
        }
    }

    /**
     * -----------------------------------------------------------------------
     * 一般：1997-07-01 12:08:56格式
     * -----------------------------------------------------------------------
     * 获取从1970年1月1日午夜（GMT）到该时间的毫秒数。
     * 注意1秒=1000毫秒
     */
    public static Long getAllTime(String time, int timeSystem) {
        // Returns 0L when the text does not match the chosen pattern, so callers cannot tell a bad
        // string from the epoch itself.
        try {
            if (timeSystem == 0) {
                return dateTime24Format.parse(time).getTime();
            } else {
                return dateTime12Format.parse(time).getTime();
            }
        } catch (ParseException e) {
            return 0L;
        }
    }

    /**
     * 获取从1970年1月1日午夜（GMT）到该时间的毫秒数。
     * 注意1秒=1000毫秒
     */
    public static Long getAllTime2(String time, int timeSystem) {
        // The pattern has no date part, so the parsed time falls on 1 January 1970 in the local
        // zone. In a zone ahead of GMT, "00:00" gives a negative value.
        try {
            if (timeSystem == 0) {
                return time24Format.parse(time).getTime();
            } else {
                return time12Format.parse(time).getTime();
            }
        } catch (ParseException e) {
            return 0L;
        }
    }

    public static Long getAllTime3(String time, int timeSystem) {
        try {
            // Here timeSystem chooses between the dash day pattern and the Chinese-character one,
            // not between 12 and 24 hours. A failed parse returns 0L.
            if (timeSystem == 0) {
                return dayFormat.parse(time).getTime();
            } else {
                return chineseDayFormat.parse(time).getTime();
            }
        } catch (ParseException e) {
            return 0L;
        }
    }


    /**
     * long to nomal
     * 将从1970年1月1日午夜（GMT）起的毫秒数转化为普通格式
     */
    public static String parseTime(long time, int timeSystem) {
        if (timeSystem == 0) {
            // DateFormat.format accepts the boxed long directly as milliseconds.
            return dateTime24Format.format(time);
        } else {
            return dateTime12Format.format(time);
        }
    }

    /**
     * long to nomal
     * 将从1970年1月1日午夜（GMT）起的毫秒数转化为普通格式
     */
    public static String parseTime2(long time, int timeSystem) {
        if (timeSystem == 0) {
            // Like parseTime, but stops at minutes.
            return dateMinute24Format.format(time);
        } else {
            return dateMinute12Format.format(time);
        }
    }

    /**
     * long to nomal
     * 将从1970年1月1日午夜（GMT）起的毫秒数转化为普通格式
     */
    public static String parseTime3(long time) {
        return dayFormat.format(time);
    }

    /**
     * -----------------------------------------------------------------------
     * 短时间
     * -----------------------------------------------------------------------
     * 将从1970年1月1日午夜（GMT）到当前的秒数转化为时间
     *
     * @param time
     */
    public static String parseTimeToTime(long time, int timeSystem) {
        Date date;
        if (timeSystem == 0) {
            // The input here is in seconds, hence the × 1000; parseTimeToTime1 below takes
            // milliseconds as they are.
            date = new Date(time * 1000);
            return time24Format.format(date);
        } else {
            date = new Date(time * 1000);
            return time12Format.format(date);
        }

    }

    public static String parseTimeToTime1(long time, int timeSystem) {
        Date date;
        if (timeSystem == 0) {
            date = new Date(time);
            return time24Format.format(date);
        } else {
            date = new Date(time);
            return time12Format.format(date);
        }

    }

    /**
     * 时间转为年月日
     */
    public static String timeToDay(long time) {
        // Gives the same output as parseTime3.
        return dayFormat.format(time);
    }

    /**
     * 时间转为年月日
     */
    public static String timeToDay1() {
        // Today's date as yyyy-MM-dd in the local zone.
        return dayFormat.format(new Date());
    }

    /**
     * 时间转为年月日
     */
    public static String CurrentToDay(long time, int timeSystem) {
        // Both branches use chineseDayFormat, so timeSystem has no effect on the output.
        if (timeSystem == 0) {
            return chineseDayFormat.format(time);
        } else {
            return chineseDayFormat.format(time);
        }
    }

    /**
     * 将分钟数转化为时分格式
     */
    public static String formatMinuteToTime(int minute) {
        // minute / 60 is already integer division, so floor changes nothing for non-negative
        // input. Example: 125 gives 2 and 5, shown as "2h05m". Hours are never padded, because
        // both outer branches build the same string.
        int hour = (int) Math.floor(minute / 60);
        int reaminMinute = minute % 60;
        return hour > 9 ? (reaminMinute > 9 ? hour + "h" + reaminMinute + "m" : hour + "h" + "0" + reaminMinute + "m") :
                reaminMinute > 9 ? hour + "h" + reaminMinute + "m" : hour + "h" + "0" + reaminMinute + "m";
    }


    public static String formatMinuteToTime1(int minute) {
        int hour = (int) Math.floor(minute / 60);
        int reaminMinute = minute % 60;
        // Same rules with a colon: 125 gives "2:05" and 600 gives "10:00".
        return hour > 9 ? (reaminMinute > 9 ? hour + ":" + reaminMinute : hour + ":" + "0" + reaminMinute) :
                reaminMinute > 9 ? hour + ":" + reaminMinute : hour + ":" + "0" + reaminMinute;
    }


    public static long getLocalTime(long time) {
        // Stays 0 if the formatted day fails to parse back.
        long localTime = 0;
        try {
            // The local date of time, parsed back as its local midnight.
            String zero = dayFormat.format(time);
            localTime = dayFormat.parse(zero).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return localTime;
    }


    public static long timeForDay(long time) {
        long localTime = 0;
        try {
            // Same local-midnight snap as getLocalTime, and 0 if parsing fails.
            localTime = dayFormat.parse(dayFormat.format(time)).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return localTime;
    }

    /**
     * 根据秒数转换成"00:00:00"格式时间
     *
     * @param second
     */
    public static String getHmsByS(long second) {
        //小时
        String h = "00";
        //分钟
        String m = "00";
        //秒钟
        String s = "00";
        // Thresholds are inclusive (>= 3600, >= 60). Example: 3725 gives "01:02:05". Hours above 99
        // give more than two digits.
        if (second >= 3600) {
            int hour = (int) (second / 3600);
            if (hour < 10) {
                h = "0" + hour;
            } else {
                h = "" + hour;
            }
            long remain = second % 3600;
            // If less than a minute is left over, m stays "00" and only the seconds are filled;
            // for example, 3605 gives "01:00:05".
            if (remain >= 60) {
                int minute = (int) (remain / 60);
                if (minute < 10) {
                    m = "0" + minute;
                } else {
                    m = "" + minute;
                }
                //计算到秒
                int second2 = (int) (remain % 60);
                if (second2 < 10) {
                    s = "0" + second2;
                } else {
                    s = "" + second2;
                }
            } else {
                int second2 = (int) (remain % 60);
                if (second2 < 10) {
                    s = "0" + second2;
                } else {
                    s = "" + second2;
                }
            }

        } else {
            // Under an hour, h stays "00"; for example, 125 gives "00:02:05".
            if (second >= 60) {
                int minute = (int) (second / 60);
                if (minute < 10) {
                    m = "0" + minute;
                } else {
                    m = "" + minute;
                }
                //计算到秒
                int second2 = (int) (second % 60);
                if (second2 < 10) {
                    s = "0" + second2;
                } else {
                    s = "" + second2;
                }
            } else {
                // Under a minute only s is set, and 0 gives "00:00:00".
                if (second < 10) {
                    s = "0" + second;
                } else {
                    s = ("" + second);
                }
            }
        }


        return h + ":" + m + ":" + s;
    }

    /**
     * 年
     *
     * @return
     */
    public static int getCurrentYear() {
        return Calendar.getInstance().get(Calendar.YEAR);
    }

    /**
     * 月
     *
     * @return
     */
    public static int getCurrentMonth() {
        // Calendar.MONTH counts from 0, so 1 is added to give 1 to 12.
        return Calendar.getInstance().get(Calendar.MONTH) + 1;
    }

    /**
     * 日
     *
     * @return
     */
    public static int getCurrentDay() {
        return Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
    }


    public static int getCurrentDaybefore() {
        Calendar theCa = Calendar.getInstance();
        theCa.add(Calendar.DATE, -1);
        Date d = theCa.getTime();
        // Formatting the shifted date and parsing it back keeps only the day of month. Run on 1
        // March, this returns 28 or 29.
        String day = timeToDay(d.getTime()); //这里就是日期
        return getInterceptDay(day);
    }

    public static int getCurrentDaybefore1() {
        Calendar theCa = Calendar.getInstance();
        // Seven one-day steps move back a week, so this returns the same day of month as
        // getCurrentSevenDaybefore.
        for (int i = 0; i < 7; i++) {
            theCa.add(Calendar.DATE, -1);
        }
        Date d = theCa.getTime();
        String day = timeToDay(d.getTime()); //这里就是日期
        return getInterceptDay(day);
    }

    public static int getCurrentTwoDaybefore() {
        Calendar theCa = Calendar.getInstance();
        // This and the helpers below differ only in the offset, returning the day of month 2 to 7
        // days ago.
        theCa.add(Calendar.DATE, -2);
        Date d = theCa.getTime();
        String day = timeToDay(d.getTime()); //这里就是日期
        return getInterceptDay(day);
    }

    public static int getCurrentThreeDaybefore() {
        Calendar theCa = Calendar.getInstance();
        theCa.add(Calendar.DATE, -3);
        Date d = theCa.getTime();
        String day = timeToDay(d.getTime()); //这里就是日期
        return getInterceptDay(day);
    }

    public static int getCurrentFourDaybefore() {
        Calendar theCa = Calendar.getInstance();
        theCa.add(Calendar.DATE, -4);
        Date d = theCa.getTime();
        String day = timeToDay(d.getTime()); //这里就是日期
        return getInterceptDay(day);
    }

    public static int getCurrentFiveDaybefore() {
        Calendar theCa = Calendar.getInstance();
        theCa.add(Calendar.DATE, -5);
        Date d = theCa.getTime();
        String day = timeToDay(d.getTime()); //这里就是日期
        return getInterceptDay(day);
    }

    public static int getCurrentSixDaybefore() {
        Calendar theCa = Calendar.getInstance();
        theCa.add(Calendar.DATE, -6);
        Date d = theCa.getTime();
        String day = timeToDay(d.getTime()); //这里就是日期
        return getInterceptDay(day);
    }

    public static int getCurrentSevenDaybefore() {
        Calendar theCa = Calendar.getInstance();
        theCa.add(Calendar.DATE, -7);
        Date d = theCa.getTime();
        String day = timeToDay(d.getTime()); //这里就是日期
        return getInterceptDay(day);
    }


    /**
     * 时
     *
     * @return
     */
    public static int getCurrentHour() {
        return Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
    }

    /**
     * 分
     *
     * @return
     */
    public static int getCurrentMinute() {
        return Calendar.getInstance().get(Calendar.MINUTE);
    }

    /**
     * 秒
     *
     * @return
     */
    public static int getCurrentSecond() {
        return Calendar.getInstance().get(Calendar.SECOND);
    }

    /**
     * -----------------------------------------------------------------------
     * 获取是几天之前的日期
     * -----------------------------------------------------------------------
     *
     * @param specifiedDay 指定日期（yyyy-MM-dd）
     * @param daynum       第几天之前(输入数字)
     * @return String
     */
    public static String getSpecifiedDayBefore(String specifiedDay, int daynum) {
        //SimpleDateFormat可以把一个已格式化的时间字符串解析为这样格式的Date对象
        Calendar c = Calendar.getInstance();
        Date date = null;
        try {
            date = dayFormat.parse(specifiedDay);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        c.setTime(date);
        // Calendar.getInstance is lenient by default, so a DATE of 0 or below rolls into earlier
        // months. For example, "2014-03-01" with daynum 1 gives "2014-02-28".
        int day = c.get(Calendar.DATE);
        c.set(Calendar.DATE, day - daynum);
        return dayFormat.format(c.getTime());
    }

    /**
     * -----------------------------------------------------------------------
     * 获取是几天之后的日期
     * -----------------------------------------------------------------------
     *
     * @param specifiedDay 指定日期（yyyy-MM-dd）
     * @param daynum       第几天之后(输入数字)
     * @return String
     */
    public static String getSpecifiedDayAfter(String specifiedDay, int daynum) {
        Calendar c = Calendar.getInstance();
        Date date = null;
        try {
            date = dayFormat.parse(specifiedDay);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        c.setTime(date);
        int day = c.get(Calendar.DATE);
        // Overflow rolls forward the same way: "2014-12-31" with daynum 1 gives "2015-01-01".
        c.set(Calendar.DATE, day + daynum);
        return dayFormat.format(c.getTime());
    }

    /**
     * 获取指定日期的年份结果int 例如2014
     *
     * @param time 2014-10-27
     * @return
     */
    public static int getInterceptYear(String time) {
        Date date = null;
        int year = 0;
        try {
            date = dayFormat.parse(time);
            Calendar cal = Calendar.getInstance();
            cal.setTime(date);
            year = cal.get(Calendar.YEAR);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Returns 0 when the string does not parse.
        return year;
    }

    /**
     * 获取指定日期的月份结果int 例如10
     *
     * @param time 2014-10-27
     * @return
     */
    public static int getInterceptMonth(String time) {
        Date date = null;
        int month = 0;
        try {
            date = dayFormat.parse(time);
            Calendar cal = Calendar.getInstance();
            cal.setTime(date);
            month = cal.get(Calendar.MONTH);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // The increment runs even after a failed parse, so a bad string returns 1, not 0.
        month++;
        return month;
    }

    /**
     * 获取指定日期的天份结果int 例如27
     *
     * @param time 2014-10-27
     * @return
     */
    public static int getInterceptDay(String time) {
        Date date = null;
        int day = 0;
        try {
            date = dayFormat.parse(time);
            Calendar cal = Calendar.getInstance();
            cal.setTime(date);
            day = cal.get(Calendar.DAY_OF_MONTH);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Returns 0 when the string does not parse.
        return day;
    }

    /**
     * 比较两个日期大小
     *
     * @param startTime 日历 ，表示一个时间点
     * @param endTime   日历 ，表示一个时间点
     * @return int 类型 ，1:前面的日期大，2:相等  ；3：后面的日期大
     */
    public static int timeCompare(String startTime, String endTime) {
        int state = 0;
        Date startDate = null;
        Date endDate = null;
        try {
            startDate = dayFormat.parse(startTime);
            endDate = dayFormat.parse(endTime);
            // Only the yyyy-MM-dd date is compared. Any exception while parsing leaves state at 0,
            // which the caller must treat as a fourth outcome.
            if (endDate.getTime() < startDate.getTime()) {
                state = 1;
            } else if (endDate.getTime() == startDate.getTime()) {
                state = 2;
            } else if (endDate.getTime() > startDate.getTime()) {
                state = 3;
            }
        } catch (Exception e) {

        }

        return state;
    }

    /**
     * 获取2个日期之间相差的天数
     *
     * @param startTime 第一个时间
     * @param endTime   第二个时间
     * @return
     */
    public static long dateDiff(String startTime, String endTime) {
        Date startDate = null;
        Date endDate = null;
        long day = 0;
        try {
            startDate = dayFormat.parse(startTime);
            endDate = dayFormat.parse(endTime);
            // The difference is negative when endTime is earlier, and 0 if either string fails to
            // parse. Example: "2014-10-25" to "2014-10-27" gives 2.
            long diffMillis = endDate.getTime() - startDate.getTime();

            // Both dates are local midnights, so the difference is rounded to whole days; a
            // 23-hour day across a DST start still counts as 1.
            day = Math.round((double) diffMillis / (24 * 60 * 60 * 1000));
            long hour = (diffMillis / (60 * 60 * 1000) - day * 24);
            long min = ((diffMillis / (60 * 1000)) - day * 24 * 60 - hour * 60);
            long second = (diffMillis / 1000 - day * 24 * 60 * 60 - hour * 60 * 60 - min * 60);

        } catch (ParseException e) {
            e.printStackTrace();
        }


        return day;
    }

    /**
     * 获取当前时间，格式 yyyy-MM-dd HH:mm
     *
     * @return
     */
    public static String getSqlSaveDate() {
        // Locale.ENGLISH keeps the digits ASCII whatever the device locale is, so the stored
        // strings compare and parse the same way everywhere.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ENGLISH);
        return simpleDateFormat.format(new Date());
    }

    public static String getSqlSaveYear() {
        return Calendar.getInstance().get(Calendar.YEAR) + "";
    }

    public static String getSqlSaveMonth() {
        // Calendar.MONTH counts from 0, so 1 is added to give 1 to 12.
        return (Calendar.getInstance().get(Calendar.MONTH) + 1) + "";
    }

    public static String getSqlSaveDay() {
        return Calendar.getInstance().get(Calendar.DAY_OF_MONTH) + "";
    }

    public static int get24HourMode(Context context) {
        // Returns 0 for a 24-hour device and 1 otherwise, the values the timeSystem arguments in
        // this class expect.
        if (DateFormat.is24HourFormat(context)) {
            return 0;
        }
        return 1;
    }

    public static long getTimeDistance(Date beginDate, Date endDate) {
        Calendar calst = Calendar.getInstance();
        java.util.Calendar caled = Calendar.getInstance();
        calst.setTime(beginDate);
        // Both dates are cut to midnight so the time of day does not count. The difference is
        // rounded, so a DST shift does not cost a day.
        calst.set(Calendar.HOUR_OF_DAY, 0);
        calst.set(Calendar.MINUTE, 0);
        calst.set(Calendar.SECOND, 0);
        calst.set(Calendar.MILLISECOND, 0);

        // Example: 1 January 23:00 to 2 January 01:00 counts as 1 day, though the two times are
        // only two hours apart.
        caled.setTime(endDate);
        caled.set(Calendar.HOUR_OF_DAY, 0);
        caled.set(Calendar.MINUTE, 0);
        caled.set(Calendar.SECOND, 0);
        caled.set(Calendar.MILLISECOND, 0);

        // 得到两个日期相差的天数
        return Math.round((double) (caled.getTime().getTime() - calst.getTime().getTime()) / (1000 * 60 * 60 * 24));
    }

    public static String formatTimeMusic(int time) {
        // Milliseconds are truncated to whole seconds, and minutes are not wrapped into hours, so
        // 3725000 gives "62:05".
        time = time / 1000;
        int second = time % 60;
        if (second < 10) {
            return time / 60 + ":0" + second;
        }
        return time / 60 + ":" + second;

    }
}
