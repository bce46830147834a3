/*
 * Keeps a single static listener and relays an int value named design to it; a later registration
 * overwrites the earlier one.
 */
package com.view.agreementlibrary.callbackUtils;

import com.view.agreementlibrary.callback.JLCustomDialInfoCallback;

public class BleJLCustomDialInfoCallbackUtils {
    private static JLCustomDialInfoCallback mCallback;

    public static void getJLCustomDialInfoCallback(JLCustomDialInfoCallback callback){
        BleJLCustomDialInfoCallbackUtils.mCallback=callback;
    }

    /**
     * Calls made before any registration are dropped, not queued.
     */
    public static void setJLCustomDialInfoCallback(int design){
        if (BleJLCustomDialInfoCallbackUtils.mCallback!=null){
            BleJLCustomDialInfoCallbackUtils.mCallback.bleJLCustomDialInfo(design);
        }
    }
}
