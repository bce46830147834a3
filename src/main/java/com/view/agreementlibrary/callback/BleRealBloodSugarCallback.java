/*
 * Delivers a single float reading, unlike the int-valued real-time callbacks.
 */
package com.view.agreementlibrary.callback;

public interface BleRealBloodSugarCallback {
    void bleBloodSugarDataCallback(float bloodSugar);
}
