/*
 * Single static listener for a no-argument event; getLocationRateCallBack stores it and
 * setLocationRateCallBack fires it only when it is non-null.
 */
package com.view.agreementlibrary.callbackUtils;

import com.view.agreementlibrary.callback.BleLocationRateCallback;

public class BleGetLocationCallbackUtils {
    private static BleLocationRateCallback locationCallback;

    public static void getLocationRateCallBack(BleLocationRateCallback callback) {
        locationCallback = callback;
    }

    public static void setLocationRateCallBack() {
        if (locationCallback != null) locationCallback.bleLocationRateCallback();
    }
}
