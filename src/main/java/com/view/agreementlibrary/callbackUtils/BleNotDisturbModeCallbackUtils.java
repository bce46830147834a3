/*
 * Keeps one static listener for the not-disturb mode event and fires it with no arguments; only
 * the most recent registration is notified.
 */
package com.view.agreementlibrary.callbackUtils;

import com.view.agreementlibrary.callback.BleNotDisturbModeCallback;

public class BleNotDisturbModeCallbackUtils {
    private static BleNotDisturbModeCallback modeCallback;

    public static void getBleNotDisturbModeCallback(BleNotDisturbModeCallback callback){
        BleNotDisturbModeCallbackUtils.modeCallback=callback;
    }

    /**
     * Does nothing if no listener is set.
     */
    public static void setBleNotDisturbModeCallback(){
        if (BleNotDisturbModeCallbackUtils.modeCallback!=null){
            BleNotDisturbModeCallbackUtils.modeCallback.notDistrubSettingCallback();
        }
    }
}
