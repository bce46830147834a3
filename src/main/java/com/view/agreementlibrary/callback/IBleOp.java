/*
 * Pairs a GATT write, which reports its result as a boolean, with a query for the current MTU.
 */
package com.view.agreementlibrary.callback;

import android.bluetooth.BluetoothGatt;

import java.util.UUID;

public interface IBleOp {
    boolean writeDataByBle(BluetoothGatt gatt, UUID serviceUUID, UUID notifyUUID, byte[] bytes);

    int getBleMtu();
}
