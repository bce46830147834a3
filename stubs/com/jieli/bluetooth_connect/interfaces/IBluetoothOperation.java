/* Stand-in for the Jieli bluetooth_connect SDK's IBluetoothOperation (a device SDK, not served; plain). */
package com.jieli.bluetooth_connect.interfaces;

import android.bluetooth.BluetoothDevice;

public interface IBluetoothOperation {
    boolean isConnectedDevice(BluetoothDevice device);
}
