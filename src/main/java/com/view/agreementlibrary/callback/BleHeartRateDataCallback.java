/*
 * Delivers one List of Integer values to the implementer on each call.
 */
package com.view.agreementlibrary.callback;

import java.util.List;

public interface BleHeartRateDataCallback {
    void bleHeartRateDataCallback(List<Integer> list);
}
