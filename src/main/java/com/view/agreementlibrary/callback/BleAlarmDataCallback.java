/*
 * Single no-argument notification, fired by BleAlarmDataCallbackUtils for its one listener.
 */
package com.view.agreementlibrary.callback;

public interface BleAlarmDataCallback {
    void bleAlarmDataListCallback();
}
