/*
 * Static single-listener relay: registering through the get method replaces the previous listener,
 * and the set method forwards the string or does nothing when none is stored.
 */
package com.view.agreementlibrary.callbackUtils;

import com.view.agreementlibrary.callback.BleDeviceExpandNameStatusCallback;

public class BleDeviceExpandNameStatusCallbackUtils {
    private static BleDeviceExpandNameStatusCallback mCallback;

    public static void getDeviceExpandNameCallback(BleDeviceExpandNameStatusCallback callback) {
        mCallback = callback;
    }

    public static void setDeviceExpandNameCallback(String  info) {
        if (mCallback != null) mCallback.bleDeviceExpandName(info);
    }
}
