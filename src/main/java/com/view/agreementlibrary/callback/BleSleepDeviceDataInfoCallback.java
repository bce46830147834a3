/*
 * Receives one info string through the widely shared onDataCallBack method name.
 */
package com.view.agreementlibrary.callback;

public interface BleSleepDeviceDataInfoCallback {
    void onDataCallBack(String info);
}
