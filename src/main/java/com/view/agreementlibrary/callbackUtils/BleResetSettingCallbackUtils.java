/*
 * Keeps one static reset listener and notifies it with a no-argument call; the latest registration
 * wins.
 */
package com.view.agreementlibrary.callbackUtils;

import com.view.agreementlibrary.callback.BleResetSettingCallback;

public class BleResetSettingCallbackUtils {
    private static BleResetSettingCallback resetSettingCallback;

    public static void getResetSettingCallBack(BleResetSettingCallback settingCallback){
        BleResetSettingCallbackUtils.resetSettingCallback=settingCallback;
    }

    /**
     * Does nothing when no listener is set.
     */
    public static void setResetSettingCallBack(){
        if (resetSettingCallback!=null){
            BleResetSettingCallbackUtils.resetSettingCallback.bleResetSettingCallback();
        }
    }
}
