/*
 * Holds one blood-pressure reading: the midnight timestamp of its day, the minute within that day,
 * and the systolic and diastolic values. The plain accessors do no validation, so an unset field
 * stays 0.
 */
package com.evrivel.s3blelib.bean;

/**
 * 血压数据
 */
public class BloodPressureBean {
    private long time;//日期零点
    private int minute;//当天第几分钟
    private int shrinkValue;//收缩压
    private int diastoleValue;//舒张压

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

    public int getShrinkValue() {
        return shrinkValue;
    }

    public void setShrinkValue(int shrinkValue) {
        this.shrinkValue = shrinkValue;
    }

    public int getDiastoleValue() {
        return diastoleValue;
    }

    public void setDiastoleValue(int diastoleValue) {
        this.diastoleValue = diastoleValue;
    }
}
