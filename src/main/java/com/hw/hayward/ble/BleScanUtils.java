/*
 * Returns the device's Bluetooth adapter when the package manager reports Bluetooth Low Energy
 * support, and null when it does not, so callers read null as no BLE.
 */
package com.hw.hayward.ble;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.pm.PackageManager;

public class BleScanUtils {

    public static BluetoothAdapter isBLESupported(Context context) {
        if (!context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE)) {
            return null;
        }

        final BluetoothManager bluetoothManager =
                (BluetoothManager)context.getSystemService(Context.BLUETOOTH_SERVICE);
        // getAdapter can itself return null on a device without Bluetooth, so null can also come
        // from here.
        return bluetoothManager.getAdapter();
    }

}
