package com.evrivel.s3blelib.callback;

import com.evrivel.s3blelib.bean.BloodPressureBean;

import java.util.List;

/**
 * One static listener. setCallBack overwrites the previous one, and null stops delivery.
 */
public class S3BloodPressureCallbackUtils {
    private static S3BloodPressureTestCallback mS3BloodPressureCallbackUtils;


    public static void setCallBack(S3BloodPressureTestCallback callback){
        mS3BloodPressureCallbackUtils=callback;
    }


    /**
     * Values pass through unchanged. The two pressures are not checked against each other or
     * against the list.
     */
    public static void bloodPressureValue(List<BloodPressureBean> bloodPressureBeans,int highPressure,int lowPressure){
        if (mS3BloodPressureCallbackUtils !=null){
            mS3BloodPressureCallbackUtils.S3BloodPressureDataCallback(bloodPressureBeans,highPressure,lowPressure);
        }
    }


    public static  void stopTest(){
        if (mS3BloodPressureCallbackUtils !=null){
            mS3BloodPressureCallbackUtils.S3StopBloodPressureTextCallback();
        }
    }


}
