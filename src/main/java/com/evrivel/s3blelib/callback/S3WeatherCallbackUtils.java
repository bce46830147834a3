/*
 * Keeps one static weather listener that s3WeatherCallback notifies. The notification does nothing
 * if no listener has been set.
 */
package com.evrivel.s3blelib.callback;

public class S3WeatherCallbackUtils {
    private static S3WeatherCallback mCallBack;

    public static void setWeatherCallbackUtils(S3WeatherCallback callBack){
        mCallBack = callBack;
    }

    public static void s3WeatherCallback(){
        if(mCallBack != null){
            mCallBack.onDataCallBack();
        }
    }

}
