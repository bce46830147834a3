/*
 * Relays a device info string to one static listener; a later registration overwrites the earlier
 * one, and firing before any registration is ignored.
 */
package com.view.agreementlibrary.callbackUtils;

import com.view.agreementlibrary.callback.BleDeviceInfoCallback;

public class BleDeviceInfoCallbackUtils {
    private static BleDeviceInfoCallback mCallback;

    public static void getDeviceInfoCallback(BleDeviceInfoCallback callback) {
        mCallback = callback;
    }

    public static void setDeviceInfoCallback(String  inffo) {
        if (mCallback != null) mCallback.bleDeviceInfo(inffo);
    }
}
