/*
 * No-argument notification with a single method.
 */
package com.view.agreementlibrary.callback;

public interface BleResetSettingCallback {
    void bleResetSettingCallback();
}
