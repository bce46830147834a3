/* Stand-in for the Jieli RCSP SDK's RcspUtil (a device SDK, not served). */
package com.jieli.jl_rcsp.util;

import android.bluetooth.BluetoothProfile;

public class RcspUtil {
    public static final int CONNECTION_DISCONNECT = 0;
    public static final int CONNECTION_OK = 1;
    public static final int CONNECTION_CONNECTING = 3;

    /** The platform's profile state (0 disconnected, 1 connecting, 2 connected) in the SDK's scale. */
    public static int changeConnectStatus(int status) {
        switch (status) {
            case BluetoothProfile.STATE_CONNECTED:
                return CONNECTION_OK;
            case BluetoothProfile.STATE_CONNECTING:
                return CONNECTION_CONNECTING;
            default:
                return CONNECTION_DISCONNECT;
        }
    }
}
