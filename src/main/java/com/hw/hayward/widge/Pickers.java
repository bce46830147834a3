/*
 * Immutable pair of the text a picker row shows and an integer id supplied by the caller.
 */
package com.hw.hayward.widge;

/**
 * 滚动选择器的一项：显示的文字和编号
 */
public class Pickers {
    private String showContent;
    private int showId;

    public Pickers(String showContent, int showId) {
        this.showContent = showContent;
        this.showId = showId;
    }

    public String getShowContent() {
        return showContent;
    }

    public int getShowId() {
        return showId;
    }
}
