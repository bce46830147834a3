package com.evrivel.s3blelib.callback;

import com.evrivel.s3blelib.S3DataCallback;

/**
 * 个人信息回调
 */

public interface S3PersonalInformationCallback extends S3DataCallback {
    /**
     * age is a float while the other values are ints, so fractional ages survive.
     */
    void s3PersonalInformationCallback(int sex,int height,int weight,float age,int distance);
}
