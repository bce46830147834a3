package com.evrivel.s3blelib.callback;

import com.evrivel.s3blelib.bean.BloodOxygenBean;

import java.util.List;

/**
 * One static listener for blood-oxygen results. setCallBack replaces any earlier one.
 */
public class S3BloodOxygenCallbackUtils {
    private static S3BloodOxygenTestCallback mS3BloodOxygenCallbackUtils;


    public static void setCallBack(S3BloodOxygenTestCallback callback){
        mS3BloodOxygenCallbackUtils=callback;
    }


    /**
     * The list and type pass through unchanged. Nothing is delivered without a listener.
     */
    public static void bloodOxygenValue(List<BloodOxygenBean> bloodOxygenList, int type){
        if (mS3BloodOxygenCallbackUtils!=null){
            mS3BloodOxygenCallbackUtils.S3BloodOxygenDataCallback(bloodOxygenList,type);
        }
    }


    public static  void stopTest(){
        if (mS3BloodOxygenCallbackUtils!=null){
            mS3BloodOxygenCallbackUtils.S3StopBloodOxygenTextCallback();
        }
    }


}
