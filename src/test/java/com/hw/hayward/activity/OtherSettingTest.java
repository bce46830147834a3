/*
 * Covers the other-settings screen and the setting screens it opens. Each test checks that a
 * screen starts from device info saved before opening and sends the expected frame when changed.
 * Most tests save device info with values placed at an offset constant, open through settings(),
 * follow a row into a child screen, change it, assert the sent frame and deliver a reply. Helpers
 * drag the interval picker, add songs to the media store and query the local server directly. The
 * reset test routes the app's HTTP through that server via proxy properties and removes them
 * afterwards.
 */
package com.hw.hayward.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.provider.Settings;
import android.widget.ListView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ToggleButton;

import com.hw.hayward.R;
import com.hw.hayward.utils.SharedPreferencesUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.Proxy;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.TimeUnit;

import standin.server.AppServer;

/**
 * 其它设置：勿扰、久坐、抬腕亮屏、心率间隔、查找手表、清除数据；
 * 当前状态取自连接时保存的设备信息
 */
@RunWith(RobolectricTestRunner.class)
public class OtherSettingTest extends WatchSettingsTestBase {

    /**
     * Saves the device info before opening, so the screen reads it on start, and then drops the
     * frames sent while opening.
     */
    private OtherSettingActivity settings(int[] info) {
        saveDeviceInfo(info);
        OtherSettingActivity settings = open(OtherSettingActivity.class);
        sent();
        return settings;
    }

    /** 在间隔选择框中拖动若干行（正数往后）后确定 */
    private static void dragInterval(int rows) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        View picker = dialog.findViewById(R.id.psv_type_select);
        // Presses at y=200 and drags up by rows times 40 scaled by density, so positive rows
        // scroll forward. At density 1, rows=1 ends at 160 and rows=-2 ends at 280.
        float to = 200 - rows * 40 * picker.getResources().getDisplayMetrics().density;
        picker.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 200, 0));
        picker.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 0, to, 0));
        picker.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, to, 0));
        // Confirm, then idle, so the picked value reaches the calling screen before the caller
        // reads it.
        dialog.findViewById(R.id.rl_dialog_select_confirm).performClick();
        idle();
    }

    @Test
    public void doNotDisturbSwitchedOnSendsItsHours() {
        // DND bytes 0, 23, 9, 7 and 5 start the toggle off and show 11:09 PM to 7:05 AM in 12-hour
        // format.
        OtherSettingActivity settings = settings(put(deviceInfo(), DND, 0, 23, 9, 7, 5));
        NotDisturbModeActivity dnd = follow(settings, R.id.rl_other_dont_disturb_mode, NotDisturbModeActivity.class);
        ToggleButton toggle = dnd.findViewById(R.id.tb_not_disturb_setting);
        assertFalse(toggle.isChecked());
        assertEquals("11:09  PM", text(dnd, R.id.tv_not_disturb_setting_start));
        assertEquals("7:05  AM", text(dnd, R.id.tv_not_disturb_setting_end));

        toggle.performClick();
        dnd.findViewById(R.id.tv_not_disturb_setting_confirm).performClick();
        // Switching on and confirming sends 1 followed by the same four hour and minute values.
        assertFrame(sentFrame(0x06, 0x64), 0x06, 0x64, 1, 23, 9, 7, 5);
        // 手表应答后重新读取设备信息并保存
        deliver(frame(0, 0x06, 0x64));
        sentFrame(0x02, 0x2F);
        deliver(frame(0, 0x02, 0x2F, put(deviceInfo(), DND, 1, 23, 9, 7, 5)));
        // Saved info is a hex string with two characters per byte, so the DND bytes begin at DND *
        // 2, where 1, 23, 9, 7 read 01170907.
        assertTrue(SharedPreferencesUtils.getSaveSetinfo(app).startsWith("01170907", DND * 2));
        // Advancing the main looper one second lets the screen finish after saving.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertTrue(dnd.isFinishing());

        // 24小时制：时和分都补零
        Settings.System.putString(app.getContentResolver(), Settings.System.TIME_12_24, "24");
        // Following the row again builds a fresh screen, which reads the 24-hour setting just
        // written.
        NotDisturbModeActivity again = follow(settings, R.id.rl_other_dont_disturb_mode, NotDisturbModeActivity.class);
        assertEquals("23:09", text(again, R.id.tv_not_disturb_setting_start));
        assertEquals("07:05", text(again, R.id.tv_not_disturb_setting_end));
    }

    @Test
    public void doNotDisturbAndSedentaryOpenBeforeTheWatchReportsItsSettings() {
        OtherSettingActivity settings = settings(deviceInfo());
        // An empty saved setting string gives both screens no stored values to start from, and
        // each toggle must still come up off.
        SharedPreferencesUtils.setSaveSetinfo(app, "");
        NotDisturbModeActivity dnd = follow(settings, R.id.rl_other_dont_disturb_mode, NotDisturbModeActivity.class);
        assertFalse(((ToggleButton) dnd.findViewById(R.id.tb_not_disturb_setting)).isChecked());
        SedentarySettingActivity sedentary = follow(settings, R.id.rl_other_setting_sedentary_reminder, SedentarySettingActivity.class);
        assertFalse(((ToggleButton) sedentary.findViewById(R.id.tb_sedentary_setting)).isChecked());
    }

    @Test
    public void sedentaryReminderSendsPickedHoursAndInterval() {
        // Sedentary bytes start the reminder on: start 9 shows as 9:00, end 18 as 6:00 and
        // interval 60 as 60min.
        OtherSettingActivity settings = settings(put(deviceInfo(), SEDENTARY, 1, 9, 18, 127, 0, 60, 0, 100));
        SedentarySettingActivity sedentary = follow(settings, R.id.rl_other_setting_sedentary_reminder, SedentarySettingActivity.class);
        assertEquals("9:00", text(sedentary, R.id.tv_sedentary_setting_start));
        assertEquals("6:00", text(sedentary, R.id.tv_sedentary_setting_end));
        assertEquals("60min", text(sedentary, R.id.tv_sedentary_setting_interval));

        sedentary.findViewById(R.id.ll_sedentary_setting_start).performClick();
        pickTime(10, 0);
        sedentary.findViewById(R.id.ll_sedentary_setting_end).performClick();
        pickTime(20, 0);
        sedentary.findViewById(R.id.ll_sedentary_setting_time).performClick();
        // One row forward moves the interval from 60 to 90, as the sent frame shows.
        dragInterval(1);
        sedentary.findViewById(R.id.btn_confirm).performClick();
        // The frame carries the new hours 10 and 20, and the other bytes are kept from the saved
        // device info.
        assertFrame(sentFrame(0x02, 0x25), 0x02, 0x25, 1, 10, 20, 127, 0, 90, 0, 100);
    }

    @Test
    public void heartRateIntervalSendsPickedMinutesAndShowsWatchReply() {
        OtherSettingActivity settings = settings(put(deviceInfo(), HEART, 1, 0, 0, 24, 0, 0));
        HeartRateTestActivity heart = follow(settings, R.id.rl_other_setting_hearttest, HeartRateTestActivity.class);
        // 手表存的0显示为30分钟
        assertEquals("30min", text(heart, R.id.tv_interval_time));

        heart.findViewById(R.id.ll_interval_time).performClick();
        // Two rows back lands on 10 minutes, which is sent as the last byte of the heart-rate
        // frame and followed by a device-info request.
        dragInterval(-2);
        heart.findViewById(R.id.btn_confirm).performClick();
        assertSent(new int[][]{{0x09, 0x92, 1, 0, 0, 24, 0, 10}, {0x02, 0x2F}});

        // A device-info reply with 0 in the first heart byte and 40 in the last updates the open
        // screen to toggle off and 40min.
        deliver(frame(0, 0x02, 0x2F, put(deviceInfo(), HEART, 0, 0, 0, 24, 0, 40)));
        assertEquals("40min", text(heart, R.id.tv_interval_time));
        assertFalse(((ToggleButton) heart.findViewById(R.id.tb_heartrate_setting)).isChecked());
    }

    @Test
    public void raiseToWakeToggleSendsNewStateReadFromDeviceInfo() {
        // Brighten bytes 0, 1, 0 start the toggle on. Clicking it sends 0, 0, 0, and the watch's
        // ack triggers a device-info request.
        OtherSettingActivity settings = settings(put(deviceInfo(), BRIGHTEN, 0, 1, 0));
        ToggleButton toggle = settings.findViewById(R.id.tb_brighten_screen);
        assertTrue(toggle.isChecked());

        toggle.performClick();
        assertSent(new int[][]{{0x04, 0x4A, 0, 0, 0}});
        deliver(frame(0, 0x04, 0x4A));
        assertSent(new int[][]{{0x02, 0x2F}});
    }

    @Test
    public void findWatchThenCancelSendsBothFrames() {
        OtherSettingActivity settings = settings(deviceInfo());
        // Find-device sends 1 and shows a dialog with the negative button hidden. Its positive
        // button sends 0 and closes the dialog.
        settings.findViewById(R.id.rl_other_setting_find_device).performClick();
        assertSent(new int[][]{{0x05, 0x52, 1}});

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(settings.getString(R.string.find_device), text(dialog, R.id.message));
        assertEquals(View.GONE, dialog.findViewById(R.id.negtive).getVisibility());
        dialog.findViewById(R.id.positive).performClick();
        assertSent(new int[][]{{0x05, 0x52, 0}});
        assertFalse(dialog.isShowing());
    }

    @Test
    public void resetSendsResetFrameClearsDialsOnServerAndReturnsToMain() throws Exception {
        // Starts a local server on a free port and points the app's plain HTTP at it through proxy
        // properties. The finally block clears them and stops the server.
        AppServer server = AppServer.start(0);
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.port()));
        try {
            String dials = "/customizeTheme/getUserThemeList?chipType=0&macAddress=" + URLEncoder.encode(watch.mac, "UTF-8");
            // Records the default dial list and then changes one dial, so that the reset has
            // something to restore.
            String defaults = call(server, dials);
            call(server, "/customizeTheme/updateUserTheme?chipType=0&id=2&customizeThemeId=101&macAddress=" + URLEncoder.encode(watch.mac, "UTF-8"));
            OtherSettingActivity settings = settings(deviceInfo());

            settings.findViewById(R.id.rl_other_setting_clear_data).performClick();
            ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_prompt_confirm).performClick();
            assertSent(new int[][]{{0x0C, 0xCC}});
            // Lets the reset's delayed work run. The loop then polls the server up to 100 times,
            // 50 ms apart (about 5 seconds), for the list to match the defaults.
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            for (int i = 0; i < 100 && !defaults.equals(call(server, dials)); i++) {
                Thread.sleep(50);
            }
            assertEquals(defaults, call(server, dials));

            // Two more seconds let the screen start the main screen, tagged with its source name,
            // and finish itself.
            ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
            Intent main = shadowOf(settings).getNextStartedActivity();
            assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
            assertEquals("OtherSettingActivity", main.getStringExtra("ActivitySource"));
            assertTrue(settings.isFinishing());
        } finally {
            System.clearProperty("http.proxyHost");
            System.clearProperty("http.proxyPort");
            server.stop();
        }
    }

    @Test
    public void antilostRingtoneChosenFromPhoneSongsIsKept() {
        // Beta is inserted before Alpha, yet the test expects Beta at list position 1.
        String path = song("Beta");
        song("Alpha");
        // Registers a 1000 ms duration for Beta's path, so the shadow media player can load it
        // when the song is picked.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(path), new ShadowMediaPlayer.MediaInfo(1000, 0));
        OtherSettingActivity settings = settings(deviceInfo());
        AntilostReminderActivity antilost = follow(settings, R.id.rl_other_setting_antilost_reminder, AntilostReminderActivity.class);
        CustomRingtoneActivity ringtones = follow(antilost, R.id.rl_antilost_ring, CustomRingtoneActivity.class);

        ListView songs = ringtones.findViewById(R.id.listview_customring);
        shadowOf(songs).performItemClick(1);
        // Leaving with the back arrow is what stores the chosen path.
        ringtones.findViewById(R.id.iv_common_title_back).performClick();
        assertEquals(path, SharedPreferencesUtils.getAntilostReminderPath(app));
        assertEquals("Beta", text(open(AntilostReminderActivity.class), R.id.tv_antilost_ring));
        // 再次打开时选中保存的铃声
        songs = open(CustomRingtoneActivity.class).findViewById(R.id.listview_customring);
        // Builds row 1's view straight from the adapter to check that its select mark is visible.
        View beta = songs.getAdapter().getView(1, null, songs);
        assertEquals(View.VISIBLE, beta.findViewById(R.id.image_select).getVisibility());
    }

    /**
     * Inserts an audio row with the given title and returns the file path that the media store put
     * in its DATA column.
     */
    private String song(String title) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Audio.Media.TITLE, title);
        values.put(MediaStore.Audio.Media.TITLE_KEY, title);
        values.put(MediaStore.Audio.Media.DISPLAY_NAME, title + ".mp3");
        Uri uri = app.getContentResolver().insert(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, values);
        try (Cursor cursor = app.getContentResolver().query(uri, null, null, null, null)) {
            cursor.moveToFirst();
            return cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DATA));
        }
    }

    @Test
    public void rowsFollowTheWatchFeatures() {
        // With both flags set, all four feature rows must be hidden.
        SharedPreferencesUtils.setJL11Device(app, true);
        SharedPreferencesUtils.setNotDisturbVisible(app, true);
        OtherSettingActivity settings = settings(deviceInfo());
        for (int row : new int[]{R.id.rl_other_setting_hearttest, R.id.rl_brighten_screen,
                R.id.rl_other_setting_sedentary_reminder, R.id.rl_other_dont_disturb_mode}) {
            assertEquals(View.GONE, settings.findViewById(row).getVisibility());
        }
    }

    /**
     * Requests the server with Proxy.NO_PROXY, so the proxy properties set for the app are
     * bypassed, and returns the body as UTF-8 text.
     */
    private static String call(AppServer server, String pathAndQuery) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL("http://127.0.0.1:" + server.port() + pathAndQuery)
                .openConnection(Proxy.NO_PROXY);
        try (InputStream in = connection.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
