/*
 * A separate int-status listener type with the same shape as BleWriteFlashCallback.
 */
package com.view.agreementlibrary.callback;

public interface BleWriteFlashCallback1 {
    void bleWriteFlashCallback1(int status);
}
