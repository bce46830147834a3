/* Stand-in for the Jieli bluetooth_connect SDK's BluetoothOption (a device SDK, not served; plain). */
package com.jieli.bluetooth_connect.bean;

public class BluetoothOption {
    public static BluetoothOption createDefaultOption() {
        return new BluetoothOption();
    }
}
