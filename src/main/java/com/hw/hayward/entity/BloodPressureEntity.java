/*
 * greenDAO entity for one blood pressure record: a time, a minute value, shrinkValue and
 * diastoleValue, and an address. Each field becomes a column of a generated table.
 */
package com.hw.hayward.entity;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

@Entity
public class BloodPressureEntity {
    /**
     * A null id means unsaved; on insert greenDAO fills it with the autoincremented row id.
     */
    @Id(autoincrement = true)
    private Long id;
    private long time;
    private int minute;
    private int shrinkValue;
    private int diastoleValue;
    private String address;
    /**
     * greenDAO's generated DAO builds loaded rows through this constructor with values in property
     * order, so field order and parameter order must change together.
     */
    public BloodPressureEntity(Long id, long time, int minute, int shrinkValue, int diastoleValue, String address) {
        this.id = id;
        this.time = time;
        this.minute = minute;
        this.shrinkValue = shrinkValue;
        this.diastoleValue = diastoleValue;
        this.address = address;
    }
    /**
     * Used when a record is filled through setters.
     */
    public BloodPressureEntity() {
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
    public int getMinute() {
        return this.minute;
    }
    public void setMinute(int minute) {
        this.minute = minute;
    }
    public int getShrinkValue() {
        return this.shrinkValue;
    }
    public void setShrinkValue(int shrinkValue) {
        this.shrinkValue = shrinkValue;
    }
    public int getDiastoleValue() {
        return this.diastoleValue;
    }
    public void setDiastoleValue(int diastoleValue) {
        this.diastoleValue = diastoleValue;
    }
    public String getAddress() {
        return this.address;
    }
    public void setAddress(String address) {
        this.address = address;
    }
}
