/*
 * No-argument notification, fired through BleFindCellphoneCallbackUtils.setFindCellphoneCallback.
 */
package com.view.agreementlibrary.callback;

public interface BleFindCellphoneCallback {
    void btFindPhoneCallback();
}
