/*
 * Two independent static listeners for status and next-packet events; each get method registers
 * one, and the matching set method fires it or skips it when unset.
 */
package com.view.agreementlibrary.callbackUtils;

import com.view.agreementlibrary.callback.BleFlashDataCallback;
import com.view.agreementlibrary.callback.BleFlashDataCallback1;

public class BleFlashDataCallbackUtils {
    /**
     * Public, so code outside this class can read or replace the listener without the register
     * method; the null check in the fire method still applies.
     */
    public static BleFlashDataCallback bleFlashDataCallback;
    public static BleFlashDataCallback1 bleFlashDataCallback1;


    public static void getBleFlashDataCallback(BleFlashDataCallback callback) {
        bleFlashDataCallback = callback;
    }

    public static void setBleFlashDataCallback(int status,int nextPacket) {
        if (bleFlashDataCallback != null) bleFlashDataCallback.bleFlashDataCallback(status,nextPacket);
    }


    public static void getBleFlashDataCallback1(BleFlashDataCallback1 callback1) {
        bleFlashDataCallback1 = callback1;
    }

    public static void setBleFlashDataCallback1(int status,int nextPacket) {
        if (bleFlashDataCallback1 != null) bleFlashDataCallback1.bleFlashDataCallback1(status, nextPacket);
    }

}
