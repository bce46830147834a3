/*
 * Forwards each sedentary-reminder report, with its on/off flag, start and end times and duration,
 * unchanged to sedentarySettingCallback, which subclasses implement.
 */
package com.hw.hayward.infCallback;

import com.evrivel.s3blelib.callback.S3SedentaryReminderCallback;

public abstract class SedentarySettingCallback implements S3SedentaryReminderCallback {
    @Override
    public void S3SedentaryCallback(int openOrClose, long startTime, long endTime, int duration) {
        sedentarySettingCallback(openOrClose, startTime, endTime, duration);
    }

    public abstract void sedentarySettingCallback(int openOrClose, long startTime, long endTime, int duration);
}
