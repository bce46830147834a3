/*
 * Receives one int status per call.
 */
package com.view.agreementlibrary.callback;

public interface BleWriteFlashCallback {
    void bleWriteFlashCallback(int status);
}
