/*
 * Forwards a version string to a single static listener; register with getDeviceVersionCallback
 * first, since setDeviceVersionCallback drops the value when none is stored.
 */
package com.view.agreementlibrary.callbackUtils;

import com.view.agreementlibrary.callback.BleDeviceVersionCallback;

public class BleDeviceVersionCallbackUtils {
    private static BleDeviceVersionCallback mCallback;

    public static void getDeviceVersionCallback(BleDeviceVersionCallback callback) {
        mCallback = callback;
    }

    public static void setDeviceVersionCallback(String  version) {
        if (mCallback != null) mCallback.s3DeviceVersion(version);
    }
}
