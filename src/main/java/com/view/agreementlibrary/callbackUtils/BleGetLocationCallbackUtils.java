package com.view.agreementlibrary.callbackUtils;

import com.view.agreementlibrary.callback.BleLocationRateCallback;

/**
 * Single static slot; firing does nothing until a BleLocationRateCallback is registered.
 */
public class BleGetLocationCallbackUtils {
    private static BleLocationRateCallback heartRateCallback;

    public static void getLocationRateCallBack(BleLocationRateCallback callback) {
        heartRateCallback = callback;
    }

    public static void setLocationRateCallBack() {
        if (heartRateCallback != null) heartRateCallback.bleLocationRateCallback();
    }
}
