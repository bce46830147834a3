/*
 * Relays a single int blood oxygen reading to one static listener; each registration overwrites
 * the previous one.
 */
package com.view.agreementlibrary.callbackUtils;

import com.view.agreementlibrary.callback.BleRealBloodOxygenCallback;

public class BleRealBloodOxygenCallbackUtils {
    private static BleRealBloodOxygenCallback bloodOxygenCallback;

    public static void getBloodOxygenCallBack(BleRealBloodOxygenCallback oxygenCallback){
        BleRealBloodOxygenCallbackUtils.bloodOxygenCallback = oxygenCallback;
    }

    /**
     * Readings sent before a listener is registered are lost, not buffered.
     */
    public static void setBloodOxygenCallBack(int bloodOxygen){
        if (BleRealBloodOxygenCallbackUtils.bloodOxygenCallback!=null){
            BleRealBloodOxygenCallbackUtils.bloodOxygenCallback.bleBloodOxygenDataCallback(bloodOxygen);
        }
    }
}
