/*
 * Listener for a pressure test: one method gets the list with a high and a low value, and the
 * other signals the stop.
 */
package com.evrivel.s3blelib.callback;

import com.evrivel.s3blelib.S3DataCallback;
import com.evrivel.s3blelib.bean.BloodPressureBean;

import java.util.List;

/**
 * 血压测试
 */

public interface S3BloodPressureTestCallback extends S3DataCallback{

    void S3BloodPressureDataCallback(List<BloodPressureBean> bloodPressureValue,int highPressure,int lowPressure);

    void S3StopBloodPressureTextCallback();
}
