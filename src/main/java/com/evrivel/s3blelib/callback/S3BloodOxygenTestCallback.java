/*
 * Listener for an oxygen test: one method takes a list of readings plus an int, and the other
 * signals that the test stopped.
 */
package com.evrivel.s3blelib.callback;

import com.evrivel.s3blelib.S3DataCallback;
import com.evrivel.s3blelib.bean.BloodOxygenBean;

import java.util.List;

/**
 * 血氧测试
 */

public interface S3BloodOxygenTestCallback extends S3DataCallback{

    void S3BloodOxygenDataCallback(List<BloodOxygenBean> bloodOxygenBeans,int bloodOxygen);

    void S3StopBloodOxygenTextCallback();
}
