/*
 * Receives one int btStatus value per call.
 */
package com.view.agreementlibrary.callback;

public interface DeviceBtInfoCallback {
    void deviceBtDialInfo(int btStatus);
}
