/*
 * Keeps a watch's Bluetooth link alive as a sticky Android service, shows the link state in a
 * foreground notification and answers requests that arrive from the watch. On creation it goes
 * foreground and starts listening to the phone's Bluetooth switch, to two app broadcasts reporting
 * connection success or failure, and to phone-call intents. If a device address is saved but not
 * connected, it also starts a 15 s retry loop. Reconnects take one of two paths chosen by a
 * persisted flag: a direct connect by saved MAC, throttled through the shared `time` field, or a
 * BLE scan filtered by saved name whose callback connects on an address match. Handlers registered
 * with the device library cover find-phone, call control, time sync, weather upload and device
 * info, and onDestroy unregisters everything and starts BleService.
 */
package com.hw.hayward.service;

import android.annotation.SuppressLint;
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
import com.view.agreementlibrary.callback.BleTelephoneCallback;
import com.view.agreementlibrary.callback.BleTimeCallback;
import com.view.agreementlibrary.callback.BleWeatherCallback;
import com.view.agreementlibrary.callback.DeviceBtInfoCallback;
import com.view.agreementlibrary.callbackUtils.BleDeviceInfoCallbackUtils;
import com.view.agreementlibrary.callbackUtils.BleFindCellphoneCallbackUtils;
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

public class BleServiceTwo extends Service {

    private static final String TAG = "BleServiceTwo";
    /**
     * Rebuilt on every buildScanSettings call, so this field only holds the most recent builder.
     */
    private ScanSettings.Builder scanSettingBuilder;
    /**
     * Rebuilt on every buildScanFilters call, so this field only holds the most recent builder.
     */
    private ScanFilter.Builder scanFilterBuilder;
    /**
     * The filter list from the latest buildScanFilters call; buildScanSettings also logs it.
     */
    private List scanFilterList;
    /**
     * Fetched lazily by scanAndReconnect the first time the scan path runs with Bluetooth on, then
     * kept for the life of the service. scanCallback uses it to stop the scan.
     */
    private BluetoothLeScanner mBLEScanner;
    /**
     * Bound to the looper of the thread that constructs the service, which for a Service is the
     * main thread. Delayed connectByMac calls therefore run there.
     */
    Handler mHandler = new Handler();

    private List<Byte> total = new ArrayList<>();
    /**
     * Read and incremented only inside the retry runnable, which runs on the single executor
     * thread.
     */
    int count = 0;
    /**
     * Holds the executor from the latest startReconnectLoop call. The success broadcast and
     * onDestroy shut it down.
     */
    private ScheduledExecutorService executorService;



    @Override
    public void onCreate() {
        super.onCreate();
        Log.i(TAG, "onCreate");

        // Goes foreground with the status notification before any Bluetooth work begins.
        initNotify();

        // Lets a Bluetooth switch-on trigger scanAndReconnect. It is removed in onDestroy.
        ClientManager.getClient().registerBluetoothStateListener(bluetoothStateListener);
        // Receives the success and failure broadcasts. The action strings come from intentFilter.
        registerReceiver(mBLEStatusReceiver, intentFilter());

        // Restarts the notification listener component if it is not running in this process.
        ensureCollectorRunning();
        // Registers the device callbacks right away, so they are in place even before a success
        // broadcast or a status-16 event registers them again.
        setFindPhoneCallBack();
        Log.e("lcq","杀死app==>>"+BluetoothService.isReconnection+KFBleManager.getInstance().isConnect+"==>>"+SharedPreferencesUtils.getDeviceAddress(getApplicationContext()));
        // The retry loop starts only when an address is saved and isConnect is 0; with no saved
        // address there is no device to reconnect to.
        if ( KFBleManager.getInstance().isConnect == 0&& ! TextUtils.isEmpty(SharedPreferencesUtils.getDeviceAddress(getApplicationContext()))) {
            Log.i("lcq","杀死app==>>"+"1"+KFBleManager.getInstance().isConnect+"==>>"+!TextUtils.isEmpty(SharedPreferencesUtils.getDeviceAddress(getApplicationContext())));
            startReconnectLoop();
        }

        // The null check keeps the phone receiver from being registered twice. The field is set
        // only here and unregistered in onDestroy.
        if (receiver == null) {
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction(Intent.ACTION_NEW_OUTGOING_CALL);
            intentFilter.addAction(TelephonyManager.ACTION_PHONE_STATE_CHANGED);
            receiver = new PhoneBroadCastReceiver();
            registerReceiver(receiver, intentFilter);
        }

    }

    /**
     * Retries the reconnect every 15 s, starting at once. Ticks with count 0..19 call
     * scanAndReconnect, so there are 20 attempts spanning 0..285 s. The tick at 300 s sees count ==
     * 20 and shuts the executor down. A successful connection broadcast shuts it down earlier.
     */
    public void startReconnectLoop() {
        // A fresh executor is created on each call, and the field is pointed at it.
        executorService = Executors.newSingleThreadScheduledExecutor();
        // With scheduleAtFixedRate, a tick that runs longer than 15 s delays the next one; ticks
        // never overlap on this single thread.
        executorService.scheduleAtFixedRate(new Runnable() {
            @Override
            public void run() {
                // count is a field that is never reset, so the 20-attempt limit applies to the
                // service instance, not to each startReconnectLoop call.
                if (count == 20) {
                    if (!executorService.isShutdown()) {
                        // Shutting down from inside its own task stops all later ticks. The
                        // current run still finishes, including the count++ below.
                        executorService.shutdownNow();
                    }
                } else {
                    Log.i(TAG, "run: " + count);
                    // BluetoothLeScanner in scanAndReconnect needs API 21, so older devices only tick
                    // the counter.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        scanAndReconnect();
                    }
                }

                count++;
            }
        },   /*立即开始执行调用*/
                0,
                /*每15秒运行一次*/
                15,
                /*设置时间单位为秒*/
                TimeUnit.SECONDS);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Teardown mirrors the registrations made in onCreate and in the success broadcast.
        if (bluetoothStateListener != null) {
            ClientManager.getClient().unregisterBluetoothStateListener(bluetoothStateListener);
        }
        if (mBLEStatusReceiver != null) {
            unregisterReceiver(mBLEStatusReceiver);
        }
        if (mBleConnectStatusListener != null) {
            // The address is read again here; the listener was registered under the address that
            // was saved when the success broadcast arrived.
            ClientManager.getClient().unregisterConnectStatusListener(SharedPreferencesUtils.getDeviceAddress(getApplicationContext()), mBleConnectStatusListener);
        }
        if (executorService != null) {
            // Stops retry ticks so that no scan or connect starts after the service is gone.
            executorService.shutdownNow();
        }
        if (receiver != null) {
            unregisterReceiver(receiver);
        }
        // Once cleanup is done, BleService is started, so destroying this service hands control to
        // that class.
        Intent localIntent = new Intent();
        localIntent.setClass(this, BleService.class);
        this.startService(localIntent);
    }


    @Override
    public IBinder onBind(Intent intent) {
        // Binding is not offered; the service is driven by broadcasts and library callbacks
        // instead.
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        // START_STICKY makes the system recreate the service after killing it. onCreate runs again
        // and repeats the reconnect checks. The intent is unused, so a null restart intent is
        // fine.
        return START_STICKY;
    }

    /**
     * Called by the library when the phone's Bluetooth radio is switched on or off.
     */
    private BluetoothStateListener bluetoothStateListener = new BluetoothStateListener() {
        @Override
        public void onBluetoothStateChanged(boolean openOrClosed) {
            if (openOrClosed) {
                // On switch-on it reconnects only if no link is up, an address is saved, and
                // BluetoothLeScanner is available (API 21+).
                if (KFBleManager.getInstance().isConnect == 0
                        && !WatchUtils.isEmpty(SharedPreferencesUtils.getDeviceAddress(getApplicationContext()))
                        && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    scanAndReconnect();
                }
            } else {
                JL_Log.e(TAG, "disconnect >>>>>>>>>>>>> 手机蓝牙关闭2");
                // When the radio goes off, the library's link is torn down. The switch-on branch
                // can then reconnect once isConnect reads 0.
                KFBleManager.getInstance().disconnect();
            }
        }
    };


    /**
     * Runs on create and on every success or failure broadcast, so the foreground notification
     * follows the link state.
     */
    private void initNotify() {
        String deviceName = SharedPreferencesUtils.getDeviceName(getApplicationContext());
        if (WatchUtils.isEmpty(deviceName)) {
            deviceName = getApplicationContext().getResources().getString(R.string.not_connected);
        }

        // The saved device name is shown only while connected. Otherwise the text is always
        // not_connected, so the fallback for `deviceName` matters only when connected without a
        // saved name.
        if (KFBleManager.getInstance().isConnect == 1) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                initNotifyO(deviceName);
            } else {
                initNotifyPreO(deviceName);
            }
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                initNotifyO(getApplicationContext().getResources().getString(R.string.not_connected));
            } else {
                initNotifyPreO(getApplicationContext().getResources().getString(R.string.not_connected));
            }
        }
    }

    /**
     * 8.0通知栏
     */
    private void initNotifyO(String msgcontent) {

        // The package name is used as the channel id, so every call reuses one channel. Creating a
        // channel whose id already exists does not add a second channel.
        String channelId = getPackageName();
        String channelName = "KaFit消息通知";

        // The id is the current milliseconds mod 10000 plus one, in 1..10000: 1700000001234
        // becomes 1235. Each call therefore usually posts under a new id rather than replacing the
        // earlier one.
        int notifyId = (int) (System.currentTimeMillis() % 10000) + 1;
        Notification notification = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = new NotificationChannel(channelId,
                    channelName, NotificationManager.IMPORTANCE_HIGH);
            //创建 通知管理器
            NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            manager.createNotificationChannel(notificationChannel);
            String appName = getString(R.string.app_name);
            // This notification sets no content intent, unlike the pre-O path that opens
            // MainActivity.
            notification = new Notification.Builder(getApplicationContext(), channelId)
                    .setSmallIcon(R.mipmap.ic_launcher)
                    .setContentTitle(appName)
                    .setContentText(msgcontent)
                    .build();
            // Each call usually passes a different id, as the notifyId comment explains.
            startForeground(notifyId, notification);
        }
    }

    /**
     * Below Android O the notification opens MainActivity when tapped. The fixed id 19 means each
     * call replaces the previous notification.
     */
    private void initNotifyPreO(String msgcontent) {
        Intent mIntent = new Intent(this, MainActivity.class);
        mIntent.setPackage(getPackageName());
        notifyApp(getString(R.string.app_name), msgcontent, mIntent, 19);

    }


    /**
     * app的通知
     */
    @SuppressLint({"WrongConstant", "NewApi"})
    private void notifyApp(String msgtitle, String msgcontent, Intent mIntent, int nofityId) {
        // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent across calls and
        // replaces its extras with those of mIntent.
        PendingIntent mPendingIntent = PendingIntent.getActivity(getApplicationContext(),
                0, mIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        Notification.Builder mBuilder;
        Notification mNotification;
        // This is only reached below Android O, where the channel-less Notification.Builder
        // constructor is the one to use.
        mBuilder = new Notification.Builder(this)
                .setAutoCancel(true)
                .setWhen(System.currentTimeMillis())
                .setSmallIcon(R.mipmap.ic_launcher)
                .setTicker("")
                .setContentTitle(msgtitle)
                .setContentText(msgcontent)
                .setDefaults(Notification.DEFAULT_SOUND)
                .setContentIntent(mPendingIntent);

        mNotification = mBuilder.build();

        this.startForeground(nofityId, mNotification);
    }


    /**
     * These literals must match the case labels in mBLEStatusReceiver and the actions broadcast
     * elsewhere in the app.
     */
    private IntentFilter intentFilter() {
        final IntentFilter filter = new IntentFilter();

        filter.addAction("ble_connection_success");
        filter.addAction("ble_connection_fail");
        return filter;
    }


    /**
     * Time of the last scheduled connectByMac, in milliseconds. It is shared by the status
     * listener and scanAndReconnect, so together they queue at most one reconnect per 5 s.
     */
    long time = 0;

    /**
     * Registered per device address in the success broadcast and removed in onDestroy. Only status
     * values 16 and 32 are acted on.
     */
    private final BleConnectStatusListener mBleConnectStatusListener = new BleConnectStatusListener() {
        @Override
        public void onConnectStatusChanged(String mac, int status) {
            Log.i(TAG, "蓝牙连接状态=======" + status);// 16 32
            // Status 16 registers the device callbacks again.
            if (status == 16) {
                setFindPhoneCallBack();
            } else if (status == 32) {
                Log.i("lcq", "重新连接 connect " + SharedPreferencesUtils.getDeviceAddress(getApplicationContext()));

                // MessageEvent(8) is posted on every status-32 event, and on both broadcasts as
                // well.
                EventBus.getDefault().post(new MessageEvent(8));

                // With the radio off, reconnecting is left to bluetoothStateListener, which calls
                // scanAndReconnect when the radio comes back.
                if (!ClientManager.getClient().isBluetoothOpened()) {
                    Log.i(TAG, "手机蓝牙关了，等打开蓝牙再扫描连接");
                    return;
                }

                if (WatchUtils.isEmpty(SharedPreferencesUtils.getDeviceAddress(getApplicationContext()))) {
                    return;
                }

                if (KFBleManager.getInstance().isConnect == 1) {
                    // 手表那边断开时这里仍记着已连接：先复位，再走下面的重连
                    KFBleManager.getInstance().disconnect();
                }
                Log.e("lcq ", "蓝牙连接===>>>7" + BluetoothService.isReconnection + "===>>>" + BluetoothService.isConnecting+"===>>>"+SharedPreferencesUtils.getDeviceAddress(getApplicationContext()));

                // The reconnect below runs only if isConnect reads 0 after the reset above and an
                // address is still saved.
                if (KFBleManager.getInstance().isConnect == 0
                        && !TextUtils.isEmpty(SharedPreferencesUtils.getDeviceAddress(getApplicationContext()))) {
                    Log.e("lcq ", "连接蓝牙断开===>>>777");
                    JL_Log.e(TAG, "disconnect >>>>>>>>>>>>> 22222 然后再去连接其他设备就没问题");
                    KFBleManager.getInstance().disconnect();

                    // Throttle shared with scanAndReconnect through the time field: a second
                    // reconnect within 5 s of the last one is dropped. The disconnect above still
                    // runs each time, so only the delayed connectByMac is skipped.
                    synchronized (BleServiceTwo.this) {
                        if (System.currentTimeMillis() - time < 5 * 1000) {
                            return;
                        }

                        time = System.currentTimeMillis();
                    }

                    // connectByMac runs 500 ms after the disconnect, on mHandler's thread. It
                    // reads the saved address again at that moment.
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

    private BroadcastReceiver mBLEStatusReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            String action = intent.getAction();
            // Only the two actions from intentFilter reach this switch; any other action falls
            // through and does nothing.
            switch (action) {
                case "ble_connection_success":
                    // Updates the notification text to the saved device name now that a link is
                    // up.
                    initNotify();

                    // A connection ends the 15 s retry loop started in startReconnectLoop.
                    if (executorService != null) {
                        executorService.shutdownNow();
                    }

                    EventBus.getDefault().post(new MessageEvent(8));

                    if (!WatchUtils.isEmpty(SharedPreferencesUtils.getDeviceAddress(getApplicationContext()))) {
                        // This listener is keyed by address, so it is registered only when an
                        // address is saved.
                        ClientManager.getClient().registerConnectStatusListener(SharedPreferencesUtils.getDeviceAddress(getApplicationContext()), mBleConnectStatusListener);
                    }

                    // Five seconds after connecting, MyNotificationService.SendTag is reset to 0
                    // through a Handler on the receiver's thread.
                    new Handler().postDelayed(() -> MyNotificationService.SendTag = 0,
                            5 * 1000);

                    // Persisted so that later reconnects choose the direct-MAC path or the scan
                    // path in scanAndReconnect.
                    if (KFBleManager.getInstance().isOnlyJL) {
                        SharedPreferencesUtils.setJLDevice(getApplicationContext(), true);
                    } else {
                        SharedPreferencesUtils.setJLDevice(getApplicationContext(), false);

                    }

                    break;
                case "ble_connection_fail":
                    // On failure the notification returns to the not_connected text. No retry is
                    // scheduled from here.
                    EventBus.getDefault().post(new MessageEvent(8));

                    initNotify();
                    break;
            }
        }
    };


    /**
     * Handles results from the scan started by scanAndReconnect on the non-flag path, whose filter
     * matches the saved device name.
     */
    private ScanCallback scanCallback = new ScanCallback() {
        @SuppressLint("MissingPermission")
        @Override
        public void onScanResult(int callbackType, ScanResult result) {
            Log.i(TAG, "scanAndReconnect扫描到蓝牙名称：11");

            super.onScanResult(callbackType, result);

            Log.i(TAG, "scanAndReconnect扫描到蓝牙名称：11" + KFBleManager.getInstance().isConnect
                    + SharedPreferencesUtils.getDeviceAddress(getApplicationContext()) + "==>>");
            // If a link is already up, scanning stops. The connect branch below also requires
            // isConnect 0, so it does nothing for this result.
            if (KFBleManager.getInstance().isConnect == 1) {
                mBLEScanner.stopScan(this);
            }
            Log.i(TAG, "scanAndReconnect扫描到蓝牙名称：22" + SharedPreferencesUtils.getDeviceAddress(getApplicationContext()) + "==>>"
                    + SharedPreferencesUtils.getAgreementMode(getApplicationContext()) + result.getDevice().getName() + "---" + result.getDevice().getAddress());

            // Results with no device or no advertised name are skipped.
            if (result != null && result.getDevice() != null && result.getDevice().getName() != null) {
                Log.i(TAG, "scanAndReconnect扫描到蓝牙名称：33" + SharedPreferencesUtils.getDeviceAddress(getApplicationContext()) + "==>>"
                        + SharedPreferencesUtils.getAgreementMode(getApplicationContext()) + result.getDevice().getName() + "---" + result.getDevice().getAddress());

                // A connect needs agreement mode 1, no live link, and a result whose address
                // equals the saved one. Devices that share the saved name but have another address
                // are ignored.
                if (SharedPreferencesUtils.getAgreementMode(getApplicationContext()) == 1
                        && KFBleManager.getInstance().isConnect == 0
                        && SharedPreferencesUtils.getDeviceAddress(getApplicationContext()).equals(result.getDevice().getAddress())) {
                    if (!ClientManager.getClient().isBluetoothOpened()) {
                        return;
                    }

                    // Scanning stops before connectByMac, so later matching results cannot start a
                    // second connect.
                    mBLEScanner.stopScan(this);

                    Log.i("lcq", "蓝牙连接===>>>BLE2" + SharedPreferencesUtils.getDeviceAddress(getApplicationContext()));
                    // This direct connect does not go through the 5 s `time` throttle.
                    KFBleManager.getInstance().connectByMac
                            (SharedPreferencesUtils.getDeviceAddress(getApplicationContext()), getApplicationContext());
                }
            }
        }

        @Override
        public void onBatchScanResults(List<ScanResult> results) {
            super.onBatchScanResults(results);
            // Batch results are only logged and never lead to a connect.
            for (ScanResult result : results) {
                Log.i(TAG, "onBatchScanResults扫描到蓝牙名称：" + result.getDevice().getName() + "---" + result.getDevice().getAddress());
            }
        }

        @Override
        public void onScanFailed(int errorCode) {
            super.onScanFailed(errorCode);
            // After a failure the scan is stopped. The next retry tick or Bluetooth switch-on
            // starts a new one.
            mBLEScanner.stopScan(this);

            Log.i(TAG, "蓝牙搜索失败");
        }
    };

    /**
     * Builds a list with one filter that matches the saved device name. The address check in
     * scanCallback narrows the results further.
     */
    private List buildScanFilters() {
        // 按已保存的蓝牙名称过滤扫描结果
        scanFilterList = new ArrayList<>();
        Log.i(TAG, "执行buildScanFilters------" + scanFilterList);
        scanFilterBuilder = new ScanFilter.Builder();
        scanFilterBuilder.setDeviceName(SharedPreferencesUtils.getDeviceName(getApplicationContext()));
        Log.i(TAG, "执行buildScanFilters------" + scanFilterBuilder.build());
        scanFilterList.add(scanFilterBuilder.build());
        return scanFilterList;
    }

    /**
     * Low-latency mode reports results quickly at the cost of more power while the scan runs.
     */
    private ScanSettings buildScanSettings() {

        Log.i(TAG, "执行buildScanSettings------" + scanFilterList);

        scanSettingBuilder = new ScanSettings.Builder();

        scanSettingBuilder.setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY);//扫描效果调到最优
        // setMatchMode and setCallbackType exist only from API 23. Older devices keep the default
        // settings.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            scanSettingBuilder.setMatchMode(ScanSettings.MATCH_MODE_AGGRESSIVE);
            scanSettingBuilder.setCallbackType(ScanSettings.CALLBACK_TYPE_ALL_MATCHES);
        }

        return scanSettingBuilder.build();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    @SuppressLint("MissingPermission")
    private void scanAndReconnect() {

        Log.i("jieli=== >>>", "jieli huilian " + SharedPreferencesUtils.getJLDevice(getApplicationContext()));

        if (SharedPreferencesUtils.getJLDevice(getApplicationContext())) {

            Log.i("jieli=== >>>", "jieli huilian ");

            if (KFBleManager.getInstance().isConnect == 0
                    && !TextUtils.isEmpty(SharedPreferencesUtils.getDeviceAddress(getApplicationContext()))) {
                JL_Log.e(TAG, "disconnect >>>>>>>>>>>>> 3333 设备关机后无法重新连接其他设备");
                // The old link is reset before the throttle check, so it runs even when the
                // reconnect that follows is dropped.
                KFBleManager.getInstance().disconnect();

                synchronized (BleServiceTwo.this) {
                    if (System.currentTimeMillis() - time < 5 * 1000) {
                        return;
                    }

                    time = System.currentTimeMillis();
                }

                // Like the status listener, it connects 500 ms later on mHandler, reading the
                // saved address again at that point.
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        KFBleManager.getInstance().connectByMac(SharedPreferencesUtils.getDeviceAddress(getApplicationContext()), getApplicationContext());
                    }
                }, 500);
            }

        } else {
            Log.i("jieli=== >>>", "昂瑞微 huilian ");
            BluetoothManager mBluetoothManager = (BluetoothManager) getSystemService(BLUETOOTH_SERVICE);
            BluetoothAdapter mBluetoothAdapter = mBluetoothManager.getAdapter();
            // With the adapter off, this returns; bluetoothStateListener calls again once the
            // radio is back on.
            if (!mBluetoothAdapter.isEnabled()) {
                Log.i("jieli=== >>>", "huilian  444");
                return;
            } else {
                Log.i("jieli=== >>>", "huilian  111");
                if (mBLEScanner == null) {
                    Log.i("jieli=== >>>", "huilian  333");
                    mBLEScanner = mBluetoothAdapter.getBluetoothLeScanner();
                }
                Log.i("jieli=== >>>", "huilian  222");
                // Any scan already running with this callback is stopped first, because starting a
                // second scan with a callback that is still scanning fails with
                // SCAN_FAILED_ALREADY_STARTED.
                mBLEScanner.stopScan(scanCallback);
                // The log line also calls both builders, so each one runs twice per call.
                Log.i(TAG, "执行scanAndReconnect()------" + mBluetoothAdapter.isEnabled() + buildScanFilters() + buildScanSettings());
                // Java evaluates arguments left to right, so buildScanFilters refreshes
                // scanFilterList before buildScanSettings logs it.
                mBLEScanner.startScan(buildScanFilters(), buildScanSettings(), scanCallback);
            }
        }
    }

    /**
     * The argument list is changed in place and returned as the same instance. Afterwards its
     * order follows HashSet iteration, not the original order: [3, 1, 3] becomes two elements, 1
     * and 3. An empty list stays empty.
     */
    public static List removeDuplicationByHashSet(List<Integer> list) {
        HashSet set = new HashSet<>(list);
        list.clear();
        list.addAll(set);
        return list;
    }

    private List<PhoneDto> phoneDtos;
    /**
     * Set once in onCreate and unregistered in onDestroy.
     */
    private PhoneBroadCastReceiver receiver;

    /**
     * Looks for MyNotificationService among the running services, counting it only when it runs in
     * this process. If it is not found, the component is toggled.
     */
    private void ensureCollectorRunning() {
        ComponentName collectorComponent = new ComponentName(this, MyNotificationService.class);
        ActivityManager manager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        boolean collectorRunning = false;
        // On current Android versions this lists only the app's own services, which is all this
        // check needs.
        List<ActivityManager.RunningServiceInfo> runningServices = manager.getRunningServices(Integer.MAX_VALUE);
        // If the list is null, it returns without toggling, so the listener is left as it is.
        if (runningServices == null) {
            return;
        }
        for (ActivityManager.RunningServiceInfo service : runningServices) {
            if (service.service.equals(collectorComponent)) {
                // An instance running in another process of the app does not count as running.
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
     * 重启notificationlistener
     */
    private void toggleNotificationListenerService() {
        // The component is disabled and then enabled again. DONT_KILL_APP keeps this process alive
        // while its state changes.
        ComponentName thisComponent = new ComponentName(this, MyNotificationService.class);
        PackageManager pm = getPackageManager();
        pm.setComponentEnabledSetting(thisComponent, PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        pm.setComponentEnabledSetting(thisComponent, PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);
    }

    /**
     * Registers six handlers with the library's static callback utilities. It is called from
     * onCreate and on every status-16 event.
     */
    private void setFindPhoneCallBack() {
        BleFindCellphoneCallbackUtils.getBTFindCellphoneCallback(new BleFindCellphoneCallback() {
            @Override
            public void btFindPhoneCallback() {
                findPhone();
            }
        });

        DeviceBtInfoCallbackUtils.getDeviceBtInfoCallback(new DeviceBtInfoCallback() {
            @Override
            public void deviceBtDialInfo(int value) {
                // For value 1, the check runs 3 s later. If isConnectedByProfile returns 0 for the
                // connected device, a profile connection is started with
                // startConnectByBreProfiles.
                if (value == 1) {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            Log.i(TAG, "deviceBtDialInfo 2: " + value + "当前手表连接状态===>>>"
                                    + BleManager.getInstance().isConnectedByProfile(KFBleManager.getInstance().getConnectedBtDevice()));
                            if (BleManager.getInstance().isConnectedByProfile
                                    (KFBleManager.getInstance().getConnectedBtDevice()) == 0) {
                                BleManager.getInstance().startConnectByBreProfiles
                                        (KFBleManager.getInstance().getConnectedBtDevice());
                            }
                        }
                    }, 3000);


                }
            }
        });

        BleTelephoneCallbackUtils.getBleTelephoneCallback(new BleTelephoneCallback() {
            @Override
            public void bleTelephoneCallback(int value) {
                Log.e(TAG, "bleTelephoneCallback: 1111");
                TelephonyManager tm = (TelephonyManager) MyApplication.instance
                        .getSystemService(Service.TELEPHONY_SERVICE);
                // Value 1 ends the call, but only on API 21+. Any other value answers a ringing
                // call.
                if (value == 1) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        PhoneUtils.endCall(MyApplication.instance);
                    }
                } else {
                    PhoneUtils.answerRingingCall(MyApplication.instance);
                }
            }
        });
        /**
         * 系统天气回调
         */
        BleWeatherCallbackUtils.getWeatherCallbackUtils(new BleWeatherCallback() {
            @Override
            public void onDataCallBack() {
                int format24Hour = TimeFormatUtils.get24HourMode(MyApplication.instance);
                int currentYear = TimeFormatUtils.getCurrentYear();
                int currentMonth = TimeFormatUtils.getCurrentMonth();
                int currentDay = TimeFormatUtils.getCurrentDay();
                int currentHour = TimeFormatUtils.getCurrentHour();
                int currentMinute = TimeFormatUtils.getCurrentMinute();
                int currentSecond = TimeFormatUtils.getCurrentSecond();
                if (KFBleManager.getInstance().isConnect == 1) {
                    // The year is sent as an offset from 2000, so 2024 becomes 24. The sync is
                    // sent only while connected.
                    KFBleObtainData.getInstance().synchronousTime(currentYear - 2000, currentMonth, currentDay,
                            currentHour, currentMinute, currentSecond, format24Hour);
                }
            }
        });

        /**
         * 系统时间回调
         */
        BleTimeCallbackUtils.getTimeCallback(new BleTimeCallback() {
            @Override
            public void onDataCallBack() {

                // initWeather does not check the link itself, so that check is made here.
                if (KFBleManager.getInstance().isConnect == 1) {
                    initWeather();
                }
            }
        });


        BleDeviceInfoCallbackUtils.getDeviceInfoCallback(new BleDeviceInfoCallback() {
            @Override
            public void bleDeviceInfo(String DeviceInfo) {
                // The raw string is stored before any parsing, so it is saved even if a later step
                // throws.
                SharedPreferencesUtils.setSaveSetinfo(MyApplication.instance, DeviceInfo);

                //截取字符串下标94~106的数据
                String temp = DeviceInfo.substring(94, 106);

                byte[] bytes1 = Utils.hex2byte(temp);
                List<Integer> heartRateParams = Utils.bytesToArrayList(bytes1);
                // The sixth value of the list built from those characters is saved through
                // setTestHeartrateInternal.
                int testHeartrate = heartRateParams.get(5);
                SharedPreferencesUtils.setTestHeartrateInternal(MyApplication.instance, testHeartrate);

                //截取末尾4个字符 作为类型数值传进工具类
                String tempNumber = DeviceInfo.substring(DeviceInfo.length() - 4, DeviceInfo.length());
                //通过工具类将传入的字符串 转为10进制数值返回
                byte[] bytes = Utils.hex2byte(tempNumber);
                List<Integer> list = Utils.bytesToArrayList(bytes);
                // The first value decoded from the last four characters is saved through
                // setBaseSystem.
                SharedPreferencesUtils.setBaseSystem(MyApplication.instance, list.get(0));

                /**
                 * 设备回连之后发送同步时间指令
                 */
                int format24Hour = TimeFormatUtils.get24HourMode(MyApplication.instance);
                int currentYear = TimeFormatUtils.getCurrentYear();
                int currentMonth = TimeFormatUtils.getCurrentMonth();
                int currentDay = TimeFormatUtils.getCurrentDay();
                int currentHour = TimeFormatUtils.getCurrentHour();
                int currentMinute = TimeFormatUtils.getCurrentMinute();
                int currentSecond = TimeFormatUtils.getCurrentSecond();
                // This matches the weather-callback handler, so time is also synced each time
                // device info arrives.
                if (KFBleManager.getInstance().isConnect == 1) {
                    KFBleObtainData.getInstance().synchronousTime(currentYear - 2000, currentMonth, currentDay,
                            currentHour, currentMinute, currentSecond, format24Hour);
                }


            }
        });

    }

    /**
     * 跳转短信界面 调用系统的短信工具
     *
     * @param msg
     */
    private void send(String msg) {
        // Opens the system SMS composer with the message body and no recipient.
        Log.e(TAG, "sendSms: message===>>>" + msg);
        Intent sendIntent = new Intent(Intent.ACTION_VIEW);
        // FLAG_ACTIVITY_NEW_TASK is required when an activity is started from a Service context.
        sendIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        sendIntent.putExtra("sms_body", msg);
        sendIntent.setType("vnd.android-dir/mms-sms");
        startActivity(sendIntent);
    }

    /**
     * 跳转短信界面 调用系统的短信工具
     *
     * @param phone
     */
    private void sendSms(String phone, String msg) {

        Log.e(TAG, "sendSms: " + phone + "message===>>>" + msg);

        // The smsto: URI fills in the recipient, and sms_body fills in the text.
        Uri smsToUri = Uri.parse("smsto:" + phone);
        Intent intent = new Intent(Intent.ACTION_VIEW, smsToUri);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("sms_body", msg);
        startActivity(intent);
    }


    /**
     * Kept so a new find-phone request can cancel the vibration still running from the previous
     * one.
     */
    private android.os.Vibrator mVibrator;
    /**
     * Kept so a new find-phone request can release the previous player before a new one starts.
     */
    private MediaPlayer mMediaPlayer;

    /**
     * Plays the raw alarm sound once at half volume and vibrates, after stopping any alarm from an
     * earlier call.
     */
    private void findPhone() {
        try {
            /**
             * 手机震动显示
             */
            if (mVibrator != null) {
                //取消震动
                mVibrator.cancel();
            }
            mVibrator = (Vibrator) MyApplication.instance.getSystemService(MyApplication.VIBRATOR_SERVICE);
            if (mMediaPlayer != null) {
                mMediaPlayer.release();
                mMediaPlayer = null;
            }
            mMediaPlayer = new MediaPlayer();
            AssetFileDescriptor afd = MyApplication.instance.getResources().openRawResourceFd(R.raw.music);
            // The player reads the raw resource through its file descriptor. afd is closed only
            // after prepare has read the data source.
            mMediaPlayer.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
            mMediaPlayer.prepare();
            afd.close();
            mMediaPlayer.setVolume(0.5f, 0.5f);
            mMediaPlayer.setLooping(false);
            mMediaPlayer.start();
            if (mVibrator.hasVibrator()) { //判断手机硬件是否有振动器
                // With repeat -1 the pattern plays once: wait 500 ms, vibrate 1000 ms, wait 500
                // ms, vibrate 1000 ms.
                mVibrator.vibrate(new long[]{500, 1000, 500, 1000}, -1);
            }
        } catch (Exception e) {
            // Any failure while setting up sound or vibration is only printed, so the alarm is
            // skipped with no other signal.
            e.printStackTrace();
        }
    }

    private void initWeather() {

        // The stored coordinates are turned into strings. A stored 0.0 becomes "0.0", which the
        // check below treats as having no location.
        String mLat = SharedPreferencesUtils.getLatitude(MyApplication.instance) + "";
        String mLng = SharedPreferencesUtils.getLongitude(MyApplication.instance) + "";
        if (mLat.equals("0.0") || mLng.equals("0.0")) {
            ToastUtils.show(MyApplication.instance, MyApplication.instance.getString(R.string.gps_signal));
            return;
        }
        // Latitude and longitude become the last two path segments of the request URL.
        String URL = "http://203.0.113.10/weather/getWeatherThreeDays2/" + mLat + "/" + mLng;
        Request<JSONObject> request = NoHttp.createJsonObjectRequest(URL, RequestMethod.GET);
        // 33 is the request's `what` id, which NoHttp hands back to both listener methods.
        NoHttpCallServer.getInstance().request(33, request, new SimpleResponseListener<JSONObject>() {
            @Override
            public void onSucceed(int what, Response<JSONObject> response) {
                super.onSucceed(what, response);

                WeatherModel model = JSON.parseObject(response.get().toString(), WeatherModel.class);
                // The code is compared as the string "200". A null data list also skips the
                // upload.
                if ("200".equals(model.getCode()) && null != model.getData()) {
                    Log.i(TAG, "获取天气：" + response.get().toString());
                    List<WeatherModel.DataBean> dataList = model.getData();

                    int todayMixTem = 0, todayHigheTem = 0, todayCurTem = 0, tomorrowCurTem = 0, afterTomorrowPath = 0;
                    int todayPath = 0, GJTomorrowMixTem = 0, GJTomorrowHigheTem = 0, GJTomorrowPath = 0, AfterTomorrowMixTem = 0, AfterTomorrowHigheTem = 0;
                    int afterTomorrowCurTem = 0;
                    String cityNameEn = "";

                    // 需要三天的数据
                    if (dataList.size()<3){
                        return;
                    }

                    todayMixTem = dataList.get(0).getTmpMin();//今天城市最低温度
                    todayHigheTem = dataList.get(0).getTmpMax(); //今天城市最高温度
                    todayCurTem = dataList.get(0).getTmp(); //今天当前温度

                    GJTomorrowMixTem = dataList.get(1).getTmpMin();//明天城市最低温度
                    GJTomorrowHigheTem = dataList.get(1).getTmpMax(); //明天城市最高温度


                    // An empty icon code becomes 0; any other code is parsed as a decimal int.
                    todayPath = TextUtils.isEmpty(dataList.get(0).getCode()) ? 0 : Integer.parseInt(dataList.get(0).getCode()); //今天天气图标
                    GJTomorrowPath = TextUtils.isEmpty(dataList.get(1).getCode()) ? 0 : Integer.parseInt(dataList.get(1).getCode()); //明天天气图标

                    tomorrowCurTem = dataList.get(1).getTmp(); //明天 当前温度

                    AfterTomorrowMixTem = dataList.get(2).getTmpMin();//后天城市最低温度
                    AfterTomorrowHigheTem = dataList.get(2).getTmpMax(); //后天城市最高温度


                    afterTomorrowCurTem = dataList.get(2).getTmp(); //后天当前温度
                    afterTomorrowPath = TextUtils.isEmpty(dataList.get(2).getCode()) ? 0 : Integer.parseInt(dataList.get(2).getCode()); //后天天气图标

                    cityNameEn = dataList.get(0).getCityNameEn(); // 英文城市名称
                    // The English name is cut to 30 characters and the local name to 15. A
                    // 40-character name keeps its first 30.
                    cityNameEn = cityNameEn.length() > 30 ? cityNameEn.substring(0, 30) : cityNameEn;
                    String sCityName = dataList.get(0).getCityName(); // 中文城市名称
                    sCityName = sCityName.length() > 15 ? (sCityName.substring(0, 15)) : sCityName;

                    // Twelve bytes in fixed positions. Day 0: min, max, icon, current. Day 1: min,
                    // max, icon, then day 1's getTmp. Day 2: min, max, icon, then day 2's getTmp.
                    // Each int is cut to its low 8 bits: -5 becomes 0xFB, and icon code 200
                    // becomes 0xC8.
                    byte[] weatherData = {(byte) todayMixTem, (byte) todayHigheTem, (byte) todayPath, (byte) todayCurTem,
                            (byte) GJTomorrowMixTem, (byte) GJTomorrowHigheTem, (byte) GJTomorrowPath, (byte) tomorrowCurTem,
                            (byte) AfterTomorrowMixTem, (byte) AfterTomorrowHigheTem, (byte) afterTomorrowPath, (byte) afterTomorrowCurTem};
                    // The 12 weather bytes are sent first, then the two city names.
                    KFBleObtainData.getInstance().syncWeather(weatherData);
                    KFBleObtainData.getInstance().syncWeatherCity(cityNameEn, sCityName);

                }
            }

            @Override
            public void onFailed(int what, Response<JSONObject> response) {
                // Failures are passed only to the superclass. No retry happens until the next time
                // callback calls initWeather.
                super.onFailed(what, response);
            }
        });
    }

}
