/*
 * Runs in the foreground to keep reconnecting a saved Bluetooth device and to act on requests the
 * device sends. onCreate posts the status notification, checks that the notification-listener
 * service runs, and registers device callbacks for find phone, dial-profile check, call answer or
 * hang-up, and time sync. It also starts a background worker and listens for Bluetooth on/off. The
 * worker posts SEARCH_BLE to mHandler, which picks by tickCount between connecting straight to the
 * saved address and a name-filtered LE scan that connects when that address appears. Shared flags
 * (isScaning, isConnecting, tickCount and the KFBleManager state) tie these paths together.
 */
package com.hw.hayward.service;

import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanFilter;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.res.AssetFileDescriptor;
import android.graphics.BitmapFactory;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.os.Vibrator;
import android.telephony.TelephonyManager;
import android.util.Log;

import com.hw.hayward.MyApplication;
import com.hw.hayward.R;
import com.hw.hayward.receiver.PhoneBroadCastReceiver;
import com.hw.hayward.utils.PhoneUtils;
import com.hw.hayward.utils.SharedPreferencesUtils;
import com.hw.hayward.utils.TimeFormatUtils;
import com.hw.hayward.utils.WatchUtils;
import com.inuker.bluetooth.library.connect.listener.BluetoothStateListener;
import com.inuker.bluetooth.library.search.SearchRequest;
import com.inuker.bluetooth.library.search.SearchResult;
import com.inuker.bluetooth.library.search.response.SearchResponse;
import com.inuker.bluetooth.library.utils.BluetoothLog;
import com.evrivel.s3blelib.callback.S3FindCellphoneCallback;
import com.evrivel.s3blelib.callback.S3FindCellphoneCallbackUtils;
import com.view.agreementlibrary.BleManager;
import com.view.agreementlibrary.ClientManager;
import com.view.agreementlibrary.KFBleManager;
import com.view.agreementlibrary.KFBleObtainData;
import com.view.agreementlibrary.callback.BleFindCellphoneCallback;
import com.view.agreementlibrary.callback.BleTelephoneCallback;
import com.view.agreementlibrary.callback.BleWeatherCallback;
import com.view.agreementlibrary.callback.DeviceBtInfoCallback;
import com.view.agreementlibrary.callbackUtils.BleFindCellphoneCallbackUtils;
import com.view.agreementlibrary.callbackUtils.BleTelephoneCallbackUtils;
import com.view.agreementlibrary.callbackUtils.BleWeatherCallbackUtils;
import com.view.agreementlibrary.callbackUtils.DeviceBtInfoCallbackUtils;

import java.util.ArrayList;
import java.util.List;

public class BluetoothService extends Service{

	private static final String TAG = "BluetoothService";
	private Thread reconnectThread = null;
	private Vibrator mVibrator;
	/**
	 * Static, so the count outlives one service instance within the same process; the worker and
	 * onScanFailed write it, and mHandler reads it on its own thread.
	 */
	private static int tickCount = 0;
	private MediaPlayer mMediaPlayer;

	/**
	 * isScaning is set by both the library search callbacks and the LE scan callback. isConnecting
	 * only guards connects started from scanAndReconnect. isReconnection enables the reconnect
	 * branch of mHandler.
	 */
	public static boolean isScaning;
	public static boolean isConnecting;
	public static boolean isReconnection;
	/**
	 * The what-code of the message the worker posts and onDestroy removes.
	 */
	private static final int SEARCH_BLE = 99;
	private Notification.Builder notifyBuilder = null;
	/**
	 * Starts at -1, which no connection state equals, so the first resetNotification call always
	 * redraws.
	 */
	private static int lastConnectStatus = -1;
	private BluetoothLeScanner mBLEScanner;
	private ScanCallback mScanCallback;
	/**
	 * Rebuilt by each buildScanFilters call; it holds a single name filter.
	 */
	private List scanFilterList;          //scanFilterList
	private ScanFilter.Builder scanFilterBuilder;
	private ScanSettings.Builder scanSettingBuilder;

	@Override
	public void onCreate() {
		super.onCreate();
		setNotification();

		//确保通知收集服务在运行
		ensureCollectorRunning();
		setFindPhoneCallBack();

		// Set before the worker starts so that the first SEARCH_BLE message may reconnect.
		isReconnection = true;
		initThread();

		// Unregistered in onDestroy; the listener starts a scan whenever Bluetooth is switched on.
		ClientManager.getClient().registerBluetoothStateListener(bluetoothStateListener);
	}

	/**
	 * Registered lazily in onStartCommand, which can run many times per instance; the null check
	 * keeps it to a single registration.
	 */
	private PhoneBroadCastReceiver receiver;

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {

		//初始化电话监听
		if (receiver == null) {
			IntentFilter intentFilter = new IntentFilter();
			intentFilter.addAction("android.intent.action.NEW_OUTGOING_CALL");
			intentFilter.addAction("android.intent.action.PHONE_STATE");

			receiver = new PhoneBroadCastReceiver();
			registerReceiver(receiver, intentFilter);
		}
		// The system recreates the service after it is killed; the intent may then be null, which
		// this method never reads.
		return Service.START_STICKY;
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Interrupting ends the worker: either its sleep throws and it returns, or the loop test
		// sees the flag.
		if (reconnectThread != null) {
			reconnectThread.interrupt();
		}
		// Drops a SEARCH_BLE message already queued, so no connect or scan starts after
		// destruction.
		mHandler.removeMessages(SEARCH_BLE);
		if (bluetoothStateListener != null) {
			ClientManager.getClient().unregisterBluetoothStateListener(bluetoothStateListener);
		}
		if (receiver != null) {
			unregisterReceiver(receiver);
		}
	}

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	/**
	 * With a saved name and address while disconnected, the title is the device name and the text
	 * is the raw address. Once isConnect is 1, the text becomes the connected string. With either
	 * value missing, it shows the app name and the not-connected string.
	 */
	private void setNotification(){
		String bleName = SharedPreferencesUtils.getDeviceName(getApplicationContext());
		String bleAddress = SharedPreferencesUtils.getDeviceAddress(getApplicationContext());
		Log.i(TAG,"bleName=" + bleName + "------  bleAddress=" + bleAddress);
		if (WatchUtils.isEmpty(bleName) || WatchUtils.isEmpty(bleAddress)) {
			bleName = getApplicationContext().getResources().getString(R.string.app_name);
			bleAddress = getApplicationContext().getResources().getString(R.string.not_connected);
		}else{
			if (KFBleManager.getInstance().isConnect ==1) {
				bleAddress = getApplicationContext().getResources().getString(R.string.haved_connected);
			}
		}

		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			// Same channel id that resetNotification uses; creating a channel again with an
			// existing id does not add a second one.
			final String CHANNEL_ID = "id_"+getPackageName();
			NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
			NotificationChannel channel = new NotificationChannel(CHANNEL_ID, getPackageName(),
					NotificationManager.IMPORTANCE_HIGH);
			notificationManager.createNotificationChannel(channel);
			notifyBuilder = new Notification.Builder(this,channel.getId()).setContentTitle(bleName)
					.setContentText(bleAddress)
					.setSmallIcon(com.hw.hayward.R.drawable.logo_notify).setLargeIcon(BitmapFactory.decodeResource(getResources(),R.mipmap.ic_launcher));
			Notification notification =  notifyBuilder.build();
			// The process id doubles as the notification id, so resetNotification can replace this
			// notification by calling notify with the same id.
			startForeground(android.os.Process.myPid(), notification);
		} else {
			notifyBuilder = new Notification.Builder(this)
					.setSmallIcon(R.mipmap.ic_launcher)
					.setContentTitle(bleName)
					.setContentText(bleAddress);
			Notification notification = notifyBuilder.build();
			startForeground(android.os.Process.myPid(), notification);
		}



	}

	private void ensureCollectorRunning() {
		/**
		 * 检测通知收集服务是否在运行
		 */

		ComponentName collectorComponent = new ComponentName(this, MyNotificationService.class);


//        获取所有Service的信息
		ActivityManager manager = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
//        检测通知收集的服务是否在运行
		boolean collectorRunning = false;
		// Integer.MAX_VALUE asks for every running service entry.
		List<ActivityManager.RunningServiceInfo> runningServices = manager.getRunningServices(Integer.MAX_VALUE);
		if (runningServices == null) {
			return;
		} else {

			for (ActivityManager.RunningServiceInfo service : runningServices) {
				if (service.service.equals(collectorComponent)) {
					// A match only counts when the listener runs in this same process; otherwise
					// the component is toggled below.
					if (service.pid == android.os.Process.myPid()) {
						collectorRunning = true;
					}
				}
			}
		}
		if (collectorRunning) {
			return;
		}
		/**
		 * 如果没有运行 则重新开启通知服务
		 */
		toggleNotificationListenerService();
	}

	/**
	 * Sets the listener component to disabled and then enabled; DONT_KILL_APP keeps the app
	 * process, and so this service, alive during the change.
	 */
	private void toggleNotificationListenerService() {
		/**
		 * 先把它禁用了
		 */
		ComponentName thisComponent = new ComponentName(this, MyNotificationService.class);

		PackageManager pm = getPackageManager();
		/**
		 * COMPONENT_ENABLED_STATE_DISABLED 表示禁止这个组件
		 */
		pm.setComponentEnabledSetting(thisComponent,
				PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);

		/**
		 * COMPONENT_ENABLED_STATE_ENABLED 表示使组件生效
		 */
		pm.setComponentEnabledSetting(thisComponent,
				PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);
	}

	private void setFindPhoneCallBack(){
		// Both find-phone callbacks, which come from two protocol libraries, lead to the same
		// findPhone.
		S3FindCellphoneCallbackUtils.setBTFindCellphoneCallbackUtils(new S3FindCellphoneCallback() {


			@Override
			public void btFindPhoneCallback() {
				findPhone();
			}
		});

		BleFindCellphoneCallbackUtils.getBTFindCellphoneCallback(new BleFindCellphoneCallback() {
			@Override
			public void btFindPhoneCallback() {
				findPhone();
			}
		});

		DeviceBtInfoCallbackUtils.getDeviceBtInfoCallback(new DeviceBtInfoCallback() {
			@Override
			public void deviceBtDialInfo(final int value) {
				// Only value 1 triggers the check. After 3000 ms, if the profile connection for
				// the connected device reports 0, a profile connection to that device is started.
				if(value == 1){
					Handler handler = new Handler();
					handler.postDelayed(new Runnable() {
						@Override
						public void run() {
							Log.i(TAG, "deviceBtDialInfo 3: "+value+"当前手表连接状态===>>>"+BleManager.getInstance().isConnectedByProfile(KFBleManager.getInstance().getConnectedBtDevice()));

							if(BleManager.getInstance().isConnectedByProfile(KFBleManager.getInstance().getConnectedBtDevice()) == 0){
								BleManager.getInstance().startConnectByBreProfiles(KFBleManager.getInstance().getConnectedBtDevice());
							}

						}
					},3000);
				}
			}
		});

		BleTelephoneCallbackUtils.getBleTelephoneCallback(new BleTelephoneCallback() {
			@Override
			public void bleTelephoneCallback(int value) {
				Log.e(TAG, "bleTelephoneCallback: 2222" );
				TelephonyManager mTm = (TelephonyManager) MyApplication.instance .getSystemService(Service.TELEPHONY_SERVICE);

				// Value 1 hangs up, and only on API 21 or higher; every other value answers the
				// ringing call.
				if (value == 1) { //挂断电话
					if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
						PhoneUtils.endCall(MyApplication.instance);
					}
				} else { //接听电话
					PhoneUtils.answerRingingCall(MyApplication.instance);
				}

			}
		});

		BleWeatherCallbackUtils.getWeatherCallbackUtils(new BleWeatherCallback() {
			@Override
			public void onDataCallBack() {
				// Sets the device's time from the phone clock. The year is sent as its offset from
				// 2000, and timeFormat carries the phone's 24-hour mode reading.
				int timeFormat = TimeFormatUtils.get24HourMode(MyApplication.instance);
				int year = TimeFormatUtils.getCurrentYear();
				int mouth = TimeFormatUtils.getCurrentMonth();
				int day = TimeFormatUtils.getCurrentDay();
				int hour = TimeFormatUtils.getCurrentHour();
				int minute = TimeFormatUtils.getCurrentMinute();
				int second = TimeFormatUtils.getCurrentSecond();
				KFBleObtainData.getInstance().synchronousTime(year - 2000,
						mouth,
						day,
						hour,
						minute,
						second,
						timeFormat);
			}
		});
	}

	private void send(String body) {
		Intent intent = new Intent(Intent.ACTION_VIEW);
		// Needed because the activity is started from a Service context, which has no task of its
		// own.
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		intent.putExtra("sms_body", body);
		intent.setType("vnd.android-dir/mms-sms");
		startActivity(intent);
	}

	private void sendSms(String num, String body) {
		// The smsto: URI fills in the recipient, while sms_body prefills the message text.
		Uri smsToUri = Uri.parse("smsto:"+num);
		// 创建Intent
		Intent intent = new Intent(Intent.ACTION_VIEW, smsToUri);
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		// 设置短信内容
		intent.putExtra("sms_body", body);
		// 启动
		startActivity(intent);
	}

	private void findPhone(){
		try {
			// Stops any pattern still running from an earlier request before a new one starts.
			if(mVibrator != null){
				mVibrator.cancel();
			}
			mVibrator = (Vibrator)MyApplication.instance.getSystemService(Service.VIBRATOR_SERVICE);

			// Releasing the previous player keeps repeated find requests from stacking players.
			if(mMediaPlayer != null){
				mMediaPlayer.release();
				mMediaPlayer = null;
			}
			mMediaPlayer = new MediaPlayer();
			AssetFileDescriptor fileDescriptor = MyApplication.instance.getResources().openRawResourceFd(R.raw.music);

			mMediaPlayer.setDataSource(fileDescriptor.getFileDescriptor(),fileDescriptor.getStartOffset(),fileDescriptor.getLength()); //设置要播放的文件
			// prepare is synchronous, so the descriptor can be closed right after it and start
			// runs on a ready player.
			mMediaPlayer.prepare();
			fileDescriptor.close();
			mMediaPlayer.setVolume(0.5f, 0.5f);
			mMediaPlayer.setLooping(false);
			mMediaPlayer.start();

			if(mVibrator.hasVibrator()){
				long[] pattern = {500,1000,500,1000}; // 停止 开启 停止 开启
				// Repeat index -1 plays the pattern once: 500 ms off, 1000 on, 500 off, 1000 on, 3
				// s in total.
				mVibrator.vibrate(pattern,-1);
			}
		}catch (Exception e){
			// Any failure, such as prepare throwing, skips the remaining steps including the
			// vibration.
			e.printStackTrace();
		}
	}

	/**
	 * Replaces any earlier worker. Each loop increments tickCount, posts one SEARCH_BLE message due
	 * 3 s later, then sleeps 10 s.
	 */
	private void initThread(){

		if(reconnectThread != null){
			if(reconnectThread.isAlive()){
				reconnectThread.interrupt();
			}
			reconnectThread = null;
		}

		reconnectThread = new Thread(new Runnable(){
			@Override
			public void run() {

				// An interrupt from initThread or onDestroy ends the loop either here or through
				// the catch below.
				while(!Thread.currentThread().isInterrupted()){

					tickCount++;

					// Reset only while disconnected; while connected tickCount keeps growing.
					if(tickCount>10 && KFBleManager.getInstance().isConnect == 0){
						// Example while disconnected: tick 1 and the 0 set here make mHandler
						// scan, and ticks 2 to 10 connect directly. The 11th tick resets here, so
						// each 110 s cycle gives two scans and nine direct connects, unless
						// mHandler returns early. mHandler reads the value 3 s after posting, and
						// only onScanFailed changes it in between.
						tickCount = 0;
					}

					//start connecting ble after scan.
					mHandler.sendEmptyMessageDelayed(SEARCH_BLE,3*1000);

					try {
						Thread.sleep(1000 * 10);
					} catch (InterruptedException e) {
						e.printStackTrace();
						// Returning is required because throwing InterruptedException clears the
						// interrupt flag, so looping on would never stop.
						return;
					}

				}
			}
		});

		reconnectThread.start();
	}

	/**
	 * resestNotification
	 */
	private void resetNotification(){
		// Nothing to update before setNotification has built the builder.
		if(notifyBuilder == null){
			return;
		}

		// Skips the redraw while the connection state is unchanged, so repeated calls do nothing.
		if(KFBleManager.getInstance().isConnect == lastConnectStatus){
			return;
		}

		lastConnectStatus = KFBleManager.getInstance().isConnect;

		String bleName =  getApplicationContext().getResources().getString(R.string.app_name);
		String statusText = getApplicationContext().getResources().getString(R.string.not_connected);

		if (KFBleManager.getInstance().isConnect ==1) {
			bleName = SharedPreferencesUtils.getDeviceName(getApplicationContext());
			statusText = getApplicationContext().getResources().getString(R.string.haved_connected);
		}

		// Concatenating with "" turns a null saved name into the text "null" instead of passing
		// null.
		notifyBuilder.setContentTitle("" + bleName);
		notifyBuilder.setContentText("" + statusText);
		NotificationManager mNotificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
		if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
			    NotificationChannel mChannel = null;
		    	final String CHANNEL_ID = "id_"+getPackageName();
				mChannel = new NotificationChannel(CHANNEL_ID, getPackageName(), NotificationManager.IMPORTANCE_HIGH);
				mNotificationManager.createNotificationChannel(mChannel);

		   }
		// Same id as startForeground, so this replaces the foreground notification in place.
		mNotificationManager.notify(android.os.Process.myPid(), notifyBuilder.build());
	}

	/**
	 * Built without a Looper, so it is bound to the thread that constructs the service. The worker
	 * only enqueues messages, and every connect or scan decision runs here.
	 */
	private Handler mHandler = new Handler(){

		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			if(msg.what == SEARCH_BLE){

				// Nothing to do while a connect is in progress or while isConnect is anything but
				// 0.
				if(KFBleManager.getInstance().IsConnecting || KFBleManager.getInstance().isConnect != 0){
					return;
				}

				// No reconnect is attempted while isResourceUpgrade is set.
				if(KFBleObtainData.getInstance().isResourceUpgrade){
					return;
				}

				if(isReconnection){

					// Without both a saved name and a saved address there is no target, so the
					// tick is dropped.
					if(WatchUtils.isEmpty(SharedPreferencesUtils.getDeviceName(getApplicationContext()))
							|| WatchUtils.isEmpty(SharedPreferencesUtils.getDeviceAddress(getApplicationContext()))){
						return;
					}
					// A tickCount of 1 or less, including negative values after a scan failure,
					// scans first; from 2 up the stored address is connected directly. IsConnecting
					// is set first so the following ticks return early.
					if (tickCount > 1){
						Log.i(TAG,"蓝牙连接===>>>f" + SharedPreferencesUtils.getDeviceAddress(getApplicationContext()));
						KFBleManager.getInstance().IsConnecting = true;
						KFBleManager.getInstance().connectByMac(SharedPreferencesUtils.getDeviceAddress(getApplicationContext()), getApplicationContext());
					}else{
						scanAndReconnect();
					}

				}
			}
		}

	};

	/**
	 * searchDevice
	 */
	private void searchDevice() {

		// isScaning is shared with the LE scan path, so a running scan of either kind blocks this
		// search.
		if (isScaning){
			return;
		}
		final SearchRequest request = new SearchRequest.Builder()
				.searchBluetoothLeDevice(1000, 1).build();

		ClientManager.getClient().search(request, mSearchResponse);
	}

	/**
	 *  扫描回调
	 */
	private final SearchResponse mSearchResponse = new SearchResponse() {
		@Override
		public void onSearchStarted() {
			BluetoothLog.w("MainActivity.onSearchStarted");

			isScaning = true;
		}

		@Override
		public void onDeviceFounded(SearchResult device) {
			// Only logs named devices; nothing in this callback starts a connect.
			if(device!=null && device.getName()!=null  && !"NULL".equals(device.getName()) && device.getAddress()!=null){
				Log.i(TAG,"蓝牙名称："+device.getName()+"===蓝牙地址"+device.getAddress());


			}
		}

		@Override
		public void onSearchStopped() {
			BluetoothLog.w("MainActivity.onSearchStopped");

			// Stopping or cancelling clears both flags, which also lets scan results start a
			// connect again.
			isScaning = false;
			isConnecting = false;
		}

		@Override
		public void onSearchCanceled() {
			BluetoothLog.w("MainActivity.onSearchCanceled");

			isScaning = false;
			isConnecting = false;
		}
	};

//	Start monitor bluetooth changed.
	BluetoothStateListener bluetoothStateListener = new BluetoothStateListener() {
		// Turning Bluetooth on starts a scan at once. Turning it off sets isConnecting, which
		// makes scan results return early until scanAndReconnect clears it.
		@Override
		public void onBluetoothStateChanged(boolean openOrClosed) {
			//            if bluetooth open
			if (openOrClosed) {

				scanAndReconnect();
			}else{
//                    if bluetooth close
				isConnecting = true;
			}
		}
	};

	/**
	 * 使用新的搜索器搜索蓝牙
	 */
	private ScanSettings buildScanSettings() {
		// A fresh builder on each call; low-latency mode favours the fastest discovery.
		scanSettingBuilder = new ScanSettings.Builder();
		scanSettingBuilder.setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY);
		// Match mode and callback type can only be set from API 23.
		if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
			scanSettingBuilder.setMatchMode(ScanSettings.MATCH_MODE_AGGRESSIVE);  //match as more adv as possible
			scanSettingBuilder.setCallbackType(ScanSettings.CALLBACK_TYPE_ALL_MATCHES); //trigger for every matching advertisement

		}
		return scanSettingBuilder.build();
	}

	private List buildScanFilters() {
		scanFilterList = new ArrayList();
		scanFilterBuilder = new ScanFilter.Builder();

		// Only devices advertising the saved name pass the filter; the address is checked later in
		// onScanResult.
		scanFilterBuilder.setDeviceName(SharedPreferencesUtils.getDeviceName(getApplicationContext()));  // filter by Device Name
		scanFilterList.add(scanFilterBuilder.build());
		return scanFilterList;
	}

	/**
	 * 开启蓝牙扫描
	 */
	private void scanAndReconnect(){
		BluetoothAdapter bluetoothAdapter = ((BluetoothManager)getSystemService(BLUETOOTH_SERVICE)).getAdapter();
		// Returns without scanning while Bluetooth is off; the state listener calls this again
		// once Bluetooth is on.
		if (!bluetoothAdapter.isEnabled()) {
			return;
		}
		// Cached so later calls can stop the scan they started.
		if (mBLEScanner == null) {
			mBLEScanner =  bluetoothAdapter.getBluetoothLeScanner();
		}

		// Cleared so a result from this new scan may start a connect.
		isConnecting = false;

		Log.i(TAG,"执行scanAndReconnect()------"+bluetoothAdapter.isEnabled());

		// Every call stops the previous scan and registers a new callback, which also stops its
		// own scan: once connected, on an address match, or on failure.
		if (mScanCallback != null) {
			mBLEScanner.stopScan(mScanCallback);
		}
		mBLEScanner.startScan(buildScanFilters(), buildScanSettings(), mScanCallback = new ScanCallback() {

			@Override
			public void onScanResult(int callbackType, ScanResult result) {
				super.onScanResult(callbackType, result);
				isScaning = true;

				// Stops this scan once connected; the checks below then fail on isConnect, so no
				// connect follows.
				if (KFBleManager.getInstance().isConnect == 1){
					mBLEScanner.stopScan(this);
				}

				if (result == null || result.getDevice()==null || result.getDevice().getName() == null){
					return;
				}


					Log.i(TAG,"scanAndReconnect扫描到蓝牙名称："+result.getDevice().getName()+"---"+result.getDevice().getAddress());
				// Connects only in agreement mode 1 while disconnected, and only for the exact
				// saved address.
				if (SharedPreferencesUtils.getAgreementMode(getApplicationContext()) == 1 && KFBleManager.getInstance().isConnect == 0) {
					if (SharedPreferencesUtils.getDeviceAddress(getApplicationContext()).equals(result.getDevice().getAddress())) {
						// A connect already started from an earlier result takes precedence; later
						// queued results return here.
						if (isConnecting){
							return;
						}

						if (!ClientManager.getClient().isBluetoothOpened()){
							return;
						}

						// The scan is stopped and isConnecting set before connecting, so further
						// results hit the check above and cannot start a second connect.
						mBLEScanner.stopScan(this);
						isConnecting = true;
						isScaning = false;

							Log.i("lcq", "蓝牙连接===>>>4" + SharedPreferencesUtils.getDeviceAddress(getApplicationContext()));
							KFBleManager.getInstance().connectByMac(SharedPreferencesUtils.getDeviceAddress(getApplicationContext()), getApplicationContext());


					}
				}

			}

			@Override
			public void onBatchScanResults(List<ScanResult> results) {
				super.onBatchScanResults(results);

				// Only logs; nothing connects from batch results.
				for (ScanResult result : results) {
					Log.i(TAG,"onBatchScanResults扫描到蓝牙名称："+result.getDevice().getName()+"---"+result.getDevice().getAddress());
				}
			}

			@Override
			public void onScanFailed(int errorCode) {
				super.onScanFailed(errorCode);
				mBLEScanner.stopScan(this);
				// Clearing isScaning stops it from blocking searchDevice.
				isScaning = false;
				// Delays direct connects: six ticks, about 60 s, go to scanning before tickCount
				// passes 1 again.
				tickCount = -5;
				Log.i(TAG,"蓝牙搜索失败");

			}
		});

	}

}
