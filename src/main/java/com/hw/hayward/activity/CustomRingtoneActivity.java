/*
 * Lists the device's audio files from the external media store and marks the one whose path was
 * saved before. Tapping a song plays it. The chosen song's name and path are saved when the user
 * leaves by the title back icon or the back key. select is the index into songArrayList that the
 * adapter, playback and saving all use. It starts at 0, so if songs exist but none was saved, the
 * first song is saved on exit. One MediaPlayer is reused for every tap and released in onDestroy.
 */
package com.hw.hayward.activity;

import android.content.ContentResolver;
import android.database.Cursor;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.hw.hayward.R;
import com.hw.hayward.adapter.SetCustomRingAdapter;
import com.hw.hayward.base.BaseActivity;
import com.hw.hayward.model.Song;
import com.hw.hayward.utils.SharedPreferencesUtils;

import java.io.IOException;
import java.util.ArrayList;

public class CustomRingtoneActivity extends BaseActivity {


    @BindView(R.id.iv_common_title_back)
    ImageView ivCommonTitleBack;
    @BindView(R.id.tv_common_title)
    TextView tvCommonTitle;
    @BindView(R.id.toolbar_common_title)
    Toolbar toolbarCommonTitle;
    @BindView(R.id.listview_customring)
    ListView listviewCustomring;
    private SetCustomRingAdapter customRingAdapter;
    /**
     * Songs in query order (sorted by title key), so each index matches a list row.
     */
    public ArrayList<Song> songArrayList = new ArrayList<>();
    /**
     * Index of the chosen song in songArrayList; it stays 0 unless the saved path or a tap changes
     * it.
     */
    private int select = 0;
    private MediaPlayer mediaPlayer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_custom_ringtone);
        ButterKnife.bind(this);
        initController();
        initData();
        initListener();
    }

    private void initController() {
        tvCommonTitle.setText(getResources().getString(R.string.custom_ringtone));
    }

    private void initListener() {
        ivCommonTitleBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The choice is saved only when there are songs; with an empty list the screen
                // closes without touching the saved values.
                if (songArrayList.size() > 0) {
                    SharedPreferencesUtils.setAntilostReminderName(CustomRingtoneActivity.this, songArrayList.get(select).getName());
                    SharedPreferencesUtils.setAntilostReminderPath(CustomRingtoneActivity.this, songArrayList.get(select).getPath());
                }
                finish();
            }
        });
        listviewCustomring.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                select = position;
                customRingAdapter.SetSelect(position);
                starPlayMusic();
            }
        });
    }

    private void initData() {
        ContentResolver contentResolver = this.getContentResolver();// 获得ContentResolver对象
        // The rows come sorted by TITLE_KEY, and that order becomes the list order.
        Cursor cursor = contentResolver.query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, null, null, null, MediaStore.Audio.Media.TITLE_KEY);// 通过ContentResolver获得数据库中的游标Cursor对象
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            String songName = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.TITLE));
            cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media._ID));
            cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.ARTIST));
            String songPath = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DATA));
            cursor.getInt(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DURATION));
            cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.SIZE));
            cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.ALBUM_ID));
            Song song = new Song();
            song.setName(songName);
            song.setPath(songPath);
            songArrayList.add(song);
            cursor.moveToNext();
        }
        cursor.close();
        String savedPath = SharedPreferencesUtils.getAntilostReminderPath(this);
        // If the saved path appears more than once, the loop keeps the last match; a match on row
        // 2 sets select to 2.
        if (!TextUtils.isEmpty(savedPath)) {
            for (int i = 0; i < songArrayList.size(); i++) {
                if (savedPath.equals(songArrayList.get(i).getPath())) {
                    select = i;
                }
            }
        }
        // With no songs, no adapter is set, so the list stays empty and no row can be tapped.
        if (songArrayList.size() > 0) {
            customRingAdapter = new SetCustomRingAdapter(this, songArrayList, R.layout.layout_adapter_ring);
            customRingAdapter.SetSelect(select);
            listviewCustomring.setAdapter(customRingAdapter);
            // Scrolls the list so the saved song is in view when the screen opens.
            listviewCustomring.setSelection(select);
        }
    }

    private void starPlayMusic() {
        if (songArrayList.size() > 0) {
            if (mediaPlayer == null) {
                mediaPlayer = new MediaPlayer();
            }

            // The reset lets the same player take a new data source on each tap, which stops the
            // song that was playing.
            mediaPlayer.reset();
            try {
                mediaPlayer.setDataSource(songArrayList.get(select).getPath());
                // prepare blocks until the file is ready. An IOException is only printed and
                // nothing plays.
                mediaPlayer.prepare();
                mediaPlayer.start();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The player exists only after a song was tapped, so the null check covers screens where
        // nothing was played.
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The choice is saved on the back key's down event, then super handles the key as usual.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getAction() == KeyEvent.ACTION_DOWN)) {
            if (songArrayList.size() > 0) {
                SharedPreferencesUtils.setAntilostReminderName(CustomRingtoneActivity.this, songArrayList.get(select).getName());
                SharedPreferencesUtils.setAntilostReminderPath(CustomRingtoneActivity.this, songArrayList.get(select).getPath());
            }
        }
        return super.onKeyDown(keyCode, event);
    }

}
