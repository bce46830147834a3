/*
 * Holds one real-time step sample (step count, calories and mileage as ints) with plain accessors
 * and no unit conversion.
 */
package com.evrivel.s3blelib.bean;

/**
 * 实时计步数据
 */
public class StepDataBean {
    private int step;//步数
    private int calories;//卡路里
    private int mileage;//里程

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
