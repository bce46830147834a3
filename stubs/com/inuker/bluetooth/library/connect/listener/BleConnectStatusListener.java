/* Stand-in for BluetoothKit's BleConnectStatusListener (library not served). */
package com.inuker.bluetooth.library.connect.listener;

public abstract class BleConnectStatusListener {
    public abstract void onConnectStatusChanged(String mac, int status);
}
