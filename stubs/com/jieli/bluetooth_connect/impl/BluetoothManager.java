/*
 * Stand-in for the Jieli bluetooth_connect SDK's BluetoothManager (a device SDK, not served;
 * plain), working against the watch stand-ins of standin.watch.Watch. It joins only a watch in
 * range, by its classic profiles with SPP over them, keeps which devices are joined and tells the
 * registered callbacks of each change; SPP writes go to a joined watch still in range. No radio is
 * reached.
 */
package com.jieli.bluetooth_connect.impl;

import android.bluetooth.BluetoothDevice;
import android.content.Context;

import com.jieli.bluetooth_connect.bean.BluetoothOption;
import com.jieli.bluetooth_connect.constant.BluetoothConstant;
import com.jieli.bluetooth_connect.interfaces.IBluetoothOperation;
import com.jieli.bluetooth_connect.interfaces.callback.BluetoothEventCallback;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import standin.watch.Watch;

public class BluetoothManager implements IBluetoothOperation {
    public static final int STATE_DISCONNECTED = 0;
    public static final int STATE_CONNECTED = 1;

    private static final Set<String> PROFILE_LINKS = new HashSet<>();
    private static final Set<String> SPP_LINKS = new HashSet<>();
    private final List<BluetoothEventCallback> callbacks = new ArrayList<>();

    public BluetoothManager(Context context, BluetoothOption option) {
    }

    public void registerBluetoothCallback(BluetoothEventCallback callback) {
        if (callback != null && !callbacks.contains(callback)) {
            callbacks.add(callback);
        }
    }

    public void unregisterBluetoothCallback(BluetoothEventCallback callback) {
        callbacks.remove(callback);
    }

    public int isConnectedByProfile(BluetoothDevice device) {
        return device != null && PROFILE_LINKS.contains(device.getAddress()) ? STATE_CONNECTED : STATE_DISCONNECTED;
    }

    public boolean startConnectByBreProfiles(BluetoothDevice device) {
        if (device == null || Watch.find(device.getAddress()) == null) {
            return false;
        }
        PROFILE_LINKS.add(device.getAddress());
        SPP_LINKS.add(device.getAddress());
        status(device, STATE_CONNECTED);
        return true;
    }

    public boolean disconnectByProfiles(BluetoothDevice device) {
        if (device == null || !PROFILE_LINKS.remove(device.getAddress())) {
            return false;
        }
        SPP_LINKS.remove(device.getAddress());
        status(device, STATE_DISCONNECTED);
        return true;
    }

    @Override
    public boolean isConnectedDevice(BluetoothDevice device) {
        return device != null && SPP_LINKS.contains(device.getAddress());
    }

    public boolean disconnectSPPDevice(BluetoothDevice device) {
        return device != null && SPP_LINKS.remove(device.getAddress());
    }

    public boolean writeDataToSppDevice(BluetoothDevice device, byte[] data) {
        Watch watch = isConnectedDevice(device) && data != null ? Watch.find(device.getAddress()) : null;
        if (watch == null) {
            return false;
        }
        watch.receive(null, BluetoothConstant.UUID_SPP, data);
        return true;
    }

    private void status(BluetoothDevice device, int status) {
        for (BluetoothEventCallback callback : new ArrayList<>(callbacks)) {
            callback.onBtDeviceConnectStatus(device, status);
        }
    }
}
