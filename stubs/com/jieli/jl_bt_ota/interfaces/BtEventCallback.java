/* Stand-in for the Jieli OTA SDK's BtEventCallback (a device SDK, not served; plain). */
package com.jieli.jl_bt_ota.interfaces;

import android.bluetooth.BluetoothDevice;

public abstract class BtEventCallback {
    public void onConnection(BluetoothDevice device, int status) {
    }
}
