/*
 * Receives one string, which BleDeviceExpandNameStatusCallbackUtils forwards unchanged.
 */
package com.view.agreementlibrary.callback;

public interface BleDeviceExpandNameStatusCallback {
    void bleDeviceExpandName(String info);
}
