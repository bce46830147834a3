/*
 * Keeps one static switch-status listener and relays each status list to it. A later set call
 * replaces the earlier listener.
 */
package com.evrivel.s3blelib.callback;

import java.util.List;

public class S3SwitchStatusCallbackUtils {

    private static S3SwitchStatusCallback mS3SwitchStatusCallback;

    public static void setSwitchStatusCallbackUtils(S3SwitchStatusCallback switchStatusCallback){
        mS3SwitchStatusCallback = switchStatusCallback;
    }

    public static void s3SwitchStatusCallback(List<Integer> switchStatus){
        // With no listener registered, the list is discarded and nothing else happens.
        if(mS3SwitchStatusCallback!= null){
            mS3SwitchStatusCallback.s3SwitchCallback(switchStatus);
        }
    }
}
