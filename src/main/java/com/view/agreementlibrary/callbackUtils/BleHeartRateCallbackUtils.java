/*
 * Stores one static listener; the get method registers it and the set method invokes it with no
 * arguments, ignoring calls while none is stored.
 */
package com.view.agreementlibrary.callbackUtils;

import com.view.agreementlibrary.callback.BleHeartRateCallback;

/**
 * 心率回调
 */
public class BleHeartRateCallbackUtils {
    private static BleHeartRateCallback heartRateCallback;

    public static void getHeartRateCallBack(BleHeartRateCallback callback) {
        heartRateCallback = callback;
    }

    public static void setHeartRateCallBack() {
        if (heartRateCallback != null) heartRateCallback.bleHeartRateCallback();
    }
}
