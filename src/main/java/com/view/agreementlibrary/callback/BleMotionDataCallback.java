/*
 * Delivers one List of Integer values per call and nothing else.
 */
package com.view.agreementlibrary.callback;

import java.util.List;

public interface BleMotionDataCallback {
    void bleMotionCallback(List<Integer> list);
}
