/*
 * Listener that extends S3DataCallback; its single method takes no arguments.
 */
package com.evrivel.s3blelib.callback;

import com.evrivel.s3blelib.S3DataCallback;

public interface S3ResourceCallback extends S3DataCallback{
    void s3ResourceCallback();
}
