/*
 * Stores one static listener and fires its argument-free notification on demand.
 */
package com.evrivel.s3blelib.callback;

public class S3TimeLanguageCallbackUtils {

    private static S3TimeLanguageCallback mCallBack;

    /**
     * Registers the listener that s3TimeLanguageCallback notifies, and null disables notification.
     */
    public static void setSwitchStatusCallbackUtils(S3TimeLanguageCallback callBack){
        mCallBack = callBack;
    }

    public static void s3TimeLanguageCallback(){
        if(mCallBack != null){
            mCallBack.onDataCallBack();
        }
    }
}
