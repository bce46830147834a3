/*
 * Tests the third tab of MainActivity, the device page, with the watch's replies injected as
 * frames. Setup starts the server, stores a device name, builds the activity and switches to the
 * tab. Teardown destroys the activity and clears both fragment singletons by reflection, so the
 * next test rebuilds them. The tests cover the frames sent on entry, how version and battery
 * frames fill the page, the firmware check against the server's device list, row navigation,
 * feature-bit visibility and unbinding.
 */
package com.hw.hayward.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.hw.hayward.HealthTestBase;
import com.hw.hayward.MyApplication;
import com.hw.hayward.R;
import com.hw.hayward.activity.AlarmClockActivity;
import com.hw.hayward.activity.ClockDialActivity;
import com.hw.hayward.activity.ContactsActivity;
import com.hw.hayward.activity.DFUUpgradeActivity;
import com.hw.hayward.activity.DeviceListActivity;
import com.hw.hayward.activity.LocalMusicActivity;
import com.hw.hayward.activity.MainActivity;
import com.hw.hayward.activity.MessageNotificationActivity;
import com.hw.hayward.activity.MyQrCodeActivity;
import com.hw.hayward.activity.OtherSettingActivity;
import com.hw.hayward.activity.PerrsiomSettingActivity;
import com.hw.hayward.utils.SharedPreferencesUtils;
import com.view.agreementlibrary.KFBleManager;
import com.view.agreementlibrary.callbackUtils.BleDeviceSetInfoCallbackUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 设备页（标签3）：显示手表名称、电量、固件版本；各行打开设备界面；按功能位显示行；解绑
 */
@RunWith(RobolectricTestRunner.class)
public class HomeItem3FragmentTest extends HealthTestBase {
    /**
     * Built again in every setup. activity keeps its instance for shadow checks and string
     * lookups.
     */
    private ActivityController<MainActivity> main;
    private MainActivity activity;

    @Before
    public void openDeviceTab() throws Exception {
        // The server answers the firmware check that decides the notice dot and whether the
        // upgrade screen opens.
        startServer();
        // 设备列表连接成功时记下的名称
        SharedPreferencesUtils.setDeviceName(MyApplication.instance, "AZ01");
        // The name is stored before the activity is built, so the page shows it from its first
        // layout.
        main = Robolectric.buildActivity(MainActivity.class).setup();
        activity = main.get();
        idle();
        activity.findViewById(R.id.crb_item3).performClick();
        // One second of main-looper time lets the tab switch settle before any test reads the
        // view.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }

    @After
    public void resetDeviceTab() throws Exception {
        main.pause().stop().destroy();
        // Both the home fragment and the device fragment are static singletons. The field name is
        // picked per class, and nulling it makes the next test create new instances.
        for (Class<?> c : new Class<?>[]{HomeItem1Fragment.class, HomeItem3Fragment.class}) {
            Field single = c.getDeclaredField(c == HomeItem1Fragment.class ? "mHomeItem1Fragment" : "mHomeItem3Fragment");
            single.setAccessible(true);
            single.set(null, null);
        }
        BleDeviceSetInfoCallbackUtils.getDeviceSetInfoCallback(null);
    }

    private View tab() {
        return HomeItem3Fragment.getHomeItem3Fragment().getView();
    }

    private String text(int id) {
        return ((TextView) tab().findViewById(id)).getText().toString();
    }

    /**
     * Returns true if any frame has the group at byte 8 and the key at byte 10. Both are masked to
     * 0–255 before comparing, so sign extension of the byte cannot cause a mismatch.
     */
    private boolean sentKey(List<byte[]> frames, int group, int key) {
        for (byte[] f : frames) {
            if ((f[8] & 0xFF) == group && (f[10] & 0xFF) == key) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void showsWatchFromItsFramesAndSyncsIt() throws Exception {
        // 还没有定位：不取天气
        Thread.sleep(500);
        // Sleeping and then idling gives delayed sends time to land before sent() collects them.
        // No 0x03/0x38 weather frame may be among them yet.
        idle();
        List<byte[]> frames = sent();
        assertFalse(sentKey(frames, 0x03, 0x38));
        assertTrue(sentKey(frames, 0x02, 0x20));   // 时间
        assertTrue(sentKey(frames, 0x02, 0x2B));   // 个人信息
        assertTrue(sentKey(frames, 0x01, 0x13));   // 请求版本
        assertTrue(sentKey(frames, 0x04, 0x41));   // 请求电量
        assertEquals("AZ01", text(R.id.tv_item3_connect_status));
        assertEquals(activity.getString(R.string.Unbinding_device), text(R.id.tv_item3_connect_device));

        // A version frame whose first value bytes are 1, 0, 0 is shown as 1.0.0.
        deliver(frame(0, 0x01, 0x13, 1, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0));
        assertEquals(activity.getString(R.string.firmware_version) + ":1.0.0", text(R.id.tv_item3_app_version));
        // 服务器上有更新的固件：显示提示点
        await(() -> tab().findViewById(R.id.iv_item_notice).getVisibility() == View.VISIBLE);

        // A battery reading of 85 with flag 1 gives progress 80, not the raw value, and makes
        // image_electricity visible.
        deliver(frame(0, 0x04, 0x41, 85, 1));
        assertEquals(80, ((ProgressBar) tab().findViewById(R.id.pb_item3_electricity)).getProgress());
        assertEquals(View.VISIBLE, tab().findViewById(R.id.image_electricity).getVisibility());

        // 有了定位，回到设备页时发天气
        SharedPreferencesUtils.setLatitude(MyApplication.instance, 30.6f);
        SharedPreferencesUtils.setLongitude(MyApplication.instance, 104.1f);
        // Switching away and back re-runs the tab's entry. The weather frame is awaited on the
        // watch's received list because it is not sent synchronously.
        activity.findViewById(R.id.crb_item1).performClick();
        idle();
        activity.findViewById(R.id.crb_item3).performClick();
        await(() -> sentKey(watch.received(KFBleManager.WRITE_UUID), 0x03, 0x38));
    }

    @Test
    public void eachRowOpensItsScreen() throws Exception {
        // Each entry pairs a row id with the activity its click must start. getNextStartedActivity
        // consumes the intent, so each check sees only the launch from its own row.
        Object[][] rows = {
                {R.id.rl_item3_switch, ClockDialActivity.class},
                {R.id.rl_item3_contacts, ContactsActivity.class},
                {R.id.rl_item3_notification, MessageNotificationActivity.class},
                {R.id.rl_item3_qrcode, MyQrCodeActivity.class},
                {R.id.rl_item3_alarm_clock, AlarmClockActivity.class},
                {R.id.rl_item3_other_settings, OtherSettingActivity.class},
                {R.id.rl_music, LocalMusicActivity.class},
                {R.id.rl_app, PerrsiomSettingActivity.class},
        };
        for (Object[] row : rows) {
            tab().findViewById((Integer) row[0]).performClick();
            Intent next = shadowOf(activity).getNextStartedActivity();
            assertEquals(((Class<?>) row[1]).getName(), next.getComponent().getClassName());
        }

        // The permission is granted, and older frames are drained, before the camera click, so the
        // check covers only the frames this click sends.
        shadowOf(MyApplication.instance).grantPermissions(Manifest.permission.CAMERA);
        sent();
        tab().findViewById(R.id.rl_item3_camera).performClick();
        assertTrue(sentKey(sent(), 0x04, 0x46));   // 进入拍照模式

        // 电量低于30%不升级
        deliver(frame(0, 0x04, 0x41, 20, 0));
        tab().findViewById(R.id.rl_item3_firmware_upgrade).performClick();
        assertEquals(activity.getString(R.string.electricity_tips), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        // Once a version is known and the battery is at 60, the upgrade check goes to the server.
        // peekNextStartedActivity leaves the intent queued while the poll repeats.
        deliver(frame(0, 0x01, 0x13, 1, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0));
        deliver(frame(0, 0x04, 0x41, 60, 0));
        tab().findViewById(R.id.rl_item3_firmware_upgrade).performClick();
        await(() -> {
            Intent next = shadowOf(activity).peekNextStartedActivity();
            return next != null && DFUUpgradeActivity.class.getName().equals(next.getComponent().getClassName());
        });
    }

    @Test
    public void sameFirmwareVersionDoesNotOpenUpgrade() throws Exception {
        // 服务器上的最新版本与手表相同
        Path data = Files.createTempDirectory("server");
        String devices = new String(Files.readAllBytes(Paths.get("stubs/standin/server/data/devices.json")), StandardCharsets.UTF_8);
        Files.write(data.resolve("devices.json"), devices.replace("1.0.5", "1.0.0").getBytes(StandardCharsets.UTF_8));
        System.setProperty("standin.server.data", data.toString());
        try {
            deliver(frame(0, 0x01, 0x13, 1, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0));
            deliver(frame(0, 0x04, 0x41, 60, 0));
            // Clears launches made during setup, so assertNull judges only the upgrade click.
            shadowOf(activity).clearNextStartedActivities();
            tab().findViewById(R.id.rl_item3_firmware_upgrade).performClick();
            await(() -> activity.getString(R.string.no_update).equals(ShadowToast.getTextOfLatestToast()));
            assertNull(shadowOf(activity).getNextStartedActivity());
        } finally {
            // The property is cleared in finally, so later tests read the default data even when
            // an assertion fails.
            System.clearProperty("standin.server.data");
        }
    }

    @Test
    public void featureBitsShowOrHideRows() {
        // The QR-code row stays hidden until a 0x2B frame turns it on.
        assertEquals(View.GONE, tab().findViewById(R.id.rl_item3_qrcode).getVisibility());
        // 只有通讯录位
        deliver(frame(0, 0x02, 0x2B, 0, 0x02));
        assertEquals(View.VISIBLE, tab().findViewById(R.id.rl_item3_contacts).getVisibility());
        assertEquals(View.GONE, tab().findViewById(R.id.rl_item3_qrcode).getVisibility());
        // The value 0x01 in the same frame position turns the QR-code row on.
        deliver(frame(0, 0x02, 0x2B, 0, 0x01));
        assertEquals(View.VISIBLE, tab().findViewById(R.id.rl_item3_qrcode).getVisibility());
    }

    @Test
    public void unbindClearsDeviceAndOffersAddDevice() {
        // Before unbinding, this view shows the unbind text, so a click opens the confirm dialog
        // rather than the device list.
        tab().findViewById(R.id.tv_item3_connect_device).performClick();
        Dialog prompt = ShadowDialog.getLatestDialog();
        prompt.findViewById(R.id.tv_dialog_prompt_confirm).performClick();
        idle();
        // Confirming drops the connection flag to 0, empties the stored name and clears the
        // QR-code flag.
        assertEquals(0, KFBleManager.getInstance().isConnect);
        assertEquals("", SharedPreferencesUtils.getDeviceName(MyApplication.instance));
        assertFalse(SharedPreferencesUtils.getQrcodeVisible(MyApplication.instance));
        assertFalse(prompt.isShowing());
        assertEquals(activity.getString(R.string.add_device), text(R.id.tv_item3_connect_device));

        // The same view, now labelled add device, opens the device list.
        tab().findViewById(R.id.tv_item3_connect_device).performClick();
        assertEquals(DeviceListActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
