/*
 * Listener with no arguments; unlike S3FindPhoneCallback, it does not extend S3DataCallback.
 */
package com.evrivel.s3blelib.callback;

/**
 * 手机找手表
 */

public interface S3FindCellphoneCallback {
    void btFindPhoneCallback();
}
