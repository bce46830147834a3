/*
 * Holds one static S3HeartRateTestCallback and forwards heart rate batches and stop notices to it;
 * both are dropped when none is registered.
 */
package com.evrivel.s3blelib.callback;

import com.evrivel.s3blelib.bean.HeartRateBean;

import java.util.List;

public class S3HeartRateCallbackUtils {
    private static S3HeartRateTestCallback mCallback;

    public static void setCallBack(S3HeartRateTestCallback callback) {
        mCallback=callback;
    }
    /**
     * The list reference and the single heartRate value go to the listener together in one call.
     */
    public static  void heartRateValue(List<HeartRateBean> heartRateList,int heartRate){
        if (mCallback!=null){
            mCallback.S3HeartRateDataCallback(heartRateList,heartRate);
        }
    }
    public static  void stopTest(){
        if (mCallback!=null){
            mCallback.S3StopHeartRateTextCallback();
        }
    }
}
