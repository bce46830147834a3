/*
 * Walks the local-music flow end to end. A content provider registered under MediaStore.AUTHORITY
 * serves one song file. LocalMusicActivity waits for the Jieli watch to pass authentication, and
 * its top-right button opens MusicActivity's list. Clicking the row starts a new
 * LocalMusicActivity with the song path. Pressing upload must put exactly the file's bytes on the
 * write characteristic, and the path field is then cleared.
 */
package com.hw.hayward.music;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.hw.hayward.QueryOnlyProvider;
import com.hw.hayward.R;
import com.hw.hayward.activity.LocalMusicActivity;
import com.hw.hayward.activity.MusicActivity;
import com.hw.hayward.dial.DialTestBase;
import com.jieli.jl_rcsp.impl.RcspAuth;
import com.view.agreementlibrary.KFBleManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;

/**
 * 本地音乐：列出手机里的歌曲，选中一首经杰理传输任务发给手表
 */
@RunWith(RobolectricTestRunner.class)
public class LocalMusicActivityTest extends DialTestBase {
    /**
     * Static because Robolectric creates MediaProvider itself, so query can reach the file only
     * through a class field. It must be set before the provider is queried.
     */
    static File song;

    /** 手机的媒体库：一首歌 */
    public static class MediaProvider extends QueryOnlyProvider {
        /**
         * Ignores the uri, projection, selection and sort order, and returns the same single row
         * on every call. The duration of 125000 ms becomes the 2:05 shown in the list, and the
         * size is the real file length.
         */
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.Audio.Media.TITLE, MediaStore.Audio.Media.ARTIST,
                    MediaStore.Audio.Media.ALBUM, MediaStore.Audio.Media.ALBUM_ID, MediaStore.Audio.Media.DATA,
                    MediaStore.Audio.Media.DURATION, MediaStore.Audio.Media.SIZE});
            cursor.addRow(new Object[]{"Song", "Singer", "Album", 7, song.getPath(), 125000, song.length()});
            return cursor;
        }
    }

    @Override
    protected String[] extraCharacteristics() {
        // 杰理手表：另有ae00服务
        return new String[]{KFBleManager.UUID_SERVICE.toString(), KFBleManager.UUID_WRITE.toString(),
                KFBleManager.UUID_NOTIFICATION.toString()};
    }

    @Test
    public void listedSongIsTransferredToJieliWatch() throws Exception {
        song = new File(context.getCacheDir(), "song.mp3");
        // 2500 bytes holding i cast to byte, so values wrap every 256 and any dropped or reordered
        // chunk changes the comparison below.
        byte[] audio = new byte[2500];
        for (int i = 0; i < audio.length; i++) {
            audio[i] = (byte) i;
        }
        Files.write(song.toPath(), audio);
        // Registers the provider under the media authority, so MusicActivity's query reaches it.
        Robolectric.buildContentProvider(MediaProvider.class).create(MediaStore.AUTHORITY);

        // 设备页“音乐” → 本地音乐（杰理手表认证通过后文件系统就绪） → 右上角进入歌曲列表
        LocalMusicActivity local = start(LocalMusicActivity.class, null);
        watch.send(KFBleManager.UUID_NOTIFICATION.toString(), RcspAuth.AUTH_PASS);
        idle();
        local.findViewById(R.id.iv_common_question).performClick();
        Intent next = shadowOf(local).getNextStartedActivity();
        MusicActivity list = start(MusicActivity.class, next);
        RecyclerView songs = list.findViewById(R.id.rv_music);
        // Measuring and laying out the RecyclerView makes it bind its first row; without this,
        // getChildAt(0) would return null.
        songs.measure(0, 0);
        songs.layout(0, 0, 1000, 2000);
        assertEquals(1, songs.getAdapter().getItemCount());
        assertEquals("Song", ((TextView) songs.getChildAt(0).findViewById(R.id.tv_song_name)).getText().toString());
        // 125000 ms is 125 s, which is 2 minutes and 5 seconds.
        assertEquals("2:05", ((TextView) songs.getChildAt(0).findViewById(R.id.tv_duration_time)).getText().toString());
        songs.getChildAt(0).findViewById(R.id.item_music).performClick();

        // Clicking the row queued a LocalMusicActivity start carrying the song; the activity is
        // built here from that intent.
        LocalMusicActivity upload = start(LocalMusicActivity.class, shadowOf(list).getNextStartedActivity());
        assertEquals(song.getPath(), ((TextView) upload.findViewById(R.id.ftv_music_path)).getText().toString());
        // Clears what the watch received during authentication and listing, so only upload packets
        // are joined below.
        watch.forgetReceived();
        upload.findViewById(R.id.btn_update_music).performClick();
        idle();
        ByteArrayOutputStream received = new ByteArrayOutputStream();
        // Packets are joined in arrival order. Because the result must equal the file exactly,
        // nothing but file data may reach the write characteristic during the upload.
        for (byte[] packet : watch.received(KFBleManager.UUID_WRITE.toString())) {
            received.write(packet);
        }
        assertArrayEquals(audio, received.toByteArray());
        // 传完后界面复位，可以再选下一首
        assertEquals("", ((TextView) upload.findViewById(R.id.ftv_music_path)).getText().toString());
    }
}
