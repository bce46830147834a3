/*
 * Relays motion data lists from a caller to one static listener; each new registration replaces
 * the previous one.
 */
package com.view.agreementlibrary.callbackUtils;

import com.view.agreementlibrary.callback.BleMotionDataCallback;

import java.util.List;

public class BleMotionDataCallbackUtils {
    private static BleMotionDataCallback mCallBack;

    public static void getMotionDataCallback(BleMotionDataCallback callback){
        BleMotionDataCallbackUtils.mCallBack=callback;
    }

    /**
     * Without a registered listener the list is discarded.
     */
    public static void setMotionDataCallback(List<Integer> list){
        if (BleMotionDataCallbackUtils.mCallBack!=null){
            BleMotionDataCallbackUtils.mCallBack.bleMotionCallback(list);
        }
    }
}
