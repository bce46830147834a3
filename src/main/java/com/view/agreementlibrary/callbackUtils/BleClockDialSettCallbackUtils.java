/*
 * Keeps two independent static listeners, each with its own register (get) and fire (set) pair;
 * firing one never touches the other, and firing with nothing registered does nothing.
 */
package com.view.agreementlibrary.callbackUtils;

import com.view.agreementlibrary.callback.BleClockDialSettCallback;
import com.view.agreementlibrary.callback.BleClockDialSettCallback1;

public class BleClockDialSettCallbackUtils {
    private static BleClockDialSettCallback mCallback;
    private static BleClockDialSettCallback1 mCallback1;

    public static void getDeviceSettCallback(BleClockDialSettCallback callback) {
        mCallback = callback;
    }

    public static void setDeviceSettCallback(int  style) {
        if (mCallback != null) mCallback.bleClockDialSett(style);
    }

    /**
     * Registering here replaces only mCallback1 and leaves mCallback untouched.
     */
    public static void getDeviceSettCallback1(BleClockDialSettCallback1 callback) {
        mCallback1 = callback;
    }

    public static void setDeviceSettCallback1(int  style) {
        if (mCallback1 != null) mCallback1.bleClockDialSett1(style);
    }
}
