/*
 * Pairs a title with a checked flag, both public and freely mutable.
 */
package com.hw.hayward.model;

public class DataHolder {


    public String titleStr;
    public boolean checked;

    public DataHolder(String titleStr, boolean checked) {
        this.titleStr = titleStr;
        this.checked = checked;
    }
}
