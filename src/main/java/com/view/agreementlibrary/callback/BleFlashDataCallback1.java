/*
 * A second status and next-packet listener, held apart from BleFlashDataCallback in
 * BleFlashDataCallbackUtils.
 */
package com.view.agreementlibrary.callback;

public interface BleFlashDataCallback1 {
    void bleFlashDataCallback1(int status,int nextPacket);
}
