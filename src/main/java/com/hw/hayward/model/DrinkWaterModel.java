/*
 * Flat data record tied to a userId, with a start time, an interval, a count, a message, a regId
 * and a status.
 */
package com.hw.hayward.model;

public class DrinkWaterModel {

    private int userId;
    /**
     * startTime is a string while intervalTime is an int, so the two need converting before they
     * can be combined.
     */
    private String startTime;
    private int intervalTime;
    /**
     * int fields read 0 when never set.
     */
    private int count;
    private String message;
    private String regId;
    /**
     * status is a string and is compared as text.
     */
    private String status;

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public int getIntervalTime() {
        return intervalTime;
    }

    public void setIntervalTime(int intervalTime) {
        this.intervalTime = intervalTime;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getRegId() {
        return regId;
    }

    public void setRegId(String regId) {
        this.regId = regId;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
