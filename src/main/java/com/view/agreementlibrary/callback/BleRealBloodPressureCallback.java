package com.view.agreementlibrary.callback;

/**
 * systolic comes before diastolic; both are ints, so swapped arguments still compile.
 */
public interface BleRealBloodPressureCallback {
    void bleBloodPressureCallback(int systolic, int diastolic);
}
