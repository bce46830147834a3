/*
 * Runs BleService under Robolectric against a simulated KF watch. The service is started from
 * MainActivity, from the boot broadcast and by its twin service. It reconnects to the saved watch
 * after the link drops and updates its foreground notification. An acknowledged device-info frame
 * leads to a time frame, and the reply to that leads to a weather request for the kept location.
 * It also answers location requests, rings for find-phone, forwards incoming calls and handles
 * call and music keys from the watch. Frames go in with deliver and come back through sent, which
 * the tests also call just to empty earlier output.
 */
package com.hw.hayward.service;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.bluetooth.BluetoothAdapter;
import android.content.ContentProvider;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Vibrator;
import android.provider.ContactsContract;
import android.telecom.TelecomManager;
import android.telephony.TelephonyManager;
import android.view.KeyEvent;

import com.hw.hayward.QueryOnlyProvider;
import com.hw.hayward.R;
import com.hw.hayward.activity.MainActivity;
import com.hw.hayward.utils.SharedPreferencesUtils;
import com.view.agreementlibrary.KFBleManager;
import com.view.agreementlibrary.KfWatchTestBase;
import com.view.agreementlibrary.callbackUtils.BleDeviceInfoCallbackUtils;
import com.view.agreementlibrary.callbackUtils.BleFindCellphoneCallbackUtils;
import com.view.agreementlibrary.callbackUtils.BleGetLocationCallbackUtils;
import com.view.agreementlibrary.callbackUtils.BleTelephoneCallbackUtils;
import com.view.agreementlibrary.callbackUtils.BleTimeCallbackUtils;
import com.view.agreementlibrary.callbackUtils.BleWeatherCallbackUtils;
import com.view.agreementlibrary.callbackUtils.DeviceBtInfoCallbackUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowTelecomManager;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.TimeUnit;

import standin.server.AppServer;
import standin.watch.Watch;

/**
 * 保活服务：断开重连、通知栏、确认后的时间/天气链、来电、找手机、手表取定位；音乐键与时间变化
 */
@RunWith(RobolectricTestRunner.class)
public class BleServiceTest extends KfWatchTestBase {
    private final Application app = RuntimeEnvironment.getApplication();
    private ServiceController<BleService> service;

    /**
     * Every test sees the default adapter reported as enabled.
     */
    @Before
    public void bluetoothOn() {
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
    }

    @After
    public void stopService() {
        // A test that destroys the service itself sets this field to null, so the service is not
        // destroyed twice.
        if (service != null) {
            service.destroy();
        }
        // Each static callback holder is given null, so objects registered during this test are
        // not reached by the next one.
        BleFindCellphoneCallbackUtils.getBTFindCellphoneCallback(null);
        DeviceBtInfoCallbackUtils.getDeviceBtInfoCallback(null);
        BleTelephoneCallbackUtils.getBleTelephoneCallback(null);
        BleWeatherCallbackUtils.getWeatherCallbackUtils(null);
        BleTimeCallbackUtils.getTimeCallback(null);
        BleDeviceInfoCallbackUtils.getDeviceInfoCallback(null);
        BleGetLocationCallbackUtils.getLocationRateCallBack(null);
        // SendTag is static; it goes back to 1, the same value MyNotificationServiceTest restores.
        MyNotificationService.SendTag = 1;
    }

    /**
     * Idles after create, so the work the service posts while starting has run before the test
     * sends frames.
     */
    private BleService start() {
        service = Robolectric.buildService(BleService.class).create();
        idle();
        return service.get();
    }

    /**
     * Encodes each string as one length byte followed by its UTF-8 bytes, as ints 0–255. For
     * example, "成都" gives 6 and then six bytes. Lengths above 255 are not checked.
     */
    private static int[] withLength(String... texts) {
        List<Integer> value = new ArrayList<>();
        for (String text : texts) {
            byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
            value.add(bytes.length);
            for (byte b : bytes) {
                value.add(b & 0xFF);
            }
        }
        return value.stream().mapToInt(Integer::intValue).toArray();
    }

    /**
     * Appends b after a; for example, concat({1,2}, 3) gives {1,2,3}.
     */
    private static int[] concat(int[] a, int... b) {
        int[] r = Arrays.copyOf(a, a.length + b.length);
        System.arraycopy(b, 0, r, a.length, b.length);
        return r;
    }

    @Test
    public void mainBootAndTwinsKeepServiceRunning() {
        // Creating and destroying MainActivity leaves a start of BleService in the queue.
        Robolectric.buildActivity(MainActivity.class).setup().destroy();
        assertStarted(BleService.class);
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        idle();
        assertStarted(BleService.class);
        // 两个服务被杀时互相拉起
        start();
        service.destroy();
        service = null;
        // Destroying BleService starts BleServiceTwo, and destroying that starts BleService again.
        assertStarted(BleServiceTwo.class);
        Robolectric.buildService(BleServiceTwo.class).create().destroy();
        assertStarted(BleService.class);
    }

    /**
     * getNextStartedService removes the start it returns, so consecutive calls check starts in the
     * order they happened.
     */
    private void assertStarted(Class<?> expected) {
        assertEquals(expected.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
    }

    @Test
    public void watchDroppingLinkIsReconnected() {
        // Starts from a disconnected KFBleManager, so the connection below is made with the
        // service running.
        KFBleManager.getInstance().disconnect();
        idle();
        BleService running = start();
        // Saved before connecting; the foreground notification then shows this name.
        SharedPreferencesUtils.setDeviceName(app, watch.name);
        SharedPreferencesUtils.setDeviceAddress(app, watch.mac);
        KFBleManager.getInstance().connectByMac(watch.mac, app);
        idle();
        Notification notification = shadowOf(running).getLastForegroundNotification();
        assertEquals(watch.name, notification.extras.getString(Notification.EXTRA_TEXT));

        // 手表走出范围，几秒后回来：重连一直等着它，不用重新绑定
        Watch.clear();
        watch.dropLink();
        idle();
        // isConnect reads 0 right after the drop, but the notification changes to not_connected
        // only after three seconds of main-looper time.
        assertEquals(0, KFBleManager.getInstance().isConnect);
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        notification = shadowOf(running).getLastForegroundNotification();
        assertEquals(app.getString(R.string.not_connected), notification.extras.getString(Notification.EXTRA_TEXT));
        // With the watch back, one more second is enough for the reconnect: isConnect returns to 1
        // and the notification shows the name again.
        Watch.add(watch);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertTrue(watch.isLinked());
        assertEquals(1, KFBleManager.getInstance().isConnect);
        notification = shadowOf(running).getLastForegroundNotification();
        assertEquals(watch.name, notification.extras.getString(Notification.EXTRA_TEXT));
    }

    @Test
    public void acksChainTimeThenWeatherOfKeptLocation() throws Exception {
        start();
        // Empties earlier frames, so only replies to the delivered frames are counted.
        sent();
        // A device-info reply (02/2F) with 53 zero value bytes.
        deliver(frame(0, 0x02, 0x2F, new int[53]));
        List<byte[]> time = sent();
        assertEquals(1, time.size());
        // Byte 8 of a sent frame holds the group and byte 10 the command, so 0x20 here matches
        // synchronousTime. Byte 13, the first value byte, is the year minus 2000.
        assertEquals(0x20, time.get(0)[10]);
        assertEquals(Calendar.getInstance().get(Calendar.YEAR) - 2000, time.get(0)[13]);

        // 还没有定位：提示找GPS信号，不取天气
        deliver(frame(0, 0x02, 0x20));
        assertEquals(app.getString(R.string.gps_signal), ShadowToast.getTextOfLatestToast());
        assertEquals(0, sent().size());

        // 天气是离这个位置最近的地方的
        SharedPreferencesUtils.setLatitude(app, 30.6f);
        SharedPreferencesUtils.setLongitude(app, 104.1f);
        // The server listens on a free port (0). The http.proxyHost and http.proxyPort settings
        // send the JVM's plain-HTTP requests to it, so the weather lookup is answered locally.
        AppServer server = AppServer.start(0);
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.port()));
        try {
            deliver(frame(0, 0x02, 0x20));
            List<byte[]> frames = new ArrayList<>();
            // The weather frames arrive off the main thread, so sent frames are polled every 50
            // ms, up to 100 times (about 5 seconds), until two are seen.
            for (int i = 0; i < 100 && frames.size() < 2; i++) {
                Thread.sleep(50);
                frames.addAll(sent());
            }
            assertEquals(2, frames.size());
            assertFrame(frames.get(0), 0x03, 0x38, 14, 21, 3, 18, 13, 19, 7, 16, 15, 23, 1, 20);
            // The city frame carries two length-prefixed names, the Latin one first.
            assertFrame(frames.get(1), 0x03, 0x39, withLength("Chengdu", "成都"));
        } finally {
            // The proxy properties apply to the whole JVM, so they are cleared even when an
            // assertion fails.
            System.clearProperty("http.proxyHost");
            System.clearProperty("http.proxyPort");
            server.stop();
        }
    }

    @Test
    public void watchAskingLocationGetsKeptLocation() {
        start();
        SharedPreferencesUtils.setLatitude(app, 22.5f);
        // Coordinates are multiplied by 1,000,000 and sent as signed 32-bit values, so the
        // negative longitude keeps its high bits set.
        SharedPreferencesUtils.setLongitude(app, -114.25f);
        sent();
        deliver(frame(0, 0x0A, 0xC2));
        // 22500000 与 -114250000，s32 大端
        assertSent(new int[][]{{0x0A, 0xC2, 0x01, 0x57, 0x52, 0xA0, 0xF9, 0x30, 0xAE, 0xF0}});
    }

    @Test
    public void findPhoneFramePlaysRingtoneAndVibrates() {
        // Without a media-info provider, ShadowMediaPlayer rejects unknown data sources; this
        // provider accepts any.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
        List<MediaPlayer> players = new ArrayList<>();
        // Records every MediaPlayer created, to check that the frame makes exactly one and starts
        // it.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
        start();
        deliver(frame(0, 0x05, 0x51));
        assertEquals(1, players.size());
        assertTrue(players.get(0).isPlaying());
        Vibrator vibrator = (Vibrator) app.getSystemService(Context.VIBRATOR_SERVICE);
        // The pattern alternates wait and vibrate times in ms: wait 500, vibrate 1000, wait 500,
        // vibrate 1000.
        assertArrayEquals(new long[]{500, 1000, 500, 1000}, shadowOf(vibrator).getPattern());
    }

    /** 通讯录里存的是带国家码的号码 */
    public static class Contacts extends QueryOnlyProvider {
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            // Answers any query with one row in the requested columns. MatrixCursor.addRow throws
            // unless the projection has exactly two columns, read as name then number.
            MatrixCursor cursor = new MatrixCursor(projection);
            // The stored number has a country code and spaces, while the broadcast carries
            // 13800138000; the expected frame still names Alice.
            cursor.addRow(new Object[]{"Alice", "+86 138 0013 8000"});
            return cursor;
        }
    }

    /**
     * Broadcasts a phone-state change with the caller in the incoming_number extra, then idles so
     * the receiver runs.
     */
    private void phoneState(String state) {
        app.sendBroadcast(new Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED)
                .putExtra(TelephonyManager.EXTRA_STATE, state).putExtra("incoming_number", "13800138000"));
        idle();
    }

    @Test
    public void ringingCallSendsCallerNameThenAnswer() {
        Robolectric.setupContentProvider(Contacts.class, ContactsContract.AUTHORITY);
        // Copies the stored switches and turns on index 0 before the service starts.
        List<Integer> switches = new ArrayList<>(SharedPreferencesUtils.getNotificationInfo(app));
        switches.set(0, 1);
        SharedPreferencesUtils.setNotificationInfo(app, switches);
        start();
        sent();
        phoneState(TelephonyManager.EXTRA_STATE_RINGING);
        phoneState(TelephonyManager.EXTRA_STATE_OFFHOOK);
        // Ringing sends type 0 with the name and number. Going off-hook sends a second 0D/01 frame
        // whose type byte is 16 and whose two texts are both "16".
        assertSent(new int[][]{
                concat(new int[]{0x0D, 0x01, 0}, withLength("Alice", "13800138000")),
                concat(new int[]{0x0D, 0x01, 16}, withLength("16", "16"))});
    }

    /** 平台的影子不记挂断和接听，这里记下来 */
    @Implements(TelecomManager.class)
    public static class CallKeys extends ShadowTelecomManager {
        /**
         * Static so the test can read it after the service has made its calls; the test that uses
         * it clears it first.
         */
        static final List<String> calls = new ArrayList<>();

        @Implementation
        @Override
        public boolean endCall() {
            calls.add("end");
            return true;
        }

        @Implementation
        @Override
        protected void acceptRingingCall() {
            calls.add("answer");
        }
    }

    @Test
    @Config(shadows = CallKeys.class)
    public void watchCallKeysEndOrAnswerTheCall() {
        CallKeys.calls.clear();
        start();
        // 手表上按挂断(0D/02)，再按接听(0D/03)
        deliver(frame(0, 0x0D, 0x02));
        deliver(frame(0, 0x0D, 0x03));
        // The hang-up and answer keys reach TelecomManager in the order the frames were delivered.
        assertEquals(Arrays.asList("end", "answer"), CallKeys.calls);
    }

    @Test
    public void musicKeyFrameSendsMediaKeyAndReportsState() {
        // No service is started in this test; sent() only empties frames sent before it.
        sent();
        deliver(frame(0, 0x0D, 0x04));
        AudioManager audio = (AudioManager) app.getSystemService(Context.AUDIO_SERVICE);
        List<KeyEvent> keys = shadowOf(audio).getDispatchedMediaKeyEvents();
        // One key press is dispatched as two events, down and then up, and the first carries
        // KEYCODE_MEDIA_PLAY.
        assertEquals(2, keys.size());
        assertEquals(KeyEvent.KEYCODE_MEDIA_PLAY, keys.get(0).getKeyCode());
        assertEquals(KeyEvent.ACTION_UP, keys.get(1).getAction());
        // The music state report (0D/0A with value 0) goes out only after one second of
        // main-looper time.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertSent(new int[][]{{0x0D, 0x0A, 0}});
    }

    @Test
    public void timeChangeSendsTimeToWatch() {
        sent();
        // Even without BleService started, the broadcast yields one frame, with group 0x02 in byte
        // 8 and the time command 0x20 in byte 10.
        app.sendBroadcast(new Intent(Intent.ACTION_TIME_CHANGED));
        idle();
        List<byte[]> frames = sent();
        assertEquals(1, frames.size());
        assertEquals(0x02, frames.get(0)[8]);
        assertEquals(0x20, frames.get(0)[10]);
    }
}
