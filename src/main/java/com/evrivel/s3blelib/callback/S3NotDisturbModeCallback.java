package com.evrivel.s3blelib.callback;

import com.evrivel.s3blelib.S3DataCallback;

/**
 * 勿扰模式
 */

public interface S3NotDisturbModeCallback extends S3DataCallback {
    /**
     * startTime and endTime are longs, and this interface does not fix their encoding.
     */
    void S3NotDisturbCallback(int switchs,int type,long startTime,long endTime);
}
