/*
 * Song record stored through LitePal. Extending LitePalSupport gives each instance save, delete
 * and query support, with its non-static fields mapped to table columns.
 */
package com.hw.hayward.model;

import org.litepal.crud.LitePalSupport;

/**
 * Public fields: the music list reads path, size and duration directly. duration is in ms.
 */
public class Music_Song extends LitePalSupport {

    public String song;
    public String singer;
    public String album;
    public long albumId;
    public String path;
    /**
     * An int of milliseconds caps at 2,147,483,647 ms, about 24.8 days.
     */
    public int duration;
    /**
     * A long, so sizes above 2,147,483,647 still fit.
     */
    public long size;
    /**
     * Persisted like the other fields, so this flag is stored as a column, not kept only in
     * memory.
     */
    public boolean check;

    public String getSong() {
        return song;
    }

    public void setSong(String song) {
        this.song = song;
    }

    public String getSinger() {
        return singer;
    }

    public void setSinger(String singer) {
        this.singer = singer;
    }

    public String getAlbum() {
        return album;
    }

    public void setAlbum(String album) {
        this.album = album;
    }

    public long getAlbumId() {
        return albumId;
    }

    public void setAlbumId(long albumId) {
        this.albumId = albumId;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
