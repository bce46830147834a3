/*
 * Holds one static S3DeviceVersionCallback; the last registration wins and null unregisters it.
 */
package com.evrivel.s3blelib.callback;

/**
 * 设备版本号回调
 */

public class S3DeviceVersionCallbackUtils {
    private static S3DeviceVersionCallback mCallback;

    public static void setDeviceVersionCallbackUtils(S3DeviceVersionCallback callback){
        mCallback = callback;
    }

    /**
     * version is forwarded without checks, null included.
     */
    public static void s3DeviceVersionCallback(String version){
        if (mCallback != null){
            mCallback.s3DeviceVersion(version);
        }
    }
}
