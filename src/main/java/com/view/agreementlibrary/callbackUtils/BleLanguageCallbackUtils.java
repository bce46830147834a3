/*
 * Stores one static language listener and signals it with a no-argument call; registering again
 * replaces it.
 */
package com.view.agreementlibrary.callbackUtils;

import com.view.agreementlibrary.callback.BleLanguageCallback;

public class BleLanguageCallbackUtils {
    private static BleLanguageCallback mCallBack;

    public static void getLanguageCallback(BleLanguageCallback callback){
        BleLanguageCallbackUtils.mCallBack=callback;
    }

    /**
     * Skipped silently when no listener is set.
     */
    public static void setLanguageCallback(){
        if (BleLanguageCallbackUtils.mCallBack!=null){
            BleLanguageCallbackUtils.mCallBack.onDataCallBack();
        }
    }
}
