/*
 * Passes a string from the caller to one static QR code listener; registering again replaces it.
 */
package com.view.agreementlibrary.callbackUtils;

import com.view.agreementlibrary.callback.BleQrCodeInfoCallback;

public class BleQrCodeInfoCallbackUtils {
    private static BleQrCodeInfoCallback mCallback;

    public static void getQrCodeInfoCallback(BleQrCodeInfoCallback qrCodeInfoCallback){
        BleQrCodeInfoCallbackUtils.mCallback=qrCodeInfoCallback;
    }

    /**
     * The string, null included, is passed unchanged; with no listener it is dropped.
     */
    public static void setQrCodeInfoCallback(String info){
        if (BleQrCodeInfoCallbackUtils.mCallback!=null){
            BleQrCodeInfoCallbackUtils.mCallback.bleQrCodeInfo(info);
        }
    }
}
