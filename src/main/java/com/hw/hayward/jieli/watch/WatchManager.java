/*
 * Binds the watch operation library to the app's BLE stack through the shared JLBleHelper.
 * Connected-device queries and outgoing data go through the helper. A listener registered in the
 * constructor converts each helper connect status with RcspUtil and passes it on. It forwards
 * received data as it is. Because the helper holds back events until authentication passes, the
 * library only sees an authenticated device. getInstance keeps one shared manager built with
 * device id 1. release detaches the listener and clears that instance.
 */
package com.hw.hayward.jieli.watch;

import android.bluetooth.BluetoothDevice;

import com.jieli.bluetooth_connect.util.BluetoothUtil;
import com.jieli.jl_rcsp.impl.WatchOpImpl;
import com.jieli.jl_rcsp.util.JL_Log;
import com.jieli.jl_rcsp.util.RcspUtil;
import com.view.agreementlibrary.OnBleEventListener;

public class WatchManager extends WatchOpImpl {
    private final static String TAG = "WatchManager";
    private final JLBleHelper mJLBleHelper;
    private final OnBleEventListener mOnBleEventListener = new OnBleEventListener() {
        @Override
        public void onConnect(BluetoothDevice device, int status) {
            // The helper emits 2 after authentication and 0 on disconnect, and RcspUtil maps these
            // to the watch library's status numbering.
            int newStatus = RcspUtil.changeConnectStatus(status);
            JL_Log.i(TAG, "[OnBleEventListener][onConnect] >>> src status = " + status + ", newStatus = " + newStatus);
            notifyBtDeviceConnection(device, newStatus);
        }

        @Override
        public void onReceiveData(BluetoothDevice device, byte[] data) {
            notifyReceiveDeviceData(device, data);
        }
    };
    private static volatile WatchManager instance;

    public WatchManager(int uiDeviceId) {
        super(uiDeviceId);
        mJLBleHelper = JLBleHelper.getInstance();
        mJLBleHelper.addListener(mOnBleEventListener);
        if (mJLBleHelper.isDeviceConnect()) {
            // An authenticated link that existed before this listener was added produced no new
            // event for it, so it is reported here with status 1, bypassing the RcspUtil
            // conversion.
            notifyBtDeviceConnection(getConnectedDevice(), 1);
        }
    }

    public static WatchManager getInstance() {
        if (instance == null) {
            synchronized (WatchManager.class) {
                if (instance == null) {
                    // Only this path stores the shared instance; calling the public constructor
                    // directly makes a separate manager with its own listener on the helper.
                    instance = new WatchManager(1);
                }
            }
        }
        return instance;
    }

    @Override
    public BluetoothDevice getConnectedDevice() {
        return mJLBleHelper.getConnectedDevice();
    }

    @Override
    public boolean sendDataToDevice(BluetoothDevice device, byte[] data) {
        return mJLBleHelper.sendDataToDevice(device, data);
    }

    @Override
    public void release() {
        super.release();
        mJLBleHelper.removeListener(mOnBleEventListener);
        // Clearing the instance makes the next getInstance build a new manager that registers a
        // fresh listener.
        instance = null;
    }
    public boolean isWatchSystemInit(BluetoothDevice device) {
        // Returns false for null; otherwise the device must match the current connection by
        // BluetoothUtil.deviceEquals and the library must report its watch system ready.
        if (null == device) return false;
        return BluetoothUtil.deviceEquals(getConnectedDevice(), device) && isWatchSystemOk();
    }
}
