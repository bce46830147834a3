/*
 * Listener that receives a list of SleepBean records together with an Android Context from
 * S3SleepDataCallbackUtils.
 */
package com.evrivel.s3blelib.callback;

import android.content.Context;

import com.evrivel.s3blelib.S3DataCallback;
import com.evrivel.s3blelib.bean.SleepBean;

import java.util.List;

/**
 * 睡眠数据
 */

public interface S3SleepDataCallback extends S3DataCallback {
    void S3SleepCallback(List<SleepBean> sleepBeans, Context context);
}
