/*
 * Static single-listener relay: getDeviceInfoCallback registers, overwriting any previous
 * listener, and setDeviceInfoCallback forwards the string, doing nothing while unset.
 */
package com.view.agreementlibrary.callbackUtils;

import com.view.agreementlibrary.callback.BleClockDialInfoCallback;

public class BleClockDialInfoCallbackUtils {
    private static BleClockDialInfoCallback mCallback;

    public static void getDeviceInfoCallback(BleClockDialInfoCallback callback) {
        mCallback = callback;
    }

    public static void setDeviceInfoCallback(String  info) {
        if (mCallback != null) mCallback.bleClockDialInfo(info);
    }
}
