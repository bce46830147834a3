/*
 * No-argument onDataCallBack; one class implementing this and BleLanguageCallback cannot tell the
 * two calls apart.
 */
package com.view.agreementlibrary.callback;

public interface BleTimeCallback {
    void onDataCallBack();
}
