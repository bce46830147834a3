/*
 * Keeps one static listener and passes it an int clockdialStyle value; registering again replaces
 * it.
 */
package com.view.agreementlibrary.callbackUtils;

import com.view.agreementlibrary.callback.DeviceClockdialStyleCallBack;

public class DeviceClockdialStyleCallBackUtils {
    private static DeviceClockdialStyleCallBack mCallback;

    public static void getClockdialStyleCallback(DeviceClockdialStyleCallBack callback){
        DeviceClockdialStyleCallBackUtils.mCallback=callback;
    }

    /**
     * The number is forwarded unchecked, and when no listener is registered the call has no
     * effect.
     */
    public static void setClockdialStyleCallback(int clockdialStyle){
        if (DeviceClockdialStyleCallBackUtils.mCallback!=null){
            DeviceClockdialStyleCallBackUtils.mCallback.ClockdialStyleNum(clockdialStyle);
        }
    }
}
