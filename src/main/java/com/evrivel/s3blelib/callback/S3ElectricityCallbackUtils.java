/*
 * Holds one static S3ElectricityCallback and forwards battery values to it.
 */
package com.evrivel.s3blelib.callback;

/**
 * 电量回调
 */

public class S3ElectricityCallbackUtils {
    private static S3ElectricityCallback mCallback;

    public static void setElectricityCallbackUtils(S3ElectricityCallback callback){
        mCallback = callback;
    }

    /**
     * electricity reaches the listener as batteryLevel, with no scaling or range check.
     */
    public static  void s3ElectricityCallback(int electricity){
        if (mCallback != null) {
            mCallback.S3BatteryCallback(electricity);
        }
    }

}
