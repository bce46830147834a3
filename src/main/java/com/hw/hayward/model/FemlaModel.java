/*
 * Holds a response made of a code string and a list of entries that each carry a single rate
 * value.
 */
package com.hw.hayward.model;

import java.util.List;

public class FemlaModel {

    private String code;
    private List<DataBean> data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Stored as a double so fractional rates are kept; reads 0.0 when never set.
         */
        private double rate;

        public double getRate() {
            return rate;
        }

        public void setRate(double rate) {
            this.rate = rate;
        }
    }
}
