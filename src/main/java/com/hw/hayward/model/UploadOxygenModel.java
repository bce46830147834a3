/*
 * Batch of oxygen readings for one user, device MAC address and date string. The list holds
 * ListBean entries, each pairing an oxygenkValue with a minute.
 */
package com.hw.hayward.model;

import java.util.List;

public class UploadOxygenModel {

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
         * The field, its getter and its setter all use this same spelling; change them together.
         */
        private int oxygenkValue;
        /**
         * No range is enforced, and nothing keeps entries sorted or unique per minute.
         */
        private int minute;

        public int getOxygenkValue() {
            return oxygenkValue;
        }

        public void setOxygenkValue(int oxygenkValue) {
            this.oxygenkValue = oxygenkValue;
        }

        public int getMinute() {
            return minute;
        }

        public void setMinute(int minute) {
            this.minute = minute;
        }
    }
}
