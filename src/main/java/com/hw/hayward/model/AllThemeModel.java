/*
 * Holds a response made of a code string and a list of theme entries, each with an id, two URLs, a
 * size and a selection flag.
 */
package com.hw.hayward.model;

import java.io.Serializable;
import java.util.List;

public class AllThemeModel {

    private String code;
    /**
     * Null until setData is called, so a missing list and an empty list are different cases for
     * callers.
     */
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

    /**
     * Serializable, so a single entry can go through Java serialization, for example as an Intent
     * extra, without its parent class.
     */
    public static class DataBean implements Serializable {

        private int id;
        private String ossUrl;
        private String fileUrl;
        /**
         * The size is kept as text, so any numeric use requires parsing.
         */
        private String size;
        /**
         * Starts false, and only setSelelct changes it.
         */
        private boolean selelct;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getOssUrl() {
            return ossUrl;
        }

        public void setOssUrl(String ossUrl) {
            this.ossUrl = ossUrl;
        }

        public String getFileUrl() {
            return fileUrl;
        }

        public void setFileUrl(String fileUrl) {
            this.fileUrl = fileUrl;
        }

        public String getSize() {
            return size;
        }

        public void setSize(String size) {
            this.size = size;
        }

        public boolean isSelelct() {
            return selelct;
        }

        public void setSelelct(boolean selelct) {
            this.selelct = selelct;
        }
    }
}
