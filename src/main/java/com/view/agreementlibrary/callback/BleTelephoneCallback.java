/*
 * Receives one int state value per call.
 */
package com.view.agreementlibrary.callback;

public interface BleTelephoneCallback {
    void bleTelephoneCallback(int state);
}
