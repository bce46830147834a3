/*
 * Holds one process-wide heart-rate listener in a static field and forwards heart-rate lists to
 * it; registering again replaces the earlier listener.
 */
package com.view.agreementlibrary.callbackUtils;

import com.view.agreementlibrary.callback.BleHeartRateDataCallback;

import java.util.List;

public class BleHeartRateDataCallbackUtils {
    private static BleHeartRateDataCallback heartRateCallback;

    public static void getHeartRateDataCallBack(BleHeartRateDataCallback heartRateDataCallback){
        BleHeartRateDataCallbackUtils.heartRateCallback=heartRateDataCallback;
    }

    /**
     * The list reference is handed over as is, and nothing happens when no listener is registered.
     */
    public static void setHeartRateDataCallBack(List<Integer> heartRateData){
        if (BleHeartRateDataCallbackUtils.heartRateCallback!=null){
            BleHeartRateDataCallbackUtils.heartRateCallback.bleHeartRateDataCallback(heartRateData);
        }
    }
}
