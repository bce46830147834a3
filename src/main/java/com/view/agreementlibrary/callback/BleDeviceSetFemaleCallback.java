/*
 * Receives a status string; the method name matches BleDeviceSetInfoCallback's.
 */
package com.view.agreementlibrary.callback;

public interface BleDeviceSetFemaleCallback {
    void onDataCallBack(String status);
}
