/*
 * Holds a code and a list of DataDTO entries. Each DataDTO is an int id with a list of
 * OssFileListDTO items, and each item carries a url and a selelct flag.
 */
package com.hw.hayward.model;

import java.io.Serializable;
import java.util.List;

public class JLCustomDialHWModel {

    private String code;
    private List<DataDTO> data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public List<DataDTO> getData() {
        return data;
    }

    public void setData(List<DataDTO> data) {
        this.data = data;
    }

    /**
     * DataDTO and OssFileListDTO implement Serializable, so a DataDTO with its file list can go
     * whole through Java serialization. The outer class does not implement it.
     */
    public static class DataDTO implements Serializable {

        private int id;
        private List<OssFileListDTO> ossFileList;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public List<OssFileListDTO> getOssFileList() {
            return ossFileList;
        }

        public void setOssFileList(List<OssFileListDTO> ossFileList) {
            this.ossFileList = ossFileList;
        }

        public static class OssFileListDTO implements Serializable {

            private String url;
            /**
             * A plain boolean, so it starts false until setSelelct is called.
             */
            private boolean selelct;

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public void setSelelct(boolean selelct) {
                this.selelct = selelct;
            }
        }
    }
}
