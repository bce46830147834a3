/*
 * Holds one static S3MotionDataCallback and hands it step records along with a Context; the last
 * setter call wins.
 */
package com.evrivel.s3blelib.callback;

import android.content.Context;

import com.evrivel.s3blelib.bean.StepBean;

import java.util.List;

/**
 * 运动数据
 */

public class S3MotionDataCallbackUtils {
    private static S3MotionDataCallback mCallBack;

    public static void setMotionDataCallbackUtils(S3MotionDataCallback callback){
        mCallBack = callback;
    }
    /**
     * Both arguments pass through without checks, so a null list or context reaches the listener
     * as null.
     */
    public static void s3MotionDataCallback(List<StepBean> stepBeans, Context context){
        if (mCallBack != null){
            mCallBack.S3MotionCallback(stepBeans,context);
        }
    }
}
