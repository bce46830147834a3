/*
 * Plain data holder for one motion record: two long time values, step, calories and mileage
 * counts, and a details string, all set and read through setters and getters that do no checks.
 */
package com.evrivel.s3blelib.bean;

/**
 * 运动数据
 */

public class StepBean {
    private long time;//时间戳
    /**
     * Kept apart from time; nothing in this class ties the two together.
     */
    private long timeDay;
    private int step;//计步
    private int calories;//卡路里
    private int mileage;//里程
    /**
     * The only object field, so it stays null until setDetailstime is called.
     */
    private String detailstime;

    public String getDetailstime() {

        return detailstime;
    }

    public void setDetailstime(String detailstime) {
        this.detailstime = detailstime;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public long getTimeDay() {
        return timeDay;
    }

    public void setTimeDay(long timeDay) {
        this.timeDay = timeDay;
    }

    public int getStep() {
        return step;
    }

    public void setStep(int step) {
        this.step = step;
    }

    public int getCalories() {
        return calories;
    }

    public void setCalories(int calories) {
        this.calories = calories;
    }

    public int getMileage() {
        return mileage;
    }

    public void setMileage(int mileage) {
        this.mileage = mileage;
    }
}
