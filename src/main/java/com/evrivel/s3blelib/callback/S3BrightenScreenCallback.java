/*
 * Listener that receives one int state for the screen-brightening event.
 */
package com.evrivel.s3blelib.callback;

import com.evrivel.s3blelib.S3DataCallback;

/**
 * 亮屏
 */

public interface S3BrightenScreenCallback extends S3DataCallback {
    void s3brightenscreenCallback(int state);
}
