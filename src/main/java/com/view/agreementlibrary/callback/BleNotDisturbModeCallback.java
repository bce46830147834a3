/*
 * Signals an event with no arguments, so implementers receive no payload.
 */
package com.view.agreementlibrary.callback;

public interface BleNotDisturbModeCallback {
    void notDistrubSettingCallback();
}
