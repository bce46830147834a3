/*
 * One static listener relay for a status string; passing null to the get method clears the
 * listener, after which the set method does nothing.
 */
package com.view.agreementlibrary.callbackUtils;

import com.view.agreementlibrary.callback.BleDeviceSetInfoCallback;

public class BleDeviceSetInfoCallbackUtils {
    private static BleDeviceSetInfoCallback mCallBack;

    public static void getDeviceSetInfoCallback(BleDeviceSetInfoCallback callBack) {

        mCallBack = callBack;
    }

    public static void setDeviceSetInfoCallback(String status) {
        if (mCallBack != null) mCallBack.onDataCallBack(status);
    }
}
