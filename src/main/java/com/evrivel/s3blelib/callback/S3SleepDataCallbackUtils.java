/*
 * Holds one static S3SleepDataCallback and hands it sleep records with a Context; a later
 * setSleepDataCallBack replaces it.
 */
package com.evrivel.s3blelib.callback;

import android.content.Context;

import com.evrivel.s3blelib.bean.SleepBean;

import java.util.List;

/**
 * 睡眠数据
 */

public class S3SleepDataCallbackUtils {
    private static S3SleepDataCallback mCallBack;

    public static void setSleepDataCallBack(S3SleepDataCallback callBack){
        mCallBack = callBack;
    }

    /**
     * beans and context are forwarded as given, in a single call.
     */
    public static void s3SleepDataCallBack(List<SleepBean> beans, Context context){
        if (mCallBack != null){
            mCallBack.S3SleepCallback(beans,context);
        }
    }
}
