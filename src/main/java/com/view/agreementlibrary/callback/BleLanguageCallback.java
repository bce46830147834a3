/*
 * No-argument onDataCallBack; BleTimeCallback and BleWeatherCallback declare the same signature.
 */
package com.view.agreementlibrary.callback;

public interface BleLanguageCallback {
    void onDataCallBack();
}
