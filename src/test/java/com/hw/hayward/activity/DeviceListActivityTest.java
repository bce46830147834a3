/*
 * Robolectric tests for binding a watch through DeviceListActivity. Before each test,
 * watchesInRange disconnects any watch and registers two simulated watches, M1 and X1, with the
 * same service UUIDs but different advertisement bytes. It also switches Bluetooth LE and location
 * on and gives GPS a fixed position, and resetCallbacksAndTabSingletons undoes the shared state
 * afterwards. The scan and tap tests open the list with open(). The tab tests start in
 * MainActivity and bind through bindThrough, which answers the profile frames with
 * answerProfileFrames. The QR test binds X1 by decoding its MAC from a generated image.
 */
package com.hw.hayward.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.hw.hayward.R;
import com.hw.hayward.fragment.HomeItem1Fragment;
import com.hw.hayward.fragment.HomeItem3Fragment;
import com.hw.hayward.utils.SharedPreferencesUtils;
import com.inuker.bluetooth.library.search.SearchResult;
import com.parry.zxing.activity.CaptureActivity;
import com.parry.zxing.activity.CodeUtils;
import com.view.agreementlibrary.KFBleManager;
import com.view.agreementlibrary.KfWatchTestBase;
import com.view.agreementlibrary.callbackUtils.BleDeviceSetInfoCallbackUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.util.List;
import java.util.concurrent.TimeUnit;

import standin.watch.Watch;

/**
 * 绑定手表：扫描只列出带厂商标记的手表，点选绑定后读功能位并进入主界面；扫码绑定不看标记
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceListActivityTest extends KfWatchTestBase {
    private final Application app = RuntimeEnvironment.getApplication();
    private Watch marked;
    private Watch unmarked;

    @Before
    public void watchesInRange() {
        // 从未绑定的状态开始
        KFBleManager.getInstance().disconnect();
        // Runs whatever the disconnect posted to the main looper before the simulated watches are
        // replaced.
        idle();
        Watch.clear();
        // M1 advertises the six bytes below and X1 only three; the scan test expects only M1 in
        // the list, while the QR test binds X1.
        marked = Watch.add(new Watch("M1", "C0:00:00:00:00:11", new byte[]{0x05, (byte) 0xFF, (byte) 0x83, 0x6C, 0x01, 0x02})
                .offer(KFBleManager.SERVICE_UUID, KFBleManager.WRITE_UUID, KFBleManager.NOTIFY_READ_UUID));
        unmarked = Watch.add(new Watch("X1", "C0:00:00:00:00:22", new byte[]{0x02, 0x01, 0x06})
                .offer(KFBleManager.SERVICE_UUID, KFBleManager.WRITE_UUID, KFBleManager.NOTIFY_READ_UUID));
        // Points the inherited watch field at M1, the watch in row 0 of the scan list.
        watch = marked;
        // 系统扫描时读到的设备名
        shadowOf(marked.device()).setName(marked.name);
        shadowOf(unmarked.device()).setName(unmarked.name);
        // These Robolectric shadows make the phone report BLE support, an enabled adapter, and
        // location turned on with GPS enabled.
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        LocationManager locationManager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locationManager).setLocationEnabled(true);
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        // The fix 22.5, 114.25 is what the scan test expects to find saved in preferences.
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(22.5);
        location.setLongitude(114.25);
        shadowOf(locationManager).setLastKnownLocation(LocationManager.GPS_PROVIDER, location);
    }

    @After
    public void resetCallbacksAndTabSingletons() throws Exception {
        // Runs after each test: nulls the device info callback, then clears the static fields
        // mHomeItem1Fragment and mHomeItem3Fragment by reflection, so the next test finds both
        // unset.
        BleDeviceSetInfoCallbackUtils.getDeviceSetInfoCallback(null);
        for (Class<?> c : new Class<?>[]{HomeItem1Fragment.class, HomeItem3Fragment.class}) {
            Field single = c.getDeclaredField(c == HomeItem1Fragment.class ? "mHomeItem1Fragment" : "mHomeItem3Fragment");
            single.setAccessible(true);
            single.set(null, null);
        }
    }

    private DeviceListActivity open() {
        // setup() takes the activity through create, start, resume and visible; idle() then runs
        // the work it posted, so the scan list is filled when the caller reads it.
        DeviceListActivity activity = Robolectric.buildActivity(DeviceListActivity.class).setup().get();
        idle();
        return activity;
    }

    @Test
    public void scanListsOnlyMarkedWatchesAndKeepsLocation() {
        ListView list = open().findViewById(R.id.lv_device_scan);
        // One row shows that X1 was left out, although both watches offer the same UUIDs.
        assertEquals(1, list.getAdapter().getCount());
        assertEquals("M1", ((SearchResult) list.getAdapter().getItem(0)).getName());
        // 定位服务打开时记下手机的经纬度，天气和手表取定位都用它
        assertEquals(22.5, SharedPreferencesUtils.getLatitude(app), 1e-6);
        assertEquals(114.25, SharedPreferencesUtils.getLongitude(app), 1e-6);
    }

    @Test
    public void tapBindsReadsFeatureBitsAndOpensMain() {
        DeviceListActivity activity = open();
        ListView list = activity.findViewById(R.id.lv_device_scan);
        // Tapping row 0 connects to M1 and saves its name and MAC before any feature bits arrive.
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        idle();
        assertEquals(1, KFBleManager.getInstance().isConnect);
        assertEquals("M1", SharedPreferencesUtils.getDeviceName(app));
        assertEquals(marked.mac, SharedPreferencesUtils.getDeviceAddress(app));
        // Reads and discards the frames sent while connecting, before the watch answers.
        sent();
        // 功能位 0x85：位0二维码、位2血糖、位7血压
        deliver(frame(0, 0x02, 0x2B, 0x00, 0x85));
        assertTrue(SharedPreferencesUtils.getQrcodeVisible(app));
        assertTrue(SharedPreferencesUtils.getBloodSugar(app));
        assertTrue(SharedPreferencesUtils.getBooldPressureVisible(app));
        // MainActivity is started only after a delay; advancing the main looper by 3 seconds lets
        // that start happen.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("DeviceListActivity", next.getStringExtra("ActivitySource"));
        assertTrue(activity.isFinishing());
        assertSent(new int[][]{{0x01, 0x24}});
    }

    /** 手表对App发来的每个个人信息帧(02/2B)都回它的功能位 0x09：位0二维码、位3音乐 */
    private void answerProfileFrames() {
        // Each sent frame with 0x02 at byte 8 and 0x2B at byte 10 gets its own reply, so two such
        // frames produce two replies.
        for (byte[] f : sent()) {
            if ((f[8] & 0xFF) == 0x02 && (f[10] & 0xFF) == 0x2B) {
                deliver(frame(0, 0x02, 0x2B, 0x00, 0x09));
            }
        }
    }

    /** 从主界面的入口去绑定：点选手表，3秒后带ActivitySource回到主界面 */
    private void bindThrough(ActivityController<MainActivity> main, View entry) {
        // The entry must start DeviceListActivity, and that same intent builds the list screen so
        // its extras reach it.
        entry.performClick();
        Intent bind = shadowOf(main.get()).getNextStartedActivity();
        assertEquals(DeviceListActivity.class.getName(), bind.getComponent().getClassName());
        DeviceListActivity activity = Robolectric.buildActivity(DeviceListActivity.class, bind).setup().get();
        idle();
        ListView list = activity.findViewById(R.id.lv_device_scan);
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        // Hands the started intent back to the existing MainActivity through newIntent instead of
        // building a second one.
        main.newIntent(shadowOf(activity).getNextStartedActivity());
        idle();
        // Answers the profile frames sent after the return, so the tab can set its rows from the
        // feature bits.
        answerProfileFrames();
    }

    /** 设备页显示绑定的手表和功能位允许的行 */
    private static void assertDeviceTabShowsWatchRows() {
        View tab = HomeItem3Fragment.getHomeItem3Fragment().getView();
        // The expected rows follow the 0x09 reply from answerProfileFrames: QR and music are
        // shown, contacts is hidden.
        assertEquals("M1", ((TextView) tab.findViewById(R.id.tv_item3_connect_status)).getText().toString());
        assertEquals(View.VISIBLE, tab.findViewById(R.id.rl_item3_qrcode).getVisibility());
        assertEquals(View.VISIBLE, tab.findViewById(R.id.rl_music).getVisibility());
        assertEquals(View.GONE, tab.findViewById(R.id.rl_item3_contacts).getVisibility());
    }

    @Test
    public void bindFromHomeTabThenDeviceTabShowsWatchAndItsRows() {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        // 设备页从未显示过：回到主界面不能崩溃，设备页首次显示时自己读取
        bindThrough(main, HomeItem1Fragment.getHomeItem1Fragment().getView().findViewById(R.id.layout_ble));
        main.get().findViewById(R.id.crb_item3).performClick();
        idle();
        // Replies to the frames sent when the device tab is shown for the first time.
        answerProfileFrames();
        assertDeviceTabShowsWatchRows();
        // Destroys MainActivity so its tabs do not carry into the next test.
        main.pause().stop().destroy();
    }

    @Test
    public void bindFromDeviceTabShowsItsRowsAtOnce() {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        // The device tab is shown before binding, so the single round of answers inside
        // bindThrough must be enough for the rows.
        main.get().findViewById(R.id.crb_item3).performClick();
        idle();
        bindThrough(main, HomeItem3Fragment.getHomeItem3Fragment().getView().findViewById(R.id.tv_item3_connect_device));
        assertDeviceTabShowsWatchRows();
        main.pause().stop().destroy();
    }

    @Test
    public void scannedMacBindsWatchWithoutMarker() {
        // Camera permission is granted so that tapping the question icon starts CaptureActivity
        // for a result.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        DeviceListActivity activity = open();
        activity.findViewById(R.id.iv_common_question).performClick();
        Intent scan = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(CaptureActivity.class.getName(), scan.getComponent().getClassName());

        CaptureActivity capture = Robolectric.buildActivity(CaptureActivity.class, scan).setup().get();
        // Encodes X1's MAC as a 300x300 QR image and feeds it in as a preview frame; decoding it
        // finishes the capture screen with the MAC in its result.
        capture.onPreviewFrame(CodeUtils.createImage(unmarked.mac, 300, 300, null));
        assertTrue(capture.isFinishing());
        // Returns that result to the list screen as RESULT_OK for the scan intent; X1 is then
        // linked although it never appeared in the list.
        shadowOf(activity).receiveResult(scan, Activity.RESULT_OK, shadowOf(capture).getResultIntent());
        idle();
        assertTrue(unmarked.isLinked());
        assertEquals(unmarked.mac, SharedPreferencesUtils.getDeviceAddress(app));
    }
}
