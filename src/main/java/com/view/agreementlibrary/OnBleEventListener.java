/*
 * Callback interface that reports a Bluetooth device's connection status changes and the raw bytes
 * received from it.
 */
package com.view.agreementlibrary;

import android.bluetooth.BluetoothDevice;

/**
 * 功能: 返回蓝牙状态
 */

public interface OnBleEventListener {
    public void onConnect(BluetoothDevice device, int status);
    public void onReceiveData(BluetoothDevice device,byte[] data);
}
