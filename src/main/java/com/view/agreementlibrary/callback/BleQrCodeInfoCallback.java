/*
 * Receives one info string through a single callback method.
 */
package com.view.agreementlibrary.callback;

public interface BleQrCodeInfoCallback {
    void bleQrCodeInfo(String info);
}
