package com.view.agreementlibrary;

import com.inuker.bluetooth.library.BluetoothClient;

/**
 * 全局唯一的BluetoothClient
 */
public class ClientManager {
    private static BluetoothClient mClient;

    public static BluetoothClient getClient() {
        if (mClient == null) {
            synchronized (ClientManager.class) {
                if (mClient == null) {
                    mClient = new BluetoothClient(BleApplication.getInstance());
                }
            }
        }
        return mClient;
    }
}
