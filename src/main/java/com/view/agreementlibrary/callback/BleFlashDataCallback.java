package com.view.agreementlibrary.callback;

/**
 * Start address comes before length, and the dispatcher keeps that order.
 */
public interface BleFlashDataCallback {
    void bleFlashDataCallback(int startAddr,int len);
}
