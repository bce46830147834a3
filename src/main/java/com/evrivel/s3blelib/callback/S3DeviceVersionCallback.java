/*
 * Listener that receives the device version as a String, passed on by
 * S3DeviceVersionCallbackUtils.
 */
package com.evrivel.s3blelib.callback;

import com.evrivel.s3blelib.S3DataCallback;

/**
 * 设备版本号回调
 */

public interface S3DeviceVersionCallback extends S3DataCallback {
    void s3DeviceVersion(String version);
}
