/*
 * Plain mutable holder for one alarm's settings, filled and read through paired getters and
 * setters; nothing here validates or converts values, so any int or long passes through unchanged.
 */
package com.view.agreementlibrary.bean;

public class AlarmDataBean {
    private int alarmId;//闹钟id
    private int alarmSwitch;//闹钟开关
    private long alarmTime;//闹钟时间
    private int isCycle;//是否为循环闹钟
    private int weekTime;//周几响铃
    private int alarmType;//闹钟类型

    public int getAlarmId() {
        return alarmId;
    }

    public void setAlarmId(int alarmId) {
        this.alarmId = alarmId;
    }

    public int getAlarmSwitch() {
        return alarmSwitch;
    }

    public void setAlarmSwitch(int alarmSwitch) {
        this.alarmSwitch = alarmSwitch;
    }

    /**
     * Returns the value exactly as it was set; the bean applies no unit or time-zone conversion.
     */
    public long getAlarmTime() {
        return alarmTime;
    }

    public void setAlarmTime(long alarmTime) {
        this.alarmTime = alarmTime;
    }

    public int getIsCycle() {
        return isCycle;
    }

    /**
     * The flag is kept as an int, so values other than 0 and 1 are stored as given.
     */
    public void setIsCycle(int isCycle) {
        this.isCycle = isCycle;
    }

    public int getWeekTime() {
        return weekTime;
    }

    public void setWeekTime(int weekTime) {
        this.weekTime = weekTime;
    }

    public int getAlarmType() {
        return alarmType;
    }

    public void setAlarmType(int alarmType) {
        this.alarmType = alarmType;
    }
}
