package com.view.agreementlibrary.callback;

/**
 * BleElectricityCallbackUtils forwards type before level, matching this declared order.
 */
public interface BleElectricityCallback {
    //type 是否充电
    //level 电量
    void BatteryCallback(int type, int level);
}
