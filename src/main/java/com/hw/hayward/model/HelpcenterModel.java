/*
 * Holds a code, a message and a list of DataBean entries, each a text with a nested list of
 * ListBean texts. DataBean and ListBean both implement Parcelable. A DataBean writes its text and
 * then its ListBean list, and its Parcel constructor reads them back in that same order, handing
 * each ListBean to ListBean.CREATOR.
 */
package com.hw.hayward.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class HelpcenterModel {

    private String code;
    private String message;
    private List<DataBean> data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Parcelable so a question can be handed to the details screen as an Intent extra.
     */
    public static class DataBean implements Parcelable {

        private String text;
        private List<ListBean> list;

        public DataBean() {
        }

        /**
         * Must read fields in exactly the order writeToParcel writes them: text, then list.
         * Reordering either side misaligns the Parcel and restores wrong values.
         */
        protected DataBean(Parcel in) {
            text = in.readString();
            // Pairs with writeTypedList below. A null list is written as length -1 and comes back
            // as null, and an empty list comes back as an empty ArrayList.
            list = in.createTypedArrayList(ListBean.CREATOR);
        }

        public static final Creator<DataBean> CREATOR = new Creator<DataBean>() {
            @Override
            public DataBean createFromParcel(Parcel in) {
                return new DataBean(in);
            }

            @Override
            public DataBean[] newArray(int size) {
                return new DataBean[size];
            }
        };

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        @Override
        public int describeContents() {
            // Returns 0 because neither class puts file descriptors into the Parcel.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(text);
            dest.writeTypedList(list);
        }

        public static class ListBean implements Parcelable {

            private String text;

            public ListBean() {
            }

            /**
             * Mirrors ListBean.writeToParcel, which writes only text, so nothing else may be read
             * here.
             */
            protected ListBean(Parcel in) {
                text = in.readString();
            }

            public static final Creator<ListBean> CREATOR = new Creator<ListBean>() {
                @Override
                public ListBean createFromParcel(Parcel in) {
                    return new ListBean(in);
                }

                @Override
                public ListBean[] newArray(int size) {
                    return new ListBean[size];
                }
            };

            public String getText() {
                return text;
            }

            public void setText(String text) {
                this.text = text;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(text);
            }
        }
    }
}
