package com.evrivel.s3blelib.callback;

import com.evrivel.s3blelib.S3DataCallback;

/**
 * 久坐提醒回调
 */

public interface S3SedentaryReminderCallback extends S3DataCallback {
    /**
     * The argument order differs from S3NotDisturbCallback, because intervalMinutes comes last here.
     */
    void S3SedentaryCallback(int openOrClose,long startTime,long endTime,int intervalMinutes);
}
