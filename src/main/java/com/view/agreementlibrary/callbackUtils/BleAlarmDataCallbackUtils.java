/*
 * Holds one static listener: getAlarmDataCallback registers it, replacing any earlier one, and
 * setAlarmDataCallback fires it.
 */
package com.view.agreementlibrary.callbackUtils;

import com.view.agreementlibrary.callback.BleAlarmDataCallback;

public class BleAlarmDataCallbackUtils {
    private static BleAlarmDataCallback mCallBack;

    public static void getAlarmDataCallback(BleAlarmDataCallback callBack) {
        mCallBack = callBack;
    }

    /**
     * Does nothing when no listener has been registered.
     */
    public static void setAlarmDataCallback() {
        if (mCallBack != null) mCallBack.bleAlarmDataListCallback();
    }
}
