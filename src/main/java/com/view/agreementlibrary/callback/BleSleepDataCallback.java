/*
 * Delivers one List of Integer values per call.
 */
package com.view.agreementlibrary.callback;

import java.util.List;

public interface BleSleepDataCallback {
    void bleSleepCallback(List<Integer> list);
}
