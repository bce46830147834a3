/* Stand-in for the Jieli RCSP SDK's OnWatchCallback (a device SDK, not served): a class with empty bodies, since the app's subclasses call super. */
package com.jieli.jl_rcsp.interfaces.watch;

import android.bluetooth.BluetoothDevice;

public class OnWatchCallback {

    /** 0: the watch's file system is ready. */
    public void onWatchSystemInit(int code) {
    }

    public void onWatchSystemException(BluetoothDevice device, int code) {
    }

    public void onRcspInit(BluetoothDevice device, boolean isInit) {
    }

    public void onMandatoryUpgrade(BluetoothDevice device) {
    }
}
