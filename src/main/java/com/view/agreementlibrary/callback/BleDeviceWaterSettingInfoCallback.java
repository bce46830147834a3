package com.view.agreementlibrary.callback;

/**
 * 喝水提醒设置信息
 */
public interface BleDeviceWaterSettingInfoCallback {
    void bleDeviceWaterSettingInfo(String waterSetInfo);
}
