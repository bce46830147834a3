/*
 * Receives one info string, which BleDeviceInfoCallbackUtils forwards unchanged.
 */
package com.view.agreementlibrary.callback;

public interface BleDeviceInfoCallback {
    void bleDeviceInfo(String info);
}
