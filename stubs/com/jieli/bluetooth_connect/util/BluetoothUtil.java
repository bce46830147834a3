/* Stand-in for the Jieli bluetooth_connect SDK's BluetoothUtil (a device SDK, not served). */
package com.jieli.bluetooth_connect.util;

import android.bluetooth.BluetoothDevice;

public class BluetoothUtil {

    /** Same device when both are there and their addresses match. */
    public static boolean deviceEquals(BluetoothDevice device, BluetoothDevice other) {
        return device != null && other != null && device.getAddress().equals(other.getAddress());
    }
}
