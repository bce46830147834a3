/*
 * Daily step summary for one user and device. It holds a Date, total steps, distance and kcal
 * ints, and a list of StepsDetailsBean entries, each pairing a timeBucket string with a step
 * count.
 */
package com.hw.hayward.model;

import java.util.Date;
import java.util.List;

public class UploadStepModel {

    private int userId;
    private String macAddress;
    /**
     * The setter keeps the caller's Date by reference, so mutating that Date later changes this
     * model.
     */
    private Date date;
    /**
     * A daily total held apart from stepsDetails. Nothing here sums the buckets, so the two can
     * differ.
     */
    private int steps;
    private int distance;
    private int kcal;
    private List<StepsDetailsBean> stepsDetails;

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

    public void setDate(Date date) {
        this.date = date;
    }

    public int getSteps() {
        return steps;
    }

    public void setSteps(int steps) {
        this.steps = steps;
    }

    public int getDistance() {
        return distance;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }

    public int getKcal() {
        return kcal;
    }

    public void setKcal(int kcal) {
        this.kcal = kcal;
    }

    public List<StepsDetailsBean> getStepsDetails() {
        return stepsDetails;
    }

    public void setStepsDetails(List<StepsDetailsBean> stepsDetails) {
        this.stepsDetails = stepsDetails;
    }

    public static class StepsDetailsBean {

        /**
         * A free-form string key. Nothing checks that buckets are distinct or in order.
         */
        private String timeBucket;
        private int steps;

        public String getTimeBucket() {
            return timeBucket;
        }

        public void setTimeBucket(String timeBucket) {
            this.timeBucket = timeBucket;
        }

        public int getSteps() {
            return steps;
        }

        public void setSteps(int steps) {
            this.steps = steps;
        }
    }
}
