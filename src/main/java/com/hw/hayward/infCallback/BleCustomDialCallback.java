/*
 * Listener for a custom dial transfer: a start event, then percentage progress.
 */
package com.hw.hayward.infCallback;

public interface BleCustomDialCallback {
    void OnProcessStarted();
    void CustomDialCallback(int percent);
}
