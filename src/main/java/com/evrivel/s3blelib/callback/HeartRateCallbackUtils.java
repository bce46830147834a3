/*
 * Keeps one static HeartRateCallback shared by all callers and forwards state/value pairs to it; a
 * later setCallBack replaces it.
 */
package com.evrivel.s3blelib.callback;

public class HeartRateCallbackUtils {
    private static HeartRateCallback heartRateCallback;

    public static void setCallBack(HeartRateCallback heartRateCallback1) {
        heartRateCallback=heartRateCallback1;
    }
    /**
     * The values are dropped when no listener is set.
     */
    public static  void setheartRateValue(int stage,int value){
        if (heartRateCallback!=null){
            heartRateCallback.heartrateCallback(stage, value);
        }
    }
}
