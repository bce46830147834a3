/*
 * Listener with a start event and an exit event for photo mode, driven by S3PhotoCallbackUtils.
 */
package com.evrivel.s3blelib.callback;

/**
 * 进入拍照模式的回调
 */

public interface S3PhotoCallback {
    void s3StartPhoto();
    void s3ExitPhoto();
}
