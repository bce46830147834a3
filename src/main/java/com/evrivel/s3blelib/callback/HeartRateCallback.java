/*
 * Listener that receives a state and a value together from
 * HeartRateCallbackUtils.setheartRateValue.
 */
package com.evrivel.s3blelib.callback;

import com.evrivel.s3blelib.S3DataCallback;

public interface HeartRateCallback extends S3DataCallback{
    void heartrateCallback(int state,int value);
}
