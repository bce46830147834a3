/*
 * No-argument notification, invoked through BleGetLocationCallbackUtils.setLocationRateCallBack.
 */
package com.view.agreementlibrary.callback;

public interface BleLocationRateCallback {
    void bleLocationRateCallback();
}
