/*
 * Keeps one static telephone listener and passes it an int state; each registration replaces the
 * previous one.
 */
package com.view.agreementlibrary.callbackUtils;

import com.view.agreementlibrary.callback.BleTelephoneCallback;

public class BleTelephoneCallbackUtils {
    private static BleTelephoneCallback bleTelephoneCallback;

    public static void getBleTelephoneCallback(BleTelephoneCallback telephoneCallback){
        BleTelephoneCallbackUtils.bleTelephoneCallback=telephoneCallback;
    }

    /**
     * State values are not checked or mapped here, and with no listener the call does nothing.
     */
    public static void setBleTelephoneCallback(int state){
        if (BleTelephoneCallbackUtils.bleTelephoneCallback!=null){
            BleTelephoneCallbackUtils.bleTelephoneCallback.bleTelephoneCallback(state);
        }
    }
}
