/*
 * Forwards a float blood sugar value to one static listener; a newer registration replaces the old
 * one.
 */
package com.view.agreementlibrary.callbackUtils;

import com.view.agreementlibrary.callback.BleRealBloodSugarCallback;

public class BleRealBloodSugarCallbackUtils {
    private static BleRealBloodSugarCallback bleRealBloodSugarCallback;

    public static void getBloodSugarCallBack(BleRealBloodSugarCallback bloodSugarCallback){
        BleRealBloodSugarCallbackUtils.bleRealBloodSugarCallback=bloodSugarCallback;
    }

    /**
     * The float goes through with no rounding or range check, and it is dropped when no listener
     * is set.
     */
    public static void setBloodSugarCallBack(float bloodSugar){
        if (BleRealBloodSugarCallbackUtils.bleRealBloodSugarCallback!=null){
            BleRealBloodSugarCallbackUtils.bleRealBloodSugarCallback.bleBloodSugarDataCallback(bloodSugar);
        }

    }
}
