/*
 * Holds one static S3FindCellphoneCallback and fires it with no payload; a later setter call
 * replaces it.
 */
package com.evrivel.s3blelib.callback;

/**
 * 手机找手表
 */

public class S3FindCellphoneCallbackUtils {
    private static S3FindCellphoneCallback findCellphoneCallback;


    public static void setBTFindCellphoneCallbackUtils(S3FindCellphoneCallback callback){
        findCellphoneCallback = callback;
    }

    /**
     * Does nothing until setBTFindCellphoneCallbackUtils has stored a listener.
     */
    public static  void btFindCellphoneCallback(){
        if (findCellphoneCallback != null) {
            findCellphoneCallback.btFindPhoneCallback();
        }
    }
}
