/*
 * Keeps one static blood pressure listener and hands it a pair of int readings; registering again
 * replaces the stored listener, and passing null to the register method stops delivery.
 */
package com.view.agreementlibrary.callbackUtils;

import com.view.agreementlibrary.callback.BleRealBloodPressureCallback;

public class BleRealBloodPressureCallbackUtils {
    private static BleRealBloodPressureCallback bloodPressureCallback;

    /**
     * Overwrites without notice, so callers need not unregister first.
     */
    public static void getBloodPressureCallBack(BleRealBloodPressureCallback pressureCallback){
        BleRealBloodPressureCallbackUtils.bloodPressureCallback =pressureCallback;
    }

    /**
     * Passes systolic then diastolic in that order; dropped without a listener.
     */
    public static void setBloodPressureCallBack(int systolic,int diastolic){
        if (BleRealBloodPressureCallbackUtils.bloodPressureCallback!=null){
            BleRealBloodPressureCallbackUtils.bloodPressureCallback.bleBloodPressureCallback(systolic,diastolic);
        }
    }
}
