/*
 * Shared base for watch settings screen tests on top of KfWatchTestBase's connected watch. Before
 * each test it stores the watch name and MAC as the bound device and drains already-sent frames.
 * open and follow build activities the way the app would, and after the test each is destroyed and
 * the static alarm data and callback registrations are reset. Helpers build a device-info reply,
 * save it as hex, pick a time in the latest dialog and fetch the one frame sent for a group and
 * key.
 */
package com.hw.hayward.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.TextView;

import com.hw.hayward.utils.SharedPreferencesUtils;
import com.hw.hayward.widge.Constant;
import com.view.agreementlibrary.KfWatchTestBase;
import com.view.agreementlibrary.callbackUtils.BleAlarmDataCallbackUtils;
import com.view.agreementlibrary.callbackUtils.BleBrightenScreenCallbackUtils;
import com.view.agreementlibrary.callbackUtils.BleDeviceInfoCallbackUtils;
import com.view.agreementlibrary.callbackUtils.BleHeartRateCallbackUtils;
import com.view.agreementlibrary.callbackUtils.BleNotDisturbModeCallbackUtils;
import com.view.agreementlibrary.callbackUtils.BleSedentarySettingCallbackUtils;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 手表设置界面测试公用：已绑定并连上的手表，按App的方式打开界面，设备信息应答
 */
public abstract class WatchSettingsTestBase extends KfWatchTestBase {
    /** 设备信息应答值中各段的起点：闹钟5×5字节，久坐8，其它9，免打扰5，心率6，亮屏3，尾部2 */
    protected static final int SEDENTARY = 25, DND = 42, HEART = 47, BRIGHTEN = 53;

    protected final Application app = RuntimeEnvironment.getApplication();
    /**
     * Every screen opened through open, including those reached through follow, is kept here so
     * closeScreens can destroy it.
     */
    private final List<ActivityController<?>> screens = new ArrayList<>();

    @Before
    public void boundWatch() {
        SharedPreferencesUtils.setDeviceName(app, watch.name);
        SharedPreferencesUtils.setDeviceAddress(app, watch.mac);
        // Drains frames sent so far, so sentFrame later sees only frames caused by the test.
        sent();
    }

    @After
    public void closeScreens() {
        for (ActivityController<?> screen : screens) {
            screen.destroy();
        }
        // These are static members shared across tests, so they are reset after the screens that
        // used them have been destroyed.
        Constant.ALARM_DTAT.clear();
        BleDeviceInfoCallbackUtils.getDeviceInfoCallback(null);
        BleAlarmDataCallbackUtils.getAlarmDataCallback(null);
        BleBrightenScreenCallbackUtils.getBrightenScreenCallback(null);
        BleNotDisturbModeCallbackUtils.getBleNotDisturbModeCallback(null);
        BleSedentarySettingCallbackUtils.getBleSedentarySettingCallback(null);
        BleHeartRateCallbackUtils.getHeartRateCallBack(null);
    }

    protected <T extends Activity> T open(Class<T> type) {
        return open(type, new Intent(app, type));
    }

    protected <T extends Activity> T open(Class<T> type, Intent intent) {
        // setup drives the activity through create, start and resume before it is tracked.
        ActivityController<T> screen = Robolectric.buildActivity(type, intent).setup();
        screens.add(screen);
        // Lets work posted during setup run before the caller inspects the screen.
        idle();
        return screen.get();
    }

    /** 点击一项后打开App启动的界面 */
    protected <T extends Activity> T follow(Activity from, int clicked, Class<T> type) {
        from.findViewById(clicked).performClick();
        // The intent the click started is checked and then reused to open the screen, so its
        // extras reach the new activity.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), next.getComponent().getClassName());
        return open(type, next);
    }

    /** 在打开的时间选择框中选定时间 */
    protected static void pickTime(int hour, int minute) {
        // Takes the latest dialog and casts it, so a TimePickerDialog must be the most recent
        // dialog shown.
        TimePickerDialog dialog = (TimePickerDialog) ShadowDialog.getLatestDialog();
        dialog.updateTime(hour, minute);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    /** 取出手表收到的帧中唯一一条该组/键的帧 */
    protected byte[] sentFrame(int group, int key) {
        byte[] found = null;
        for (byte[] frame : sent()) {
            // Byte 8 holds the group and byte 10 the key; the assertNull fails if two frames match
            // the same pair.
            if (frame[8] == (byte) group && frame[10] == (byte) key) {
                assertNull(found);
                found = frame;
            }
        }
        // The failure message names the pair in hex, for example "16/04" for group 0x16 and key
        // 0x04.
        assertNotNull(String.format("%02X/%02X", group, key), found);
        return found;
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    protected static String text(android.app.Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    /** 设备信息应答值，空闹钟槽为FF */
    protected static int[] deviceInfo(int[]... alarms) {
        // The first 25 entries are five 5-byte alarm slots set to 0xFF (empty). Alarm i is copied
        // to i*5, so at most five fit before the sedentary segment, and each alarm array needs at
        // least five values.
        int[] info = new int[58];
        Arrays.fill(info, 0, 25, 0xFF);
        for (int i = 0; i < alarms.length; i++) {
            System.arraycopy(alarms[i], 0, info, i * 5, 5);
        }
        return info;
    }

    /**
     * Writes in place and returns the same array, so calls chain, e.g. put(deviceInfo(), DND,
     * ...).
     */
    protected static int[] put(int[] info, int offset, int... values) {
        System.arraycopy(values, 0, info, offset, values.length);
        return info;
    }

    /** 连接时保存下来的设备信息（十六进制） */
    protected void saveDeviceInfo(int[] info) {
        StringBuilder hex = new StringBuilder();
        for (int b : info) {
            // Each value becomes two hex digits only when it is within 0–255, so 58 values give a
            // 116-character string.
            hex.append(String.format("%02X", b));
        }
        SharedPreferencesUtils.setSaveSetinfo(app, hex.toString());
    }
}
