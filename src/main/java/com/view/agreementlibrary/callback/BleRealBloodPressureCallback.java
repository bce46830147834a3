package com.view.agreementlibrary.callback;

/**
 * loosePressure comes before highPressure; both are ints, so swapped arguments still compile.
 */
public interface BleRealBloodPressureCallback {
    void bleBloodPressureCallback(int loosePressure, int highPressure);
}
