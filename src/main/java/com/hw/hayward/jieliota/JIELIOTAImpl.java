/*
 * Upgrades a device's firmware over a classic SPP link through the Jieli OTA manager. start checks
 * the firmware file and address, subscribes to BluetoothHelper's connection events, and then
 * either begins upgrade at once when the device is already connected or connects and waits for the
 * connected event. While the transfer runs, the OTA manager reaches the device through the
 * overridden getConnectedDevice and sendDataToDevice, both routed to BluetoothHelper. Each ending
 * (bad input, a connect that fails to start, stop, cancel or error) goes through finish, which
 * resets state, unsubscribes, releases the manager and reports to the OTACallback set before
 * start.
 */
package com.hw.hayward.jieliota;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.content.Context;

import com.jieli.bluetooth_connect.interfaces.callback.BluetoothEventCallback;
import com.jieli.jl_bt_ota.impl.BluetoothOTAManager;
import com.jieli.jl_bt_ota.interfaces.IUpgradeCallback;
import com.jieli.jl_bt_ota.model.BluetoothOTAConfigure;
import com.jieli.jl_bt_ota.model.base.BaseError;

/**
 * 杰理OTA：经BluetoothHelper连上设备后升级firmwarePath的固件，结果交给OTACallback
 */
public class JIELIOTAImpl extends BluetoothOTAManager {

    private static final String LOG_TAG = "JIELIOTAImpl";
    private final String firmwarePath;
    private final BluetoothHelper bluetoothHelper = BluetoothHelper.getInstance();
    private OTACallback otaCallback;
    private BluetoothDevice targetDevice;
    /**
     * Set by upgrade and cleared by finish, so a second connected event during a running upgrade
     * does not call startOTA again.
     */
    private boolean isUpgrading;

    private final BluetoothEventCallback eventCallback = new BluetoothEventCallback() {
        @Override
        public void onBtDeviceConnectStatus(BluetoothDevice device, int status) {
            // BluetoothHelper broadcasts events for every device, so events for any device other
            // than the target are dropped.
            if (device == null || !device.equals(targetDevice)) {
                return;
            }
            // Status 1 is passed on as connected and any other value as 0; only status 1 starts
            // the upgrade.
            onBtDeviceConnection(device, status == 1 ? 1 : 0);
            if (status == 1) {
                upgrade();
            }
        }
    };

    public JIELIOTAImpl(Context context, String firmwarePath) {
        super(context);
        this.firmwarePath = firmwarePath;
        BluetoothOTAConfigure configure = BluetoothOTAConfigure.createDefault();
        // Reconnection is turned off, and the firmware is taken from the configured path.
        configure.setUseReconnect(false)
                .setFirmwareFilePath(firmwarePath);
        configure(configure);
    }

    public void setOtaCallback(OTACallback otaCallback) {
        this.otaCallback = otaCallback;
    }

    public void start(String address) {
        // The bytes are read here only to check that the file is non-empty and to log its size.
        byte[] firmware = FileUtils.readFirmware(context, firmwarePath);
        if (firmware == null || firmware.length == 0 || !BluetoothAdapter.checkBluetoothAddress(address)) {
            WLog.e(LOG_TAG, "固件或地址无效 ===>>>" + firmwarePath + ", " + address);
            finish(false);
            return;
        }
        WLog.log("固件大小:" + firmware.length);
        targetDevice = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(address);
        // Subscribing before connecting means the connected event cannot be missed.
        bluetoothHelper.addListener(eventCallback);
        if (bluetoothHelper.isConnected(targetDevice)) {
            // No event arrives for a link that already exists, so the manager is told about it
            // directly.
            onBtDeviceConnection(targetDevice, 1);
            upgrade();
        } else {
            // If the attempt cannot start, connectBluetoothDevice calls finish(false) before start
            // returns.
            connectBluetoothDevice(targetDevice);
        }
    }

    private void upgrade() {
        if (isUpgrading) {
            return;
        }
        isUpgrading = true;
        startOTA(new IUpgradeCallback() {
            @Override
            public void onStartOTA() {
                WLog.e(LOG_TAG, "onStartOTA");
            }

            @Override
            public void onNeedReconnect(String address, boolean isNewReconnectWay) {
            }

            @Override
            public void onProgress(int type, float progress) {
                if (otaCallback != null) {
                    // Progress is scaled down by 100, e.g. 42.5 is reported as 0.425.
                    otaCallback.onProgress(progress / 100f);
                }
            }

            @Override
            public void onStopOTA() {
                // A stop from the OTA manager is reported as success, while cancel and error are
                // reported as failure.
                finish(true);
            }

            @Override
            public void onCancelOTA() {
                finish(false);
            }

            @Override
            public void onError(BaseError error) {
                WLog.e(LOG_TAG, "onError ===>>>" + error);
                finish(false);
            }
        });
    }

    private void finish(boolean success) {
        isUpgrading = false;
        bluetoothHelper.removeListener(eventCallback);
        release();
        // The cleanup above runs even when no callback is set.
        if (otaCallback == null) {
            return;
        }
        if (success) {
            otaCallback.onSuccess();
        } else {
            otaCallback.onFailure();
        }
    }

    @Override
    public BluetoothDevice getConnectedDevice() {
        return bluetoothHelper.getConnectedDevice();
    }

    @Override
    public BluetoothGatt getConnectedBluetoothGatt() {
        // No GATT link exists on the SPP path, so null is returned.
        return null;
    }

    @Override
    public void connectBluetoothDevice(BluetoothDevice device) {
        if (!bluetoothHelper.connectDeviceWithSpp(device)) {
            finish(false);
        }
    }

    @Override
    public void disconnectBluetoothDevice(BluetoothDevice device) {
        bluetoothHelper.disconnectDevice(device);
    }

    @Override
    public boolean sendDataToDevice(BluetoothDevice device, byte[] data) {
        return bluetoothHelper.sendDataToDevice(device, data);
    }

    @Override
    public void errorEventCallback(BaseError error) {
        WLog.e(LOG_TAG, "errorEventCallback ===>>>" + error);
    }
}
