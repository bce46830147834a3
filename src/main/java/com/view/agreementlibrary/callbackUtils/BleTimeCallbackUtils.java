/*
 * Stores one static time listener and signals it with a no-argument call; registering again
 * replaces it.
 */
package com.view.agreementlibrary.callbackUtils;

import com.view.agreementlibrary.callback.BleTimeCallback;

public class BleTimeCallbackUtils {
    private static BleTimeCallback mCallBack;

    public static void getTimeCallback(BleTimeCallback callback){
        BleTimeCallbackUtils.mCallBack=callback;
    }

    /**
     * Skipped when no listener is set.
     */
    public static void setTimeCallback(){
        if (BleTimeCallbackUtils.mCallBack!=null){
            BleTimeCallbackUtils.mCallBack.onDataCallBack();
        }
    }
}
