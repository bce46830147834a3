/* Stand-in for the Jieli bluetooth_connect SDK's BluetoothEventCallback (a device SDK, not served; plain). */
package com.jieli.bluetooth_connect.interfaces.callback;

import android.bluetooth.BluetoothDevice;

public class BluetoothEventCallback {
    public void onBtDeviceConnectStatus(BluetoothDevice device, int status) {
    }
}
