/*
 * Listener with a single event for entering photo mode, held separately by S3PhotoCallbackUtils.
 */
package com.evrivel.s3blelib.callback;

/**
 * 进入拍照模式的回调
 */

public interface S3PhotoCallback2 {
    void s3EnterPhoto();
}
