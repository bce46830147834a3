/*
 * Queries the media store's external audio table for rows flagged as music, sorted by title, and
 * copies each row's title, artist, album, album id, path, duration and size into a Music_Song.
 */
package com.hw.hayward.utils;

import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;

import com.hw.hayward.model.Music_Song;

import java.util.ArrayList;
import java.util.List;

/**
 * 读取手机媒体库里的本地歌曲
 */
public class MusicUtils {

    public static List<Music_Song> getMusicData(Context context) {
        List<Music_Song> list = new ArrayList<>();
        // A null projection returns every column, so each lookup below goes by column name.
        Cursor cursor = context.getContentResolver().query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                null, MediaStore.Audio.Media.IS_MUSIC + " != 0", null, MediaStore.Audio.Media.TITLE);
        if (cursor == null) {
            // A null cursor gives an empty list.
            return list;
        }
        try {
            while (cursor.moveToNext()) {
                Music_Song song = new Music_Song();
                song.song = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.TITLE));
                song.singer = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.ARTIST));
                song.album = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.ALBUM));
                song.albumId = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.ALBUM_ID));
                song.path = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DATA));
                // getColumnIndexOrThrow throws IllegalArgumentException when a column is absent,
                // and finally still closes the cursor.
                song.duration = cursor.getInt(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DURATION));
                song.size = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.SIZE));
                list.add(song);
            }
        } finally {
            cursor.close();
        }
        return list;
    }
}
