/*
 * Holds one heart-rate reading: the midnight timestamp of its day, the minute within that day and
 * the rate, with plain accessors and no validation.
 */
package com.evrivel.s3blelib.bean;

/**
 * 心率数据
 */
public class HeartRateBean {
    private long time;//日期零点
    private int minute;//当天第几分钟
    private int heartvalue;//心率值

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

    public int getHeartvalue() {
        return heartvalue;
    }

    public void setHeartvalue(int heartvalue) {
        this.heartvalue = heartvalue;
    }
}
