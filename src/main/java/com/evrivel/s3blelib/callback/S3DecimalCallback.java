/*
 * Listener that takes a single int state; the interface fixes nothing about its values.
 */
package com.evrivel.s3blelib.callback;

import com.evrivel.s3blelib.S3DataCallback;

/**
 * 小数
 */

public interface S3DecimalCallback  extends S3DataCallback{
    void s3DecimalCallback(int state);
}
