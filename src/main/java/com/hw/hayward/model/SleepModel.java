/*
 * A plain data holder for one sleep record: the date, total, deep, light and awake durations, the
 * wake-up count, a quality value, the start and end times, an address string and a details string.
 * It only stores what callers give it, and it checks nothing. For example, sleepDuration is never
 * compared with the sum of the deep, light and awake parts. An instance is filled either by the
 * all-arguments constructor or by the no-argument constructor followed by setters.
 */
package com.hw.hayward.model;

public class SleepModel {
    private long time; //日期
    private int sleepDuration; //睡眠时长
    private int deepDuration;//深度睡眠
    private int lightDuration; //浅睡眠
    private int awakeDuration; //清醒
    private int wakeUpTimes; //醒来次数
    private int sleepQuality;//睡眠质量
    private long sleepStartTime; //睡眠开始时间
    private long sleependTime;   //睡眠结束时间
    private String address;
    private String sleepDetails;  //睡眠的具体状态

    /**
     * Leaves every numeric field at zero and both strings null until the setters are called.
     */
    public SleepModel() {
    }

    /**
     * Seven of these parameters are int and three are long, so passing two of them in the wrong
     * order still compiles and silently stores values in the wrong fields. Keep call sites in
     * exactly this order.
     */
    public SleepModel(long time, int sleepDuration, int deepDuration, int lightDuration, int awakeDuration, int wakeUpTimes, int sleepQuality, long sleepStartTime, long sleependTime, String address, String sleepDetails) {
        super();
        this.time = time;
        this.sleepDuration = sleepDuration;
        this.deepDuration = deepDuration;
        this.lightDuration = lightDuration;
        this.awakeDuration = awakeDuration;
        this.wakeUpTimes = wakeUpTimes;
        this.sleepQuality = sleepQuality;
        this.sleepStartTime = sleepStartTime;
        this.sleependTime = sleependTime;
        this.address = address;
        this.sleepDetails = sleepDetails;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public int getSleepDuration() {
        return sleepDuration;
    }

    public void setSleepDuration(int sleepDuration) {
        this.sleepDuration = sleepDuration;
    }

    public int getDeepDuration() {
        return deepDuration;
    }

    public void setDeepDuration(int deepDuration) {
        this.deepDuration = deepDuration;
    }

    public int getLightDuration() {
        return lightDuration;
    }

    public void setLightDuration(int lightDuration) {
        this.lightDuration = lightDuration;
    }

    public int getAwakeDuration() {
        return awakeDuration;
    }

    public void setAwakeDuration(int awakeDuration) {
        this.awakeDuration = awakeDuration;
    }

    public int getWakeUpTimes() {
        return wakeUpTimes;
    }

    public void setWakeUpTimes(int wakeUpTimes) {
        this.wakeUpTimes = wakeUpTimes;
    }

    public int getSleepQuality() {
        return sleepQuality;
    }

    public void setSleepQuality(int sleepQuality) {
        this.sleepQuality = sleepQuality;
    }

    public long getSleepStartTime() {
        return sleepStartTime;
    }

    public void setSleepStartTime(long sleepStartTime) {
        this.sleepStartTime = sleepStartTime;
    }

    /**
     * The accessor keeps the field's spelling, so any reflection- or name-based mapping must use
     * "sleependTime".
     */
    public long getSleependTime() {
        return sleependTime;
    }

    public void setSleependTime(long sleependTime) {
        this.sleependTime = sleependTime;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getSleepDetails() {
        return sleepDetails;
    }

    public void setSleepDetails(String sleepDetails) {
        this.sleepDetails = sleepDetails;
    }
}
