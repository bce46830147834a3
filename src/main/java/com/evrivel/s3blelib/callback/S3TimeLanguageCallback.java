/*
 * Listener contract with a single notification that carries no arguments.
 */
package com.evrivel.s3blelib.callback;

import com.evrivel.s3blelib.S3DataCallback;

public interface S3TimeLanguageCallback extends S3DataCallback{
    void onDataCallBack();
}
