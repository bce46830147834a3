/*
 * Wraps the wristband command library behind one shared object. Most methods forward straight to
 * the S3CommandManager fetched once in the constructor, while alarms, the six-argument weather
 * sync, notifications and disconnect go to S3BleManager instead. Read-style calls either take a
 * callback for the reply or only send the query and return nothing. Local logic sits in three
 * places: choosing a protocol language from the phone locale, turning an alarm with no repeat days
 * into a single-day alarm through dateToWeek, and throttling phone-operation commands to one per
 * second.
 */
package com.hw.hayward.ble;

import android.content.Context;
import android.text.TextUtils;

import com.hw.hayward.MyApplication;
import com.hw.hayward.infCallback.HomeStyleCallback;
import com.hw.hayward.infCallback.NotDisturbModeCallback;
import com.hw.hayward.infCallback.PhoneStatusCallback;
import com.hw.hayward.infCallback.SedentarySettingCallback;
import com.hw.hayward.utils.TimeFormatUtils;
import com.evrivel.s3blelib.S3BleManager;
import com.evrivel.s3blelib.S3CommandManager;
import com.evrivel.s3blelib.callback.S3DecimalCallback;
import com.evrivel.s3blelib.callback.S3ResourceCallback;
import com.evrivel.s3blelib.constant.S3CycleSelect;
import com.evrivel.s3blelib.constant.S3Language;
import com.evrivel.s3blelib.constant.S3OpenOrClose;
import com.evrivel.s3blelib.constant.S3PhotographyMode;
import com.evrivel.s3blelib.constant.S3ReadOrWrite;
import com.evrivel.s3blelib.constant.S3Week;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class BleObtainData {
    public static final int TODAY = 0;
    public static final int YESTERDAY = 1;
    public static final int BEFORE_YESTERDAY = 2;
    private final S3CommandManager mS3CommandManager;

    private static BleObtainData instance = null;

    /**
     * The method is synchronized on the class, so concurrent first calls create only one instance,
     * and every later call returns it.
     */
    public static synchronized BleObtainData getInstance() {
        if (instance == null) {
            instance = new BleObtainData();
        }
        return instance;
    }

    BleObtainData() {
        mS3CommandManager = S3CommandManager.getInstance();
    }

    public void setPhotoMode(int mS3PhotoMode, PhoneStatusCallback mCallback) {
        mS3CommandManager.setPhotoMode(mS3PhotoMode,mCallback);
    }

    /**
     * 同步天气
     *
     * @param codeToday 今天天气代码
     * @param tmpToday  今天温度
     * @param cityName  城市名
     */
    public void syncWeather(int codeToday, int tmpToday, String cityName) {
        mS3CommandManager.syncWeather(codeToday,tmpToday,cityName);
    }

    public void synchronousTimeLanguage(int s3HourSystem) {
        // Matching uses contains on the locale's language code and tests in the order below, so
        // the first match wins; any code not listed falls back to English.
        String language = Locale.getDefault().getLanguage();
        // An empty language code skips the sync entirely, so neither the time nor the language
        // reaches the device.
        if (!TextUtils.isEmpty(language)) {
            if (language.contains("zh")) {
                // Every branch sends the current wall-clock time with the given hour system; only
                // the language constant differs.
                mS3CommandManager.syncTime(s3HourSystem, S3Language.LANGUAGE_CH,System.currentTimeMillis());
            } else if (language.contains("fr")) {
                mS3CommandManager.syncTime(s3HourSystem, S3Language.LANGUAGE_FR,System.currentTimeMillis());
            } else if (language.contains("de")) {
                mS3CommandManager.syncTime(s3HourSystem, S3Language.LANGUAGE_DE,System.currentTimeMillis());
            } else if (language.contains("it")) {
                mS3CommandManager.syncTime(s3HourSystem, S3Language.LANGUAGE_IT,System.currentTimeMillis());
            } else if (language.contains("ja")) {
                mS3CommandManager.syncTime(s3HourSystem, S3Language.LANGUAGE_JA,System.currentTimeMillis());
            } else if (language.contains("es")) {
                mS3CommandManager.syncTime(s3HourSystem, S3Language.LANGUAGE_ES,System.currentTimeMillis());
            } else if (language.contains("ko")) {
                mS3CommandManager.syncTime(s3HourSystem, S3Language.LANGUAGE_KO,System.currentTimeMillis());
            } else if (language.contains("in")) {
                mS3CommandManager.syncTime(s3HourSystem, S3Language.LANGUAGE_IN,System.currentTimeMillis());
            } else if (language.contains("ru")) {
                mS3CommandManager.syncTime(s3HourSystem, S3Language.LANGUAGE_RU,System.currentTimeMillis());
            } else if (language.contains("ar")) {
                mS3CommandManager.syncTime(s3HourSystem, S3Language.LANGUAGE_AR,System.currentTimeMillis());
            } else if (language.contains("uk")) {
                mS3CommandManager.syncTime(s3HourSystem, S3Language.LANGUAGE_Uk,System.currentTimeMillis());
            } else {
                mS3CommandManager.syncTime(s3HourSystem, S3Language.LANGUAGE_EN,System.currentTimeMillis());
            }
        }
    }

    //电量
    public void getElectricity() {
        mS3CommandManager.getBattery();
    }

    //步数睡眠
    public void getMotionData(int daysAgo) {
        mS3CommandManager.getMotionData(daysAgo);
    }

    public void getSleepData(Context context, int daysAgo) {
        mS3CommandManager.getWristBandSleepData(daysAgo);
    }

    public void getStepData() {
        mS3CommandManager.realTimeStepData();
    }

    public void startHeartRateTest(int type) {
        mS3CommandManager.getWristHeartRateData(type);
    }

    public void startBloodPressureTest(int type) {
        mS3CommandManager.getWristBloodPressureData(type);
    }

    public void startBloodOxygenTest(int type) {
        mS3CommandManager.getWristBloodOxygenData(type);
    }

    /**
     * This no-argument overload uses a different command from the int overload: it switches
     * bloodOxygenDetection on, and stopBloodOxygenTest switches it off.
     */
    public void startBloodOxygenTest() {
        mS3CommandManager.bloodOxygenDetection(S3OpenOrClose.OPEN);
    }

    public void stopBloodOxygenTest() {
        mS3CommandManager.bloodOxygenDetection(S3OpenOrClose.CLOSE);
    }



    //远程拍照模式
    public void enterPhoto() {
        mS3CommandManager.remotePhotography(S3PhotographyMode.OPEN);
    }

    public void exitPhoto() {
        mS3CommandManager.remotePhotography(S3PhotographyMode.CLOSE);
    }

    //查询首页样式
    public void getHomeStyle(Context context, HomeStyleCallback homeStyleCallback) {
        // This sends READ with style 0, and the reply is handed to homeStyleCallback.
        mS3CommandManager.settingHomepage(S3ReadOrWrite.READ, 0, homeStyleCallback);
    }
    //设置首页样式
    public void setHomeStyle(int mStyle) {
        mS3CommandManager.settingHomepage(S3ReadOrWrite.WRITE, mStyle);
    }

    //查找设备
    public void findDevice(int flag) {
        mS3CommandManager.searchDevice(flag);
    }

    /**
     * 获取久坐提醒
     */
    public void getSedentarySetting(SedentarySettingCallback mCallback) {
        // This is a READ request carrying a fixed OPEN and zero times; the current settings come
        // back through mCallback.
        mS3CommandManager.sedentaryReminder(S3ReadOrWrite.READ, S3OpenOrClose.OPEN, 0L, 0L, 0L,mCallback);//都是READ模式
    }

    /**
     * 设置久坐提醒
     *
     * @param s3OpenOrClose 开关
     * @param startTime     开始时间
     * @param endTime       结束时间
     * @param minute        间隔时间
     */
    public void setSedentarySetting(S3OpenOrClose s3OpenOrClose, long startTime, long endTime, int minute) {
        mS3CommandManager.sedentaryReminder(S3ReadOrWrite.WRITE, s3OpenOrClose, startTime, endTime, minute);
    }

    /**
     * 设置免打扰模式
     *
     * @param onAndOff  S3OpenOrClose
     * @param startTime 开始时间
     * @param endTime   结束时间
     */
    public void setNotDisturbMode(S3OpenOrClose onAndOff, int type, long startTime, long endTime) {
        mS3CommandManager.notDisturbMode(S3ReadOrWrite.WRITE, onAndOff, type, startTime, endTime);
    }

    /**
     * 获取免打扰模式
     */
    public void getNotDisturbMode(NotDisturbModeCallback mCallback) {
        // This mirrors the sedentary read: it sends READ with a fixed OPEN, type 0 and zero times,
        // and the reply comes through mCallback.
        mS3CommandManager.notDisturbMode(S3ReadOrWrite.READ, S3OpenOrClose.OPEN, 0, 0L, 0L, mCallback);//都是READ模式
    }

    //查询闹钟
    public void getAlarmData() {
        mS3CommandManager.alarm_head();
    }

    //设置闹钟
    public void alarmUpdate(int flag, S3OpenOrClose alarmOnOff, long timeStamp, List<S3Week> week) {
        //未选重复日期时按单次闹钟处理
        if (week.size() == 0) {
            // An empty week list means a one-time alarm. The weekday the alarm falls on is added
            // to the caller's own list, which is changed in place, and the alarm is sent as
            // SINGLE. For example, if dateToWeek returns 3, WEDNESDAY is added. week must not be
            // null, or size() throws.
            switch (BleObtainData.dateToWeek(timeStamp)) {
                case 0:
                    week.add(S3Week.SUNDAY);
                    break;
                case 1:
                    week.add(S3Week.MONDAY);
                    break;
                case 2:
                    week.add(S3Week.TUESDAY);
                    break;
                case 3:
                    week.add(S3Week.WEDNESDAY);
                    break;
                case 4:
                    week.add(S3Week.THURSDAY);
                    break;
                case 5:
                    week.add(S3Week.FRIDAY);
                    break;
                case 6:
                    week.add(S3Week.SATURDAY);
                    break;
                default:
                    break;
            }
            // By this point the list holds exactly one day, since dateToWeek returns only 0 to 6.
            S3BleManager.getInstance().setAlarm(flag, alarmOnOff, S3CycleSelect.SINGLE, timeStamp, week);
        } else {
            // A non-empty list is passed unchanged as a repeating CYCLE alarm, with one entry for
            // each repeat day.
            S3BleManager.getInstance().setAlarm(flag, alarmOnOff, S3CycleSelect.CYCLE, timeStamp, week);
        }
    }

    /**
     * 同步天气
     *
     * @param weatherCode 天气代码
     * @param tempHight   最高温度
     * @param tempLow     最低温度
     * @param tempCurrent 当前温度
     * @param tempPerHour 每小时温度
     * @param cityName    城市名
     */
    public void syncWeather(int weatherCode, int tempHight, int tempLow, int tempCurrent, byte[] tempPerHour, String cityName) {
        // Unlike the three-argument syncWeather, this overload goes through S3BleManager and also
        // carries high, low and current temperatures plus a per-hour byte array.
        S3BleManager.getInstance().setWeather(weatherCode,tempHight,tempLow,tempCurrent,tempPerHour,cityName);
    }

    //获取设备版本
    public void getDeviceVersion() {
        mS3CommandManager.getDeviceVersion();
    }

    //资源升级
    public void resourceUpgrade(S3ResourceCallback resourceCallback) {
        mS3CommandManager.resourceUpgradeMode(resourceCallback);
    }

    public void getSwitchStatus() {
        mS3CommandManager.getSwitchStatus();
    }

    public void setSwitchStatus(int s3Switch) {
        mS3CommandManager.setSwitchStatus(s3Switch);
    }

    public void getPersonalInformation() {
        mS3CommandManager.getPersonalInformation();
    }

    public void setPersonalInformation(int age,int gender,int height,int weight,int s3Color) {
        mS3CommandManager.personalInformation(age, gender, height, weight, s3Color);
    }

    public void sendNotification(String text, int mS3MessageHeaderType) {
        // Notification text and its header type go through S3BleManager rather than the command
        // manager.
        S3BleManager.getInstance().sendMessage(text, mS3MessageHeaderType);
    }

    public void getUnit(S3DecimalCallback sportsUintMode) {
        mS3CommandManager.getDecimal(sportsUintMode);
    }

    public void setUnit(int s3SportsUint) {
        mS3CommandManager.setDecimal(s3SportsUint);
    }

    /**
     * This holds the time of the last phone operation actually sent, in milliseconds; it starts at
     * 0, so the first call always goes through.
     */
    private long lastPhoneOperatingTime = 0;

    public void phoneOperating(int type) {
        // Calls that arrive 1000 ms or less after the last sent one are dropped. For example,
        // after a send at t=0, calls at t=800 and t=1000 are ignored and a call at t=1001 is sent.
        // Dropped calls do not move the timestamp.
        if (System.currentTimeMillis() - lastPhoneOperatingTime > 1000) {
            mS3CommandManager.phoneOperating(type);
            lastPhoneOperatingTime = System.currentTimeMillis();
        }
    }

    public void disConnect() {
        S3BleManager.getInstance().disconnect();
    }

    public static int dateToWeek(long datetime) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        // The current hour and minute are joined with a colon and turned into a timestamp in the
        // app's hour mode; datetime is compared against this reference.
        String currentTime = TimeFormatUtils.getCurrentHour() + ":" + TimeFormatUtils.getCurrentMinute();
        long currentTImeStamp = TimeFormatUtils.getAllTime2(currentTime, TimeFormatUtils.get24HourMode(MyApplication.instance));

        String mDateTime;
        Calendar calendar = Calendar.getInstance(); // 获得一个日历的实例
        // Alarm times later than that reference take their date from timeToDay1(); the others are
        // dated from datetime itself through timeToDay.
        if (datetime > currentTImeStamp) {
            mDateTime = TimeFormatUtils.timeToDay1();
        } else {
            mDateTime = TimeFormatUtils.timeToDay(datetime);
        }

        try {
            // If parsing fails, the exception is only printed and the calendar keeps the current
            // moment from getInstance, so today's weekday is returned.
            calendar.setTime(format.parse(mDateTime)); //设置日期
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // 0->6 代表 周日-周六
        int week = calendar.get(Calendar.DAY_OF_WEEK) - 1;
        // Calendar.DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), so subtracting 1 gives 0 to
        // 6; a Wednesday, for example, gives 4 - 1 = 3.
        if (week < 0) {
            week = 0;
        }
        return week;
    }


    public void getBrightenScreen() {
        mS3CommandManager.getBrightenScreen();
    }

    public void setBrightenScreen(int screenTimingTime) {
        mS3CommandManager.setBrightenScreen(screenTimingTime);
    }

    //心率设置
    public void setHeartRateSetting( S3ReadOrWrite rw, S3OpenOrClose mode, int time){
        // One command serves both directions: rw picks read or write, and mode and time are sent
        // with either.
        mS3CommandManager.heartrate_set(rw,mode,time);
    }
}
