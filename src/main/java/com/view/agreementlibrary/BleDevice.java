/*
 * Writes byte arrays to a GATT characteristic in packets of mMtu bytes, one packet at a time. Each
 * write waits on this object until the GATT write callback calls onWritten or three seconds pass.
 * The combined result goes to the OnWriteDataCallback.
 */
package com.view.agreementlibrary;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.content.Context;

import com.jieli.bluetooth_connect.interfaces.listener.OnWriteDataCallback;

import java.util.UUID;

/**
 * 已连接的BLE设备：保存gatt、MTU和连接时间，按MTU分包写数据
 */
public class BleDevice {
    private final Context mContext;
    private final BluetoothGatt mGatt;
    /**
     * Also the packet size used by addSendTask.
     */
    private int mMtu = 20;
    private long mConnectedTime;
    private boolean mWritten;

    public BleDevice(Context context, BluetoothGatt gatt) {
        mContext = context;
        mGatt = gatt;
    }

    public BluetoothGatt getGatt() {
        return mGatt;
    }

    public int getMtu() {
        return mMtu;
    }

    public void setMtu(int mtu) {
        mMtu = mtu;
    }

    public long getConnectedTime() {
        return mConnectedTime;
    }

    public void setConnectedTime(long connectedTime) {
        mConnectedTime = connectedTime;
    }

    /**
     * 上一包已写完（gatt回调onCharacteristicWrite），下一包才能写
     */
    public synchronized void onWritten(boolean success) {
        // Records the outcome and wakes the thread waiting in addSendTask.
        mWritten = success;
        notifyAll();
    }

    /**
     * 写数据到指定特征，超过MTU时分包，每包等上一包写完；设备没有该特征时返回false
     */
    public synchronized boolean addSendTask(UUID serviceUUID, UUID characterUUID, byte[] data, OnWriteDataCallback callback) {
        if (mGatt == null || data == null) {
            return false;
        }
        BluetoothGattService service = mGatt.getService(serviceUUID);
        BluetoothGattCharacteristic characteristic = service == null ? null : service.getCharacteristic(characterUUID);
        if (characteristic == null) {
            return false;
        }
        boolean result = true;
        // Example: 50 bytes with mMtu 20 go out as packets of 20, 20 and 10.
        for (int start = 0; start < data.length; start += mMtu) {
            byte[] packet = new byte[Math.min(mMtu, data.length - start)];
            System.arraycopy(data, start, packet, 0, packet.length);
            characteristic.setValue(packet);
            // Cleared for each packet so a success from the previous packet is not counted.
            mWritten = false;
            if (mGatt.writeCharacteristic(characteristic) && !mWritten) {
                try {
                    // wait releases the monitor, which lets onWritten enter; a timeout leaves
                    // mWritten false.
                    wait(3000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
            // One refused or unconfirmed packet makes the whole result false.
            result &= mWritten;
        }
        if (callback != null) {
            callback.onBleResult(mGatt.getDevice(), serviceUUID, characterUUID, result, data);
        }
        // True here means the characteristic was found, not that every packet arrived.
        return true;
    }
}
