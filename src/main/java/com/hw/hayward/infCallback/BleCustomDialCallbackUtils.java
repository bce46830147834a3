/*
 * Holds one app-wide listener in a static field and forwards start and progress events to it,
 * dropping events while none is registered.
 */
package com.hw.hayward.infCallback;

public class BleCustomDialCallbackUtils {

    private static BleCustomDialCallback mCallback;

    /**
     * Despite its get prefix, this registers the listener and replaces any earlier one.
     */
    public static void getCustomDialCallback(BleCustomDialCallback customDialCallback){
        mCallback = customDialCallback;
    }

    public static void setCustomDialCallback(int percent){
        if(mCallback != null){
            mCallback.CustomDialCallback(percent);
        }

    }

    public static void setOnProcessStarted(){
        if (mCallback != null){
            mCallback.OnProcessStarted();
        }
    }
}
