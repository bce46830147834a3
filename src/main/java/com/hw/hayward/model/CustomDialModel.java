/*
 * Describes dial records as a tree: a code string and a data object whose records list holds
 * entries, each with URLs, a size, preview and background images, and static and dynamic element
 * lists. Every element carries x and y positions and a list of image URLs wrapped in
 * OssFileListBean. List fields stay null until they are set, and int fields start at 0.
 */
package com.hw.hayward.model;

import java.util.List;

public class CustomDialModel {

    private String code;
    /**
     * Null until set, so callers reach the records through getData() and must check it first.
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

    /**
     * Wraps the records list one level below data.
     */
    public static class DataBean {

        private List<RecordsBean> records;

        public List<RecordsBean> getRecords() {
            return records;
        }

        public void setRecords(List<RecordsBean> records) {
            this.records = records;
        }

        /**
         * One dial entry: an id, source URLs and a size, two image references, and the two element
         * lists.
         */
        public static class RecordsBean {

            private int id;
            private String ossUrl;
            private String fileUrl;
            /**
             * The size is text and needs parsing for numeric use.
             */
            private String size;
            private String previewImg;
            private String backgroundImg;
            /**
             * Static and dynamic elements are held in separate lists, and either list is null if
             * it was never set.
             */
            private List<StaticListBean> staticList;
            private List<DynamicListBean> dynamicList;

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

            public String getPreviewImg() {
                return previewImg;
            }

            public void setPreviewImg(String previewImg) {
                this.previewImg = previewImg;
            }

            public String getBackgroundImg() {
                return backgroundImg;
            }

            public void setBackgroundImg(String backgroundImg) {
                this.backgroundImg = backgroundImg;
            }

            public List<StaticListBean> getStaticList() {
                return staticList;
            }

            public void setStaticList(List<StaticListBean> staticList) {
                this.staticList = staticList;
            }

            public List<DynamicListBean> getDynamicList() {
                return dynamicList;
            }

            public void setDynamicList(List<DynamicListBean> dynamicList) {
                this.dynamicList = dynamicList;
            }

            /**
             * A fixed element: a position and its images, with no key, style or length.
             */
            public static class StaticListBean {

                /**
                 * Coordinates are strings, so layout code must parse them, e.g. "120" into 120.
                 */
                private String x;
                private String y;
                /**
                 * Reuses the OssFileListBean type nested in DynamicListBean instead of declaring
                 * its own, so both element kinds share one image-URL shape.
                 */
                private List<DynamicListBean.OssFileListBean> ossFileList;

                public String getX() {
                    return x;
                }

                public void setX(String x) {
                    this.x = x;
                }

                public String getY() {
                    return y;
                }

                public void setY(String y) {
                    this.y = y;
                }

                public List<DynamicListBean.OssFileListBean> getOssFileList() {
                    return ossFileList;
                }

                public void setOssFileList(List<DynamicListBean.OssFileListBean> ossFileList) {
                    this.ossFileList = ossFileList;
                }
            }

            /**
             * A variable element: besides a position and images, it carries itemKey and style
             * strings and two int settings.
             */
            public static class DynamicListBean {

                /**
                 * itemKey is a free string, and nothing here restricts its values.
                 */
                private String itemKey;
                private String style;
                private String x;
                private String y;
                /**
                 * length and separatorDot read 0 when never set, which callers cannot tell apart
                 * from an explicit 0.
                 */
                private int length;
                private int separatorDot;
                /**
                 * Image URLs for this element in list order; null if never set.
                 */
                private List<OssFileListBean> ossFileList;

                public String getItemKey() {
                    return itemKey;
                }

                public void setItemKey(String itemKey) {
                    this.itemKey = itemKey;
                }

                public String getStyle() {
                    return style;
                }

                public void setStyle(String style) {
                    this.style = style;
                }

                public String getX() {
                    return x;
                }

                public void setX(String x) {
                    this.x = x;
                }

                public String getY() {
                    return y;
                }

                public void setY(String y) {
                    this.y = y;
                }

                public int getLength() {
                    return length;
                }

                public void setLength(int length) {
                    this.length = length;
                }

                public int getSeparatorDot() {
                    return separatorDot;
                }

                public void setSeparatorDot(int separatorDot) {
                    this.separatorDot = separatorDot;
                }

                public List<OssFileListBean> getOssFileList() {
                    return ossFileList;
                }

                public void setOssFileList(List<OssFileListBean> ossFileList) {
                    this.ossFileList = ossFileList;
                }

                /**
                 * Single-field wrapper around a URL string, shared by both element kinds.
                 */
                public static class OssFileListBean {

                    private String url;

                    public String getUrl() {
                        return url;
                    }

                    public void setUrl(String url) {
                        this.url = url;
                    }
                }
            }
        }
    }
}
