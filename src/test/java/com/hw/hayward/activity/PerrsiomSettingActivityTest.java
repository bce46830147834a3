/*
 * Grants only the camera permission and then reads the row labels: camera must show open, while
 * location and battery show not open. Clicking the battery row must start the
 * ignore-battery-optimization request. The test then marks the app exempt in the power manager
 * shadow and pauses and resumes the screen, after which the battery label must read open.
 */
package com.hw.hayward.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.os.PowerManager;
import android.provider.Settings;
import android.widget.TextView;

import com.hw.hayward.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * 权限中心：每行显示是否已授权，电池优化一行去申请忽略电池优化
 */
@RunWith(RobolectricTestRunner.class)
public class PerrsiomSettingActivityTest {
    /**
     * The application shared by the test and the screen, used both to grant permissions and to
     * fetch the expected strings.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    private static String text(PerrsiomSettingActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void rowsShowGrantsAndBatteryRowAsksExemption() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        ActivityController<PerrsiomSettingActivity> controller = Robolectric.buildActivity(PerrsiomSettingActivity.class).setup();
        PerrsiomSettingActivity activity = controller.get();
        assertEquals(app.getString(R.string.open), text(activity, R.id.psm_camera_tv));
        assertEquals(app.getString(R.string.no_open), text(activity, R.id.psm_location_tv));
        assertEquals(app.getString(R.string.no_open), text(activity, R.id.psm_battery_tv));

        activity.findViewById(R.id.rl_psm_battery).performClick();
        assertEquals(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS, shadowOf(activity).getNextStartedActivity().getAction());
        PowerManager power = (PowerManager) app.getSystemService(Context.POWER_SERVICE);
        shadowOf(power).setIgnoringBatteryOptimizations(app.getPackageName(), true);
        // Pause followed by resume is the step after which the battery label is expected to show
        // the new exemption.
        controller.pause().resume();
        assertEquals(app.getString(R.string.open), text(activity, R.id.psm_battery_tv));
    }
}
