/*
 * Hands the integer list from s3SwitchCallback, as received, to the subclass's switchDataCallback.
 */
package com.hw.hayward.infCallback;

import com.evrivel.s3blelib.callback.S3SwitchStatusCallback;

import java.util.List;

public abstract class SwitchStatusDataCallback implements S3SwitchStatusCallback {
    @Override
    public void s3SwitchCallback(List<Integer> list) {
        switchDataCallback(list);
    }

    public abstract void switchDataCallback(List<Integer> list);
}
