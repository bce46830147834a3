/*
 * Relays blood sugar data lists to one static listener, separate from the float-valued real-time
 * blood sugar relay.
 */
package com.view.agreementlibrary.callbackUtils;

import com.view.agreementlibrary.callback.BleSugarDataCallback;

import java.util.List;

public class BleSugarDataCallbackUtils {
    private static BleSugarDataCallback mCallback;

    public static void getSugarDataCallback(BleSugarDataCallback sugarDataCallback){
        BleSugarDataCallbackUtils.mCallback=sugarDataCallback;
    }

    /**
     * Lists sent without a registered listener are discarded.
     */
    public static void setSugarDataCallback(List<Integer> bleSugar){
        if (BleSugarDataCallbackUtils.mCallback!=null){
            BleSugarDataCallbackUtils.mCallback.bleSugarCallback(bleSugar);
        }
    }
}
