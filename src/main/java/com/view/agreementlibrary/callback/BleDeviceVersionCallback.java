/*
 * Receives a version string, which BleDeviceVersionCallbackUtils forwards unchanged.
 */
package com.view.agreementlibrary.callback;

public interface BleDeviceVersionCallback {
    void s3DeviceVersion(String version);
}
