/* Stand-in for BluetoothKit's BluetoothUtils (library not served). */
package com.inuker.bluetooth.library.utils;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;

public class BluetoothUtils {
    static Context sContext;

    public static void setContext(Context context) {
        sContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /**
     * This stub does no empty-address or missing-adapter check, while BluetoothKit returns null in
     * those cases.
     */
    public static BluetoothDevice getRemoteDevice(String mac) {
        return BluetoothAdapter.getDefaultAdapter().getRemoteDevice(mac);
    }

    public static void registerReceiver(BroadcastReceiver receiver, IntentFilter filter) {
        sContext.registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED);
    }

    public static void unregisterReceiver(BroadcastReceiver receiver) {
        sContext.unregisterReceiver(receiver);
    }
}
