/*
 * Stores a single static listener; the get method registers it and the set method fires it,
 * skipping silently when none is registered.
 */
package com.view.agreementlibrary.callbackUtils;

import com.view.agreementlibrary.callback.BleBrightenScreenCallback;

public class BleBrightenScreenCallbackUtils {
    private static BleBrightenScreenCallback screenCallback;

    public static void getBrightenScreenCallback(BleBrightenScreenCallback callback) {
        screenCallback = callback;
    }

    public static void setBrightenScreenCallback() {
        if (screenCallback != null) screenCallback.blebrightenscreenCallback();
    }
}
