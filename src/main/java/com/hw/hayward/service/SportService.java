/*
 * Runs one workout as a started foreground service. It counts elapsed seconds and turns either
 * AMap location fixes (any sport type other than 2) or step counts (type 2) into distance, speed
 * and calories, which it broadcasts to the app's screens. The screens send commands on
 * RECEIVE_SPORT_DATA: start and pause flip isStart, which gates both the per-second tick and
 * whether fixes are accepted; stop tears down; save writes the record and then tears down. Session
 * values are static fields written by location callbacks, the Timer thread and the save thread,
 * and resetData clears them. A partial wake lock and a 5-second repeating alarm run for the whole
 * session.
 */
package com.hw.hayward.service;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.GnssStatus;
import android.location.GpsSatellite;
import android.location.GpsStatus;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.PowerManager;
import android.util.Log;
import android.widget.Toast;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.hw.hayward.MyApplication;
import com.hw.hayward.R;
import com.hw.hayward.entity.GpsPointDetailEntity;
import com.hw.hayward.greendao.GpsPointDetailEntityDao;
import com.hw.hayward.response.StepSensorAcceleration;
import com.hw.hayward.response.StepSensorBase;
import com.hw.hayward.response.StepSensorPedometer;
import com.hw.hayward.utils.GPSCorrect;
import com.hw.hayward.utils.SharedPreferencesUtils;
import com.hw.hayward.utils.SportUtils;
import com.hw.hayward.utils.TimeFormatUtils;
import com.hw.hayward.utils.TimerHelper;
import com.hw.hayward.utils.TimerProcessor;
import com.hw.hayward.utils.Utils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Timer;
import java.util.TimerTask;

public class SportService extends Service implements StepSensorBase.StepCallBack {

    private final static String TAG = SportService.class.getSimpleName();

    // 收发消息控制
    public final static String SEND_SPORT_TIME = "com.hw.hayward.service.time";
    public final static String SEND_SPORT_DATA = "com.hw.hayward.service.data";
    public final static String RECEIVE_SPORT_DATA = "com.hw.hayward.service.receive";

    /**
     * Command codes are read from the int extra "cmd". A missing extra reads as -1 and, like any
     * other unknown value, falls to the default case and is ignored.
     */
    public final static int CMD_SPORT_START = 100;
    public final static int CMD_SPORT_PAUSE = 101;
    public final static int CMD_SPORT_STOP = 102;
    public final static int CMD_SPORT_SAVE = 103;

    // 接收运动界面发来的消息
    private BroadcastReceiver cmdReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent == null || intent.getAction() == null || "".equals(intent.getAction())) {
                return;
            }
            String action = "" + intent.getAction();
            if (RECEIVE_SPORT_DATA.equals(action)) {
                switch (intent.getIntExtra("cmd", -1)) {
                    case CMD_SPORT_START:
                        isStart = true;
                        break;
                    case CMD_SPORT_PAUSE:
                        isStart = false;
                        break;
                    // Stop cancels the periodic save and tears down without writing anything.
                    // resetTask ends with stopSelf, so the service instance finishes here.
                    case CMD_SPORT_STOP:
                        Log.i("sport_dev", "结束运动===>>>");
                        isStart = false;
                        autoSaveTimer.stopTimer();
                        resetTask();
                        break;
                    // The background thread keeps the database write off the main thread, where
                    // receiver callbacks run. resetTask runs on the same thread after saveSport
                    // returns, so the record is written from the session values before resetData
                    // zeroes them.
                    case CMD_SPORT_SAVE:
                        isStart = false;
                        autoSaveTimer.stopTimer();
                        // 保存运动记录后重置并停止服务
                        new Thread(() -> {
                            saveSport();
                            resetTask();
                        }).start();
                        break;
                    default:
                        break;
                }
            }
            // ELITOR_CLOCK comes from the repeating alarm set in initSportWakeLock. Calling
            // startService on a service that is already running does not create a new instance, so
            // onCreate and its setup run again only if the service had been destroyed.
            if ("ELITOR_CLOCK".equals(action)) {
                Log.i("SportService", "时钟服务..........." + action);
                Intent serviceIntent = new Intent(context, SportService.class);
                startService(serviceIntent);
            }
        }
    };

    /**
     * pii is the alarm's broadcast; it is cancelled in both resetData and onDestroy. wl is held
     * from onCreate until one of those two releases it.
     */
    private PendingIntent pii;
    private AlarmManager am;
    private PowerManager.WakeLock wl;

    /**
     * Set by a positive step callback or by the third accepted fix. While it is true, TickTask
     * also advances tickForPace, which feeds the speed calculation.
     */
    private boolean isPhoneMove = false;
    // 高德地图定位
    private AMapLocationClient mAMapLocationClient = null;
    private MyLocationListenerGD mMyLocationListenerGD = null;
    // 高德地图运动数据信息
    private static ArrayList<LatLng> sportAPPoints = new ArrayList<LatLng>();
    // 良好数据运动点
    private static ArrayList<LatLng> sportGPSPoints = new ArrayList<LatLng>();
    /**
     * These two lists grow in step with each other, one entry per accepted fix. The jump check
     * reads the times of their last two entries and the last speed, so both must be appended
     * together or not at all.
     */
    private ArrayList<AMapLocation> sportLocations = new ArrayList<AMapLocation>();
    private ArrayList<Float> sportSpeeds = new ArrayList<Float>();
    private LocationManager locationManager;
    private LocationListener mGpsLocationListener;
    private StepSensorBase mStepSensor;  // 运动传感器

    /**
     * The timer and task are static, so they outlive a service instance. initTimer cancels any
     * left over before creating new ones.
     */
    private static Timer tickTimer;
    private static TickTask tickTask;
    /**
     * tick advances once per second only while isStart is true. tickForPace additionally requires
     * isPhoneMove, so time before any movement is detected doesn't lower the speed.
     */
    private static long tick = 0;//总计时
    private static long tickForPace = 0;//配速用计时
    private static boolean isStart = false;
    /**
     * Holds the entity from the last save. While it is null the next save inserts a new row;
     * otherwise saveSport updates the same row.
     */
    private GpsPointDetailEntity gpsDeatils = null;
    private GpsPointDetailEntityDao gpsPointDetailEntityDao = null;
    /**
     * Written by the satellite callbacks and sent with every tick as "state_sum".
     */
    private static int mSatenum;
    //当前定位点是否有效
    private static boolean isCorrectData = true;
    // 运动距离,当前公里内的距离
    private static double tMile = 0, mKmMile = 0;
    /**
     * The number of whole kilometres completed. It is used only to tag the coordinate strings at
     * each kilometre boundary.
     */
    private static int mCurKmMile = 0;
    private static double sportMile = 0;
    private static int sportCalories = 0;// 卡路里
    private static String sportSpeed = "0";
    /**
     * Coordinate strings with "&" after every accepted point. The point at which the nth kilometre
     * completes carries "KM" and n before its "&", e.g. a latitude string like "22.51&22.52KM1&".
     */
    private static String arrLat = "";
    private static String arrLng = "";
    /**
     * Captured at the first fix. saveSport fills any that are still empty, as happens in step mode
     * or when no fix has arrived.
     */
    private static String sportDate = "";
    private static String sportYear = "";
    private static String sportMonth = "";
    private static String sportDay = "";
    /**
     * Only fixes from the third one onward that pass the filter are added here, not the first two.
     */
    private ArrayList<LatLng> mSportLatLngs = new ArrayList<LatLng>();

    /**
     * 3 × 60 × 1000 = 180000 ms, used as both the first delay and the period of the autosave.
     */
    private final int AUTO_SAVE_INTERVAL_MS = 3 * 60 * 1000;

    /**
     * The periodic save writes only once sportMile exceeds 5.0. In GPS mode sportMile sums
     * distances in metres from calculateLineDistance, so a session that has barely moved creates
     * no row.
     */
    private TimerHelper autoSaveTimer = new TimerHelper(new TimerProcessor() {
        @Override
        public void process() {
            if (sportMile > 5.0) {
                saveSport();
            }
        }
    });

    @Override
    public void onCreate() {
        super.onCreate();
        initBoradcastReceiver();
        // Step mode never creates mAMapLocationClient or locationManager, and only the GPS modes run
        // as a location foreground service. Code touching them also checks the sport type or null.
        if (SharedPreferencesUtils.getSportType(this.getApplicationContext()) != 2) {
            initGPS();
            initAMap();
            initNotification();
        } else {
            initSensor();
        }

        // The timer's first tick comes 2 s after initTimer. startSport sets isStart itself, so
        // counting begins without a start command from the screen.
        initSportWakeLock();
        initTimer();
        startSport();
    }

    /**
     * Promotes the service to the foreground with notification id 1. On Android 8+ a notification
     * is posted only if its channel exists, so the low-importance channel is created before
     * startForeground posts it.
     */
    private void initNotification() {
        Notification.Builder builder = new Notification.Builder(this);
        builder.setSmallIcon(R.mipmap.ic_launcher);
        builder.setTicker(getString(R.string.app_name));
        builder.setContentTitle(getString(R.string.app_name));
        builder.setContentText(getString(R.string.exercising));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            builder.setChannelId("id_sport_" + getPackageName());
        }
        Notification n = builder.getNotification();
        n.flags = Notification.FLAG_SHOW_LIGHTS;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            NotificationChannel channel = new NotificationChannel("id_sport_" + getPackageName(), "sport_" + getPackageName(), NotificationManager.IMPORTANCE_LOW);
            notificationManager.createNotificationChannel(channel);
            builder.setChannelId(channel.getId() + "");
        }
        startForeground(1, n);
    }

    /**
     * Tries the step-counter sensor first. If its registration fails, the user sees a toast and
     * the accelerometer-based counter is registered instead.
     */
    private void initSensor() {
        mStepSensor = new StepSensorPedometer(this, this);
        // 计步传感器不可用时改用加速度传感器
        if (!mStepSensor.registerStep()) {
            Toast.makeText(SportService.this, getString(R.string.sport_noworking), Toast.LENGTH_SHORT).show();
            mStepSensor = new StepSensorAcceleration(this, this);
            mStepSensor.registerStep();
        }
    }

    /**
     * 步数回调，按身高换算距离、速度和卡路里并广播给界面
     *
     * @param stepNum 步数
     */
    @Override
    public void Step(int stepNum) {
        if (stepNum > 0) {
            isPhoneMove = true;
            // Distance is recomputed from stepNum rather than added to, so stepNum is taken as the
            // session's running total. Example: a height of 170 and 1000 steps give 170 × 0.0041 ×
            // 1000 = 697, in whatever unit the height implies.
            sportMile = SharedPreferencesUtils.getBodyHeight(getApplicationContext()) * 0.0041 * stepNum;
            sportSpeed = SportUtils.getCurrentSpeed(getApplicationContext(), tickForPace, sportMile);
            // 卡路里
            sportCalories = SportUtils.getCalories(getApplicationContext(), sportMile);

            Intent intent = new Intent();
            intent.setAction(SEND_SPORT_DATA);
            intent.setPackage(getPackageName());
            Bundle bundle = new Bundle();
            bundle.putDouble("mile", sportMile);
            bundle.putString("speed", sportSpeed);
            bundle.putInt("calories", sportCalories);
            intent.putExtras(bundle);
            sendBroadcast(intent);
        } else {
            // A zero or negative count clears the movement flag, which stops tickForPace from
            // advancing while the ticks themselves continue.
            isPhoneMove = false;
        }
    }

    /**
     * On Android 13+ registration must state whether the receiver is exported. It is registered as
     * not exported, so broadcasts from other apps don't reach it.
     */
    private void initBoradcastReceiver() {
        IntentFilter sportfilter = new IntentFilter();
        sportfilter.addAction(RECEIVE_SPORT_DATA);
        sportfilter.addAction("alarm");
        sportfilter.addAction("ELITOR_CLOCK");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(cmdReceiver, sportfilter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(cmdReceiver, sportfilter);
        }
    }

    /*表示GPS获取卫星的状态（time to fix 定位消耗的时间；  sv num:可以看到的卫星的数量；
     slv num:信号比较好的卫星的数量；slv elevation:卫星的仰角，最大90，最小0；
     slv azimuth:卫星的方位角，最大360，最小0；slv snr:信噪比，越大表示信号越好-最大99最小0，
     一般来说，当这个值为0是表示卫星不能用；）
    */

    private final GpsStatus.Listener statusListener = new GpsStatus.Listener() {
        // Counts satellites whose signal-to-noise ratio is nonzero. The loop also stops once the
        // count passes getMaxSatellites.
        public void onGpsStatusChanged(int event) {
            GpsStatus status = locationManager.getGpsStatus(null);
            if (status == null) {
                return;
            }

            if (event == GpsStatus.GPS_EVENT_SATELLITE_STATUS) {
                int maxSatellites = status.getMaxSatellites();
                Iterator<GpsSatellite> it = status.getSatellites().iterator();
                int count = 0;
                while (it.hasNext() && count <= maxSatellites) {
                    GpsSatellite s = it.next();
                    if (s.getSnr() != 0) {
                        count++;
                    }
                }
                mSatenum = count;
            }
        }
    };

    /**
     * Counts only BeiDou satellites and stores that as mSatenum. A status with zero satellites
     * leaves the previous count in place.
     */
    GnssStatus.Callback mGNSSCallback = new GnssStatus.Callback() {
        @Override
        public void onSatelliteStatusChanged(GnssStatus status) {
            super.onSatelliteStatusChanged(status);
            /**
             * 北斗卫星的个数
             */
            int bdsCount = 0;
            if (status.getSatelliteCount() > 0) {
                for (int i = 0; i < status.getSatelliteCount(); i++) {
                    if (GnssStatus.CONSTELLATION_BEIDOU == status.getConstellationType(i)) {
                        bdsCount++;
                    }
                }
                Log.d(TAG, "BDS count：" + bdsCount);
                mSatenum = bdsCount;
            }
        }
    };

    /**
     * Registers the satellite callback (API 24+) and asks the platform for GPS updates at least
     * 1000 ms and 10 m apart. Distance and track are built from the AMap listener, not from these
     * platform fixes.
     */
    private void initGPS() {
        locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            locationManager.registerGnssStatusCallback(mGNSSCallback);
        }
        Location location = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
        if (null == location) {
            location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
        }
        locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 1000, 10, mGpsLocationListener = new LocationListener() {
            @Override
            public void onLocationChanged(Location mLocation) {
                String provider = mLocation.getProvider();
            }

            @Override
            public void onStatusChanged(String provider, int status, Bundle extras) {

            }

            @Override
            public void onProviderEnabled(String provider) {

            }

            @Override
            public void onProviderDisabled(String provider) {

            }
        });
    }

    /**
     * Continuous high-accuracy mode with GPS preferred and a 2 s interval. TickTask also calls
     * startLocation every second in these modes.
     */
    private void initAMap() {
        mAMapLocationClient = new AMapLocationClient(this.getApplicationContext());
        mMyLocationListenerGD = new MyLocationListenerGD();
        // 设置定位监听
        mAMapLocationClient.setLocationListener(mMyLocationListenerGD);
        // 设置为高精度定位模式
        AMapLocationClientOption mLocationOption = new AMapLocationClientOption();
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        // 设置定位间隔,单位毫秒
        mLocationOption.setInterval(2 * 1000);
        mLocationOption.setGpsFirst(true);
        // 设置是否返回地址信息
        mLocationOption.setNeedAddress(true);
        // 设置是否只定位一次
        mLocationOption.setOnceLocation(false);
        // 设置是否强制刷新WIFI
        mLocationOption.setWifiActiveScan(true);
        // 设置是否允许模拟位置
        mLocationOption.setMockEnable(false);
        // 给定位客户端对象设置定位参数
        mAMapLocationClient.setLocationOption(mLocationOption);
        mAMapLocationClient.startLocation();
    }

    /**
     * Filters fixes into a track. The first fix starts it, the second must land within 20 m, and
     * later jumps under 30 m are accepted directly while larger ones go to the plausibility check.
     * Each accepted fix updates the totals and is broadcast.
     */
    private class MyLocationListenerGD implements AMapLocationListener {
        /**
         * 地图上的地址回调
         */
        @Override
        public void onLocationChanged(AMapLocation location) {
            // The sport type is read from preferences on every fix, so a type changed to 2
            // mid-session makes later fixes be ignored.
            if (SharedPreferencesUtils.getSportType(getApplicationContext()) != 2) {
                // Fixes during a pause are dropped but the last accepted point is kept. After
                // resuming, the first jump is measured from where the pause began and usually goes
                // through the isPlausibleGpsJump path.
                if (!isStart) {//不在运动状态, 直接退出此方法
                    return;
                }
                // Error code 0 means a successful fix. Null or failed fixes are dropped silently.
                if (null != location && location.getErrorCode() == 0) {// 成功进行定位
                    // 速度
                    float currentSpeed = location.getSpeed();
                    // 纬度
                    double srcLatitude = location.getLatitude();
                    // 经度
                    double srcLongitude = location.getLongitude();
                    // 高德系经纬度
                    LatLng sourceLatLng = new LatLng(srcLatitude, srcLongitude);
                    // GPS系经纬度
                    LatLng destinLatLng = GPSCorrect.gcj2wgs(sourceLatLng);
                    // Distances are measured between points converted by GPSCorrect.gcj2wgs. The
                    // AMap coordinates themselves go into sportAPPoints, arrLat and arrLng.
                    if (sportLocations.size() == 0) {                // 第一个定位点
                        sportLocations.add(location);
                        sportAPPoints.add(sourceLatLng);
                        sportGPSPoints.add(destinLatLng);
                        sportSpeeds.add(currentSpeed);
                        arrLat += String.valueOf(srcLatitude) + "&";
                        arrLng += String.valueOf(srcLongitude) + "&";
                        sportDate = TimeFormatUtils.getSqlSaveDate().replace("-", ".");
                        sportYear = TimeFormatUtils.getSqlSaveYear();
                        sportMonth = TimeFormatUtils.getSqlSaveMonth();
                        sportDay = TimeFormatUtils.getSqlSaveDay();
                    } else {
                        // The second fix must be under 20 m from the first. Otherwise everything
                        // is cleared and the next fix becomes a new first point, so the track
                        // starts only from two close fixes. Example: a 25 m jump discards the
                        // first point. Neither branch adds distance, and both return.
                        if (sportLocations.size() < 2) {    // 第二个点处理
                            double intervalMiles = AMapUtils.calculateLineDistance(sportGPSPoints.get(sportGPSPoints.size() - 1), destinLatLng);
                            Log.i(TAG, "每两个经纬度的距离：" + intervalMiles);
                            if (intervalMiles < 20) {
                                sportLocations.add(location);
                                sportAPPoints.add(sourceLatLng);
                                sportGPSPoints.add(destinLatLng);
                                sportSpeeds.add(currentSpeed);
                                arrLat += String.valueOf(srcLatitude) + "&";
                                arrLng += String.valueOf(srcLongitude) + "&";
                            } else {        // 清除前面所有数据
                                sportLocations.clear();
                                sportAPPoints.clear();
                                sportGPSPoints.clear();
                                sportSpeeds.clear();
                                arrLat = "";
                                arrLng = "";
                            }
                            return;
                        }
                        // Only reached with at least two stored fixes, which is what the reads of
                        // size() - 2 below require.
                        isPhoneMove = true;
                        // 第二个点之后
                        Log.i(TAG, "isPhoneMove：" + isPhoneMove + "----" + tickForPace);
                        double intervalMiles = AMapUtils.calculateLineDistance(sportGPSPoints.get(sportGPSPoints.size() - 1), destinLatLng);
                        Log.i(TAG, "每两个经纬度的距离：" + intervalMiles);
                        // Example: a 12.345 m step adds that amount to all three totals, each
                        // passed through Utils.decimalTo2.
                        if (intervalMiles < 30) {        // 两点间距离小于30米
                            isCorrectData = true;
                            sportAPPoints.add(sourceLatLng);
                            sportGPSPoints.add(destinLatLng);
                            tMile = Utils.decimalTo2(tMile + intervalMiles, 2);
                            mKmMile = Utils.decimalTo2(mKmMile + intervalMiles, 2);
                            sportMile = Utils.decimalTo2(sportMile + intervalMiles, 2);
                            // Java compound assignment narrows the double to int, so the kilometre
                            // count is truncated. Example: mKmMile 1005.4 adds 1005.4 / 1000 =
                            // 1.0054, truncated to 1, and leaves a remainder of 5.4. That point is
                            // tagged "KM1".
                            if (mKmMile >= 1000) {
                                // 当前公里数
                                mCurKmMile += (mKmMile / 1000);
                                // 当前公里数,剩余余数
                                mKmMile = mKmMile % 1000;
                                arrLat += String.valueOf(srcLatitude) + "KM" + mCurKmMile + "&";
                                arrLng += String.valueOf(srcLongitude) + "KM" + mCurKmMile + "&";
                            } else {
                                arrLat += String.valueOf(srcLatitude) + "&";
                                arrLng += String.valueOf(srcLongitude) + "&";
                            }
                            // 卡路里
                            sportCalories = SportUtils.getCalories(getApplicationContext(), sportMile);
                            // 当前速度
                            sportSpeed = SportUtils.getCurrentSpeed(getApplicationContext(), tickForPace, sportMile);

                            sportLocations.add(location);
                            sportSpeeds.add(currentSpeed);
                        } else {                        // 两点间距离不小于30米，进行计算
                            // timeA and timeB are the last two accepted fixes and timeC is the new
                            // one. speedA is the speed of the last accepted fix.
                            long timeA = sportLocations.get(sportLocations.size() - 2).getTime();
                            long timeB = sportLocations.get(sportLocations.size() - 1).getTime();
                            long timeC = location.getTime();
                            float speedA = sportSpeeds.get(sportSpeeds.size() - 1);
                            float speedC = currentSpeed;
                            // Jumps of 30 m or more are kept only if SportUtils.isPlausibleGpsJump accepts
                            // them, given the three times, the jump and both speeds. A rejected
                            // fix is not stored, so the next fix is still measured from the last
                            // accepted point.
                            if (SportUtils.isPlausibleGpsJump(timeA, timeB, timeC, intervalMiles, speedA, speedC)) {
                                isCorrectData = true;
                                sportAPPoints.add(sourceLatLng);
                                sportGPSPoints.add(destinLatLng);
                                tMile = Utils.decimalTo2(tMile + intervalMiles, 2);
                                sportMile = Utils.decimalTo2(sportMile + intervalMiles, 2);
                                mKmMile = Utils.decimalTo2(mKmMile + intervalMiles, 2);
                                if (mKmMile >= 1000) {
                                    // 当前公里数
                                    mCurKmMile += (mKmMile / 1000);
                                    // 当前公里数,剩余余数
                                    mKmMile = mKmMile % 1000;
                                    arrLat += String.valueOf(srcLatitude) + "KM" + mCurKmMile + "&";
                                    arrLng += String.valueOf(srcLongitude) + "KM" + mCurKmMile + "&";
                                } else {
                                    arrLat += String.valueOf(srcLatitude) + "&";
                                    arrLng += String.valueOf(srcLongitude) + "&";
                                }
                                // 卡路里
                                sportCalories = SportUtils.getCalories(getApplicationContext(), sportMile);
                                // 当前速度
                                sportSpeed = SportUtils.getCurrentSpeed(getApplicationContext(), tickForPace, sportMile);

                                sportLocations.add(location);
                                sportSpeeds.add(currentSpeed);
                            } else {
                                isCorrectData = false;
                            }
                        }
                        // A rejected fix sends no broadcast, and the totals keep their previous
                        // values.
                        if (!isCorrectData) {
                            return;
                        }
                        Log.i(TAG, "高德地图，纬度：" + srcLatitude + ",经度：" + srcLongitude);
                        Log.i(TAG, "公里数：" + sportMile
                                + ",速度：" + sportSpeed
                                + ",卡路里：" + sportCalories);
                        mSportLatLngs.add(new LatLng(srcLatitude, srcLongitude));
                        // 发送实时数据给界面
                        Intent intent = new Intent();
                        // The latitude and longitude in this broadcast are the AMap coordinates,
                        // not the converted ones, despite the "_gps" in their keys.
                        intent.setAction(SEND_SPORT_DATA);
                        intent.setPackage(getPackageName());
                        Bundle bundle = new Bundle();
                        bundle.putDouble("mile", sportMile);
                        bundle.putString("speed", sportSpeed);
                        bundle.putInt("calories", sportCalories);
                        bundle.putDouble("latitude_gps", srcLatitude);
                        bundle.putDouble("longitude_gps", srcLongitude);
                        intent.putExtras(bundle);
                        sendBroadcast(intent);
                    }
                }
            }
        }
    }

    /**
     * The partial wake lock keeps the CPU running so that the Timer and the location callbacks
     * continue while the screen is off.
     */
    private void initSportWakeLock() {
        PowerManager pm = (PowerManager) getSystemService(POWER_SERVICE);
        wl = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, TAG);
        // Not reference counted, so one release in resetData or onDestroy frees the lock however
        // often acquire ran.
        wl.setReferenceCounted(false);
        wl.acquire();

        // Fires ELITOR_CLOCK every 5 s, starting now, with RTC_WAKEUP so it can wake the device.
        // Android 12+ requires a mutability flag on a PendingIntent, hence FLAG_IMMUTABLE there.
        Intent i = new Intent("ELITOR_CLOCK");
        i.setPackage(getPackageName());
        i.putExtra("msg", "消息来了...");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            pii = PendingIntent.getBroadcast(this, 0, i, PendingIntent.FLAG_IMMUTABLE);
        } else {
            pii = PendingIntent.getBroadcast(this, 0, i, 0);
        }
        am = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
        am.setRepeating(AlarmManager.RTC_WAKEUP, System.currentTimeMillis(), 5 * 1000, pii);
    }

    /**
     * A cancelled Timer or TimerTask cannot be scheduled again, so any static ones left from an
     * earlier instance are cancelled and replaced. Both counters restart at zero.
     */
    private void initTimer() {
        if (tickTimer == null) {
            tickTimer = new Timer();
        } else {
            tickTimer.cancel();
            tickTimer = new Timer();
        }
        if (tickTask == null) {
            tickTask = new TickTask();
        } else {
            tickTask.cancel();
            tickTask = new TickTask();
        }
        tick = 0;
        tickForPace = 0;
        tickTimer.schedule(tickTask, 2000, 1000);
    }

    /**
     * Runs on the Timer's background thread once per second. A paused session skips the whole
     * body, so neither counter advances and nothing is broadcast.
     */
    class TickTask extends TimerTask {
        @Override
        public void run() {
            if (!isStart) {
                return;
            }
            tick++;
            Intent intent = new Intent();
            intent.setAction(SEND_SPORT_TIME);
            intent.setPackage(getPackageName());
            Bundle bundle = new Bundle();
            bundle.putLong("tick_second", tick);
            bundle.putInt("state_sum", mSatenum);
            intent.putExtras(bundle);
            sendBroadcast(intent);
            if (isPhoneMove) {
                tickForPace++;
            }
            // In the GPS modes every tick asks the AMap client to start locating again.
            // mAMapLocationClient exists only when the sport type was not 2 at onCreate.
            if (SharedPreferencesUtils.getSportType(getApplicationContext()) != 2) {
                mAMapLocationClient.startLocation();
            }
        }
    }

    /**
     * The autosave first runs three minutes after start and then every three minutes, until stop,
     * save or onDestroy stops it.
     */
    private void startSport() {
        isStart = true;
        autoSaveTimer.startTimer(AUTO_SAVE_INTERVAL_MS, AUTO_SAVE_INTERVAL_MS);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * Cancels the timers and alarm, releases the wake lock, location client and platform
     * listeners, and unregisters the command receiver. It runs after stopSelf in resetTask or
     * whenever the system destroys the service.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        autoSaveTimer.stopTimer();
        if (null != tickTimer) {
            tickTimer.cancel();
            tickTimer = null;
        }
        if (null != mAMapLocationClient) {
            mAMapLocationClient.onDestroy();
        }
        am.cancel(pii);
        wl.release();
        if (null != locationManager && null != mGpsLocationListener) {
            locationManager.removeUpdates(mGpsLocationListener);
        }
        if (null != locationManager && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            locationManager.unregisterGnssStatusCallback(mGNSSCallback);
        }
        if (cmdReceiver != null) {
            unregisterReceiver(cmdReceiver);
        }
    }

    /**
     * Called from the autosave timer and from the save thread. The first call inserts a row, and
     * later calls rebuild the entity with the previous row's key and update that row, so one
     * session keeps a single record.
     */
    private void saveSport() {
        if (gpsPointDetailEntityDao == null) {
            gpsPointDetailEntityDao = MyApplication.instance.getDaoSession().getGpsPointDetailEntityDao();
        }

        long id = 0;
        boolean rowExists = false;                // 已存在
        if (gpsDeatils == null) {        // 初始化运动信息
            rowExists = false;
        } else {
            // getKey returns the id that the earlier save gave the previous entity. It is copied
            // onto the freshly built entity below so that update targets the same row.
            id = gpsPointDetailEntityDao.getKey(gpsDeatils);
            rowExists = true;
        }
        gpsDeatils = new GpsPointDetailEntity();
        gpsDeatils.setMac(SharedPreferencesUtils.getDeviceAddress(getApplicationContext()) + "");
        gpsDeatils.setMile(sportMile);
        if (null == sportDate || "".equals(sportDate)) {
            sportDate = TimeFormatUtils.getSqlSaveDate().replace("-", ".");
        }
        gpsDeatils.setSportDate(sportDate + "");
        if (null == sportYear || "".equals(sportYear)) {
            sportYear = TimeFormatUtils.getSqlSaveYear();
        }
        gpsDeatils.setSportYear(sportYear + "");
        if (null == sportMonth || "".equals(sportMonth)) {
            sportMonth = TimeFormatUtils.getSqlSaveMonth();
        }
        gpsDeatils.setSportMonth(sportMonth + "");
        if (null == sportDay || "".equals(sportDay)) {
            sportDay = TimeFormatUtils.getSqlSaveDay();
        }
        gpsDeatils.setSportDay(sportDay + "");
        gpsDeatils.setCalorie(sportCalories + "");
        // sTime stores the elapsed seconds counted by TickTask. All values are stored as strings.
        gpsDeatils.setSTime(tick + "");
        gpsDeatils.setArrLat(arrLat + "");
        gpsDeatils.setArrLng(arrLng + "");
        gpsDeatils.setMCurrentSpeed(sportSpeed + "");
        gpsDeatils.setTimeMillis(System.currentTimeMillis() + "");
        gpsDeatils.setSportType(SharedPreferencesUtils.getSportType(getApplicationContext()) + "");
        gpsDeatils.setDeviceType("0");

        if (rowExists) {
            gpsDeatils.setId(id);
            gpsPointDetailEntityDao.update(gpsDeatils);
        } else {
            gpsPointDetailEntityDao.save(gpsDeatils);
        }
    }

    /**
     * Stops the timer first so that no tick runs during the reset, then stops locating and clears
     * the session. stopSelf then leads to onDestroy, which finds tickTimer already null.
     */
    private void resetTask() {
        if (null != tickTimer) {
            tickTimer.cancel();
            tickTimer = null;
        }
        if (null != tickTask) {
            tickTask.cancel();
            tickTask = null;
        }
        if (null != mAMapLocationClient) {
            mAMapLocationClient.stopLocation();
        }
        if (null != locationManager && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            locationManager.unregisterGnssStatusCallback(mGNSSCallback);
        }
        resetData();
        // 杀死服务
        stopSelf();
    }

    /**
     * The statics outlive this instance, so clearing them here makes the next service instance
     * start from zero. Setting gpsDeatils to null makes its first save an insert rather than an
     * update of this session's row.
     */
    private void resetData() {
        gpsDeatils = null;
        isPhoneMove = false;
        isStart = false;//是否开始
        mSatenum = 0;
        tick = 0;
        tickForPace = 0;
        isCorrectData = true;
        tMile = 0;
        mKmMile = 0;
        mCurKmMile = 0;
        sportMile = 0;
        sportCalories = 0;
        sportSpeed = "";
        arrLat = "";
        arrLng = "";
        sportDate = "";
        sportYear = "";
        sportMonth = "";
        sportDay = "";
        sportSpeeds.clear();
        sportLocations.clear();
        sportAPPoints.clear();
        sportGPSPoints.clear();
        if (null != mStepSensor) {
            mStepSensor.unregisterStep();
        }
        am.cancel(pii);
        wl.release();
    }
}
