/*
 * Listener contract with one argument-free weather notification.
 */
package com.evrivel.s3blelib.callback;

import com.evrivel.s3blelib.S3DataCallback;

public interface S3WeatherCallback extends S3DataCallback{
    void onDataCallBack();
}
