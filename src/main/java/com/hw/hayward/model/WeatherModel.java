package com.hw.hayward.model;

import java.util.List;

/**
 * Holds a code and a list of DataBean entries. Each entry has its own code string, current,
 * minimum and maximum temperature ints, and a city name in two forms.
 */
public class WeatherModel {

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
         * Separate from the outer model's code although both are named code. getCode on the model
         * and getCode on an entry return different values.
         */
        private String code;
        /**
         * tmp, tmpMin and tmpMax are ints, so fractional degrees cannot be held. Nothing here
         * keeps tmpMin <= tmp <= tmpMax.
         */
        private int tmp;
        private int tmpMin;
        private int tmpMax;
        private String cityName;
        private String cityNameEn;

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public int getTmp() {
            return tmp;
        }

        public void setTmp(int tmp) {
            this.tmp = tmp;
        }

        public int getTmpMin() {
            return tmpMin;
        }

        public void setTmpMin(int tmpMin) {
            this.tmpMin = tmpMin;
        }

        public int getTmpMax() {
            return tmpMax;
        }

        public void setTmpMax(int tmpMax) {
            this.tmpMax = tmpMax;
        }

        public String getCityName() {
            return cityName;
        }

        public void setCityName(String cityName) {
            this.cityName = cityName;
        }

        public String getCityNameEn() {
            return cityNameEn;
        }

        public void setCityNameEn(String cityNameEn) {
            this.cityNameEn = cityNameEn;
        }
    }
}
