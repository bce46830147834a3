/*
 * Stores one static sedentary setting listener and fires it with no arguments; a later
 * registration overwrites an earlier one.
 */
package com.view.agreementlibrary.callbackUtils;

import com.view.agreementlibrary.callback.BleSedentarySettingCallback;

public class BleSedentarySettingCallbackUtils {
    private static BleSedentarySettingCallback sedentaryCallback;

    public static void getBleSedentarySettingCallback(BleSedentarySettingCallback callback){
        BleSedentarySettingCallbackUtils.sedentaryCallback=callback;
    }

    /**
     * With no listener, the event is dropped.
     */
    public static void setBleSedentarySettingCallback(){
        if (BleSedentarySettingCallbackUtils.sedentaryCallback!=null){
            BleSedentarySettingCallbackUtils.sedentaryCallback.SedentarySettingCallback();
        }
    }
}
