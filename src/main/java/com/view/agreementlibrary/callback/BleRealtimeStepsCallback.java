/*
 * Delivers one int step count per call.
 */
package com.view.agreementlibrary.callback;

public interface BleRealtimeStepsCallback {
    void bleRealtimeStepsCallback(int steps);
}
