package com.hw.hayward.entity;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

/**
 * @Description: GPS的详情数据库
 */
@Entity
public class GpsPointDetailEntity {
    @Id(autoincrement = true)
    private Long id;
    private String mac;
    private double mile; //里程
    private String sportDate; //日期
    private String sportYear;
    private String sportMonth;
    private String sportDay;
    private String calorie;//卡路里
    private String sTime; //总的时间 s
    private String arrLat;//纬度
    private String arrLng;//经度
    private String mCurrentSpeed; //当前速度
    private String arrTotalSpeed; //总的平均速度
    private String timeMillis;
    private String sportType;
    private String deviceType;
    @Generated(hash = 1386501263)
    public GpsPointDetailEntity(Long id, String mac, double mile, String sportDate,
            String sportYear, String sportMonth, String sportDay, String calorie,
            String sTime, String arrLat, String arrLng, String mCurrentSpeed,
            String arrTotalSpeed, String timeMillis, String sportType,
            String deviceType) {
        this.id = id;
        this.mac = mac;
        this.mile = mile;
        this.sportDate = sportDate;
        this.sportYear = sportYear;
        this.sportMonth = sportMonth;
        this.sportDay = sportDay;
        this.calorie = calorie;
        this.sTime = sTime;
        this.arrLat = arrLat;
        this.arrLng = arrLng;
        this.mCurrentSpeed = mCurrentSpeed;
        this.arrTotalSpeed = arrTotalSpeed;
        this.timeMillis = timeMillis;
        this.sportType = sportType;
        this.deviceType = deviceType;
    }
    @Generated(hash = 930992534)
    public GpsPointDetailEntity() {
    }
    public Long getId() {
        return this.id;
    }
    public void setId(Long id) {
        this.id = id;
    }
    public String getMac() {
        return this.mac;
    }
    public void setMac(String mac) {
        this.mac = mac;
    }
    public double getMile() {
        return this.mile;
    }
    public void setMile(double mile) {
        this.mile = mile;
    }
    public String getSportDate() {
        return this.sportDate;
    }
    public void setSportDate(String sportDate) {
        this.sportDate = sportDate;
    }
    public String getSportYear() {
        return this.sportYear;
    }
    public void setSportYear(String sportYear) {
        this.sportYear = sportYear;
    }
    public String getSportMonth() {
        return this.sportMonth;
    }
    public void setSportMonth(String sportMonth) {
        this.sportMonth = sportMonth;
    }
    public String getSportDay() {
        return this.sportDay;
    }
    public void setSportDay(String sportDay) {
        this.sportDay = sportDay;
    }
    public String getCalorie() {
        return this.calorie;
    }
    public void setCalorie(String calorie) {
        this.calorie = calorie;
    }
    public String getSTime() {
        return this.sTime;
    }
    public void setSTime(String sTime) {
        this.sTime = sTime;
    }
    public String getArrLat() {
        return this.arrLat;
    }
    public void setArrLat(String arrLat) {
        this.arrLat = arrLat;
    }
    public String getArrLng() {
        return this.arrLng;
    }
    public void setArrLng(String arrLng) {
        this.arrLng = arrLng;
    }
    public String getMCurrentSpeed() {
        return this.mCurrentSpeed;
    }
    public void setMCurrentSpeed(String mCurrentSpeed) {
        this.mCurrentSpeed = mCurrentSpeed;
    }
    public String getArrTotalSpeed() {
        return this.arrTotalSpeed;
    }
    public void setArrTotalSpeed(String arrTotalSpeed) {
        this.arrTotalSpeed = arrTotalSpeed;
    }
    public String getTimeMillis() {
        return this.timeMillis;
    }
    public void setTimeMillis(String timeMillis) {
        this.timeMillis = timeMillis;
    }
    public String getSportType() {
        return this.sportType;
    }
    public void setSportType(String sportType) {
        this.sportType = sportType;
    }
    public String getDeviceType() {
        return this.deviceType;
    }
    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }
    
}
