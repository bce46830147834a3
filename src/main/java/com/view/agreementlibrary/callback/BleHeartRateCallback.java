/*
 * No-argument notification, invoked through BleHeartRateCallbackUtils.setHeartRateCallBack.
 */
package com.view.agreementlibrary.callback;

public interface BleHeartRateCallback {
    void bleHeartRateCallback();
}
