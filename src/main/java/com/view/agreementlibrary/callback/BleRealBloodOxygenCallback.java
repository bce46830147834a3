/*
 * Delivers a single int reading through bleBloodOxygenDataCallback.
 */
package com.view.agreementlibrary.callback;

public interface BleRealBloodOxygenCallback {
    void bleBloodOxygenDataCallback(int rate);
}
