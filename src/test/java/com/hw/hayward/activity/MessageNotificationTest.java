/*
 * Checks the message reminder screen. Its per-app toggles are read from and written back to a
 * stored list of 17 switch values. It asks for notification access when that is missing, and its
 * call toggle turns on only once the phone permissions are granted. Tests that need access write
 * the enabled-listener setting before opening the screen.
 */
package com.hw.hayward.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.provider.Settings;
import android.widget.ToggleButton;

import com.hw.hayward.R;
import com.hw.hayward.utils.SharedPreferencesUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 消息提醒：每个应用一个开关，保存在 SharedPreferences；需要通知使用权，来电开关需要电话权限
 */
@RunWith(RobolectricTestRunner.class)
public class MessageNotificationTest extends WatchSettingsTestBase {
    private static final String ALL_ON = "11111111111111111";

    /**
     * Writes this app's notification service into the secure setting listing enabled listeners, so
     * the screen finds access granted and skips its access dialog.
     */
    private void allowNotificationAccess() {
        Settings.Secure.putString(app.getContentResolver(), "enabled_notification_listeners",
                app.getPackageName() + "/com.hw.hayward.service.MyNotificationService");
    }

    /**
     * Joins the stored switch values into one digit string, e.g. [1,0,1] becomes "101", so a whole
     * list can be compared in one assert.
     */
    private static String saved(List<Integer> switches) {
        StringBuilder text = new StringBuilder();
        for (int value : switches) {
            text.append(value);
        }
        return text.toString();
    }

    private static ToggleButton toggle(MessageNotificationActivity screen, int id) {
        return screen.findViewById(id);
    }

    @Test
    public void switchTurnedOffIsKept() {
        allowNotificationAccess();
        // Seeds all 17 switches as on.
        SharedPreferencesUtils.setNotificationInfo(app, new ArrayList<>(Collections.nCopies(17, 1)));
        MessageNotificationActivity screen = open(MessageNotificationActivity.class);
        assertTrue(toggle(screen, R.id.tb_message_wechat).isChecked());

        toggle(screen, R.id.tb_message_wechat).performClick();
        // Tapping the wechat toggle turns only index 9 to 0, as the expected string shows.
        assertEquals("11111111101111111", saved(SharedPreferencesUtils.getNotificationInfo(app)));
        // Reopening reads the stored list again, so the toggle states below come from storage, not
        // from the earlier screen.
        screen = open(MessageNotificationActivity.class);
        assertFalse(toggle(screen, R.id.tb_message_wechat).isChecked());
        assertTrue(toggle(screen, R.id.tb_message_sms).isChecked());

        screen.findViewById(R.id.ll_open_notification_permissions).performClick();
        assertEquals(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS, shadowOf(screen).getNextStartedActivity().getAction());
    }

    @Test
    public void withoutNotificationAccessItAsksForItOrLeaves() {
        MessageNotificationActivity screen = open(MessageNotificationActivity.class);
        // Without access, the screen shows a dialog at once. Agree opens the listener settings and
        // keeps the screen, and cancel finishes it.
        ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.tv_agree).performClick();
        assertEquals(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS, shadowOf(screen).getNextStartedActivity().getAction());
        assertFalse(screen.isFinishing());

        screen = open(MessageNotificationActivity.class);
        ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.tv_cancel).performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void callSwitchStaysOffUntilPhonePermissionsAreGranted() {
        allowNotificationAccess();
        MessageNotificationActivity screen = open(MessageNotificationActivity.class);
        ToggleButton call = toggle(screen, R.id.tb_message_phone);

        call.performClick();
        // Confirming the dialog without phone permissions leaves the toggle off, shows the
        // permission toast and keeps index 0 at 0.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertFalse(call.isChecked());
        assertEquals(screen.getString(R.string.notify_permission), ShadowToast.getTextOfLatestToast());
        assertEquals(0, (int) SharedPreferencesUtils.getNotificationInfo(app).get(0));

        // Once all six phone and contacts permissions are granted, the same two steps turn the
        // toggle on and store 1 at index 0.
        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE, Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.ANSWER_PHONE_CALLS, Manifest.permission.READ_CONTACTS,
                Manifest.permission.WRITE_CONTACTS, Manifest.permission.READ_CALL_LOG);
        call.performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(call.isChecked());
        assertEquals(1, (int) SharedPreferencesUtils.getNotificationInfo(app).get(0));
    }
}
