/*
 * Keeps one static S3BloodPressureTestCallback and forwards reading batches and stop notices to
 * it; calls made before setCallBack are dropped.
 */
package com.evrivel.s3blelib.callback;

import com.evrivel.s3blelib.bean.BloodPressureBean;

import java.util.List;

public class S3BloodPressureCallbackUtils {
    private static S3BloodPressureTestCallback mCallback;


    public static void setCallBack(S3BloodPressureTestCallback callback){
        mCallback=callback;
    }


    /**
     * The argument order is kept, high pressure before low; both are ints, so a swap would still
     * compile.
     */
    public static void bloodPressureValue(List<BloodPressureBean> bloodPressureBeans,int highPressure,int lowPressure){
        if (mCallback !=null){
            mCallback.S3BloodPressureDataCallback(bloodPressureBeans,highPressure,lowPressure);
        }
    }


    public static  void stopTest(){
        if (mCallback !=null){
            mCallback.S3StopBloodPressureTextCallback();
        }
    }


}
