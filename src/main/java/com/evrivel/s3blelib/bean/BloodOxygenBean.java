/*
 * Holds one blood-oxygen reading: the midnight timestamp of its day, the minute within that day
 * and the value. The accessors store values as given, with no checks.
 */
package com.evrivel.s3blelib.bean;

/**
 * 血氧数据
 */
public class BloodOxygenBean {
    private long time;//日期零点
    private int minute;//当天第几分钟
    private int oxygenkValue;//血氧值

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public int getMinute() {
        return minute;
    }

    public void setMinute(int minute) {
        this.minute = minute;
    }

    public int getOxygenkValue() {
        return oxygenkValue;
    }

    public void setOxygenkValue(int oxygenkValue) {
        this.oxygenkValue = oxygenkValue;
    }
}
