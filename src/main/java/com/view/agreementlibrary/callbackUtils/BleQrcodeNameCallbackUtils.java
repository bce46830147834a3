/*
 * Keeps one static listener and fires it with a no-argument call; a new registration replaces the
 * old one.
 */
package com.view.agreementlibrary.callbackUtils;

import com.view.agreementlibrary.callback.BleQrcodeNameCallback;

public class BleQrcodeNameCallbackUtils {
    private static BleQrcodeNameCallback callback;
    public static void getQrcodeNameCallBack(BleQrcodeNameCallback qrcodeNameCallback){
        BleQrcodeNameCallbackUtils.callback=qrcodeNameCallback;
    }

    /**
     * Ignored when nothing is registered.
     */
    public static void setQrcodeNameCallBack(){
        if (BleQrcodeNameCallbackUtils.callback!=null){
            BleQrcodeNameCallbackUtils.callback.bleQrcodeNameCallback();
        }
    }
}
