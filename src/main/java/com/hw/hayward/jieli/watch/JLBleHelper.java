/*
 * Process-wide gate between KFBleManager's single event listener and the app's BLE consumers,
 * which holds back events until the device passes RcspAuth authentication. A connect with status 2
 * on an unauthenticated link starts authentication and is swallowed. While authentication is
 * pending, received bytes go to RcspAuth. After success, the delayed status 2 connect is emitted
 * to listeners and later data is forwarded to them. A failure disconnects the link. Setting
 * isUseDevice to false makes isAuthPass() report true, so events pass straight through without
 * authentication. release tears down authentication, the listeners and the KFBleManager hook, and
 * clears the singleton so the next getInstance builds a fresh helper.
 */
package com.hw.hayward.jieli.watch;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;

import com.jieli.jl_rcsp.impl.RcspAuth;
import com.jieli.jl_rcsp.impl.RcspOpImpl;
import com.jieli.jl_rcsp.interfaces.OnOperationCallback;
import com.jieli.jl_rcsp.model.base.BaseError;
import com.jieli.jl_rcsp.tool.BooleanRcspActionCallback;
import com.jieli.jl_rcsp.util.CHexConver;
import com.jieli.jl_rcsp.util.CommandBuilder;
import com.jieli.jl_rcsp.util.JL_Log;
import com.view.agreementlibrary.KFBleManager;
import com.view.agreementlibrary.OnBleEventListener;

import java.util.Locale;

import me.guhy.swiperefresh.Utils.Log;

public class JLBleHelper {
    private final static String TAG = "JLBleHelper";
    private final KFBleManager mBleManager;
    private final RcspAuth mRcspAuth;
    private static volatile JLBleHelper instance;
    /**
     * Set true on authentication success, and false on failure or on a status 0 disconnect, so
     * every new connection must authenticate again.
     */
    private boolean isAuthPass;
    public boolean isUseDevice=true;

    private final BleEventCbManager mCbManager;

    private JLBleHelper() {
        mBleManager = KFBleManager.getInstance();
        mCbManager = new BleEventCbManager();
        // RcspAuth sends its handshake through sendDataToDevice, which writes to KFBleManager's
        // current link.
        mRcspAuth = new RcspAuth(this::sendDataToDevice, new RcspAuth.OnRcspAuthListener() {
            @Override
            public void onAuthSuccess(BluetoothDevice device) {
                setAuthPass(true);
                // This is the connected event that handleBleConnection held back while
                // authentication ran.
                mCbManager.onConnect(device, 2);
            }

            @Override
            public void onAuthFailed(BluetoothDevice device, int code, String message) {
                JL_Log.e(TAG, "[onAuthFailed] ===>>> " + device + ", code = " + code + ", message = " + message);
                setAuthPass(false);
                JL_Log.e(TAG, "disconnect >>>>>>>>>>>>> onAuthFailed");
                mBleManager.disconnect();
            }

            @Override
            public void onInitResult(boolean isInit) {

            }
        });
        // KFBleManager holds one event listener, so registering here replaces any other; release
        // sets it back to null.
        mBleManager.setOnBleEventListener(new OnBleEventListener() {
            @Override
            public void onConnect(BluetoothDevice device, int status) {
                handleBleConnection(device, status);
            }

            @Override
            public void onReceiveData(BluetoothDevice device, byte[] data) {
                handleBleData(device, data);
            }


        });
        // A link already up when the helper is created goes through the same path as a fresh
        // status 2 event, so authentication still starts for it.
        if (getConnectedDevice() != null) {
            handleBleConnection(getConnectedDevice(), 2);
        }
    }

    public static JLBleHelper getInstance() {
        // Double-checked locking on the volatile field builds at most one helper at a time, and a
        // new one after release clears it.
        if (instance == null) {
            synchronized (JLBleHelper.class) {
                if (instance == null) {
                    instance = new JLBleHelper();
                }
            }
        }
        return instance;
    }

    public void addListener(OnBleEventListener listener) {
        mCbManager.addListener(listener);
    }

    public void removeListener(OnBleEventListener listener) {
        mCbManager.removeListener(listener);
    }

    public boolean sendDataToDevice(BluetoothDevice device, byte[] data) {
        JL_Log.d(TAG, "[sendDataToDevice] >>> device: " + device + ", data = " + CHexConver.byte2HexStr(data));
        // Only the payload is passed on, so data always goes to KFBleManager's currently connected
        // device, whatever device is given.
        return mBleManager.sendDataToDevice(data);
    }

    public boolean isDeviceConnect() {
        // Requires both a connected device and passed authentication, or authentication bypassed
        // through isUseDevice.
        return getConnectedDevice() != null && isAuthPass();
    }

    public boolean isAuthPass() {
        return !isUseDevice||isAuthPass;
    }

    public BluetoothDevice getConnectedDevice() {
        return mBleManager.getConnectedBtDevice();
    }
    public BluetoothGatt getConnectedBluetoothGatt() {
        return mBleManager.getConnectedBluetoothGatt(getConnectedDevice());
    }

    public void release() {
        // Authentication is destroyed and listeners are cleared before the KFBleManager hook is
        // removed and the singleton reset.
        mRcspAuth.destroy();
        mCbManager.release();
        mBleManager.setOnBleEventListener(null);
        instance = null;
    }

    private void setAuthPass(boolean authPass) {
        isAuthPass = authPass;
    }

    //============================================================================================ BLE -----------------

    private void handleBleConnection(BluetoothDevice device, int status) {
        JL_Log.i(TAG, "[handleBleConnection] >>> " + String.format(Locale.ENGLISH,
                "设备[%s]的连接状态: %d, isAuthPass : %s.", device, status, isAuthPass()));
        // status 2: connected, 0: disconnected
        if (status == 2) {
            // Any authentication still tracked for this device is stopped first so startAuth
            // begins anew. The return keeps the connect event from listeners until onAuthSuccess
            // emits it.
            if (!isAuthPass()) {
                mRcspAuth.stopAuth(device, false);
                boolean ret = mRcspAuth.startAuth(device);
                JL_Log.i(TAG, "[handleBleConnection] startAuth >>> " + ret);
                return;
            }
        } else if (status == 0) {
            // Clearing the flag here forces the next connection through authentication again.
            setAuthPass(false);
        }
        // Reached for status 0, for any status other than 0 or 2, and for status 2 on an already
        // authenticated link or with isUseDevice false, in each case unchanged.
        mCbManager.onConnect(device, status);
    }

    private void handleBleData(BluetoothDevice device, byte[] datas) {
        boolean isAuthPass = isAuthPass();
        System.out.printf(Locale.ENGLISH, "是否通过认证: %s,\n接收到设备[%s]的数据[%s]%n",
                isAuthPass, device, CHexConver.byte2HexStr(datas));
        // Before authentication passes, every received packet belongs to the handshake and is not
        // shown to listeners.
        if (!isAuthPass) {
            mRcspAuth.handleAuthData(device, datas);
        } else {
            mCbManager.onReceiveData(device, datas);
        }
    }
    /**
     * Asks the device for its info, then sends the notify-communication-way command built with
     * arguments 1 and 0. Both outcomes are only logged, and nothing here waits for the link change
     * or acts on it.
     */
    public void bleChangeSpp(RcspOpImpl rcspOp, BluetoothDevice blueConnectedDev) {
        Log.e("lcq","切换Spp连接===>>>"+blueConnectedDev);
        rcspOp.getDeviceInfo(blueConnectedDev);
        rcspOp.sendRcspCommand(blueConnectedDev, CommandBuilder.buildNotifyCommunicationWayCmd(1, 0),
                new BooleanRcspActionCallback("bleChangeSpp", new OnOperationCallback<Boolean>() {
                    @Override
                    public void onSuccess(Boolean result) {
                        Log.e("lcq","切换Spp连接===>>>1"+result);
                        com.jieli.bluetooth_connect.util.JL_Log.i(TAG, "Waiting for ble disconnect...");
                    }

                    @Override
                    public void onFailed(BaseError error) {
                        Log.e("lcq","切换Spp连接===>>>2"+error);
                        com.jieli.bluetooth_connect.util.JL_Log.w(TAG, "bleChangeSpp >> onErrCode = " + error);
                    }
                }));
    }
}
