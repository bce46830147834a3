/*
 * Static relay for a no-argument notification: getBTFindCellphoneCallback stores the listener,
 * replacing any earlier one, and setFindCellphoneCallback invokes it only if one is stored.
 */
package com.view.agreementlibrary.callbackUtils;

import com.view.agreementlibrary.callback.BleFindCellphoneCallback;

public class BleFindCellphoneCallbackUtils {
    private static BleFindCellphoneCallback findCellphoneCallback;

    public static void getBTFindCellphoneCallback(BleFindCellphoneCallback callback) {
        findCellphoneCallback = callback;
    }

    public static void setFindCellphoneCallback() {
        if (findCellphoneCallback != null) findCellphoneCallback.btFindPhoneCallback();
    }
}
