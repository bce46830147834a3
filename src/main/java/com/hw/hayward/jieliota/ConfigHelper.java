/*
 * Eagerly created singleton holding one flag for whether OTA uses an SPP link; it starts false, so
 * BluetoothHelper.connectDeviceWithSpp refuses to connect until setSppConnectWay(true) is called.
 */
package com.hw.hayward.jieliota;

/**
 * 杰理OTA配置：升级走SPP还是BLE
 */
public class ConfigHelper {

    private static final ConfigHelper configHelper = new ConfigHelper();

    private boolean sppConnectWay;

    private ConfigHelper() {
    }

    public static ConfigHelper getInstance() {
        return configHelper;
    }

    public void setSppConnectWay(boolean sppConnectWay) {
        this.sppConnectWay = sppConnectWay;
    }

    public boolean isSppConnectWay() {
        return sppConnectWay;
    }
}
