/*
 * Listener that receives the battery level as a plain int from S3ElectricityCallbackUtils.
 */
package com.evrivel.s3blelib.callback;

import com.evrivel.s3blelib.S3DataCallback;

/**
 * 电量回调
 */

public interface S3ElectricityCallback extends S3DataCallback {
    void S3BatteryCallback(int batteryLevel);
}
