package com.evrivel.s3blelib.callback;

/**
 * 亮屏
 */

public class S3BrightenScreenCallbackUtils {
    private static S3BrightenScreenCallback screenCallback;

    public static void setBrightenScreenCallbackUtils(S3BrightenScreenCallback callback){
        screenCallback = callback;
    }

    /**
     * millis is forwarded as the listener's state without conversion. It is dropped when no
     * listener is set.
     */
    public static  void s3BrightenScreenCallback(int millis){
        if (screenCallback != null) {
            screenCallback.s3brightenscreenCallback(millis);
        }
    }

}
