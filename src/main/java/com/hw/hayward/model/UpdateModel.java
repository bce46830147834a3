/*
 * Holds a code and a single DataBean carrying a status string and two URL strings, one for an OTA
 * file and one for a resource file.
 */
package com.hw.hayward.model;

public class UpdateModel {

    private String code;
    /**
     * A single object here, where the other models in this package hold a list in data. It stays
     * null until setData runs, so check it before calling its getters.
     */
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

        private String status;
        private String otaFileUrl;
        private String resourceFileUrl;

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getOtaFileUrl() {
            return otaFileUrl;
        }

        public void setOtaFileUrl(String otaFileUrl) {
            this.otaFileUrl = otaFileUrl;
        }

        public String getResourceFileUrl() {
            return resourceFileUrl;
        }

        public void setResourceFileUrl(String resourceFileUrl) {
            this.resourceFileUrl = resourceFileUrl;
        }
    }
}
