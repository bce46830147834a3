/*
 * Listener that takes one int for the phone call state and extends S3DataCallback.
 */
package com.evrivel.s3blelib.callback;

import com.evrivel.s3blelib.S3DataCallback;

/**
 * 手机通话状态返回
 */

public interface S3PhoneStatusCallback extends S3DataCallback{
    void s3PhoneCallback(int state);
}
