package com.view.agreementlibrary.callbackUtils;

import com.view.agreementlibrary.callback.BleDeviceWaterSettingInfoCallback;

public class BleDeviceWaterSettingInfoCallbackUtils {
    private static BleDeviceWaterSettingInfoCallback mCallback;

    public static void getDeviceWaterSettingInfoCallback(BleDeviceWaterSettingInfoCallback callback) {
        mCallback = callback;
    }

    public static void setDeviceWaterSettingInfoCallback(String info) {
        if (mCallback != null) mCallback.bleDeviceWaterSettingInfo(info);
    }
}
