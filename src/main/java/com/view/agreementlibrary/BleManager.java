package com.view.agreementlibrary;

import android.bluetooth.BluetoothDevice;
import android.content.Context;

import com.jieli.bluetooth_connect.bean.BluetoothOption;
import com.jieli.bluetooth_connect.impl.BluetoothManager;
import com.jieli.bluetooth_connect.interfaces.callback.BluetoothEventCallback;

/**
 * 经典蓝牙（通话/音频）连接管理，由Application初始化
 */
public class BleManager {
    private static BleManager instance;
    private final BluetoothManager mBluetoothManager;

    private BleManager(Context context) {
        mBluetoothManager = new BluetoothManager(context, BluetoothOption.createDefaultOption());
    }

    public static void init(Context context) {
        if (instance == null) {
            instance = new BleManager(context);
        }
    }

    public static BleManager getInstance() {
        return instance;
    }

    /**
     * @return 0：未连接  1：已连接
     */
    public int isConnectedByProfile(BluetoothDevice device) {
        return mBluetoothManager.isConnectedByProfile(device);
    }

    public boolean startConnectByBreProfiles(BluetoothDevice device) {
        return mBluetoothManager.startConnectByBreProfiles(device);
    }

    public boolean disconnectByProfiles(BluetoothDevice device) {
        return mBluetoothManager.disconnectByProfiles(device);
    }

    public void registerBluetoothCallback(BluetoothEventCallback callback) {
        mBluetoothManager.registerBluetoothCallback(callback);
    }
}
