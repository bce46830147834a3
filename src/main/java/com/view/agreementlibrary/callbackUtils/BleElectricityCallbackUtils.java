/*
 * Relays charging type and battery level, in that order, to one static listener; calls made before
 * a listener is registered are dropped.
 */
package com.view.agreementlibrary.callbackUtils;

import com.view.agreementlibrary.callback.BleElectricityCallback;

public class BleElectricityCallbackUtils {
    private static BleElectricityCallback mCallback;

    public static void getElectricityCallback(BleElectricityCallback callback) {
        mCallback = callback;
    }

    public static void setElectricityCallback(int type,int level ) {
        if (mCallback != null) mCallback.BatteryCallback(type,level);
    }
}
