/*
 * Batch of pressure readings for one user, device MAC address and date string. Each ListBean in
 * the list holds a shrinkValue, a diastoleValue and a minute.
 */
package com.hw.hayward.model;

import java.util.List;

public class UploadPressureModel {

    private int userId;
    private String macAddress;
    private String date;
    private List<ListBean> list;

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

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {

        /**
         * Stored as an int separate from diastoleValue. Nothing here checks how the two values
         * relate, e.g. which one is larger.
         */
        private int shrinkValue;
        private int diastoleValue;
        /**
         * No range check, and entries are not forced to be sorted or unique per minute.
         */
        private int minute;

        public int getShrinkValue() {
            return shrinkValue;
        }

        public void setShrinkValue(int shrinkValue) {
            this.shrinkValue = shrinkValue;
        }

        public int getDiastoleValue() {
            return diastoleValue;
        }

        public void setDiastoleValue(int diastoleValue) {
            this.diastoleValue = diastoleValue;
        }

        public int getMinute() {
            return minute;
        }

        public void setMinute(int minute) {
            this.minute = minute;
        }
    }
}
