package com.view.agreementlibrary.callbackUtils;

import com.view.agreementlibrary.callback.BleRealBloodPressureCallback;

public class BleRealBloodPressureCallbackUtils {
    private static BleRealBloodPressureCallback bloodPressureCallback;

    /**
     * One listener only; a new registration replaces the old.
     */
    public static void getBloodPressureCallBack(BleRealBloodPressureCallback pressureCallback){
        BleRealBloodPressureCallbackUtils.bloodPressureCallback =pressureCallback;
    }

    /**
     * Passes low then high in that order; dropped without a listener.
     */
    public static void setBloodPressureCallBack(int low,int high){
        if (BleRealBloodPressureCallbackUtils.bloodPressureCallback!=null){
            BleRealBloodPressureCallbackUtils.bloodPressureCallback.bleBloodPressureCallback(low,high);
        }
    }
}
