package com.evrivel.s3blelib;

/**
 * S3回调的标记接口，各S3*Callback都继承它
 */
public interface S3DataCallback {
}
