/*
 * No-argument onDataCallBack; it has the same signature as BleTimeCallback, so calls look alike to
 * a shared implementation.
 */
package com.view.agreementlibrary.callback;

public interface BleWeatherCallback {
    void onDataCallBack();
}
