/*
 * Relays an int status to one static listener, which is replaced on each registration.
 */
package com.view.agreementlibrary.callbackUtils;

import com.view.agreementlibrary.callback.DeviceBtInfoCallback;

public class DeviceBtInfoCallbackUtils {
    private static DeviceBtInfoCallback mCallback;

    public static void getDeviceBtInfoCallback(DeviceBtInfoCallback callback){
        DeviceBtInfoCallbackUtils.mCallback=callback;
    }

    /**
     * Dropped when no listener is set.
     */
    public static void setDeviceBtInfoCallback(int btStatus){
        if (DeviceBtInfoCallbackUtils.mCallback!=null){
            DeviceBtInfoCallbackUtils.mCallback.deviceBtDialInfo(btStatus);
        }
    }
}
