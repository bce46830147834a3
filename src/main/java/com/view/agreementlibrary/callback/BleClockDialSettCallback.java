/*
 * Receives one int dial setting from BleClockDialSettCallbackUtils.setDeviceSettCallback.
 */
package com.view.agreementlibrary.callback;

public interface BleClockDialSettCallback {
    void bleClockDialSett(int type);
}
