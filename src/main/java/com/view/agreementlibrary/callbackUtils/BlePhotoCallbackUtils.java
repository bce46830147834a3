/*
 * Holds two independent static photo listeners of different types, each with its own register
 * method, and fans one int event out to whichever of them are set.
 */
package com.view.agreementlibrary.callbackUtils;

import com.view.agreementlibrary.callback.BlePhotoCallback;
import com.view.agreementlibrary.callback.BlePhotoCallback1;

/**
 * 可注册两个拍照回调
 * setPhotoCallback 会同时通知已注册的两个回调
 */
public class BlePhotoCallbackUtils {
    private static BlePhotoCallback mCallback;
    private static BlePhotoCallback1 mCallback1;

    public static void getPhotoCallback(BlePhotoCallback callback){
        BlePhotoCallbackUtils.mCallback=callback;
    }

    public static void getPhotoCallback1(BlePhotoCallback1 callback1){
        BlePhotoCallbackUtils.mCallback1 = callback1;
    }

    /**
     * The two null checks are separate, so a missing first listener does not stop the second from
     * being notified; mCallback always runs before mCallback1.
     */
    public static void setPhotoCallback(int photo){
        if (BlePhotoCallbackUtils.mCallback!=null){
            BlePhotoCallbackUtils.mCallback.PhotoCallback(photo);
        }

        if (BlePhotoCallbackUtils.mCallback1!=null){
            BlePhotoCallbackUtils.mCallback1.PhotoCallback(photo);
        }
    }
}
