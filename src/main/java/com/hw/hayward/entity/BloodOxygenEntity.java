/*
 * greenDAO entity for one blood oxygen record, holding a time, a minute value, the oxygen value
 * and an address. greenDAO generates its DAO and table from these fields.
 */
package com.hw.hayward.entity;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

@Entity
public class BloodOxygenEntity {
    /**
     * A boxed Long so null can mean not yet stored; greenDAO then assigns the next row id on
     * insert.
     */
    @Id(autoincrement = true)
    private Long id;
    private long time;
    private int minute;
    private int oxygenvalue;
    private String address;
    public BloodOxygenEntity(Long id, long time, int minute, int oxygenvalue, String address) {
        this.id = id;
        this.time = time;
        this.minute = minute;
        this.oxygenvalue = oxygenvalue;
        this.address = address;
    }
    /**
     * Empty constructor for building a record through setters before insert.
     */
    public BloodOxygenEntity() {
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
    public int getOxygenvalue() {
        return this.oxygenvalue;
    }
    public void setOxygenvalue(int oxygenvalue) {
        this.oxygenvalue = oxygenvalue;
    }
    public String getAddress() {
        return this.address;
    }
    public void setAddress(String address) {
        this.address = address;
    }
}
