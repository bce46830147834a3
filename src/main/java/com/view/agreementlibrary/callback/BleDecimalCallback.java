/*
 * Receives two ints; BleDecimalCallbackUtils passes its type as unit and its parameter as decimal.
 */
package com.view.agreementlibrary.callback;

public interface BleDecimalCallback {
    void bleDecimalCallback(int unit,int decimal);
}
