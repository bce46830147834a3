/*
 * Holds one static weather listener and triggers it with a no-argument call; later registrations
 * overwrite earlier ones.
 */
package com.view.agreementlibrary.callbackUtils;

import com.view.agreementlibrary.callback.BleWeatherCallback;

public class BleWeatherCallbackUtils {
    private static BleWeatherCallback mCallBack;

    public static void getWeatherCallbackUtils(BleWeatherCallback callback){
        BleWeatherCallbackUtils.mCallBack=callback;
    }

    /**
     * Does nothing without a listener.
     */
    public static void setWeatherCallback(){
        if (BleWeatherCallbackUtils.mCallBack!=null){
            BleWeatherCallbackUtils.mCallBack.onDataCallBack();
        }
    }
}
