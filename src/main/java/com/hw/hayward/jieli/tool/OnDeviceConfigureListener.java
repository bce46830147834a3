/*
 * Single callback that receives the Bluetooth device whose update is being reported.
 */
package com.hw.hayward.jieli.tool;

import android.bluetooth.BluetoothDevice;

public interface OnDeviceConfigureListener {
     void onUpdate(BluetoothDevice device);
}
