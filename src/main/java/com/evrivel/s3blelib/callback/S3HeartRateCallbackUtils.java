package com.evrivel.s3blelib.callback;

import com.evrivel.s3blelib.bean.HeartRateBean;

import java.util.List;

/**
 * One static listener for heart-rate tests. A new setCallBack replaces the old one.
 */
public class S3HeartRateCallbackUtils {
    private static S3HeartRateTestCallback mS3HeartRateCallbackUtils;

    public static void setCallBack(S3HeartRateTestCallback callback) {
        mS3HeartRateCallbackUtils=callback;
    }
    public static  void heartRateValue(List<HeartRateBean> heartRateList,int heartRate){
        if (mS3HeartRateCallbackUtils!=null){
            mS3HeartRateCallbackUtils.S3HeartRateDataCallback(heartRateList,heartRate);
        }
    }
    /**
     * Goes to the same listener that receives data, so clearing it silences both.
     */
    public static  void stopTest(){
        if (mS3HeartRateCallbackUtils!=null){
            mS3HeartRateCallbackUtils.S3StopHeartRateTextCallback();
        }
    }
}
