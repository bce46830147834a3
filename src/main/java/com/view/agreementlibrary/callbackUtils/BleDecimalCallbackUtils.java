/*
 * Static single-listener relay; setBleDecimalCallback passes type as unit and parameter as
 * decimal, and does nothing until getBleDecimalCallback registers a listener.
 */
package com.view.agreementlibrary.callbackUtils;

import com.view.agreementlibrary.callback.BleDecimalCallback;

public class BleDecimalCallbackUtils {
    private static BleDecimalCallback mCallback;

    public static void getBleDecimalCallback(BleDecimalCallback callback) {
        mCallback = callback;
    }

    public static void setBleDecimalCallback(int type, int parameter) {
        if (mCallback != null) mCallback.bleDecimalCallback(type, parameter);
    }
}
