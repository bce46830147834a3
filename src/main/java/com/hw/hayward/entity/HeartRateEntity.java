/*
 * greenDAO entity for one heart rate record: a time, a minute value, heartvalue and an address,
 * each stored as a column.
 */
package com.hw.hayward.entity;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

@Entity
public class HeartRateEntity {
    /**
     * Boxed so it can be null before insert, when greenDAO assigns the autoincremented key.
     */
    @Id(autoincrement = true)
    private Long id;
    private long time;
    private int minute;
    private int heartvalue;
    private String address;
    /**
     * The generated DAO calls this with column values in property order when loading, so keep it
     * in step with the fields.
     */
    public HeartRateEntity(Long id, long time, int minute, int heartvalue, String address) {
        this.id = id;
        this.time = time;
        this.minute = minute;
        this.heartvalue = heartvalue;
        this.address = address;
    }
    public HeartRateEntity() {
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
    public int getHeartvalue() {
        return this.heartvalue;
    }
    public void setHeartvalue(int heartvalue) {
        this.heartvalue = heartvalue;
    }
    public String getAddress() {
        return this.address;
    }
    public void setAddress(String address) {
        this.address = address;
    }
}
