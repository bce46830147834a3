/*
 * Holds one sleep segment: start and end minutes within a day, a sleep type code and the midnight
 * timestamp of its day. The accessors store values as given; nothing checks that start comes
 * before end.
 */
package com.evrivel.s3blelib.bean;

/**
 * 睡眠数据
 */
public class SleepBean {
    private int startTime;//开始时间（当天分钟）
    private int endTime;//结束时间（当天分钟）
    private int sleepMode;//睡眠类型
    private long uctTime;//所属日期零点

    public int getStartTime() {
        return startTime;
    }

    public void setStartTime(int startTime) {
        this.startTime = startTime;
    }

    public int getEndTime() {
        return endTime;
    }

    public void setEndTime(int endTime) {
        this.endTime = endTime;
    }

    public int getSleepMode() {
        return sleepMode;
    }

    public void setSleepMode(int sleepMode) {
        this.sleepMode = sleepMode;
    }

    public long getUctTime() {
        return uctTime;
    }

    public void setUctTime(long uctTime) {
        this.uctTime = uctTime;
    }
}
