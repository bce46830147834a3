/* Stand-in for the Jieli OTA SDK's BluetoothOTAConfigure (a device SDK, not served; plain). */
package com.jieli.jl_bt_ota.model;

public class BluetoothOTAConfigure {
    private String firmwareFilePath;

    public static BluetoothOTAConfigure createDefault() {
        return new BluetoothOTAConfigure();
    }

    /**
     * Ignores the priority and returns this unchanged, as do the other setters here except the
     * firmware path, unlike the SDK, which keeps each setting.
     */
    public BluetoothOTAConfigure setPriority(int priority) {
        return this;
    }

    public BluetoothOTAConfigure setUseAuthDevice(boolean useAuthDevice) {
        return this;
    }

    public BluetoothOTAConfigure setBleIntervalMs(int intervalMs) {
        return this;
    }

    public BluetoothOTAConfigure setTimeoutMs(int timeoutMs) {
        return this;
    }

    public BluetoothOTAConfigure setMtu(int mtu) {
        return this;
    }

    public BluetoothOTAConfigure setNeedChangeMtu(boolean needChangeMtu) {
        return this;
    }

    public BluetoothOTAConfigure setUseReconnect(boolean useReconnect) {
        return this;
    }

    public BluetoothOTAConfigure setFirmwareFilePath(String path) {
        firmwareFilePath = path;
        return this;
    }

    public String getFirmwareFilePath() {
        return firmwareFilePath;
    }
}
