/*
 * No-argument notification through the capitalised SedentarySettingCallback method.
 */
package com.view.agreementlibrary.callback;

public interface BleSedentarySettingCallback {
    void SedentarySettingCallback();
}
