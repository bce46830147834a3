/* Stand-in for the Jieli file-browse SDK's DeviceChoseUtil (a device SDK, not served): the watch the RCSP stand-in has linked. */
package com.jieli.jl_filebrowse.util;

import android.bluetooth.BluetoothDevice;

public class DeviceChoseUtil {
    private static BluetoothDevice targetDev;

    public static BluetoothDevice getTargetDev() {
        return targetDev;
    }

    public static void setTargetDev(BluetoothDevice device) {
        targetDev = device;
    }
}
