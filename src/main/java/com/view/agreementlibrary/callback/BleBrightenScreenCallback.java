/*
 * No-argument notification, invoked through BleBrightenScreenCallbackUtils when a listener is
 * registered.
 */
package com.view.agreementlibrary.callback;

public interface BleBrightenScreenCallback {
    void blebrightenscreenCallback();
}
