/*
 * Passes sleep data lists to one static listener, which each new registration replaces.
 */
package com.view.agreementlibrary.callbackUtils;

import com.view.agreementlibrary.callback.BleSleepDataCallback;

import java.util.List;

public class BleSleepDataCallbackUtils {
    private static BleSleepDataCallback mCallBack;

    public static void getSleepDataCallBack(BleSleepDataCallback callBack){
        BleSleepDataCallbackUtils.mCallBack=callBack;
    }
    /**
     * The same list reference is passed on, not a copy, and the call is skipped when nothing is
     * registered.
     */
    public static void setSleepDataCallBack(List<Integer> sleepDatas){
        if (BleSleepDataCallbackUtils.mCallBack!=null){
            BleSleepDataCallbackUtils.mCallBack.bleSleepCallback(sleepDatas);
        }
    }
}
