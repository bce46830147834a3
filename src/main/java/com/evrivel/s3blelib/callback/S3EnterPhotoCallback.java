/*
 * Listener that takes an int state; S3PhoneStatusCallbackUtils stores one of these and calls it.
 */
package com.evrivel.s3blelib.callback;

import com.evrivel.s3blelib.S3DataCallback;

/**
 * 手机拍照
 */

public interface S3EnterPhotoCallback extends S3DataCallback{
    void btEnterPhotoCallback(int state);
}
