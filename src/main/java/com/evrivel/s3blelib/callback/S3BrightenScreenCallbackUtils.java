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
     * state is forwarded to the listener without conversion. It is dropped when no
     * listener is set.
     */
    public static  void s3BrightenScreenCallback(int state){
        if (screenCallback != null) {
            screenCallback.s3brightenscreenCallback(state);
        }
    }

}
