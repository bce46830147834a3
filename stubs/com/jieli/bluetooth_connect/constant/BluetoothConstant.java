/* Stand-in for the Jieli bluetooth_connect SDK's BluetoothConstant (a device SDK, not served; plain). */
package com.jieli.bluetooth_connect.constant;

import java.util.UUID;

public class BluetoothConstant {
    /** The standard Serial Port Profile UUID. */
    public static final UUID UUID_SPP = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");
}
