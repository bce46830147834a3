/*
 * Receives one int type; BlePhotoCallback1 declares the same signature as a separate type.
 */
package com.view.agreementlibrary.callback;

public interface BlePhotoCallback {
    void PhotoCallback(int type);
}
