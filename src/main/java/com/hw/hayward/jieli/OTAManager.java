/*
 * Adapts the OTA library's manager to the app's own BLE stack instead of letting it manage the
 * link itself. Connection queries and outgoing data go through the shared JLBleHelper. Connect and
 * disconnect requests go to KFBleManager by MAC address. Connection and data events come back
 * through a listener registered on JLBleHelper, so the OTA library only sees a device after
 * authentication has passed. Each status is converted with RcspUtil before it reaches the library.
 * The listener stays registered until release, which must be called to detach it.
 */
package com.hw.hayward.jieli;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.content.Context;

import com.hw.hayward.jieli.watch.JLBleHelper;
import com.jieli.jl_bt_ota.impl.BluetoothOTAManager;
import com.jieli.jl_bt_ota.model.base.BaseError;
import com.jieli.jl_bt_ota.util.JL_Log;
import com.jieli.jl_rcsp.util.RcspUtil;
import com.view.agreementlibrary.KFBleManager;
import com.view.agreementlibrary.OnBleEventListener;

// Connect and disconnect are delegated to KFBleManager instead of the OTA library
public class OTAManager extends BluetoothOTAManager {
    public static final String OTA_ZIP_SUFFIX = ".zip";
    public static final String OTA_FILE_SUFFIX = ".ufw";
    /**
     * Resolves to "update.ufw", built from the firmware file suffix above.
     */
    public static final String OTA_FILE_NAME = "update" + OTA_FILE_SUFFIX;
    private String mNeedReconnectAddress;
    private final JLBleHelper bleManager = JLBleHelper.getInstance();
    private BluetoothDevice bluetoothDevice;
    private OnBleEventListener bleEventListener;
    /**
     * Registers with the shared JLBleHelper, so this manager hears of a connect only once
     * authentication has passed, and gets device data only after that, until release.
     */
    public OTAManager(Context context) {
        super(context);
        bleManager.addListener(bleEventListener = new OnBleEventListener() {
            @Override
            public void onConnect(BluetoothDevice device, int status) {
                // JLBleHelper emits 2 only after authentication succeeds and 0 on disconnect,
                // passing other values through, and RcspUtil maps these onto the OTA library's
                // status numbering.
                int newStatus = RcspUtil.changeConnectStatus(status);
                JL_Log.i(TAG, "[onConnect] >>> old status = " + status + ", new status = " + newStatus);
                onBtDeviceConnection(device, newStatus);
            }

            @Override
            public void onReceiveData(BluetoothDevice device, byte[] data) {
                onReceiveDeviceData(device, data);
            }
        });
        if (bleManager.isDeviceConnect()) {
            // A link that was already up and authenticated produced its connect event before this
            // listener existed, so it is reported here directly with status 1, which bypasses the
            // RcspUtil conversion used for listener events.
            onBtDeviceConnection(getConnectedDevice(), 1);
        }
    }

    @Override
    public BluetoothDevice getConnectedDevice() {
        return bleManager.getConnectedDevice();
    }

    @Override
    public BluetoothGatt getConnectedBluetoothGatt() {
        return bleManager.getConnectedBluetoothGatt();
    }

    @Override
    public void connectBluetoothDevice(BluetoothDevice device) {
        // Only the MAC address is passed on, and no result is returned here; a successful
        // connection arrives later through the JLBleHelper listener, after authentication.
        KFBleManager.getInstance().connectByMac(device.getAddress(),context);
    }

    @Override
    public void disconnectBluetoothDevice(BluetoothDevice device) {
        KFBleManager.getInstance().disconnect(device);
    }

    @Override
    public boolean sendDataToDevice(BluetoothDevice device, byte[] data) {
        // JLBleHelper writes to KFBleManager's current link and only logs the device argument, so
        // data always goes to whatever device is connected now.
        return bleManager.sendDataToDevice(device, data);
    }

    @Override
    public void release() {
        JL_Log.i(TAG, ">>>>>>release>>>>>>");
        // The listener is detached before the superclass releases, so no connect or data event
        // reaches the library after its own teardown.
        bleManager.removeListener(bleEventListener);
        super.release();
    }

    public boolean isOTAInit() {
        // True only when the OTA library holds device info for the device KFBleManager currently
        // reports as connected.
        return getDeviceInfo(getConnectedDevice()) != null;
    }

    @Override
    public void errorEventCallback(BaseError error) {

    }

    private int changeConnectStatus(int oldStatus) {
        switch (oldStatus) {
            case 1:
                return 3;
            case 2:
                return 1;
            default:
                return 0;
        }
    }
}
