/*
 * Forwards a string of sleep device data info to one static listener; registering again replaces
 * it.
 */
package com.view.agreementlibrary.callbackUtils;

import com.view.agreementlibrary.callback.BleSleepDeviceDataInfoCallback;

public class BleSleepDeviceDataInfoCallbackUtils {
    private static BleSleepDeviceDataInfoCallback mCallBack;

    public static void getSleepDeviceDataInfoCallback(BleSleepDeviceDataInfoCallback callBack){
        BleSleepDeviceDataInfoCallbackUtils.mCallBack=callBack;
    }

    /**
     * The string is passed as is, null included, and it is dropped when no listener is set.
     */
    public static void setSleepDeviceDataInfoCallback(String info){
        if (BleSleepDeviceDataInfoCallbackUtils.mCallBack!=null){
            BleSleepDeviceDataInfoCallbackUtils.mCallBack.onDataCallBack(info);
        }
    }
}
