/*
 * Drives the sport flow under Robolectric: sport tab page, countdown, then SportActivity with
 * SportService. The service is fed location fixes through AMapLocationClient.report and sensor
 * events through the shadow SensorManager. Finished runs are saved to the greenDAO workout table
 * and their tracks shown on the map. The fix, await and idle helpers push data and run the main
 * looper so the service and screens process each input in turn. Each test starts with location
 * permissions granted and GPS enabled. reset destroys the MainActivity and clears the static
 * fragment, location client, saved sport detail and click time so one test cannot leak into the
 * next.
 */
package com.hw.hayward;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlarmManager;
import android.app.Application;
import android.app.job.JobScheduler;
import android.content.Context;
import android.content.Intent;
import android.content.DialogInterface;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import androidx.viewpager.widget.ViewPager;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.LatLng;
import com.hw.hayward.activity.MainActivity;
import com.hw.hayward.activity.SportActivity;
import com.hw.hayward.activity.SportCountdownActivity;
import com.hw.hayward.activity.SportHistoryActivity;
import com.hw.hayward.activity.SportHistoryMapActivity;
import com.hw.hayward.activity.SportMapActivity;
import com.hw.hayward.entity.GpsPointDetailEntity;
import com.hw.hayward.fragment.NewHomeItem2Fragment;
import com.hw.hayward.fragment.SportFragment;
import com.hw.hayward.greendao.GpsPointDetailEntityDao;
import com.hw.hayward.service.AlarmManagerService;
import com.hw.hayward.service.SportService;
import com.hw.hayward.utils.DataHelper;
import com.hw.hayward.utils.EventUtils;
import com.hw.hayward.utils.GPSCorrect;
import com.hw.hayward.utils.JobSchedulerManager;
import com.hw.hayward.utils.SharedPreferencesUtils;
import com.hw.hayward.utils.SportUtils;
import com.hw.hayward.widge.SlideView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

/**
 * 运动：运动页 → 倒计时 → 运动中（定位/计步服务）→ 保存 → 轨迹；历史记录
 */
@RunWith(RobolectricTestRunner.class)
public class SportTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Shared greenDAO table of saved workouts: tests count or load its rows to see what a run
     * saved, and workout() inserts history rows into it.
     */
    private final GpsPointDetailEntityDao dao = MyApplication.instance.getDaoSession().getGpsPointDetailEntityDao();
    /**
     * Set by openMain so reset can destroy the MainActivity a test built; it stays null in tests
     * that never open one.
     */
    private ActivityController<MainActivity> main;

    @Before
    public void allowLocation() {
        // Location and activity-recognition permissions are granted before each test so runs start
        // without a permission request.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_BACKGROUND_LOCATION, Manifest.permission.ACTIVITY_RECOGNITION);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
    }

    @After
    public void reset() throws Exception {
        // 标签页是单例：销毁主界面，后面的测试可以再加入
        if (main != null) {
            main.pause().stop().destroy();
        }
        // The sports tab fragment is held in a static field. Clearing it by reflection makes the
        // next MainActivity create a fresh one.
        Field tab = NewHomeItem2Fragment.class.getDeclaredField("mHomeItem2Fragment");
        tab.setAccessible(true);
        tab.set(null, null);
        AMapLocationClient.reset();
        DataHelper.getInstance().saveData("sport_detail", null);
        Field click = EventUtils.class.getDeclaredField("lastClickTime");
        click.setAccessible(true);
        click.set(null, -500L);
    }

    /** 高德定位替身报一个定位点（经度116.4，第second秒，速度米/秒） */
    private static void fix(double lat, int second, float speed) {
        // The fix time is 1,000,000 ms plus the given seconds (second 4 gives 1,004,000), so the
        // gap between fixes is exact. idle after each report lets the service handle it before the
        // next one arrives.
        AMapLocation location = new AMapLocation("gps");
        location.setLatitude(lat);
        location.setLongitude(116.4);
        location.setTime(1_000_000 + second * 1000L);
        location.setSpeed(speed);
        AMapLocationClient.report(location);
        idle();
    }

    private static void fix(double lat, int second) {
        fix(lat, second, 1.5f);
    }

    /** 运动服务最近一次广播给界面的数据 */
    private Bundle lastData() {
        // reduce((a, b) -> b) keeps the last matching broadcast; get() throws if the service has
        // not broadcast any yet.
        return shadowOf(app).getBroadcastIntents().stream().filter(i -> SportService.SEND_SPORT_DATA.equals(i.getAction()))
                .reduce((a, b) -> b).get().getExtras();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** 等后台线程做完，期间处理主线程消息 */
    private static void await(BooleanSupplier done) throws InterruptedException {
        // Polls at most 250 times, 20 ms apart, for about five seconds; the final assert fails the
        // test if the condition never held.
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            idle();
        }
        assertTrue(done.getAsBoolean());
    }

    private MainActivity openMain() {
        main = Robolectric.buildActivity(MainActivity.class).setup();
        return main.get();
    }

    /** 主界面运动标签里某类运动的一页 */
    private static SportFragment sportTab(MainActivity main, int type) {
        main.findViewById(R.id.crb_item2).performClick();
        idle();
        ((ViewPager) main.findViewById(R.id.viewpager_home2)).setCurrentItem(type);
        idle();
        return (SportFragment) main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof SportFragment && f.getArguments().getInt("type") == type).findFirst().get();
    }

    /** 按倒计时的方式打开运动中界面，起运动服务 */
    private ActivityController<SportActivity> startRun(int type) {
        ActivityController<SportActivity> sport = Robolectric.buildActivity(SportActivity.class,
                new Intent(app, SportActivity.class).putExtra("sport_type", type)).setup();
        // Robolectric records startService calls without running the service, so SportService is
        // created here directly to receive fixes and sensor events.
        Robolectric.buildService(SportService.class).create();
        return sport;
    }

    /** 不保存结束（服务复位），关掉运动中界面 */
    private void stopRun(ActivityController<SportActivity> sport) {
        // The stop command resets the service without saving, before the activity is destroyed.
        app.sendBroadcast(new Intent(SportService.RECEIVE_SPORT_DATA).putExtra("cmd", SportService.CMD_SPORT_STOP));
        idle();
        sport.destroy();
    }

    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void outdoorRunFromSportTabIsTrackedPausedAndSaved() throws Exception {
        // 上一次运动（在别处）的点不留给这一次
        ServiceController<SportService> earlier = Robolectric.buildService(SportService.class).create();
        // A fix at latitude 30.66 goes to an earlier service that is then stopped; the saved
        // latitude list checked later must not contain it.
        fix(30.66, 0);
        app.sendBroadcast(new Intent(SportService.RECEIVE_SPORT_DATA).putExtra("cmd", SportService.CMD_SPORT_STOP));
        idle();
        earlier.destroy();
        MainActivity main = openMain();
        sportTab(main, 3).getView().findViewById(R.id.tv_run_start).performClick();

        SportCountdownActivity countdown = Robolectric.buildActivity(SportCountdownActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        // 4400 ms of looper time lets the countdown finish and start SportActivity with the chosen
        // type.
        ShadowLooper.idleMainLooper(4400, TimeUnit.MILLISECONDS);
        Intent run = shadowOf(countdown).getNextStartedActivity();
        assertEquals(3, run.getIntExtra("sport_type", -1));
        // Clears started services so the next one read is the service that SportActivity starts.
        shadowOf(app).clearStartedServices();
        SportActivity sport = Robolectric.buildActivity(SportActivity.class, run).setup().get();
        assertEquals(SportService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
        // 定位运动在前台运行，退到后台也不被停掉
        assertNotNull(shadowOf(Robolectric.buildService(SportService.class).create().get()).getLastForegroundNotification());

        fix(39.9, 0);
        fix(39.90005, 2);
        fix(39.9002, 4);
        sport.findViewById(R.id.rl_run_pause).performClick();
        idle();
        fix(39.901, 6);       // 暂停中：不计
        sport.findViewById(R.id.rl_run_carry_on).performClick();
        // The 600 ms idle runs the resume's delayed work before the fixes at seconds 8 and 10
        // arrive.
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
        fix(39.9004, 8);
        fix(39.9006, 10);
        // 运动中看地图：已走的轨迹，之后的定位接着画
        sport.findViewById(R.id.iv_run_map).performClick();
        SportMapActivity mapScreen = Robolectric.buildActivity(SportMapActivity.class,
                shadowOf(sport).getNextStartedActivity()).setup().get();
        AMap live = ((MapView) mapScreen.findViewById(R.id.map_ap)).getMap();
        // The first polyline holds the three fixes from before the pause. A fix while the map is
        // open moves my-location and extends the second polyline to four points.
        assertEquals(3, live.getPolylines().get(0).getPoints().size());
        fix(39.9008, 12);
        assertEquals(39.9008, live.getMyLocation().getLatitude(), 0);
        assertEquals(4, live.getPolylines().get(1).getPoints().size());
        assertEquals("0.08", text(mapScreen, R.id.tv_sport_kilometer));
        mapScreen.findViewById(R.id.iv_map_exit).performClick();
        // Back on the run screen the same 0.08 km shows, and 4 kcal agrees with 55 × 0.0835 ×
        // 1.036 ≈ 4.76 shown without its fraction.
        assertEquals("0.08", text(sport, R.id.ftv_run_distance));
        assertEquals("4", text(sport, R.id.ftv_run_calories));

        // 暂停后长按结束：保存并打开这次的轨迹
        sport.findViewById(R.id.rl_run_pause).performClick();
        idle();
        long now = SystemClock.uptimeMillis();
        // Only ACTION_DOWN is sent; 500 ms of looper time lets the long press fire. The save runs
        // in the background, so the row count is awaited.
        sport.findViewById(R.id.rl_run_end).dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 0, 0, 0));
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        await(() -> dao.count() == 1);
        GpsPointDetailEntity saved = dao.loadAll().get(0);
        assertEquals(83.5, saved.getMile(), 0.3);
        assertEquals("4", saved.getCalorie());
        assertEquals("3", saved.getSportType());
        assertEquals(text(sport, R.id.ftv_run_speed), saved.getMCurrentSpeed());
        // The latitude list is '&'-terminated and holds every counted fix in order. It leaves out
        // 30.66 from the earlier service and 39.901 from the pause.
        assertEquals("39.9&39.90005&39.9002&39.9004&39.9006&39.9008&", saved.getArrLat());

        ShadowLooper.idleMainLooper(1000, TimeUnit.MILLISECONDS);
        Intent detail = shadowOf(sport).getNextStartedActivity();
        SportHistoryMapActivity track = Robolectric.buildActivity(SportHistoryMapActivity.class, detail).setup().get();
        assertEquals("0.08", text(track, R.id.tv_mile));
        AMap map = ((MapView) track.findViewById(R.id.map_ap)).getMap();
        List<LatLng> line = map.getPolylines().get(0).getPoints();
        assertEquals(new LatLng(39.9, 116.4), line.get(0));
        // The first marker sits on the track's first point, 39.9 by 116.4.
        assertEquals(line.get(0), map.getMapScreenMarkers().get(0).getPosition());
    }

    private void workout(String type, double mile, String calorie, String seconds, String day, String millis) {
        // Each row has a KM1 tag after its second latitude and longitude, which the track screen
        // shows as the first-kilometre marker. The pace is fixed at 6'40''.
        dao.insert(new GpsPointDetailEntity(null, "", mile, "2024.05." + day, "2024", "5", day, calorie, seconds,
                "39.9&39.905KM1&39.91&39.915&", "116.4&116.4KM1&116.4&116.4&", "6'40''", null, millis, type, "0"));
    }

    @Test
    public void historyListsTheTypesWorkoutsAndOpensTheirTrack() throws Exception {
        // Inserts two outdoor rows (type 3) and one of type 0. Outdoor totals: 1500 + 2250 = 3750
        // m shown as 3.75, 90 + 135 = 225 kcal, and 600 + 900 = 1500 s shown as 00:25:00, over two
        // distinct days.
        workout("3", 1500, "90", "600", "01", "2000");
        workout("3", 2250, "135", "900", "02", "3000");
        workout("0", 5000, "300", "3600", "02", "4000");
        MainActivity main = openMain();
        SportFragment outdoor = sportTab(main, 3);
        TextView total = outdoor.getView().findViewById(R.id.text_totalkilometers);
        await(() -> "3.75".equals(total.getText().toString()));

        outdoor.getView().findViewById(R.id.text_click).performClick();
        SportHistoryActivity history = Robolectric.buildActivity(SportHistoryActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        ListView list = history.findViewById(R.id.lv_history);
        await(() -> list.getAdapter() != null && "2".equals(text(history, R.id.tv_day)));
        assertEquals(2, list.getAdapter().getCount());
        assertEquals("3.75", text(history, R.id.tv_mile_sum));
        assertEquals("225", text(history, R.id.tv_calories));
        assertEquals("00:25:00", text(history, R.id.tv_duration));

        // Position 1 is the 1500 m workout of day 01, so the list shows the later day first.
        list.performItemClick(null, 1, 1);
        SportHistoryMapActivity track = Robolectric.buildActivity(SportHistoryMapActivity.class,
                shadowOf(history).getNextStartedActivity()).setup().get();
        assertEquals("1.5", text(track, R.id.tv_mile));
        assertEquals("2024-05-01", text(track, R.id.tv_date));
        assertEquals("6'40''", text(track, R.id.tv_pace));
        assertEquals("00:10:00", text(track, R.id.tv_duration));
        AMap map = ((MapView) track.findViewById(R.id.map_ap)).getMap();
        assertEquals(Arrays.asList(new LatLng(39.9, 116.4), new LatLng(39.905, 116.4), new LatLng(39.91, 116.4),
                new LatLng(39.915, 116.4)), map.getPolylines().get(0).getPoints());
        // 起点、终点和第1公里的标记
        assertEquals(3, map.getMapScreenMarkers().size());
        // Marker 1 is the end point 39.915 and marker 2 the KM1 point 39.905.
        assertEquals(new LatLng(39.915, 116.4), map.getMapScreenMarkers().get(1).getPosition());
        assertEquals(new LatLng(39.905, 116.4), map.getMapScreenMarkers().get(2).getPosition());

        // 整一小时显示为01:00:00
        sportTab(main, 0).getView().findViewById(R.id.text_click).performClick();
        SportHistoryActivity hour = Robolectric.buildActivity(SportHistoryActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        // The type 0 row's 3600 s fills the hours field.
        await(() -> "01:00:00".equals(text(hour, R.id.tv_duration)));
    }

    @Test
    public void indoorRunCountsStepsOfTheStepCounterOrElseOfAccelerationPeaks() {
        SensorManager sensors = (SensorManager) app.getSystemService(Context.SENSOR_SERVICE);
        Sensor counter = ShadowSensor.newInstance(Sensor.TYPE_STEP_COUNTER);
        shadowOf(sensors).addSensor(counter);
        ActivityController<SportActivity> sport = startRun(2);
        // Counter totals 1000, 1010 and 1100 give 100 steps since the first reading.
        for (float total : new float[]{1000, 1010, 1100}) {
            shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder(counter, new float[]{total}).build());
        }
        idle();
        // 100步 × 身高175 × 0.0041 = 71.75米，卡路里 55 × 71.75 × 1.036 / 1000
        assertEquals("0.07", text(sport.get(), R.id.ftv_run_distance));
        assertEquals("4", text(sport.get(), R.id.ftv_run_calories));
        stopRun(sport);

        shadowOf(sensors).removeSensor(counter);
        Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        shadowOf(sensors).addSensor(accelerometer);
        sport = startRun(2);
        // With no step counter, the screen shows the sport_noworking toast and counts steps from
        // the accelerometer instead.
        assertEquals(app.getString(R.string.sport_noworking), ShadowToast.getTextOfLatestToast());
        // 波峰12 m/s²记一步，要先回落到9以下；与上一步相隔不足250毫秒的不算
        long[] millis = {0, 300, 400, 450, 500, 800, 900};
        float[] g = {12, 8, 12, 8, 12, 8, 12};
        // Traced: 0 ms counts; 400 ms counts after the drop at 300; 500 ms is only 100 ms after
        // the last step and is skipped; 900 ms counts. That gives 3 steps, 175 × 0.0041 × 3 ≈ 2.15
        // m. Timestamps are given in nanoseconds.
        for (int i = 0; i < millis.length; i++) {
            shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder(accelerometer, new float[]{0, 0, g[i]})
                    .setTimestamp(millis[i] * 1000000).build());
        }
        idle();
        assertEquals(175 * 0.0041 * 3, lastData().getDouble("mile"), 0.001);
        stopRun(sport);
    }

    @Test
    public void farSecondFixRestartsTheTrackAndImplausibleJumpsAreDropped() {
        ActivityController<SportActivity> sport = startRun(3);
        fix(39.9, 0);
        fix(39.9003, 2);        // 第二点离第一点20米以上：重新开始
        fix(39.90035, 4);
        fix(39.9004, 6);
        fix(39.9006, 8);        // 从第三点起计距离：22米
        fix(39.9016, 10);       // 2秒跳出111米：丢弃
        // The dropped fix would mean about 55 m/s (111 m in 2 s); the accepted one after it is 300
        // m over 72 s, about 4.2 m/s.
        assertEquals(22.3, lastData().getDouble("mile"), 0.2);
        fix(39.9033, 80, 5);    // 72秒后以5米/秒跑出300米：接受
        assertEquals(22.3 + 300.6, lastData().getDouble("mile"), 0.5);
        stopRun(sport);
    }

    @Test
    public void endingUnderTenMetresOffersNotToSave() {
        ActivityController<SportActivity> sport = startRun(3);
        fix(39.9, 0);
        fix(39.90003, 2);
        fix(39.90006, 4);       // 共3米
        long now = SystemClock.uptimeMillis();
        // Ending this short run shows the endSaveRunData question instead of saving. The positive
        // button closes the screen and no row is written.
        sport.get().findViewById(R.id.rl_run_end).dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 0, 0, 0));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(app.getString(R.string.endSaveRunData), ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(sport.get().isFinishing());
        assertEquals(0, dao.count());
    }

    /** 在滑块上从左拖到x松手 */
    private static void slide(SlideView slider, float x) {
        // Sends down at x 0, then move to x and up at x, all at y 10 with one timestamp.
        long now = SystemClock.uptimeMillis();
        for (int[] step : new int[][]{{MotionEvent.ACTION_DOWN, 0}, {MotionEvent.ACTION_MOVE, 1}, {MotionEvent.ACTION_UP, 1}}) {
            slider.dispatchTouchEvent(MotionEvent.obtain(now, now, step[0], step[1] * x, 10, 0));
        }
    }

    @Test
    public void lockedScreenShowsOnlyTheSliderUntilSlidToTheEnd() {
        ActivityController<SportActivity> sport = startRun(0);
        SportActivity activity = sport.get();
        activity.findViewById(R.id.ib_lock).performClick();
        idle();
        assertFalse(activity.findViewById(R.id.rl_run_pause).isShown());
        SlideView slider = activity.findViewById(R.id.slider);
        // Half the width leaves the run controls hidden. Only a slide to the full width unlocks,
        // showing pause again and hiding the slider.
        slide(slider, slider.getWidth() / 2f);
        assertFalse(activity.findViewById(R.id.rl_run_pause).isShown());
        slide(slider, slider.getWidth());
        assertTrue(activity.findViewById(R.id.rl_run_pause).isShown());
        assertFalse(slider.isShown());
        stopRun(sport);
    }

    @Test
    public void keepAliveRestartsTheSportServiceEveryFiveSecondsAndWhileARunIsOn() throws Exception {
        Robolectric.buildService(AlarmManagerService.class).create();
        ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
        // The service schedules a repeating 5000 ms alarm; firing its PendingIntent by hand starts
        // SportService.
        assertEquals(5000, alarms.peekNextScheduledAlarm().interval);
        alarms.peekNextScheduledAlarm().operation.send();
        idle();
        assertEquals(SportService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());

        // 系统周期任务：运动中（或暂停）才拉起保活服务
        JobSchedulerManager.AliveJobService job = Robolectric.buildService(JobSchedulerManager.AliveJobService.class).create().get();
        assertEquals(1, ((JobScheduler) app.getSystemService(Context.JOB_SCHEDULER_SERVICE)).getAllPendingJobs().size());
        // With the default motion status the job starts nothing; once status 2 is saved it starts
        // AlarmManagerService.
        job.onStartJob(null);
        assertNull(shadowOf(app).getNextStartedService());
        SharedPreferencesUtils.setMotionStatus(app, 2);
        job.onStartJob(null);
        assertEquals(AlarmManagerService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
    }

    @Test
    public void calorieAndPaceFormulasAndGpsCorrection() {
        SharedPreferencesUtils.setBodyWeight(app, 60);
        // 卡路里 = 体重 × 公里 × 1.036
        assertEquals(310, SportUtils.getCalories(app, 5000));
        // 配速：每公里（英制每英里，1公里 = 0.62英里）用时几分几秒
        assertEquals("6'0''", SportUtils.getCurrentSpeed(app, 1800, 5000));
        // 1800 s over 5 km is 360 s per km, 6'0''; 1950 s gives 390 s, 6'30''.
        assertEquals("6'30''", SportUtils.getCurrentSpeed(app, 1950, 5000));
        SharedPreferencesUtils.setBaseSystem(app, 1);
        // In imperial, 5 km × 0.62 = 3.1 miles and 1800 / 3.1 ≈ 580 s per mile, shown as 9'40''.
        assertEquals("9'40''", SportUtils.getCurrentSpeed(app, 1800, 5000));

        // 国内GPS坐标偏到地图坐标，反算回来误差在米级；国外不偏
        LatLng gcj = GPSCorrect.wgs2gcj(new LatLng(39.9, 116.4));
        assertEquals(39.9014, gcj.latitude, 0.0001);
        assertEquals(116.4062, gcj.longitude, 0.0001);
        LatLng back = GPSCorrect.gcj2wgs(gcj);
        // The round trip must come back within 0.00001 degrees of the start.
        assertEquals(39.9, back.latitude, 0.00001);
        assertEquals(116.4, back.longitude, 0.00001);
        // A point at 48.85, 2.35 comes back unchanged.
        assertEquals(new LatLng(48.85, 2.35), GPSCorrect.wgs2gcj(new LatLng(48.85, 2.35)));
    }
}
