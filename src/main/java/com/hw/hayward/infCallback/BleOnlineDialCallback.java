package com.hw.hayward.infCallback;

/**
 * Receives online dial transfer progress as a percentage.
 */
public interface BleOnlineDialCallback {
    void OnlineDialCallback(int percent);
}
