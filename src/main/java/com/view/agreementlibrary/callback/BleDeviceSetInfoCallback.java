/*
 * Receives a status string from BleDeviceSetInfoCallbackUtils, which holds one listener.
 */
package com.view.agreementlibrary.callback;

public interface BleDeviceSetInfoCallback {
    void onDataCallBack(String status);
}
