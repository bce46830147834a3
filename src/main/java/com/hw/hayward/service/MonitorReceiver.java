/*
 * Starts BleService when the device finishes booting or when the user unlocks the screen. The two
 * checks are independent, and each matching broadcast starts the service once. Starting it while
 * it is already running only delivers another start command.
 */
package com.hw.hayward.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

/*
 开机及解锁时启动服务的广播接收器
 */
public class MonitorReceiver extends BroadcastReceiver {
	private static final String TAG = "StartBroadcastReceiver";
	private static final String ACTION = "android.intent.action.BOOT_COMPLETED";
	@Override
	public void onReceive(Context context, Intent intent) {
		Log.d("lcq","开机启动了");
		if(intent.getAction().equals(ACTION)){//开机启动
			Log.d("lcq","开机启动了接收到了");
			Intent i = new Intent(context, BleService.class);
			i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			context.startService(i);
			Log.d("lcq","开机启动了接收到了^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^");
		}

		if(Intent.ACTION_USER_PRESENT.equals(intent.getAction())){//屏幕解锁
			Log.d("lcq","解锁接收到了^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^");
			context.startService(new Intent(context, BleService.class));
		}
	}
}
