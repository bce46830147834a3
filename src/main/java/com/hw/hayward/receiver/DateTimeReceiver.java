/*
 * Pushes the phone's current local date, time and 12/24-hour setting to the connected watch
 * whenever this receiver gets a broadcast that has an action. Nothing is sent unless KFBleManager
 * reports a connection (isConnect == 1).
 */
package com.hw.hayward.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.hw.hayward.MyApplication;
import com.hw.hayward.utils.TimeFormatUtils;
import com.view.agreementlibrary.KFBleManager;
import com.view.agreementlibrary.KFBleObtainData;

public class DateTimeReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // Broadcasts without an action are ignored. Any other action triggers a sync, because the
        // action's value is never checked.
        if (intent.getAction()==null)
            return;
        if(KFBleManager.getInstance().isConnect==1){
            // Each field is read by a separate call, so a broadcast that lands exactly on a minute
            // or day boundary could mix values from two moments.
            int hourMode=TimeFormatUtils.get24HourMode(MyApplication.instance);
            int syear=TimeFormatUtils.getCurrentYear();
            int smonth=TimeFormatUtils.getCurrentMonth();
            int sday=TimeFormatUtils.getCurrentDay();
            int shour=TimeFormatUtils.getCurrentHour();
            int sminute=TimeFormatUtils.getCurrentMinute();
            int ssecond=TimeFormatUtils.getCurrentSecond();
            // The year goes out as its offset from 2000, which keeps it to two digits for years
            // 2000 to 2099. Month, day and time parts are passed through unchanged.
            KFBleObtainData.getInstance().synchronousTime(syear-2000,smonth,sday,shour,sminute,ssecond,hourMode);
        }

    }
}
