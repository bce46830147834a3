/*
 * Listener contract that receives one StepDataBean for each step-data delivery.
 */
package com.evrivel.s3blelib.callback;

import com.evrivel.s3blelib.S3DataCallback;
import com.evrivel.s3blelib.bean.StepDataBean;

public interface S3StepDataCallback extends S3DataCallback{
    void S3StepDataCallback(StepDataBean stepDataBean);
}
