/*
 * Stand-in for the Jieli bluetooth_connect SDK's BluetoothManager (a device SDK, not served;
 * plain). It keeps which devices are joined by their classic profiles and by SPP and tells the
 * registered callbacks of each change; no radio is reached.
 */
package com.jieli.bluetooth_connect.impl;

import android.bluetooth.BluetoothDevice;
import android.content.Context;

import com.jieli.bluetooth_connect.bean.BluetoothOption;
import com.jieli.bluetooth_connect.interfaces.IBluetoothOperation;
import com.jieli.bluetooth_connect.interfaces.callback.BluetoothEventCallback;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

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
        if (device == null) {
            return false;
        }
        PROFILE_LINKS.add(device.getAddress());
        status(device, STATE_CONNECTED);
        return true;
    }

    public boolean disconnectByProfiles(BluetoothDevice device) {
        if (device == null || !PROFILE_LINKS.remove(device.getAddress())) {
            return false;
        }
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
        return isConnectedDevice(device) && data != null;
    }

    private void status(BluetoothDevice device, int status) {
        for (BluetoothEventCallback callback : new ArrayList<>(callbacks)) {
            callback.onBtDeviceConnectStatus(device, status);
        }
    }
}
