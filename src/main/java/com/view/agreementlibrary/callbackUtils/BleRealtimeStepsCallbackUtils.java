/*
 * Holds one static steps listener and forwards an int step count to it; registering again replaces
 * it.
 */
package com.view.agreementlibrary.callbackUtils;

import com.view.agreementlibrary.callback.BleRealtimeStepsCallback;

public class BleRealtimeStepsCallbackUtils {
    private static BleRealtimeStepsCallback mCallback;

    public static void getBleRealtimeStepsCallback(BleRealtimeStepsCallback callback) {
        BleRealtimeStepsCallbackUtils.mCallback = callback;
    }

    /**
     * Skipped when no listener is registered, so counts sent earlier are lost.
     */
    public static void setBleRealtimeStepsCallback(int steps) {
        if (BleRealtimeStepsCallbackUtils.mCallback !=null){
            BleRealtimeStepsCallbackUtils.mCallback.bleRealtimeStepsCallback(steps);
        }
    }
}
