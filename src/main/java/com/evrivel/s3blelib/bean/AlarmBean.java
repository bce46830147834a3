/*
 * Plain holder for one alarm as decoded by S3AlarmDataCallbackUtils, with int flags and two packed
 * values; the setters store their arguments without checks.
 */
package com.evrivel.s3blelib.bean;

public class AlarmBean {

    private int alarmIndex;
    private int alarmSwitch;
    /**
     * S3AlarmDataCallbackUtils packs this from four record values, with the first one in the top
     * byte. It is computed as an int and then widened to long.
     */
    private long time;
    private int isCycle;
    private int weekTime;
    private int alarmType;
    /**
     * Holds hours shifted left 24 bits plus minutes in the low bits, as S3AlarmDataCallbackUtils
     * packs it.
     */
    private int eventLength;

    public int getAlarmIndex() {
        return alarmIndex;
    }

    public void setAlarmIndex(int alarmIndex) {
        this.alarmIndex = alarmIndex;
    }

    public int getAlarmSwitch() {
        return alarmSwitch;
    }

    public void setAlarmSwitch(int alarmSwitch) {
        this.alarmSwitch = alarmSwitch;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public int getIsCycle() {
        return isCycle;
    }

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

    public int getEventLength() {
        return eventLength;
    }

    public void setEventLength(int eventLength) {
        this.eventLength = eventLength;
    }
}
