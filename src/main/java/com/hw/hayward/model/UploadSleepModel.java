/*
 * Summary of one sleep record for a user and a device. It holds a Date, several duration and count
 * ints, a quality string, start and end time strings, and a list of SleepDetailsBean segments,
 * each with its own type, duration and start/end strings. No value here is derived from another;
 * every field holds exactly what its setter was given.
 */
package com.hw.hayward.model;

import java.util.Date;
import java.util.List;

public class UploadSleepModel {

    private int userId;
    private String macAddress;
    /**
     * A Date here, while the heart, oxygen and pressure uploads carry the date as a String. Code
     * that fills several of these models must convert between the two.
     */
    private Date date;
    /**
     * Stored as given, not computed from deep plus light sleep. Any agreement between these totals
     * rests on whoever sets them.
     */
    private int sleepDuration;
    private int deepSleepDuration;
    private int lightSleepDuration;
    private int awakeMinute;
    /**
     * A plain count with no range check; 0 is both the default and a valid value.
     */
    private int wakeUpTimes;
    private String sleepQuality;
    /**
     * Start and end are strings, so neither their format nor their order is enforced.
     */
    private String sleepStartTime;
    private String sleepEndTime;
    /**
     * Null until setSleepDetails runs. Readers must tell a null list apart from an empty one.
     */
    private List<SleepDetailsBean> sleepDetails;

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getMacAddress() {
        return macAddress;
    }

    public void setMacAddress(String macAddress) {
        this.macAddress = macAddress;
    }

    public Date getDate() {
        return date;
    }

    /**
     * Stores the caller's Date by reference. Calling setTime on that Date afterwards also changes
     * this model's date.
     */
    public void setDate(Date date) {
        this.date = date;
    }

    public int getSleepDuration() {
        return sleepDuration;
    }

    public void setSleepDuration(int sleepDuration) {
        this.sleepDuration = sleepDuration;
    }

    public int getDeepSleepDuration() {
        return deepSleepDuration;
    }

    public void setDeepSleepDuration(int deepSleepDuration) {
        this.deepSleepDuration = deepSleepDuration;
    }

    public int getLightSleepDuration() {
        return lightSleepDuration;
    }

    public void setLightSleepDuration(int lightSleepDuration) {
        this.lightSleepDuration = lightSleepDuration;
    }

    public int getAwakeMinute() {
        return awakeMinute;
    }

    public void setAwakeMinute(int awakeMinute) {
        this.awakeMinute = awakeMinute;
    }

    public int getWakeUpTimes() {
        return wakeUpTimes;
    }

    public void setWakeUpTimes(int wakeUpTimes) {
        this.wakeUpTimes = wakeUpTimes;
    }

    public String getSleepQuality() {
        return sleepQuality;
    }

    public void setSleepQuality(String sleepQuality) {
        this.sleepQuality = sleepQuality;
    }

    public String getSleepStartTime() {
        return sleepStartTime;
    }

    public void setSleepStartTime(String sleepStartTime) {
        this.sleepStartTime = sleepStartTime;
    }

    public String getSleepEndTime() {
        return sleepEndTime;
    }

    public void setSleepEndTime(String sleepEndTime) {
        this.sleepEndTime = sleepEndTime;
    }

    public List<SleepDetailsBean> getSleepDetails() {
        return sleepDetails;
    }

    /**
     * Stores the given list itself, so later changes to it by the caller show up here.
     */
    public void setSleepDetails(List<SleepDetailsBean> sleepDetails) {
        this.sleepDetails = sleepDetails;
    }

    public static class SleepDetailsBean {

        private String sleepType;
        /**
         * Per-segment duration, independent of the summary fields. No code here sums the segments
         * into sleepDuration.
         */
        private int duration;
        private String startTime;
        private String endTime;

        public String getSleepType() {
            return sleepType;
        }

        public void setSleepType(String sleepType) {
            this.sleepType = sleepType;
        }

        public int getDuration() {
            return duration;
        }

        public void setDuration(int duration) {
            this.duration = duration;
        }

        public String getStartTime() {
            return startTime;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }
    }
}
