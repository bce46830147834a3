/*
 * Process-wide holder for one Jieli BluetoothManager used for classic SPP links. It learns which
 * device is connected only from the manager's connection callback, caches it in mConnectedDevice,
 * and re-broadcasts every event to registered listeners such as JIELIOTAImpl. Connecting is gated
 * by ConfigHelper's SPP flag, while sending and disconnecting go straight to the manager. The
 * first getInstance call builds the manager from JLOTASDK's context, so that context must be ready
 * by then.
 */
package com.hw.hayward.jieliota;

import android.bluetooth.BluetoothDevice;

import com.jieli.bluetooth_connect.bean.BluetoothOption;
import com.jieli.bluetooth_connect.impl.BluetoothManager;
import com.jieli.bluetooth_connect.interfaces.callback.BluetoothEventCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * 杰理经典蓝牙(SPP)连接，OTA升级和升级后回连用
 */
public class BluetoothHelper {

    private static final String TAG = "BluetoothHelper";
    private static BluetoothHelper bluetoothHelper;

    private final BluetoothManager mBluetoothManager;
    private final List<BluetoothEventCallback> mListeners = new ArrayList<>();
    private BluetoothDevice mConnectedDevice;

    private BluetoothHelper() {
        mBluetoothManager = new BluetoothManager(JLOTASDK.getContext(), BluetoothOption.createDefaultOption());
        mBluetoothManager.registerBluetoothCallback(new BluetoothEventCallback() {
            @Override
            public void onBtDeviceConnectStatus(BluetoothDevice device, int status) {
                WLog.e(TAG, "连接状态 " + device + " ===>>>" + status);
                // A non-connected status reported for some other device leaves the cached device
                // as it is.
                if (status == BluetoothManager.STATE_CONNECTED) {
                    mConnectedDevice = device;
                } else if (device != null && device.equals(mConnectedDevice)) {
                    mConnectedDevice = null;
                }
                // Iterates over a copy so a listener can remove itself during dispatch, as
                // JIELIOTAImpl.finish does, without a ConcurrentModificationException.
                for (BluetoothEventCallback listener : new ArrayList<>(mListeners)) {
                    listener.onBtDeviceConnectStatus(device, status);
                }
            }
        });
    }

    public static synchronized BluetoothHelper getInstance() {
        if (bluetoothHelper == null) {
            bluetoothHelper = new BluetoothHelper();
        }
        return bluetoothHelper;
    }

    public void addListener(BluetoothEventCallback listener) {
        // Null and already-registered listeners are ignored, so adding the same one twice still
        // yields one call per event.
        if (listener != null && !mListeners.contains(listener)) {
            mListeners.add(listener);
        }
    }

    public void removeListener(BluetoothEventCallback listener) {
        mListeners.remove(listener);
    }

    public BluetoothDevice getConnectedDevice() {
        return mConnectedDevice;
    }

    public boolean isConnected(BluetoothDevice device) {
        return device != null && device.equals(mConnectedDevice);
    }

    /**
     * 走经典蓝牙连接设备（ConfigHelper未设SPP方式时不连）
     */
    public boolean connectDeviceWithSpp(BluetoothDevice device) {
        // While ConfigHelper's SPP flag is unset, which is its starting value, nothing is
        // attempted and false is returned.
        if (device == null || !ConfigHelper.getInstance().isSppConnectWay()) {
            return false;
        }
        if (isConnected(device)) {
            return true;
        }
        // The returned value only says whether the attempt started; the outcome arrives later
        // through onBtDeviceConnectStatus.
        return mBluetoothManager.startConnectByBreProfiles(device);
    }

    public void disconnectDevice(BluetoothDevice device) {
        mBluetoothManager.disconnectByProfiles(device);
    }

    public boolean sendDataToDevice(BluetoothDevice device, byte[] data) {
        return mBluetoothManager.writeDataToSppDevice(device, data);
    }
}
