package com.hw.hayward.infCallback;

public class BleOnlineDialCallbackUtils {

    /**
     * Holds a single static listener; a new registration replaces it, and progress is dropped
     * while none is set.
     */
    private static BleOnlineDialCallback mCallback;

    public static void getOnlineDialCallback(BleOnlineDialCallback onlineDialCallback){
        mCallback = onlineDialCallback;
    }

    public static void setOnlineDialCallback(int percent){
        if(mCallback != null){
            mCallback.OnlineDialCallback(percent);
        }

    }
}
