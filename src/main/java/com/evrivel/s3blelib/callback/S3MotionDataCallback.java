/*
 * Listener that receives a list of StepBean records together with an Android Context from
 * S3MotionDataCallbackUtils.
 */
package com.evrivel.s3blelib.callback;

import android.content.Context;

import com.evrivel.s3blelib.S3DataCallback;
import com.evrivel.s3blelib.bean.StepBean;

import java.util.List;

/**
 * 运动数据
 */

public interface S3MotionDataCallback extends S3DataCallback {
    void S3MotionCallback(List<StepBean> stepBeans, Context context);
}
