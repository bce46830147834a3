/*
 * Holds an update-check response: a code string and one data object with a status, a URL and two
 * description texts.
 */
package com.hw.hayward.model;

public class AppUpdateModel {

    private String code;
    private DataBean data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * status is text, so callers compare it as a string rather than a number.
         */
        private String status;
        private String url;
        /**
         * describeCn and describeEn are separate fields; nothing here picks one, so callers choose
         * which to show.
         */
        private String describeCn;
        private String describeEn;

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getDescribeCn() {
            return describeCn;
        }

        public void setDescribeCn(String describeCn) {
            this.describeCn = describeCn;
        }

        public String getDescribeEn() {
            return describeEn;
        }

        public void setDescribeEn(String describeEn) {
            this.describeEn = describeEn;
        }
    }
}
