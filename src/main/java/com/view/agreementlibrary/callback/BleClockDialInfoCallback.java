/*
 * Delivers a clock-dial info string, which BleClockDialInfoCallbackUtils forwards unchanged.
 */
package com.view.agreementlibrary.callback;

public interface BleClockDialInfoCallback {
    void bleClockDialInfo(String info);
}
