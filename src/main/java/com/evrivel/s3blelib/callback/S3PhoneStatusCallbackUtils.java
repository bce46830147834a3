/*
 * Holds one static S3EnterPhotoCallback and forwards phone status values to its
 * btEnterPhotoCallback method.
 */
package com.evrivel.s3blelib.callback;

/**
 * 手机通话返回
 */

public class S3PhoneStatusCallbackUtils {
    private static S3EnterPhotoCallback mS3PhoneStatusCallback;

    public static void setPhoneStatusCallback(S3EnterPhotoCallback callback){
        mS3PhoneStatusCallback = callback;
    }

    /**
     * state is passed through unchanged; with no listener it is dropped.
     */
    public static  void s3PhoneStatusCallback(int state){
        if (mS3PhoneStatusCallback != null) {
            mS3PhoneStatusCallback.btEnterPhotoCallback(state);
        }
    }
}
