/*
 * Relays single int heart-rate readings to one static listener, which each new registration
 * replaces.
 */
package com.view.agreementlibrary.callbackUtils;

import com.view.agreementlibrary.callback.BleRealHeartRateCallback;

public class BleRealHeartRateCallbackUtils {
    private static BleRealHeartRateCallback heartRateCallback;
    public static void getHeartRateCallBack(BleRealHeartRateCallback rateCallback){
        BleRealHeartRateCallbackUtils.heartRateCallback=rateCallback;
    }

    /**
     * Unlike the list-based heart-rate relay, this sends one value per call; it is skipped when no
     * listener is set.
     */
    public static void setHeartRateCallBack(int heartRate){
        if (BleRealHeartRateCallbackUtils.heartRateCallback!=null){
            BleRealHeartRateCallbackUtils.heartRateCallback.bleHeartRateCallback(heartRate);

        }

    }
}
