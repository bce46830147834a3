/*
 * Keeps a sticky foreground service that holds the phone's link to a paired watch. It shows a
 * status notification and listens for three things: Bluetooth switching on or off, connect-status
 * changes from the library, and the app's own "ble_connection_success" and "ble_connection_fail"
 * broadcasts. It reconnects to the address saved in SharedPreferencesUtils by one of two routes,
 * chosen by a stored device-type flag: either a direct connectByMac throttled by the shared time
 * field, or a BLE scan filtered by the saved device name whose callback connects when the address
 * matches. onCreate starts a scheduled loop that tries this every 15 seconds until a success
 * broadcast or onDestroy stops it, and it installs handlers that answer watch requests through
 * KFBleObtainData. onDestroy releases every listener and receiver it registered and then starts
 * BleServiceTwo.
 */
package com.hw.hayward.service;

import android.annotation.TargetApi;
import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanFilter;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Vibrator;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.hw.hayward.MyApplication;
import com.hw.hayward.R;
import com.hw.hayward.activity.MainActivity;
import com.hw.hayward.api.NoHttpCallServer;
import com.hw.hayward.events.MessageEvent;
import com.hw.hayward.model.PhoneDto;
import com.hw.hayward.model.WeatherModel;
import com.hw.hayward.receiver.PhoneBroadCastReceiver;
import com.hw.hayward.utils.PhoneUtils;
import com.hw.hayward.utils.SharedPreferencesUtils;
import com.hw.hayward.utils.TimeFormatUtils;
import com.hw.hayward.utils.ToastUtils;
import com.hw.hayward.utils.Utils;
import com.hw.hayward.utils.WatchUtils;
import com.inuker.bluetooth.library.connect.listener.BleConnectStatusListener;
import com.inuker.bluetooth.library.connect.listener.BluetoothStateListener;
import com.jieli.jl_rcsp.util.JL_Log;
import com.view.agreementlibrary.BleManager;
import com.view.agreementlibrary.ClientManager;
import com.view.agreementlibrary.KFBleManager;
import com.view.agreementlibrary.KFBleObtainData;
import com.view.agreementlibrary.callback.BleDeviceInfoCallback;
import com.view.agreementlibrary.callback.BleFindCellphoneCallback;
import com.view.agreementlibrary.callback.BleLocationRateCallback;
import com.view.agreementlibrary.callback.BleTelephoneCallback;
import com.view.agreementlibrary.callback.BleTimeCallback;
import com.view.agreementlibrary.callback.BleWeatherCallback;
import com.view.agreementlibrary.callback.DeviceBtInfoCallback;
import com.view.agreementlibrary.callbackUtils.BleDeviceInfoCallbackUtils;
import com.view.agreementlibrary.callbackUtils.BleFindCellphoneCallbackUtils;
import com.view.agreementlibrary.callbackUtils.BleGetLocationCallbackUtils;
import com.view.agreementlibrary.callbackUtils.BleTelephoneCallbackUtils;
import com.view.agreementlibrary.callbackUtils.BleTimeCallbackUtils;
import com.view.agreementlibrary.callbackUtils.BleWeatherCallbackUtils;
import com.view.agreementlibrary.callbackUtils.DeviceBtInfoCallbackUtils;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;
import com.yanzhenjie.nohttp.rest.SimpleResponseListener;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class BleService extends Service {
    private static final String TAG = BleService.class.getSimpleName();
    /**
     * Created while the service is constructed, so it is bound to that thread's looper, the main
     * thread. Runnables posted from the executor thread or from library listeners therefore run on
     * the main thread.
     */
    Handler mHandler = new Handler();
    private List<PhoneDto> phoneDtos;
    private List<Byte> total = new ArrayList<>();





    @Override
    public void onCreate() {
        super.onCreate();
        Log.i(TAG, "onCreate");
        //初始化蓝牙连接状态通知栏
        initNotify();
        //注册监听手机蓝牙开关的状态
        ClientManager.getClient().registerBluetoothStateListener(bluetoothStateListener);
        //注册手机系统连接手机蓝牙事件
        registerReceiver(mBLEStatusReceiver, intentFilter());
        ensureCollectorRunning(); //检查NotificationCollectorService是否正常允许
        // Installs the watch-request handlers right away. The status-16 branch of
        // mBleConnectStatusListener installs them again on each such status change.
        setFindPhoneCallBack();
        Log.e("lcq", "杀死app==>>" + BluetoothService.isReconnection + KFBleManager.getInstance().isConnect + "==>>" + SharedPreferencesUtils.getDeviceAddress(getApplicationContext()));

        // The reconnect loop starts only when the library reports isConnect 0 and an address has
        // been saved. With no saved address there is no device to look for, so the service just
        // waits for broadcasts.
        if (KFBleManager.getInstance().isConnect == 0 && !TextUtils.isEmpty(SharedPreferencesUtils.getDeviceAddress(getApplicationContext()))) {
            Log.i("lcq", "杀死app==>>1" + KFBleManager.getInstance().isConnect + "==>>" + !TextUtils.isEmpty(SharedPreferencesUtils.getDeviceAddress(getApplicationContext())));
            startReconnectLoop();
        }


        // Registers PhoneBroadCastReceiver once for outgoing-call and phone-state broadcasts. The
        // instance is kept in the receiver field so onDestroy can unregister exactly this object.
        if(receiver==null){
            IntentFilter filter = new IntentFilter();
            filter.addAction("android.intent.action.NEW_OUTGOING_CALL");
            filter.addAction("android.intent.action.PHONE_STATE");//如果是来电


            receiver = new PhoneBroadCastReceiver();


            registerReceiver(receiver, filter);
        }

    }

    private PhoneBroadCastReceiver receiver;


    private ScheduledExecutorService executorService;

    /**
     * Counts ticks of the reconnect loop. The loop's executor thread reads and increments it, and
     * a value of 20 ends the loop.
     */
    int count = 0;

    /**
     * Each call creates a fresh single-thread executor and stores it in executorService, which the
     * success broadcast and onDestroy use to stop it. Ticks fire at 0, 15, 30 … seconds. For
     * counts 0 to 19 each tick runs scanAndReconnect on Lollipop and later, so the 20th attempt
     * comes at 285 s. The tick at 300 s sees count 20 and shuts the executor down.
     */
    public void startReconnectLoop() {
        executorService = Executors.newSingleThreadScheduledExecutor();
        executorService.scheduleAtFixedRate(new Runnable() {
            @Override
            public void run() {
                // The check comes before the increment. shutdownNow cancels the periodic task, so
                // no tick runs after the one that sees 20.
                if (count == 20) {
                    if (!executorService.isShutdown()) {
                        executorService.shutdownNow();
                    }
                } else {
                    Log.i(TAG, "run: " + count);

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        scanAndReconnect();
                    }
                }
                count++;
            }
            //立即开始执行，每隔15秒的时间间隔循环执行上述代码块
        }, 00, 15, TimeUnit.SECONDS);
    }




    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means clients cannot bind to this service; it only runs as a started
        // service.
        return null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (bluetoothStateListener != null) {
            ClientManager.getClient().unregisterBluetoothStateListener(bluetoothStateListener);
        }

        if (mBLEStatusReceiver != null) {
            unregisterReceiver(mBLEStatusReceiver);
        }

        // The listener is removed under the address saved now, which is the same key used when the
        // success broadcast registered it.
        if (mBleConnectStatusListener != null) {
            ClientManager.getClient().unregisterConnectStatusListener(SharedPreferencesUtils.getDeviceAddress(getApplicationContext()), mBleConnectStatusListener);
        }
        if (executorService != null) {
            // Stops any reconnect loop that is still ticking, so no scan starts after the service
            // is gone.
            executorService.shutdownNow();
        }

        if (receiver!=null) {
            unregisterReceiver(receiver);
        }

        // After its own teardown the service starts BleServiceTwo, so destroying this service
        // leaves that one started.
        Intent intent = new Intent();
        intent.setClass(this, BleServiceTwo.class);
        startService(intent);

    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        // START_STICKY asks the system to recreate the service after a kill and call
        // onStartCommand again, possibly with a null intent. The intent is not read here, so a
        // null one is harmless.
        return START_STICKY;
    }



    /**
     * Description: 初始化通知栏
     */
    private void initNotify() {
        // The saved name, or not_connected when it is empty, is shown only when isConnect is 1. In
        // every other state the text is always not_connected, so a saved name never appears while
        // the link is down.
        String text = SharedPreferencesUtils.getDeviceName(getApplicationContext());
        if (WatchUtils.isEmpty(text)) {
            text = getApplicationContext().getResources().getString(R.string.not_connected);
        }
        if (KFBleManager.getInstance().isConnect == 1) {
            // Android 8.0 and later need a notification channel, so that path goes through
            // initNotifyO. Older versions use the channel-less builder in initNotifyPreO.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                initNotifyO(text);
            } else {
                initNotifyPreO(text);

            }
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                //Android8.0以上的设备，初始化新建状态通知栏
                initNotifyO(getApplicationContext().getResources().getString(R.string.not_connected));
            } else {
                initNotifyPreO(getApplicationContext().getResources().getString(R.string.not_connected));

            }
        }
    }

    @TargetApi(Build.VERSION_CODES.O)
    private void initNotifyO(String msgcontent) {
        // The channel id is the package name, so every call targets the same channel, and creating
        // a channel with an existing id does not add a second one. The notification id is millis
        // mod 10000 plus 1, giving 1 to 10000. For example, millis ending in 7345 give 7346. The
        // id is never 0, which startForeground rejects.
        String NOTIFICATION_CHANNEL_ID = getPackageName();
        //用来保证message多数情况下不一样
        int notifyID = (int) (System.currentTimeMillis() % 10000) + 1;

        // @TargetApi only silences lint and does not guard at runtime. This check keeps the
        // channel API from running below 8.0 even if the method is called directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            NotificationChannel notificationChannel = new NotificationChannel(NOTIFICATION_CHANNEL_ID, "KaFit消息通知", NotificationManager.IMPORTANCE_HIGH);
            notificationManager.createNotificationChannel(notificationChannel);

            // startForeground makes this a foreground service; each call replaces the shown
            // notification with one carrying msgcontent.
            startForeground(notifyID, new Notification.Builder(getApplicationContext(), NOTIFICATION_CHANNEL_ID).setSmallIcon(R.mipmap.ic_launcher)
                    .setContentTitle(getString(R.string.app_name)).setContentText(msgcontent).build());
        }
    }

    /**
     * Uses the fixed id 19, so every pre-8.0 update replaces the same notification. Tapping it
     * opens MainActivity inside this package.
     */
    private void initNotifyPreO(String msgcontent) {
        Intent notificationIntent = new Intent(this, MainActivity.class);
        int notifyId = 19;
        notificationIntent.setPackage(getPackageName());
        notifyApp(getString(R.string.app_name), msgcontent, notificationIntent, notifyId);
    }

    private void notifyApp(String msgtitle, String msgcontent, Intent mIntent, int nofityId) {
        //获取一个Notification构造器
        Notification.Builder builder = null;
        Notification notification = null;
        // Request code 0 with FLAG_UPDATE_CURRENT means repeated calls reuse one PendingIntent and
        // refresh its extras instead of stacking new ones.
        PendingIntent contentIntent = PendingIntent.getActivity(getApplicationContext(), 0, mIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        // DEFAULT_SOUND is set, so each rebuild of the status notification plays the default
        // notification sound.
        builder = new Notification.Builder(this)
                .setAutoCancel(true)
                .setWhen(System.currentTimeMillis())
                .setSmallIcon(R.mipmap.ic_launcher)
                .setTicker("")
                .setContentTitle(msgtitle)
                .setContentText(msgcontent)
                .setDefaults(Notification.DEFAULT_SOUND)
                .setContentIntent(contentIntent);
        notification = builder.build();
        startForeground(nofityId, notification);
    }

    /**
     * Handles only the two actions supplied by intentFilter(); any other action falls into the
     * empty default branch.
     */
    private BroadcastReceiver mBLEStatusReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            switch (action) {
                case "ble_connection_success":
                    initNotify();
                    // A successful connection ends the 15-second reconnect loop so no further
                    // scans are started.
                    if (executorService != null) {
                        executorService.shutdownNow();
                    }
                    EventBus.getDefault().post(new MessageEvent(8));
                    if (!WatchUtils.isEmpty(SharedPreferencesUtils.getDeviceAddress(getApplicationContext()))) {
                        // The status listener is registered here, after a success, so status 16
                        // and 32 handling begins from the first completed connection by any route.
                        ClientManager.getClient().registerConnectStatusListener(SharedPreferencesUtils.getDeviceAddress(getApplicationContext()), mBleConnectStatusListener);
                    }
                    // After 5 s MyNotificationService.SendTag is reset to 0. The Handler is
                    // created in onReceive, which runs on the main thread.
                    new Handler().postDelayed(() -> {
                        MyNotificationService.SendTag = 0;
                    }, 5000);

                    Log.i("lcq","jieli 连接状态======="+KFBleManager.getInstance().isOnlyJL);
                    // Persists isOnlyJL. scanAndReconnect reads it later to choose the
                    // direct-connect route (true) or the scan route (false), and the stored value
                    // survives an app restart.
                    if (KFBleManager.getInstance().isOnlyJL){
                        SharedPreferencesUtils.setJLDevice(getApplicationContext(),true);                   //只捷利
                    }else {
                        SharedPreferencesUtils.setJLDevice(getApplicationContext(),false);                  //昂瑞微
                    }
                    break;

                case "ble_connection_fail":
                    // A failure only updates listeners and the notification. No reconnect starts
                    // from here; the loop, the status listener or a Bluetooth switch-on does that.
                    EventBus.getDefault().post(new MessageEvent(8));
                    initNotify();
                    break;
                default:
                    break;
            }

        }
    };

    private IntentFilter intentFilter() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("ble_connection_success");
        intentFilter.addAction("ble_connection_fail");
        return intentFilter;
    }



    /**
     * 监听蓝牙连接状态
     */
    long time = 0;//上次发起重连的时间(以毫秒作单位)
    /**
     * Reacts to library connect-status codes for the saved address. The time field above holds the
     * start of the last reconnect. It is read and written under synchronized(BleService.this) both
     * here and in scanAndReconnect, which the reconnect loop calls from its own executor thread.
     */
    private final BleConnectStatusListener mBleConnectStatusListener = new BleConnectStatusListener() {
        @Override
        public void onConnectStatusChanged(String mac, int status) {
            Log.i(TAG, "蓝牙连接状态=======" + status);
            // Status 16 reinstalls the watch-request handlers. Status 32 runs the reconnect path
            // below, and any other code is only logged.
            if (status == 16) {
                setFindPhoneCallBack();
            } else if (status == 32) {
                Log.i("lcq", "重新连接 connect " + SharedPreferencesUtils.getDeviceAddress(getApplicationContext()));
                EventBus.getDefault().post(new MessageEvent(8));


                // Nothing is attempted while the phone's radio is off. bluetoothStateListener
                // starts a scan when the radio is switched on again.
                if (!ClientManager.getClient().isBluetoothOpened()) {
                    Log.i(TAG, "手机蓝牙关了，等打开蓝牙再扫描连接");
                    return;
                }

                // Without a saved address there is no target to reconnect to.
                if (WatchUtils.isEmpty(SharedPreferencesUtils.getDeviceAddress(getApplicationContext()))) {
                    return;
                }
                if (KFBleManager.getInstance().isConnect == 1) {
                    // 手表那边断开时这里仍记着已连接：先复位，再走下面的重连
                    KFBleManager.getInstance().disconnect();
                }
                Log.e("lcq ", "蓝牙连接===>>>7" + BluetoothService.isReconnection + "===>>>" + BluetoothService.isConnecting + "===>>>" + SharedPreferencesUtils.getDeviceAddress(getApplicationContext()));
                // Runs only when the library reports isConnect 0 and an address is saved. It
                // disconnects first, then takes the throttle before scheduling a connect.
                if (KFBleManager.getInstance().isConnect == 0 && !TextUtils.isEmpty(SharedPreferencesUtils.getDeviceAddress(getApplicationContext()))) {
                    Log.e("lcq ", "连接蓝牙断开===>>>777");
                    JL_Log.e(TAG, "disconnect >>>>>>>>>>>>> 设备关机后无法重新连接其他设备");
                    KFBleManager.getInstance().disconnect();
                    synchronized (BleService.this) {
                        // Throttle example: a reconnect at t=10000 ms stores time. A request at
                        // 13000 ms sees 3000 < 5000 and returns, while one at 15000 ms proceeds.
                        // Because time starts at 0, the very first request always passes.
                        if (System.currentTimeMillis() - time < 5000) {//两次重连的间隔时间小于5秒
                            return;
                        }
                        time = System.currentTimeMillis();//记录本次重连的时间(以毫秒作单位)
                    }
                    // connectByMac runs 500 ms after the disconnect call, on mHandler's thread,
                    // and reads the address saved at that moment.
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            KFBleManager.getInstance().connectByMac(SharedPreferencesUtils.getDeviceAddress(getApplicationContext()), getApplicationContext());
                        }
                    }, 500);
                }

            }
        }
    };

    //蓝牙打开关闭的监听
    private BluetoothStateListener bluetoothStateListener = new BluetoothStateListener() {
        @Override
        public void onBluetoothStateChanged(boolean openOrClosed) {
            Log.i(TAG, "蓝牙开关==" + openOrClosed);
            Log.i("lcq ", "蓝牙开关===>>>" + KFBleManager.getInstance().isConnect + "mac===>>>" + SharedPreferencesUtils.getDeviceAddress(getApplicationContext()) + "===>>>" + BluetoothService.isReconnection);
            // On switch-on, a reconnect is tried only when not connected and an address is saved.
            // The scan route needs Lollipop's BLE scanner API, hence the version check.
            if (openOrClosed) {
                if (KFBleManager.getInstance().isConnect == 0 && !WatchUtils.isEmpty(SharedPreferencesUtils.getDeviceAddress(getApplicationContext()))) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        scanAndReconnect();
                    }
                }
            } else {
                JL_Log.e(TAG, "disconnect >>>>>>>>>>>>> 手机蓝牙关闭");
                // On switch-off the library connection is dropped, whatever isConnect says.
                KFBleManager.getInstance().disconnect();
            }
        }
    };

    private ScanFilter.Builder scanFilterBuilder;
    private ScanSettings.Builder scanSettingBuilder;
    private List scanFilterList;
    /**
     * Obtained once from the adapter in scanAndReconnect and reused by every later scan and
     * stopScan call.
     */
    private BluetoothLeScanner mBLEScanner;

    /**
     * Results arrive for devices passing the name filter. A connect happens only when agreement
     * mode is 1, isConnect is 0, the result's address equals the saved address and the radio is
     * on. Any other result is ignored and scanning continues.
     */
    private ScanCallback scanCallback = new ScanCallback() {
        @Override
        public void onScanResult(int callbackType, ScanResult result) {
            Log.i(TAG, "scanAndReconnect扫描到蓝牙名称：11");
            super.onScanResult(callbackType, result);
            Log.i(TAG, "scanAndReconnect扫描到蓝牙名称：11" + KFBleManager.getInstance().isConnect + SharedPreferencesUtils.getDeviceAddress(getApplicationContext()) + "==>>");
            // Once connected by any route, further results stop the scan.
            if (KFBleManager.getInstance().isConnect == 1) {
                mBLEScanner.stopScan(this);
            }
            Log.i(TAG, "scanAndReconnect扫描到蓝牙名称：22" + SharedPreferencesUtils.getDeviceAddress(getApplicationContext()) + "==>>" + SharedPreferencesUtils.getAgreementMode(getApplicationContext()) + result.getDevice().getName() + "---" + result.getDevice().getAddress());
            if (null != result && null != result.getDevice()) {
                if (null != result.getDevice().getName()) {
                    Log.i(TAG, "scanAndReconnect扫描到蓝牙名称：33" + SharedPreferencesUtils.getDeviceAddress(getApplicationContext()) + "==>>" + SharedPreferencesUtils.getAgreementMode(getApplicationContext()) + result.getDevice().getName() + "---" + result.getDevice().getAddress());
                    // The mode check comes first, so with any mode other than 1 the address
                    // comparison is never evaluated.
                    if (SharedPreferencesUtils.getAgreementMode(getApplicationContext()) == 1 && KFBleManager.getInstance().isConnect == 0  && SharedPreferencesUtils.getDeviceAddress(getApplicationContext()).equals(result.getDevice().getAddress())) {
                        if (!ClientManager.getClient().isBluetoothOpened()) {
                            return;
                        }
                        // Scanning stops before connecting, so a later result for the same device
                        // cannot start a second connectByMac.
                        mBLEScanner.stopScan(this);
                        Log.i("lcq", "蓝牙连接===>>>BLE2" + SharedPreferencesUtils.getDeviceAddress(getApplicationContext()));
                        KFBleManager.getInstance().connectByMac(SharedPreferencesUtils.getDeviceAddress(getApplicationContext()), getApplicationContext());
                    }
                }
            }
        }

        @Override
        public void onBatchScanResults(List<ScanResult> results) {
            super.onBatchScanResults(results);
            // Batch results are only logged; no connection is made from them.
            for (ScanResult sr : results) {
                Log.i(TAG, "onBatchScanResults扫描到蓝牙名称：" + sr.getDevice().getName() + "---" + sr.getDevice().getAddress());
            }
        }

        @Override
        public void onScanFailed(int errorCode) {
            super.onScanFailed(errorCode);
            // A failed scan is stopped and logged without a retry here. The next loop tick or a
            // Bluetooth switch-on starts a new scan.
            mBLEScanner.stopScan(this);
            Log.i(TAG, "蓝牙搜索失败");
        }
    };

    /**
     * Builds a fresh one-element list whose only filter matches the saved device name exactly. It
     * also overwrites scanFilterList and scanFilterBuilder on every call.
     */
    private List buildScanFilters() {
        scanFilterList = new ArrayList();
        Log.i(TAG, "执行buildScanFilters------" + scanFilterList);
        scanFilterBuilder = new ScanFilter.Builder();
        // 设备名称
        scanFilterBuilder.setDeviceName(SharedPreferencesUtils.getDeviceName(getApplicationContext()));
        Log.i(TAG, "执行buildScanFilters------" + scanFilterBuilder.build());
        scanFilterList.add(scanFilterBuilder.build());
        return scanFilterList;
    }

    /**
     * Low-latency mode scans continuously at the highest duty cycle. On 6.0 and later, aggressive
     * matching and all-matches callbacks let a weak or briefly seen advertisement still reach
     * onScanResult.
     */
    private ScanSettings buildScanSettings() {
        Log.i(TAG, "执行buildScanSettings------" + scanFilterList);
        scanSettingBuilder = new ScanSettings.Builder();        //     设置高功耗模式
        scanSettingBuilder.setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY);//android 6.0添加设置回调类型、匹配模式等
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            scanSettingBuilder.setMatchMode(ScanSettings.MATCH_MODE_AGGRESSIVE);
            scanSettingBuilder.setCallbackType(ScanSettings.CALLBACK_TYPE_ALL_MATCHES);
        }
        return scanSettingBuilder.build();
    }


    /**
     * Chooses the reconnect route from the stored device-type flag: a throttled direct
     * connectByMac, or a filtered BLE scan whose callback connects. The reconnect loop calls it
     * from its executor thread, and the Bluetooth switch-on listener also calls it.
     */
    private void scanAndReconnect() {
        Log.i("jieli=== >>>", "jieli huilian "+SharedPreferencesUtils.getJLDevice(getApplicationContext()));
        if (SharedPreferencesUtils.getJLDevice(getApplicationContext())) {
                Log.i("jieli=== >>>", "jieli huilian ");
                // Same steps and 5-second throttle as the status-32 path, sharing the same time
                // field, so attempts from both places are spaced at least 5 s apart.
                if (KFBleManager.getInstance().isConnect == 0 && !TextUtils.isEmpty(SharedPreferencesUtils.getDeviceAddress(getApplicationContext()))) {
                    JL_Log.e(TAG, "disconnect >>>>>>>>>>>>> 这种情况要用户手动在APP断开才行  然后再去连接其他设备就没问题");
                    KFBleManager.getInstance().disconnect();
                    synchronized (BleService.this) {
                        if (System.currentTimeMillis() - time < 5000) {//两次重连的间隔时间小于5秒
                            return;
                        }
                        time = System.currentTimeMillis();//记录本次重连的时间(以毫秒作单位)
                    }
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            KFBleManager.getInstance().connectByMac(SharedPreferencesUtils.getDeviceAddress(getApplicationContext()), getApplicationContext());
                        }
                    }, 500);
                }
            }else{
              Log.i("jieli=== >>>", "昂瑞微 huilian ");
            BluetoothManager bluetoothManager = (BluetoothManager) getSystemService(Context.BLUETOOTH_SERVICE);
            BluetoothAdapter mBluetoothAdapterTemp = bluetoothManager.getAdapter();
            // Returns while the radio is off. getBluetoothLeScanner returns null when the adapter
            // is disabled, so this check keeps mBLEScanner from being fetched in that state.
            if (!mBluetoothAdapterTemp.isEnabled()) {
                Log.i("jieli=== >>>", "huilian  444");
                return;
            }
            Log.i("jieli=== >>>", "huilian  111");
            if (mBLEScanner == null) {
                Log.i("jieli=== >>>", "huilian  333");
                mBLEScanner = mBluetoothAdapterTemp.getBluetoothLeScanner();
            }
            Log.i("jieli=== >>>", "huilian  222");
            // Stopping with the same callback first means a repeat call, such as the next loop
            // tick, restarts the scan instead of registering the callback twice, which startScan
            // would report as already started.
            mBLEScanner.stopScan(scanCallback);
            // The log line calls buildScanFilters and buildScanSettings, and the next line calls
            // them again, so the scan starts with newly built objects.
            Log.i(TAG, "执行scanAndReconnect()------" + mBluetoothAdapterTemp.isEnabled() + buildScanFilters() + buildScanSettings());
            mBLEScanner.startScan(buildScanFilters(), buildScanSettings(), scanCallback);
        }
    }

    /**
     * Deduplicates in place and returns the same list object. The new order follows the HashSet's
     * iteration, not the input: [3, 1, 3] becomes a two-element list holding 1 and 3.
     */
    public static List removeDuplicationByHashSet(List<Integer> list) {
        // set 中的元素不能重复
        HashSet set = new HashSet(list);
        // 清空 list
        list.clear();
        // 将 set 中的元素添加到 list 中
        list.addAll(set);
        return list;
    }

    /**
     * Looks for MyNotificationService among running services in this process, comparing both the
     * component and the pid. If it is not found, the component is toggled. A null service list
     * ends the check without toggling.
     */
    private void ensureCollectorRunning() {
        ComponentName collectorComponent = new ComponentName(this, MyNotificationService.class);
        ActivityManager manager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        boolean collectorRunning = false;
        List<ActivityManager.RunningServiceInfo> runningServices = manager.getRunningServices(Integer.MAX_VALUE);
        if (runningServices == null) {
            return;
        }
        for (ActivityManager.RunningServiceInfo service : runningServices) {
            if (service.service.equals(collectorComponent)) {
                if (service.pid == android.os.Process.myPid()) {
                    collectorRunning = true;
                }
            }
        }
        if (collectorRunning) {
            return;
        }
        toggleNotificationListenerService();
    }

    /**
     * Disables and then re-enables the listener component with DONT_KILL_APP, so the app process
     * keeps running. The enable must come last so the component ends up enabled.
     */
    private void toggleNotificationListenerService() {
        ComponentName thisComponent = new ComponentName(this, MyNotificationService.class);
        PackageManager pm = getPackageManager();
        pm.setComponentEnabledSetting(thisComponent, PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        pm.setComponentEnabledSetting(thisComponent, PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);
    }

    /**
     * 寻找手机回调
     */
    private void setFindPhoneCallBack() {
        // Each registration hands a new anonymous callback to a static utility class. Calling this
        // again on every status 16 re-supplies all six handlers.
        BleFindCellphoneCallbackUtils.getBTFindCellphoneCallback(new BleFindCellphoneCallback() {
            @Override
            public void btFindPhoneCallback() {
                findPhone();
            }
        });

        //手表获取手机定位
        BleGetLocationCallbackUtils.getLocationRateCallBack(new BleLocationRateCallback() {
            @Override
            public void bleLocationRateCallback() {
                // Answers the watch's location request with the latitude and longitude last saved
                // in preferences; no new fix is taken here.
                KFBleObtainData.getInstance().syncLocationToWatch(SharedPreferencesUtils.getLatitude(MyApplication.instance), SharedPreferencesUtils.getLongitude(MyApplication.instance));
            }
        });

        /***
         * 接打电话通知
         */

        DeviceBtInfoCallbackUtils.getDeviceBtInfoCallback(new DeviceBtInfoCallback() {
            @Override
            public void deviceBtDialInfo(int value) {
                // Only value 1 is acted on. After 3 s it checks the profile connection state of
                // the connected device and starts the classic profile connection when that state
                // is 0.
                if (value == 1) {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            Log.i(TAG, "deviceBtDialInfo 1: " + value + "当前手表连接状态===>>>" + BleManager.getInstance().isConnectedByProfile(KFBleManager.getInstance().getConnectedBtDevice()));
                            if (BleManager.getInstance().isConnectedByProfile(KFBleManager.getInstance().getConnectedBtDevice()) == 0) {
                                BleManager.getInstance().startConnectByBreProfiles(KFBleManager.getInstance().getConnectedBtDevice());
                            }
                        }
                    }, 3000);

                }
            }
        });

        /****
         * 接电话
         */
        BleTelephoneCallbackUtils.getBleTelephoneCallback(new BleTelephoneCallback() {
            @Override
            public void bleTelephoneCallback(int value) {
                Log.e(TAG, "bleTelephoneCallback: 1111" );
                TelephonyManager mTelephonyMgr = (TelephonyManager) MyApplication.instance.getSystemService(Service.TELEPHONY_SERVICE);
                // Value 1 ends the current call on Lollipop and later; any other value answers a
                // ringing call.
                if (value == 1) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        PhoneUtils.endCall(MyApplication.instance);
                    }
                } else {
                    PhoneUtils.answerRingingCall(MyApplication.instance);
                }
            }
        });

        //获取天气设置
        BleWeatherCallbackUtils.getWeatherCallbackUtils(new BleWeatherCallback() {
            @Override
            public void onDataCallBack() {
                //获取时间格式24小时or12小时
                int HourMode = TimeFormatUtils.get24HourMode(MyApplication.instance);
                //获取当前时间的年月日
                int currentYear = TimeFormatUtils.getCurrentYear();
                int currentMonth = TimeFormatUtils.getCurrentMonth();
                int currentDay = TimeFormatUtils.getCurrentDay();
                int currentHour = TimeFormatUtils.getCurrentHour();
                int currentMinute = TimeFormatUtils.getCurrentMinute();
                int currentSecond = TimeFormatUtils.getCurrentSecond();

                // 年-2000（如2020表示为20）、0x01:1月、1日、3时、15分、0秒、24小时制
                if (KFBleManager.getInstance().isConnect == 1) {
                    KFBleObtainData.getInstance().synchronousTime(currentYear - 2000, currentMonth, currentDay, currentHour, currentMinute, currentSecond, HourMode);
                }
            }
        });

        //获取时间设置
        BleTimeCallbackUtils.getTimeCallback(new BleTimeCallback() {
            @Override
            public void onDataCallBack() {
                // The time callback starts the weather fetch, but only while isConnect is 1.
                if (KFBleManager.getInstance().isConnect == 1) {
                    initWeather();
                }
            }
        });

        /**
         * 收到设备信息回调
         */
        BleDeviceInfoCallbackUtils.getDeviceInfoCallback(new BleDeviceInfoCallback() {
            @Override
            public void bleDeviceInfo(String value) {
                // The raw hex string is stored as given. substring(94, 106) takes 12 characters,
                // which Utils.hex2byte and Utils.bytesToArrayList turn into a list whose element
                // at index 5 is stored as the heart-rate test interval. The last 4 characters give
                // the list whose first element is stored as the baseline value.
                SharedPreferencesUtils.setSaveSetinfo(MyApplication.instance, value);
                List<Integer> list = Utils.bytesToArrayList(Utils.hex2byte(value.substring(94, 106)));//获取设置的测试心率参数
                int testHeartrateInternal = list.get(5);
                SharedPreferencesUtils.setTestHeartrateInternal(MyApplication.instance, testHeartrateInternal);

                String baseLineHex = value.substring(value.length() - 4, value.length());//获取心率基线
                List<Integer> baseList = Utils.bytesToArrayList(Utils.hex2byte(baseLineHex));
                int baseLineModel = baseList.get(0);
                SharedPreferencesUtils.setBaseSystem(MyApplication.instance, baseLineModel);

                //获取时间格式24小时or12小时
                int HourMode = TimeFormatUtils.get24HourMode(MyApplication.instance);
                //获取当前时间的年月日
                int currentYear = TimeFormatUtils.getCurrentYear();
                int currentMonth = TimeFormatUtils.getCurrentMonth();
                int currentDay = TimeFormatUtils.getCurrentDay();
                int currentHour = TimeFormatUtils.getCurrentHour();
                int currentMinute = TimeFormatUtils.getCurrentMinute();
                int currentSecond = TimeFormatUtils.getCurrentSecond();

                // 年-2000（如2020表示为20）、0x01:1月、1日、3时、15分、0秒、24小时制
                if (KFBleManager.getInstance().isConnect == 1) {
                    KFBleObtainData.getInstance().synchronousTime(currentYear - 2000, currentMonth, currentDay, currentHour, currentMinute, currentSecond, HourMode);

                }
            }
        });


    }

    private void send(String message){
        Log.e(TAG, "sendSms: message===>>>"+message );
        // Opens an SMS compose screen with only the body filled in. FLAG_ACTIVITY_NEW_TASK is
        // needed because the activity is started from a Service context.
        Intent si = new Intent(Intent.ACTION_VIEW);
        si.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        si.putExtra("sms_body", message);
        si.setType("vnd.android-dir/mms-sms");
        startActivity(si);
    }

    private void sendSms(String phone,String message){
        Log.e(TAG, "sendSms: "+phone+"message===>>>"+message );
        // The smsto: URI fills in the recipient, and sms_body the text; the user still sends the
        // message.
        Uri uri = Uri.parse("smsto:"+phone);
        Intent it = new Intent(Intent.ACTION_VIEW, uri);
        it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        it.putExtra("sms_body", message);
        startActivity(it);
    }

    /***
     *寻找手机
     */
    private Vibrator mVibrator;
    /**
     * Kept in fields so the next findPhone call can stop the previous vibration and release the
     * previous player before starting new ones.
     */
    private MediaPlayer mMediaPlayer;

    private void findPhone() {
        try {

            // Cancelling and releasing first keeps repeated find-phone requests from stacking
            // sounds or holding several players.
            if (mVibrator != null) {
                mVibrator.cancel();
            }
            mVibrator = (Vibrator) MyApplication.instance.getSystemService(Service.VIBRATOR_SERVICE);
            if (null != mMediaPlayer) {
                mMediaPlayer.release();
                mMediaPlayer = null;
            }

            mMediaPlayer = new MediaPlayer();

            // A raw resource is packed in the APK, so it is read through a descriptor with a start
            // offset and length. The descriptor is closed after prepare, once the data source has
            // been read.
            AssetFileDescriptor afd = MyApplication.instance.getResources().openRawResourceFd(R.raw.music);// 得到资源文件的描述。。。此方法用于播放raw文件下的音频文件
            mMediaPlayer.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());// 通过描述加载这个音频文件
            mMediaPlayer.prepare();//准备
            afd.close();

            mMediaPlayer.setVolume(0.5f, 0.5f);
            mMediaPlayer.setLooping(false); //不循环播放
            mMediaPlayer.start(); //开始
            if (mVibrator.hasVibrator()) { // 判断手机硬件是否有振动器
                // The pattern waits 500 ms, vibrates 1000 ms, pauses 500 ms and vibrates 1000 ms,
                // about 3 s in all. Repeat index -1 plays it once.
                mVibrator.vibrate(new long[]{500, 1000, 500, 1000}, -1); // -1不重复，非-1为从pattern的指定下标开始重复
            }
        } catch (Exception e) {
            // Any failure, such as the resource or prepare throwing, is printed and swallowed, so
            // the watch receives no error back.
            e.printStackTrace();
        }
    }


    /***
     * 获取天气并同步到设备
     */

    private void initWeather() {
        // The stored coordinates are turned into text. A value whose text is 0.0 is treated as
        // having no location fix: a toast asks for GPS and no request is made.
        String lat = "" + SharedPreferencesUtils.getLatitude(MyApplication.instance);
        String lon = "" + SharedPreferencesUtils.getLongitude(MyApplication.instance);

        if (lat.equals("0.0") || lon.equals("0.0")) {
            ToastUtils.show(MyApplication.instance, MyApplication.instance.getString(R.string.gps_signal));
            return;
        }
        Request<JSONObject> jsonObjectRequest = NoHttp.createJsonObjectRequest("http://203.0.113.10/weather/getWeatherThreeDays2/" + lat + "/" + lon, RequestMethod.GET);

        // Request id 33 comes back as what in the callbacks. onFailed only calls super, so a
        // failed fetch is not retried and nothing is sent to the watch.
        NoHttpCallServer.getInstance().request(33, jsonObjectRequest, new SimpleResponseListener<JSONObject>() {
            @Override
            public void onSucceed(int what, Response<JSONObject> response) {
                super.onSucceed(what, response);
                String result = response.get().toString();
                WeatherModel weatherModel = JSON.parseObject(result, WeatherModel.class);
                // Proceeds only on code "200" with non-null data. The size check below also
                // requires at least three days, since indices 0 to 2 are read.
                if ("200".equals(weatherModel.getCode()) && weatherModel.getData() != null) {
                    Log.i(TAG, "获取天气：" + response.get().toString());
                    List<WeatherModel.DataBean> data = weatherModel.getData();
                    if (data.size() < 3) {
                        return;
                    }
                    int minTemp = data.get(0).getTmpMin();  //最低温度
                    int maxTemp = data.get(0).getTmpMax();  //最高温度

                    int temp = data.get(0).getTmp();      //温度
                    int minTemp1 = data.get(1).getTmpMin();//最低温度
                    int maxTemp1 = data.get(1).getTmpMax();//最高温度

                    // An empty weather code is sent as 0 instead of being parsed.
                    int weatherCode = 0;
                    if (!TextUtils.isEmpty(data.get(0).getCode())) {
                        weatherCode = Integer.parseInt(data.get(0).getCode()); //天气情况
                    }
                    int weatherCode1 = 0;
                    if (!TextUtils.isEmpty(data.get(1).getCode())) {
                        weatherCode1 = Integer.parseInt(data.get(1).getCode());
                    }

                    int curTemp1 = data.get(1).getTmp(); //温度
                    int minTemp2 = data.get(2).getTmpMin(); //最低温度
                    int maxTemp2 = data.get(2).getTmpMax(); //最高温度
                    int curTemp2 = data.get(2).getTmp();     //温度
                    int weatherCode2 = 0;
                    if (!TextUtils.isEmpty(data.get(2).getCode())) {
                        weatherCode2 = Integer.parseInt(data.get(2).getCode());//天气情况
                    }
                    // The English city name is capped at 30 characters and the local name at 15. A
                    // 20-character English name is sent whole, while an 18-character local name is
                    // cut to its first 15.
                    String cityNameEn = "";
                    if(data.get(0).getCityNameEn().length()>30){
                        cityNameEn = data.get(0).getCityNameEn().substring(0,30);
                    }else{
                        cityNameEn = data.get(0).getCityNameEn();
                    }
                    int cityNameLength = data.get(0).getCityName().length();
                    String city = "";
                    if(cityNameLength>15){
                        city =    data.get(0).getCityName().substring(0,15);
                    }else{
                        city =    data.get(0).getCityName() ;
                    }
                    // Twelve bytes, four per day for days 0, 1 and 2, in the order min, max,
                    // weather code, current temperature. Each cast keeps the low 8 bits, so -5
                    // becomes 0xFB and 25 becomes 0x19, and values outside -128..127 wrap around.
                    byte[] weatherData = new byte[]{(byte) minTemp, (byte) maxTemp, (byte) weatherCode, (byte) temp, (byte) minTemp1, (byte) maxTemp1, (byte) weatherCode1, (byte) curTemp1, (byte) minTemp2, (byte) maxTemp2, (byte) weatherCode2, (byte) curTemp2};
                    KFBleObtainData.getInstance().syncWeather(weatherData);
                    KFBleObtainData.getInstance().syncWeatherCity(cityNameEn,city);
                }
            }

            @Override
            public void onFailed(int what, Response<JSONObject> response) {
                super.onFailed(what, response);
            }
        });


    }

}
