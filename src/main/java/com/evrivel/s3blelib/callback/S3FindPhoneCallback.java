/*
 * Listener that extends S3DataCallback; its single method carries no payload.
 */
package com.evrivel.s3blelib.callback;

import com.evrivel.s3blelib.S3DataCallback;

/**
 * 找手机
 */

public interface S3FindPhoneCallback extends S3DataCallback {
    void s3findPhoneCallback();
}
