/*
 * Holds one process-wide step-data listener in a static field and forwards each StepDataBean to
 * it. Data is dropped when no listener is set.
 */
package com.evrivel.s3blelib.callback;

import com.evrivel.s3blelib.bean.StepDataBean;

public class S3StepDataCallbackUtils {

    private static S3StepDataCallback mCallBack;

    public static void setStepDataCallBack(S3StepDataCallback callBack){
        // Replaces any earlier listener, and passing null stops forwarding.
        mCallBack = callBack;}

    public static void s3StepDataCallBack(StepDataBean stepDataBean){
        if(mCallBack != null){
            mCallBack.S3StepDataCallback(stepDataBean);
        }
    }
}
