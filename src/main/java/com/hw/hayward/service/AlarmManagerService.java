/*
 * Restarts SportService on a 5 s heartbeat driven by a repeating wall-clock alarm. On creation the
 * service registers an in-process receiver for the custom "ACTION" broadcast, then schedules that
 * broadcast every 5 s starting now. It also initialises the job scheduler helper. Each delivery
 * starts SportService again. onDestroy cancels the alarm and unregisters the receiver.
 */
package com.hw.hayward.service;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.Log;

import com.hw.hayward.utils.JobSchedulerManager;
import com.hw.hayward.utils.TimeFormatUtils;

public class AlarmManagerService extends Service {
    public static final String TAG = "AlarmManagerService";

    private AlarmManager mAlarmManager;
    /**
     * Kept so onDestroy can rebuild an equal PendingIntent, with the same request code 0 and the
     * same action, and cancel the alarm with it.
     */
    private Intent mAlarmIntent;                //定时发送的广播

    @Override
    public void onCreate() {
        super.onCreate();
        Log.i(TAG, "AlarmManagerService onCreate");
        alarmKeep();
        JobSchedulerManager.getInstance().init(this);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        if(mAlarmManager != null && mAlarmIntent != null){
            // getBroadcast with request code 0 and an intent with the same action returns a
            // PendingIntent equal to the scheduled one, which is what cancel needs in order to
            // match.
            mAlarmManager.cancel(PendingIntent.getBroadcast(this,0,mAlarmIntent,0));
        }
        if(receiver != null){
            unregisterReceiver(receiver);
        }
    }


    /**
     * 1.启动计时器，每5秒发送一次广播，
     * 2.收到广播，启动运动服务
     */
    private void alarmKeep(){
        IntentFilter actionFilter = new IntentFilter("ACTION");
        // Registered before the alarm is armed, because the first alarm is due at once: the
        // trigger time is the current time.
        registerReceiver(receiver,actionFilter);

        mAlarmIntent=new Intent();
        mAlarmIntent.setAction("ACTION");
        PendingIntent broadcast=PendingIntent.getBroadcast(this,0,mAlarmIntent,0);
        mAlarmManager= (AlarmManager) getSystemService(Context.ALARM_SERVICE);
        //5秒一个周期，不停的发送广播
        mAlarmManager.setRepeating(AlarmManager.RTC_WAKEUP, System.currentTimeMillis(), 1000*5,broadcast);
    }


    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }




    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if(TextUtils.equals("ACTION",intent.getAction())){
                Log.i(TAG,"receiver ACTION----" +  TimeFormatUtils.getCurrentDate(0));
                Intent sportServiceIntent = new Intent(context,SportService.class);
                // Starting a service that is already running creates no second instance; it only
                // delivers another onStartCommand, so this happens every 5 s while the alarm runs.
                startService(sportServiceIntent);

            }


        }
    };
}
