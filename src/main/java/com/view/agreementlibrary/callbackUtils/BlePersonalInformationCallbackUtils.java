/*
 * Forwards six int values to one static listener, and a new registration overwrites any earlier
 * one.
 */
package com.view.agreementlibrary.callbackUtils;

import com.view.agreementlibrary.callback.BlePersonalInformationCallback;

public class BlePersonalInformationCallbackUtils {
    private static BlePersonalInformationCallback mCallback;

    public static void getPersonalInformationCallback(BlePersonalInformationCallback callback){
        BlePersonalInformationCallbackUtils.mCallback=callback;
    }

    /**
     * Arguments pass through in the same order, gender first and bleDisCon last, so the caller's
     * order must match the listener's; the call is dropped if no listener is registered.
     */
    public static void setPersonalInformationCallback(int gender,int age,int height,int weight,int workoutGoals,int bleDisCon){
        if (BlePersonalInformationCallbackUtils.mCallback!=null){
            BlePersonalInformationCallbackUtils.mCallback.blePersonalInformationCallback(gender,age,height,weight,workoutGoals,bleDisCon);
        }
    }
}
