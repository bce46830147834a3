/*
 * Listener for a heart rate test: one method gets the list and a single rate, and the other
 * signals the stop.
 */
package com.evrivel.s3blelib.callback;

import com.evrivel.s3blelib.S3DataCallback;
import com.evrivel.s3blelib.bean.HeartRateBean;

import java.util.List;

/**
 * 心率测试
 */

public interface S3HeartRateTestCallback extends S3DataCallback{

    void S3HeartRateDataCallback(List<HeartRateBean> heartValue,int heartRate);

    void S3StopHeartRateTextCallback();
}
