/*
 * greenDAO entity for one motion record: step, calories and mileage counts, plus time, timeDay, a
 * detailstime string and an address. Every field is a column. With the no-arg constructor, any int
 * whose setter is skipped stays 0 and any skipped string stays null.
 */
package com.hw.hayward.entity;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

@Entity
public class MotionDetailsEntity {
    /**
     * A null id marks an unsaved record; greenDAO assigns the row id on insert.
     */
    @Id(autoincrement = true)
    private Long id;
    private long time;
    private String detailstime;
    private long timeDay;
    private int step;
    private int calories;
    private int mileage;
    private String address;
    /**
     * The generated DAO passes column values here in property order, so parameters must follow the
     * field order.
     */
    public MotionDetailsEntity(Long id, long time, String detailstime, long timeDay, int step, int calories, int mileage, String address) {
        this.id = id;
        this.time = time;
        this.detailstime = detailstime;
        this.timeDay = timeDay;
        this.step = step;
        this.calories = calories;
        this.mileage = mileage;
        this.address = address;
    }
    public MotionDetailsEntity() {
    }
    public Long getId() {
        return this.id;
    }
    public void setId(Long id) {
        this.id = id;
    }
    public long getTime() {
        return this.time;
    }
    public void setTime(long time) {
        this.time = time;
    }
    public String getDetailstime() {
        return this.detailstime;
    }
    public void setDetailstime(String detailstime) {
        this.detailstime = detailstime;
    }
    public long getTimeDay() {
        return this.timeDay;
    }
    public void setTimeDay(long timeDay) {
        this.timeDay = timeDay;
    }
    public int getStep() {
        return this.step;
    }
    public void setStep(int step) {
        this.step = step;
    }
    public int getCalories() {
        return this.calories;
    }
    public void setCalories(int calories) {
        this.calories = calories;
    }
    public int getMileage() {
        return this.mileage;
    }
    public void setMileage(int mileage) {
        this.mileage = mileage;
    }
    public String getAddress() {
        return this.address;
    }
    public void setAddress(String address) {
        this.address = address;
    }
}
