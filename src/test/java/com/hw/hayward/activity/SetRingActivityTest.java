/*
 * Robolectric tests of SetRingActivity. A test MediaStore provider serves either two internal
 * ringtones or none, and each test registers it under MediaStore.AUTHORITY before building the
 * activity so the activity's queries reach it. The first test idles the main looper so the list
 * fills, then checks three things: the select mark moves on a click, playback starts only after
 * the clock advances one second, and the custom-ringtone row stops playback and starts
 * CustomRingtoneActivity. The second test checks that the custom row still opens with an empty
 * list and that the screen closes cleanly.
 */
package com.hw.hayward.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.media.AudioManager;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.hw.hayward.QueryOnlyProvider;
import com.hw.hayward.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.concurrent.TimeUnit;

/**
 * 设置铃声：列出系统铃声，点一项打上选中标记，1秒后试听
 */
@RunWith(RobolectricTestRunner.class)
public class SetRingActivityTest {

    /** 媒体库里有两首内置铃声，外部存储没有 */
    public static class Media extends QueryOnlyProvider {
        /**
         * The row id is the index plus one, so Aries has id 1 and Bell has id 2; the id filter
         * below relies on this.
         */
        private static final String[] TITLES = {"Aries", "Bell"};

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            // The cursor takes the caller's projection, so any requested column not matched in the
            // switch stays null in every row.
            MatrixCursor cursor = new MatrixCursor(projection);
            Uri all = MediaStore.Audio.Media.INTERNAL_CONTENT_URI;
            // Any URI outside internal audio, such as the external-storage table, gets an empty
            // cursor.
            if (!uri.toString().startsWith(all.toString())) {
                return cursor;
            }
            // 列表查全部，取标题时按id查一首
            long only = uri.equals(all) ? -1 : ContentUris.parseId(uri);
            for (int i = 0; i < TITLES.length; i++) {
                if (only != -1 && only != i + 1) {
                    continue;
                }
                Object[] row = new Object[projection.length];
                for (int c = 0; c < projection.length; c++) {
                    switch (projection[c]) {
                        case MediaStore.Audio.Media._ID:
                            row[c] = i + 1;
                            break;
                        case MediaStore.Audio.Media.TITLE:
                            row[c] = TITLES[i];
                            break;
                        case MediaStore.Audio.Media.TITLE_KEY:
                            // TITLE_KEY is filled with the lowercased title, for example "bell".
                            row[c] = TITLES[i].toLowerCase();
                            break;
                        default:
                            break;
                    }
                }
                cursor.addRow(row);
            }
            return cursor;
        }
    }

    /** 媒体库里没有铃声 */
    public static class NoMedia extends QueryOnlyProvider {
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            // Every query, whatever its URI, returns an empty cursor with the requested columns.
            return new MatrixCursor(projection);
        }
    }

    /**
     * getChildAt indexes visible children; with only two rows both are shown, so the list position
     * equals the child index.
     */
    private static View mark(ListView list, int position) {
        return list.getChildAt(position).findViewById(R.id.image_select);
    }

    @Test
    public void choosingRingtoneMarksItAndPlaysItAfterOneSecond() {
        Robolectric.setupContentProvider(Media.class, MediaStore.AUTHORITY);
        // 铃声用本地MediaPlayer播放，影子播放器要有媒体信息才能打开
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
        // 铃声音量为0时铃声不响
        AudioManager audio = (AudioManager) RuntimeEnvironment.getApplication().getSystemService(Context.AUDIO_SERVICE);
        audio.setStreamVolume(AudioManager.STREAM_RING, 5, 0);
        ActivityController<SetRingActivity> controller = Robolectric.buildActivity(SetRingActivity.class).setup();
        SetRingActivity activity = controller.get();
        ListView list = activity.findViewById(R.id.listview_ring);
        // Runs work posted during setup so the list has its children before the assertions.
        ShadowLooper.idleMainLooper();

        // 两首铃声，默认选中第一首
        assertEquals(2, list.getChildCount());
        assertEquals("Bell", ((TextView) list.getChildAt(1).findViewById(R.id.text_name)).getText().toString());
        assertEquals(View.VISIBLE, mark(list, 0).getVisibility());
        assertEquals(View.GONE, mark(list, 1).getVisibility());

        // 点第二首：标记移过去，1秒后才响
        list.performItemClick(list.getChildAt(1), 1, 1);
        // Runs the click handling without moving the clock, so the one-second delayed playback has
        // not fired and the next assertion sees it not playing.
        ShadowLooper.idleMainLooper();
        assertEquals(View.GONE, mark(list, 0).getVisibility());
        assertEquals(View.VISIBLE, mark(list, 1).getVisibility());
        assertFalse(activity.listRingTone.get(1).isPlaying());
        // Advancing the main looper clock by one second releases the delayed start of the chosen
        // ringtone.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertTrue(activity.listRingTone.get(1).isPlaying());

        // 自定义铃声一行：停掉试听，打开自定义铃声界面
        activity.findViewById(R.id.rl_custom_ringtone).performClick();
        assertFalse(activity.listRingTone.get(1).isPlaying());
        assertEquals(CustomRingtoneActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // 关闭界面时再停一次铃声，不崩
        controller.pause().stop().destroy();
    }

    @Test
    public void withoutRingtonesCustomRowOpensAndScreenCloses() {
        Robolectric.setupContentProvider(NoMedia.class, MediaStore.AUTHORITY);
        ActivityController<SetRingActivity> controller = Robolectric.buildActivity(SetRingActivity.class).setup();
        SetRingActivity activity = controller.get();
        ShadowLooper.idleMainLooper();
        // An empty cursor leaves the list with zero rows, yet the custom row below must still
        // start its screen.
        assertEquals(0, ((ListView) activity.findViewById(R.id.listview_ring)).getChildCount());

        activity.findViewById(R.id.rl_custom_ringtone).performClick();
        assertEquals(CustomRingtoneActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        controller.pause().stop().destroy();
    }
}
