/*
 * Passes each do-not-disturb report from the S3 callback, with its on/off flag, mode and start and
 * end times, unchanged to notDistrubSettingCallback.
 */
package com.hw.hayward.infCallback;

import com.evrivel.s3blelib.callback.S3NotDisturbModeCallback;

public abstract class NotDisturbModeCallback implements S3NotDisturbModeCallback {
    @Override
    public void S3NotDisturbCallback(int openOrClose, int disturbMode, long startDisturbTime, long endDisturbTime) {
        notDistrubSettingCallback(openOrClose, disturbMode, startDisturbTime, endDisturbTime);
    }

    public abstract void notDistrubSettingCallback(int openOrClose, int disturbMode, long startDisturbTime, long endDisturbTime);
}
