/*
 * Holds one drink-water record as a greenDAO entity: a time in milliseconds, a text timestamp, a
 * day value, the amount drunk, the target amount and an address, with plain getters and setters.
 */
package com.hw.hayward.entity;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

@Entity
public class DrinkWaterEntity {
    /**
     * A null id marks a row not yet stored, and greenDAO assigns the key on insert; autoincrement
     * keeps the keys of deleted rows from being handed out again.
     */
    @Id(autoincrement = true)
    private Long id;
    private long time;            //millis
    private String detailstime;      //timestamp

    private long timeDay;         //Day
    private int water;   //amount of water drunk
    private int targetwater; // target water
    private String address;

   /**
    * Sets every column, id included; passing null as id keeps the record new for insertion.
    */
   public DrinkWaterEntity(Long id,long time,String detailstime, long timeDay,int water,int targetwater,String address) {
       this.id=id;
       this.time=time;
       this.detailstime=detailstime;
       this.timeDay=timeDay;
       this.water=water;
       this.targetwater=targetwater;
       this.address=address;
    }

  /**
   * Leaves every field at its default, with id null and the numbers zero, for filling through the
   * setters.
   */
  public DrinkWaterEntity(){

    }


    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public String getDetailstime() {
        return detailstime;
    }

    public void setDetailstime(String detailstime) {
        this.detailstime = detailstime;
    }

    public long getTimeDay() {
        return timeDay;
    }

    public void setTimeDay(long timeDay) {
        this.timeDay = timeDay;
    }

    public int getWater() {
        return water;
    }

    public void setWater(int water) {
        this.water = water;
    }

    public int getTargetwater() {
        return targetwater;
    }

    public void setTargetwater(int targetwater) {
        this.targetwater = targetwater;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
