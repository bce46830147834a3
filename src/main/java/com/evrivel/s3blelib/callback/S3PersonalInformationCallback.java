package com.evrivel.s3blelib.callback;

import com.evrivel.s3blelib.S3DataCallback;

/**
 * 个人信息回调
 */

public interface S3PersonalInformationCallback extends S3DataCallback {
    /**
     * bodyWeight is a float while the other values are ints, so fractional weights survive.
     */
    void s3PersonalInformationCallback(int age,int gender,int height,float bodyWeight,int color);
}
