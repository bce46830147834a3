/*
 * Exercises the first home tab of MainActivity, with frames injected as if they came from the
 * watch. It covers the sync chain (steps, then sleep, then health history, then language, then the
 * upload service), live readings shown on the dashboard, rows that open detail screens, the
 * female-cycle card, and the disconnected state. Each test builds the activity lazily through
 * home(). resetHome runs before and after every test, so the fragment singleton and callback
 * holders start empty.
 */
package com.hw.hayward.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.hw.hayward.HealthTestBase;
import com.hw.hayward.MyApplication;
import com.hw.hayward.R;
import com.hw.hayward.activity.DeviceListActivity;
import com.hw.hayward.activity.HeartRateActivity;
import com.hw.hayward.activity.MainActivity;
import com.hw.hayward.activity.NewBloodOxygenActivity;
import com.hw.hayward.activity.NewBloodPressureActivity;
import com.hw.hayward.activity.NewSleepDetailActivity;
import com.hw.hayward.activity.PhysiologicalStateActivity;
import com.hw.hayward.activity.SleepDataTest;
import com.hw.hayward.activity.SportStepDetailsActivity;
import com.hw.hayward.service.UploadDataService;
import com.hw.hayward.utils.SharedPreferencesUtils;
import com.hw.hayward.utils.TimeFormatUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.view.agreementlibrary.KFBleManager;
import com.view.agreementlibrary.callbackUtils.BleDeviceSetInfoCallbackUtils;
import com.view.agreementlibrary.callbackUtils.BleLanguageCallbackUtils;
import com.view.agreementlibrary.callbackUtils.BleRealBloodOxygenCallbackUtils;
import com.view.agreementlibrary.callbackUtils.BleRealBloodPressureCallbackUtils;
import com.view.agreementlibrary.callbackUtils.BleRealBloodSugarCallbackUtils;
import com.view.agreementlibrary.callbackUtils.BleRealHeartRateCallbackUtils;
import com.view.agreementlibrary.callbackUtils.BleRealtimeStepsCallbackUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 首页（标签1）：连上手表后依次同步步数、睡眠、心率/血压/血氧，再同步语言并启动上传；实时读数更新首页
 */
@RunWith(RobolectricTestRunner.class)
public class HomeItem1FragmentTest extends HealthTestBase {
    /**
     * The first home() call in a test creates this, and resetHome tears it down; it stays null
     * until then.
     */
    private ActivityController<MainActivity> main;

    /**
     * Runs on both sides of each test. Destroying the activity and nulling the static fragment
     * field by reflection means the next getHomeItem1Fragment() belongs to a newly built activity,
     * not one left over from the previous test.
     */
    @Before
    @After
    public void resetHome() throws Exception {
        if (main != null) {
            main.pause().stop().destroy();
        }
        Field single = HomeItem1Fragment.class.getDeclaredField("mHomeItem1Fragment");
        single.setAccessible(true);
        single.set(null, null);
        // Each callback holder is given null, so the next test starts without the previous test's
        // callbacks.
        BleRealHeartRateCallbackUtils.getHeartRateCallBack(null);
        BleRealBloodPressureCallbackUtils.getBloodPressureCallBack(null);
        BleRealBloodOxygenCallbackUtils.getBloodOxygenCallBack(null);
        BleRealBloodSugarCallbackUtils.getBloodSugarCallBack(null);
        BleRealtimeStepsCallbackUtils.getBleRealtimeStepsCallback(null);
        BleLanguageCallbackUtils.getLanguageCallback(null);
        BleDeviceSetInfoCallbackUtils.getDeviceSetInfoCallback(null);
    }

    /**
     * Builds and sets up MainActivity at most once per test, then idles so queued start-up work
     * runs before the view is read.
     */
    private View home() {
        if (main == null) {
            main = Robolectric.buildActivity(MainActivity.class).setup();
            idle();
        }
        return HomeItem1Fragment.getHomeItem1Fragment().getView();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** 最后一帧0A/key，检查其值 */
    private void assertAsked(int key, int... value) {
        // Scans every frame returned by sent() and keeps the last match, so a repeated request is
        // judged by its newest copy. Values are compared from byte 13 onward. A key that was never
        // sent fails with the key in hex as the message.
        byte[] last = null;
        for (byte[] f : sent()) {
            if ((f[8] & 0xFF) == 0x0A && (f[10] & 0xFF) == key) {
                last = f;
            }
        }
        assertNotNull(Integer.toHexString(key), last);
        for (int i = 0; i < value.length; i++) {
            assertEquals(value[i], last[13 + i]);
        }
    }

    @Test
    public void syncChainFillsDashboardAndStartsUpload() {
        View home = home();
        // The first three entries of day(0) follow the leading 3 in the 0xA3 step request.
        int[] today = day(0);
        assertAsked(0xA3, 3, today[0], today[1], today[2]);

        deliver(stepFrame(0, 1000, 3000));
        // A single step frame stores 24 motion rows and puts its total, 3000, on the dashboard.
        assertEquals(24, MyApplication.instance.getDaoSession().getMotionDetailsEntityDao().count());
        assertEquals("3000", text(home, R.id.ftv_step_number));
        // 21点前取前一天晚上的睡眠
        int nightAgo = TimeFormatUtils.getCurrentHour() < 21 ? 1 : 0;
        // At 14:00, nightAgo is 1 and sleep is requested for day(1); from 21:00 onward it is 0 and
        // day(0) is used.
        int[] night = day(nightAgo);
        assertAsked(0xA2, 1, night[0], night[1], night[2]);

        deliver(sleepFrame(nightAgo, 2, 0, 0, 1, 1, 0, 0, 3, 0));
        assertEquals("3", text(home, R.id.ftv_home_sleep_time));
        assertEquals("1h00m", text(home, R.id.tv_home_deep_sleep));
        assertEquals("2h00m", text(home, R.id.tv_home_light_sleep));
        // The chain moves on to the 0xA4 history request only after the sleep reply arrives.
        assertAsked(0xA4, 2);

        deliverHeartHistory(new int[]{70, 120, 80, 98});
        // One history delivery of four heart values leaves 48 rows in the heart-rate table.
        assertEquals(48, MyApplication.instance.getDaoSession().getHeartRateEntityDao().count());
        List<byte[]> language = sent();
        // The language request is the last frame sent once the history is stored.
        assertEquals(0x27, language.get(language.size() - 1)[10]);
        // The loop body is empty. It consumes every started-service intent queued so far, so the
        // next one read is the intent triggered by the language reply.
        while (shadowOf(MyApplication.instance).getNextStartedService() != null) {
            // 之前启动的保活服务
        }
        deliver(frame(0, 0x02, 0x27));
        // Read right after the language reply, the next started service must be the upload
        // service.
        Intent upload = shadowOf(MyApplication.instance).getNextStartedService();
        assertEquals(UploadDataService.class.getName(), upload.getComponent().getClassName());

        // 下拉刷新结束后再次下拉：重新同步
        ShadowLooper.idleMainLooper(15, TimeUnit.SECONDS);
        // Fifteen seconds of main-looper time pass first. sent() then drops the first round's
        // frames, so the check below sees only the second sync.
        sent();
        ((SmartRefreshLayout) home.findViewById(R.id.layout_refresh)).autoRefresh();
        idle();
        assertAsked(0xA3, 3, today[0], today[1], today[2]);
    }

    @Test
    public void liveReadingsUpdateDashboard() {
        View home = home();
        // Each live frame is group 0x0A plus a key; the value bytes that follow go straight onto
        // the matching dashboard field.
        deliver(frame(0, 0x0A, 0xAB, 75));
        assertEquals("75", text(home, R.id.ftv_heart_bmp));
        deliver(frame(0, 0x0A, 0xB1, 118, 76));
        assertEquals("118/76", text(home, R.id.ftv_blood_pressure_value));
        deliver(frame(0, 0x0A, 0xB2, 97));
        assertEquals("97", text(home, R.id.ftv_blood_oxygen_test_value));
        // The two bytes 5 and 6 are shown as 5.60.
        deliver(frame(0, 0x0A, 0xB3, 5, 6));
        assertEquals("5.60", text(home, R.id.ftv_boold_sugar_value));
        // Steps arrive as four big-endian bytes: 0x13, 0x88 make 0x1388 = 5000.
        deliver(frame(0, 0x0A, 0xAC, 0, 0, 0x13, 0x88));
        assertEquals("5000", text(home, R.id.ftv_step_number));
        // A live step reading also triggers a new 0xA3 request; only its first value is checked.
        assertAsked(0xA3, 3);
    }

    @Test
    public void rowsOpenTheirScreens() {
        View home = home();
        // rows and screens are parallel arrays. A click on rows[i] must start screens[i], and
        // getNextStartedActivity consumes each intent so the rows do not mix.
        int[] rows = {R.id.rl_fragment1_step, R.id.rl_fragment1_sleep, R.id.button_sleep_data, R.id.rl_fragment1_heartrate,
                R.id.rl_fragment1_blood_pressure, R.id.rl_fragment1_blood_oxygen, R.id.rl_fragment1_female};
        Class<?>[] screens = {SportStepDetailsActivity.class, NewSleepDetailActivity.class, SleepDataTest.class, HeartRateActivity.class,
                NewBloodPressureActivity.class, NewBloodOxygenActivity.class, PhysiologicalStateActivity.class};
        for (int i = 0; i < rows.length; i++) {
            home.findViewById(rows[i]).performClick();
            assertEquals(screens[i].getName(), shadowOf(main.get()).getNextStartedActivity().getComponent().getClassName());
        }
        // 血糖行没有去处
        home.findViewById(R.id.rl_fragment1_boold_sugar).performClick();
        assertNull(shadowOf(main.get()).getNextStartedActivity());
    }

    @Test
    public void femaleCardSendsTodaysStateWithTheServersRate() throws Exception {
        // The server is started before the tab opens, since the rate in the state frame comes from
        // its reply.
        startServer();
        // 经期5天、周期28天，7天前开始：今天是安全期，概率取服务器周期表的第0天
        SharedPreferencesUtils.setFemaleMenstruationTimer(MyApplication.instance,
                TimeFormatUtils.getSpecifiedDayBefore(TimeFormatUtils.timeToDay1(), 7));
        SharedPreferencesUtils.setFemaleMenstruationLength(MyApplication.instance, 5);
        SharedPreferencesUtils.setFemaleMenstruationIntervalLength(MyApplication.instance, 28);
        View home = home();
        assertEquals(home.getResources().getString(R.string.female_security_period), text(home, R.id.tv_female_content));
        byte[] state = null;
        // Polls up to 250 times with 20 ms sleeps, about 5 s in all, because the state frame does
        // not appear synchronously. The last matching frame is kept.
        for (int i = 0; i < 250 && state == null; i++) {
            Thread.sleep(20);
            for (byte[] f : sent()) {
                if (f[8] == 0x02 && f[10] == 0x31) {
                    state = f;
                }
            }
        }
        assertNotNull(state);
        assertFrame(state, 0x02, 0x31, 3, 0, 1);
    }

    @Test
    public void notConnectedSyncsNothingAndOffersDeviceList() {
        // Disconnecting before the activity exists means start-up finds no watch. The following
        // sent() discards older frames, so the empty check covers only the tab's start-up.
        KFBleManager.getInstance().disconnect();
        sent();
        View home = home();
        assertEquals(home.getResources().getString(R.string.not_connected), text(home, R.id.tv_item1_connect_status));
        assertTrue(sent().isEmpty());
        home.findViewById(R.id.layout_ble).performClick();
        assertEquals(DeviceListActivity.class.getName(), shadowOf(main.get()).getNextStartedActivity().getComponent().getClassName());
    }
}
