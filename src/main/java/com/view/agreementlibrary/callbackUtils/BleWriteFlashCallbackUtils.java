/*
 * Keeps two separate static write-flash listeners, each with its own register and notify pair, so
 * events sent to one never reach the other.
 */
package com.view.agreementlibrary.callbackUtils;

import com.view.agreementlibrary.callback.BleWriteFlashCallback;
import com.view.agreementlibrary.callback.BleWriteFlashCallback1;

public class BleWriteFlashCallbackUtils {
    private static BleWriteFlashCallback mCallback;
    private static BleWriteFlashCallback1 mCallback1;

    public static void getBleWriteFlashCallback(BleWriteFlashCallback writeFlashCallback){
        BleWriteFlashCallbackUtils.mCallback=writeFlashCallback;
    }

    /**
     * Notifies only mCallback; mCallback1 is reached only through setBleWriteFlashCallback1.
     */
    public static void setBleWriteFlashCallback(int status){
        if (BleWriteFlashCallbackUtils.mCallback!=null){
            BleWriteFlashCallbackUtils.mCallback.bleWriteFlashCallback(status);
        }
    }

    public static void getBleWriteFlashCallback1(BleWriteFlashCallback1 writeFlashCallback){
        BleWriteFlashCallbackUtils.mCallback1=writeFlashCallback;
    }

    /**
     * Follows the same pattern for the second listener and drops the status when that listener is
     * not registered.
     */
    public static void setBleWriteFlashCallback1(int status){
        if (BleWriteFlashCallbackUtils.mCallback1!=null){
            BleWriteFlashCallbackUtils.mCallback1.bleWriteFlashCallback1(status);
        }

    }
}
