/*
 * Holds one static status listener: the get method stores it, the set method forwards the status
 * string, and nothing happens while it is null.
 */
package com.view.agreementlibrary.callbackUtils;

import com.view.agreementlibrary.callback.BleDeviceSetFemaleCallback;

public class BleDeviceSetFemaleCallbackUtils {
    private static BleDeviceSetFemaleCallback mCallBack;

    public static void getDeviceSetFemaleCallback(BleDeviceSetFemaleCallback callBack) {

        mCallBack = callBack;
    }

    public static void setDeviceSetFemaleCallback(String status) {
        if (mCallBack != null) mCallBack.onDataCallBack(status);
    }
}
