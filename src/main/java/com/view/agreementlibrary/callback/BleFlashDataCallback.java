package com.view.agreementlibrary.callback;

/**
 * Status comes before the next packet number, and the dispatcher keeps that order.
 */
public interface BleFlashDataCallback {
    void bleFlashDataCallback(int status,int nextPacket);
}
