/*
 * greenDAO entity for one sleep detail record: timeDay, sleepQuality, startTime, endTime, duration
 * and an address. duration is stored as its own column rather than computed from startTime and
 * endTime, so writers must keep the three consistent themselves.
 */
package com.hw.hayward.entity;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

@Entity
public class SleepDetailsEntity {
    /**
     * Null until insert, when greenDAO assigns the autoincremented row id.
     */
    @Id(autoincrement = true)
    private Long id;
    private long timeDay;
    private int sleepQuality;
    private int startTime;
    private int endTime;
    private int duration;
    private String address;
    /**
     * Used by the generated DAO when loading. Values arrive in property order, so keep parameters
     * aligned with the fields.
     */
    public SleepDetailsEntity(Long id, long timeDay, int sleepQuality, int startTime, int endTime, int duration, String address) {
        this.id = id;
        this.timeDay = timeDay;
        this.sleepQuality = sleepQuality;
        this.startTime = startTime;
        this.endTime = endTime;
        this.duration = duration;
        this.address = address;
    }
    /**
     * Lets code fill a record field by field; unset ints stay 0 and address stays null.
     */
    public SleepDetailsEntity() {
    }
    public Long getId() {
        return this.id;
    }
    public void setId(Long id) {
        this.id = id;
    }
    public long getTimeDay() {
        return this.timeDay;
    }
    public void setTimeDay(long timeDay) {
        this.timeDay = timeDay;
    }
    public int getSleepQuality() {
        return this.sleepQuality;
    }
    public void setSleepQuality(int sleepQuality) {
        this.sleepQuality = sleepQuality;
    }
    public int getStartTime() {
        return this.startTime;
    }
    public void setStartTime(int startTime) {
        this.startTime = startTime;
    }
    public int getEndTime() {
        return this.endTime;
    }
    public void setEndTime(int endTime) {
        this.endTime = endTime;
    }
    public int getDuration() {
        return this.duration;
    }
    public void setDuration(int duration) {
        this.duration = duration;
    }
    public String getAddress() {
        return this.address;
    }
    public void setAddress(String address) {
        this.address = address;
    }
}
