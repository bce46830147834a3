/*
 * Callback that hands back the position of the album item that was clicked.
 */
package com.hw.hayward.utils;

/**
 * 相册列表点击
 */
public interface OnAlbumItemClickListener {
    void doItemClick(int position);
}
