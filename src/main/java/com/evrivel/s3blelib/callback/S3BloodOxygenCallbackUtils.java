/*
 * Keeps one static S3BloodOxygenTestCallback and forwards both reading batches and stop notices to
 * it, dropping them when none is registered.
 */
package com.evrivel.s3blelib.callback;

import com.evrivel.s3blelib.bean.BloodOxygenBean;

import java.util.List;

public class S3BloodOxygenCallbackUtils {
    private static S3BloodOxygenTestCallback mCallback;


    public static void setCallBack(S3BloodOxygenTestCallback callback){
        mCallback=callback;
    }


    /**
     * type reaches the listener as its bloodOxygen argument, beside the same list reference.
     */
    public static void bloodOxygenValue(List<BloodOxygenBean> bloodOxygenList, int type){
        if (mCallback!=null){
            mCallback.S3BloodOxygenDataCallback(bloodOxygenList,type);
        }
    }


    public static  void stopTest(){
        if (mCallback!=null){
            mCallback.S3StopBloodOxygenTextCallback();
        }
    }


}
