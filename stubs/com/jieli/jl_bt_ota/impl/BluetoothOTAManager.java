/*
 * Stand-in for the Jieli OTA SDK's BluetoothOTAManager (a device SDK, not served; plain). It keeps
 * the link the subclass reports and, on startOTA, checks the link and the firmware file, then hands
 * the file to the linked device through the subclass's sendDataToDevice in 1 KiB blocks, one per
 * turn of the main looper, and reports start, the progress from the bytes handed over and stop (or
 * an error: no link, no file, a block the link refused) through the callback; the device protocol
 * itself is not spoken.
 */
package com.jieli.jl_bt_ota.impl;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.jieli.jl_bt_ota.interfaces.BtEventCallback;
import com.jieli.jl_bt_ota.interfaces.IUpgradeCallback;
import com.jieli.jl_bt_ota.model.BluetoothOTAConfigure;
import com.jieli.jl_bt_ota.model.base.BaseError;
import com.jieli.jl_bt_ota.model.response.TargetInfoResponse;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public abstract class BluetoothOTAManager {
    private static final int BLOCK_SIZE = 1024;
    protected final String TAG = getClass().getSimpleName();
    protected Context context;
    private BluetoothOTAConfigure option = BluetoothOTAConfigure.createDefault();
    private final List<BtEventCallback> callbacks = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private BluetoothDevice linked;

    public BluetoothOTAManager(Context context) {
        this.context = context;
    }

    public abstract BluetoothDevice getConnectedDevice();

    public abstract BluetoothGatt getConnectedBluetoothGatt();

    public abstract void connectBluetoothDevice(BluetoothDevice device);

    public abstract void disconnectBluetoothDevice(BluetoothDevice device);

    public abstract boolean sendDataToDevice(BluetoothDevice device, byte[] data);

    public abstract void errorEventCallback(BaseError error);

    public void configure(BluetoothOTAConfigure configure) {
        if (configure != null) {
            option = configure;
        }
    }

    public BluetoothOTAConfigure getBluetoothOption() {
        return option;
    }

    public void registerBluetoothCallback(BtEventCallback callback) {
        if (callback != null && !callbacks.contains(callback)) {
            callbacks.add(callback);
        }
    }

    /** status: 1 connected, 3 connecting, other disconnected */
    public void onBtDeviceConnection(BluetoothDevice device, int status) {
        linked = status == 1 ? device : null;
        for (BtEventCallback callback : new ArrayList<>(callbacks)) {
            callback.onConnection(device, status);
        }
    }

    public void onReceiveDeviceData(BluetoothDevice device, byte[] data) {
    }

    public TargetInfoResponse getDeviceInfo(BluetoothDevice device) {
        return device != null && device.equals(linked) ? new TargetInfoResponse() : null;
    }

    public void startOTA(IUpgradeCallback callback) {
        String path = option.getFirmwareFilePath();
        handler.post(() -> {
            if (getDeviceInfo(getConnectedDevice()) == null) {
                callback.onError(new BaseError(1, "device not connected"));
                return;
            }
            byte[] data;
            try {
                data = Files.readAllBytes(Paths.get(path));
            } catch (IOException | RuntimeException e) {
                callback.onError(new BaseError(2, "firmware file not found"));
                return;
            }
            callback.onStartOTA();
            handler.post(() -> sendBlock(callback, data, 0));
        });
    }

    private void sendBlock(IUpgradeCallback callback, byte[] data, int sent) {
        int end = Math.min(data.length, sent + BLOCK_SIZE);
        if (!sendDataToDevice(getConnectedDevice(), Arrays.copyOfRange(data, sent, end))) {
            callback.onError(new BaseError(3, "send failed at " + sent));
            return;
        }
        callback.onProgress(0, data.length == 0 ? 100f : end * 100f / data.length);
        if (end < data.length) {
            handler.post(() -> sendBlock(callback, data, end));
        } else {
            callback.onStopOTA();
        }
    }

    public void release() {
        handler.removeCallbacksAndMessages(null);
        callbacks.clear();
        linked = null;
    }
}
