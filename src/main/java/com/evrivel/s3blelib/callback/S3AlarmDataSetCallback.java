/*
 * Listener with no arguments, fired by S3AlarmDataCallbackUtils.s3AlarmDataSetCallback.
 */
package com.evrivel.s3blelib.callback;

import com.evrivel.s3blelib.S3DataCallback;

/**
 * 设置闹钟
 */

public interface S3AlarmDataSetCallback extends S3DataCallback{
    public void s3AlarmDataSetCallback();
}
