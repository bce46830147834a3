/*
 * Connects to a BLE peripheral by MAC through the shared ClientManager client, subscribes to a
 * notify characteristic, negotiates the MTU, and reports connection state both as Android
 * broadcasts and through a static listener. When the discovered profile also contains the
 * UUID_SERVICE/UUID_NOTIFICATION pair, it also opens and stores a GATT connection. Three seconds
 * later it starts a classic profile connection if one is not already up. Outgoing data either goes
 * out as a single write (sendData2Device) or through a queue that splits it by the current MTU and
 * sends one packet at a time, each next packet started from the previous write's callback.
 * mDevice, isConnect, isSend, currentMtu and sendDataQueue are shared across these paths, and
 * resetDeviceStatus clears most of them after a non-success status reaches the listener.
 * connectByMac supplies the Context that broadcastSend and the profile-proxy calls later use.
 */
package com.view.agreementlibrary;

import android.bluetooth.BluetoothA2dp;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothHeadset;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import com.inuker.bluetooth.library.connect.options.BleConnectOptions;
import com.inuker.bluetooth.library.connect.response.BleConnectResponse;
import com.inuker.bluetooth.library.connect.response.BleMtuResponse;
import com.inuker.bluetooth.library.connect.response.BleNotifyResponse;
import com.inuker.bluetooth.library.connect.response.BleWriteResponse;
import com.inuker.bluetooth.library.model.BleGattProfile;
import com.inuker.bluetooth.library.utils.BluetoothLog;
import com.inuker.bluetooth.library.utils.BluetoothUtils;
import com.jieli.bluetooth_connect.bean.BluetoothOption;
import com.jieli.bluetooth_connect.constant.BluetoothConstant;
import com.jieli.bluetooth_connect.impl.BluetoothManager;
import com.jieli.bluetooth_connect.interfaces.IBluetoothOperation;
import com.jieli.bluetooth_connect.interfaces.callback.BluetoothEventCallback;
import com.jieli.bluetooth_connect.interfaces.listener.OnWriteDataCallback;
import com.jieli.bluetooth_connect.util.JL_Log;
import com.view.agreementlibrary.Utils.ClsUtils;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.LinkedBlockingQueue;

public class KFBleManager {

    private String TAG = "KFBleManager";

    /**
     * Static, so it is shared by every instance; it receives onConnect status codes from
     * broadcastSend and raw notify data from checkJieLiDevice.
     */
    private static OnBleEventListener mOnBleEventListener;

    /**
     * These action strings serve both as Intent actions and as the switch keys in broadcastSend;
     * only START, SUCCESS and FAIL map to listener status codes.
     */
    public static final String ble_ACTION_CONNECTED_START = "ble_connection_start";

    public static final String ble_ACTION_CONNECTED_SUCCESS = "ble_connection_success";

    public static final String ble_ACTION_RESOURCE_UPGRADE = "ble_resource_upgrade";

    public static final String ble_ACTION_CONNECTED_FAIL = "ble_connection_fail";


    /**
     * Parsed with UUID.fromString on each use; the notify subscription in connectByMac and the
     * writes in sendData2Device use this set.
     */
    public static final String SERVICE_UUID = "C3E6FEA0-E966-1000-8000-BE99C223DF6A";
    public static final String WRITE_UUID = "C3E6FEA1-E966-1000-8000-BE99C223DF6A";
    public static final String NOTIFY_READ_UUID = "C3E6FEA2-E966-1000-8000-BE99C223DF6A";

    /**
     * Whether the discovered profile holds UUID_SERVICE with UUID_NOTIFICATION decides isOnlyJL;
     * queued packets are written to UUID_WRITE.
     */
    public static final UUID UUID_SERVICE = UUID.fromString("0000ae00-0000-1000-8000-00805f9b34fb");
    public static final UUID UUID_WRITE = UUID.fromString("0000ae01-0000-1000-8000-00805f9b34fb");
    public static final UUID UUID_NOTIFICATION = UUID.fromString("0000ae02-0000-1000-8000-00805f9b34fb");


    /**
     * Set to mDevice when a success status passes through broadcastSend with isOnlyJL true,
     * cleared by resetDeviceStatus, and returned by getConnectedBtDevice.
     */
    private BluetoothDevice communicationBleDevice;
    /**
     * Target read by disconnectProfileServiceListener when the HEADSET and A2DP proxies arrive.
     */
    private BluetoothDevice currentBluetoothDevice;
    /**
     * Recomputed on every connect response; it chooses the notify handler and gates the listener
     * branch of broadcastSend.
     */
    public boolean isOnlyJL;

    /**
     * Static current device; most send and disconnect paths require it to be non-null with a
     * non-empty address.
     */
    private static BluetoothDevice mDevice;
    public String mDeviceName;
    private Context mContext;
    private IBluetoothOperation mBluetoothOp;

    private static KFBleManager kfBleManager;

    /**
     * Set true before each write and cleared when a write callback reports code 0 or -1.
     */
    private boolean isGetData = false;   //是否在传输
    /**
     * 0 means not connected and 1 connected; the connect response proceeds only from 0, and both
     * no-device disconnect overloads act only at 1.
     */
    public int isConnect = 0;        //连接蓝牙状态
    public boolean IsConnecting = false;//正在连接
    /**
     * Becomes true when only the UUID_SERVICE notify subscription succeeded; while true,
     * sendData2Device sends nothing.
     */
    public boolean isOnlyJLService = false;
    /**
     * When true, disconnect(boolean) skips unbonding and the classic profile disconnect.
     */
    public boolean isOnlyJLOTA = false;

    /**
     * 是否使用杰里的设备
     */
    public static final boolean USE_JL_DEVICE = true;

    /**
     * Creates the shared instance on the first call and returns that same instance afterward.
     */
    public static KFBleManager getInstance() {
        if (kfBleManager == null) {
            kfBleManager = new KFBleManager();
        }
        return kfBleManager;
    }

    /**
     * 根据MAC地址，连接蓝牙
     *
     * @param mac
     * @param context
     */
    public void connectByMac(final String mac, final Context context) {
        connectByMac(mac, context, null);
    }

    public void connectByMac(final String mac, final Context context, OnBtReConnCallback callback) {
        Log.i("lcq 连接蓝牙===>>>", mac);
        mContext = context;
        BleConnectOptions options = new BleConnectOptions.Builder()
                .setConnectRetry(3)   // 连接如果失败重试3次
                .setConnectTimeout(20000)   // 连接超时20s
                .setServiceDiscoverRetry(3)  // 发现服务如果失败重试3次
                .setServiceDiscoverTimeout(10000)  // 发现服务超时10s
                .build();
        broadcastSend(ble_ACTION_CONNECTED_START);
        // The response may arrive more than once because the options allow retries; the isConnect
        // check below lets only the first success set up the connection.
        ClientManager.getClient().connect(mac, options, new BleConnectResponse() {
            @Override
            public void onResponse(int code, BleGattProfile data) {
                BluetoothLog.v(String.format("profile:\n%s", data));
                // Evaluated before the result code is checked, so even a failed attempt updates
                // the flag that broadcastSend later reads.
                isOnlyJL = data.containsCharacter(UUID_SERVICE, UUID_NOTIFICATION);
                if (code == 0) {
                    if (isConnect == 0) {
                        isConnect = 1;
                        mDevice = BluetoothUtils.getRemoteDevice(mac);
                        if (isOnlyJL) {
                            // This subscription's handler (bleNotifyResponse) leads to
                            // checkJieLiDevice, which tries the second notify pair and then
                            // requests the MTU.
                            ClientManager.getClient().notify(mDevice.getAddress(),
                                    UUID.fromString(SERVICE_UUID),
                                    UUID.fromString(NOTIFY_READ_UUID), bleNotifyResponse);
                            // A separate GATT connection with autoConnect true; storing it lets
                            // MyBlueCallback route write completions to the matching BleDevice.
                            BluetoothGatt gatt = mDevice.connectGatt(context, true, new MyBlueCallback());
                            putConnectedGattInMap(mac, gatt);

                            /**
                             * 延迟 3s 启动Edr连接
                             */
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    if (callback != null) callback.onBtConect(BluetoothAdapter.getDefaultAdapter().getRemoteDevice(mac));
                                    // The classic profile connection is started, and
                                    // mBtEventCallback registered, only when isConnectedByProfile
                                    // returns 0 for the device.
                                    int edrState = BleManager.getInstance().
                                            isConnectedByProfile(mDevice);
                                    Log.i("lcq", "edrState ===>>> " + edrState);
                                    if(edrState == 0){
                                        BleManager.getInstance().startConnectByBreProfiles(mDevice);
                                        BleManager.getInstance().registerBluetoothCallback(mBtEventCallback);
                                    }
                                }
                            }, 3000);
                        } else {
                            // The fallback handler (bleNotifyResponseOld) requests the MTU itself
                            // and never calls checkJieLiDevice.
                            ClientManager.getClient().notify(mDevice.getAddress(),
                                    UUID.fromString(SERVICE_UUID),
                                    UUID.fromString(NOTIFY_READ_UUID), bleNotifyResponseOld);
                        }
                        mDeviceName = mDevice.getName();
                        return;
                    }
                } else {
                    // A failed attempt triggers disconnect only when this instance does not
                    // already regard itself as connected.
                    if (isConnect == 0) {
                        Log.i(TAG, "连接失败");
                        JL_Log.i(TAG, "disconnect >>>>>>>>>>>>> " + "设备关机后无法重新连接其他设备");
                        disconnect();
                    }
                }
            }
        });
    }

    /**
     * 保存连接上的设备gatt
     *
     * @param mac
     * @param gatt
     */
    private void putConnectedGattInMap(String mac, BluetoothGatt gatt) {
        // Invalid MACs or a null gatt are ignored. Any earlier entry for the same MAC is closed
        // before the new one is stored, so at most one open gatt is kept per address; e.g.
        // reconnecting AA:.. closes the first gatt, then maps the second.
        if (BluetoothAdapter.checkBluetoothAddress(mac) && gatt != null) {
            BleDevice mBleDevice = new BleDevice(mContext, gatt);
            int mtu = 509; // <=512
            mBleDevice.setMtu(mtu);
            mBleDevice.setConnectedTime(System.currentTimeMillis());
            closeConnectedGatt(mac);
            mConnectedGattMap.put(mac, mBleDevice);
            // mDevice is normally set by connectByMac already; this fills it from the gatt only
            // when it is still null.
            if (mDevice == null) {
                mDevice = gatt.getDevice();
            }
            JL_Log.i(TAG, "putConnectedGattInMap >>>>>>>>>>>>> " + "start");
            for (String address : mConnectedGattMap.keySet()) {
                JL_Log.d(TAG, "putConnectedGattInMap >>>>>>>>>>>>> " + address);
            }
            JL_Log.i(TAG, "putConnectedGattInMap >>>>>>>>>>>>> " + "end");
        }
    }

    /**
     * Removing before closing means a later lookup never returns a closed gatt; a MAC with no
     * entry is a no-op.
     */
    private void closeConnectedGatt(String mac) {
        BleDevice old = mConnectedGattMap.remove(mac);
        if (old != null && old.getGatt() != null) {
            old.getGatt().close();
        }
    }

    /**
     * Only write completions are acted on: each is mapped to a boolean and handed to the BleDevice
     * stored for that address, and writes on gatts not in the map are dropped.
     */
    class MyBlueCallback extends BluetoothGattCallback {
        private String TAG = "MainActivity";

        @Override
        public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
            super.onConnectionStateChange(gatt, status, newState);
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            BleDevice bleDevice = mConnectedGattMap.get(gatt.getDevice().getAddress());
            if (bleDevice != null) {
                bleDevice.onWritten(status == BluetoothGatt.GATT_SUCCESS);
            }
        }
    }

    /**
     * 断开连接
     */
    public void disconnect() {
        JL_Log.i(TAG, "disconnect >>>>>>>>>>>>> " + "111");

        if (isConnect == 1 && mDevice != null) {
            // An empty address returns early, leaving isConnect at 1 and sending no broadcast.
            if (mDevice.getAddress().equals("") || TextUtils.isEmpty(mDevice.getAddress())) {
                return;
            }
            JL_Log.i(TAG, "disconnect >>>>>>>>>>>>> " + "222");
            closeConnectedGatt(mDevice.getAddress());
            ClientManager.getClient().disconnect(mDevice.getAddress());
            isConnect = 0;
            broadcastSend(ble_ACTION_CONNECTED_FAIL); // 断开之后发送通知

        }
    }

    /**
     * 断开连接
     */
    public void disconnect(boolean breConnect) {
        if (isConnect == 1 && mDevice != null) {
            if (mDevice.getAddress().equals("") || TextUtils.isEmpty(mDevice.getAddress())) {
                return;
            }
            closeConnectedGatt(mDevice.getAddress());
            ClientManager.getClient().disconnect(mDevice.getAddress());
            if(!isOnlyJLOTA){
                try {
                    // An exception from removeBond is rethrown, so isConnect stays 1, no FAIL
                    // broadcast is sent and the profile disconnect is skipped.
                    ClsUtils.removeBond(mDevice.getClass(), mDevice);//解除经典蓝牙设备配对
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
                JL_Log.i(TAG, "disconnect >>>>>>>>>>>>> " + "杰里经典蓝牙断开");
                boolean isDisConnected = BleManager.getInstance().disconnectByProfiles(mDevice);
                Log.i(TAG, "disconnect: " + isDisConnected);
            }
            isConnect = 0;
            broadcastSend(ble_ACTION_CONNECTED_FAIL); // 断开之后发送通知
        }
    }

    /**
     * 断开连接
     *
     */
    public void disconnect(BluetoothDevice device) {
        this.currentBluetoothDevice = device;
        mBluetoothAdapter.getProfileProxy(mContext, disconnectProfileServiceListener, BluetoothProfile.HEADSET);
        mBluetoothAdapter.getProfileProxy(mContext, disconnectProfileServiceListener, BluetoothProfile.A2DP);
    }


    private void setCommunicationBleDevice(BluetoothDevice device) {
        this.communicationBleDevice = device;

    }


    /**
     * 检查设备是否是杰里
     *
     * @param otherUuidNotifyOk 除杰里外其它UUID是否连接成功的标志
     */
    private void checkJieLiDevice(Boolean otherUuidNotifyOk) {
        Log.i(TAG, "[checkJieLiDevice] >>> otherUuidNotifyOk = " + otherUuidNotifyOk);
        ClientManager.getClient().notify(
                mDevice.getAddress(), UUID_SERVICE, UUID_NOTIFICATION, new BleNotifyResponse() {
                    @Override
                    public void onNotify(UUID service, UUID character, byte[] value) {
                        if (UUID_NOTIFICATION.equals(character)) {
                            Log.i(TAG, "[checkJieLiDevice][onNotify] >>>" + "接收固件数据 : " + bytesToHex(value));
                            if (mOnBleEventListener != null) {
                                mOnBleEventListener.onReceiveData(mDevice, value);
                            }
                        }
                    }

                    @Override
                    public void onResponse(int code) {
                        Log.i(TAG, "[checkJieLiDevice] >>> onResponse = " + code);
                        if (otherUuidNotifyOk || code == 0) {
                            isOnlyJLService = !otherUuidNotifyOk;
                            requestBleMtu();
                        } else {
                            JL_Log.i(TAG, "disconnect >>>>>>>>>>>>> " + "checkJieLiDevice");
                            disconnect();
                        }
                    }
                });
    }

    /**
     * Asks for MTU 509. On success it marks the link connected, stores the granted MTU for
     * enqueueForSend, and issues three data requests before broadcasting success.
     */
    private void requestBleMtu() {
        ClientManager.getClient().requestMtu(mDevice.getAddress(), 509, new BleMtuResponse() {
            @Override
            public void onResponse(int code, Integer data) {
                Log.i(TAG, "status=" + code + "integer==" + data);
                if (code == 0) {
                    // The negotiated MTU drives packet sizing in enqueueForSend. On failure the BLE
                    // default of 23 is used, and success is still broadcast.
                    isConnect = 1;
                    currentMtu = data;
                    KFBleObtainData.getInstance().getDeviceInfo();
                    KFBleObtainData.getInstance().getDeviceKey(); // 获取公钥
                    KFBleObtainData.getInstance().getDeviceBlueNameStatus();
                    broadcastSend(ble_ACTION_CONNECTED_SUCCESS);
                } else {
                    currentMtu = 23;
                    broadcastSend(ble_ACTION_CONNECTED_SUCCESS);
                }
            }
        });
    }

    /**
     * The Intent goes out on every call and needs mContext from connectByMac. The listener branch
     * runs only with isOnlyJL, mapping START to 1, SUCCESS to 2 and FAIL to 0; RESOURCE_UPGRADE
     * maps to -1 and is not forwarded.
     */
    private void broadcastSend(String status) {
        Intent intent = new Intent(status);
        mContext.sendBroadcast(intent);

        if (isOnlyJL) {
            int connectStatus = -1;
            // Captured before any reset so the listener receives the device the status refers to.
            BluetoothDevice device = mDevice;
            switch (status) {
                case ble_ACTION_CONNECTED_START:
                    connectStatus = 1;
                    break;

                case ble_ACTION_CONNECTED_SUCCESS:
                    setCommunicationBleDevice(device);
                    connectStatus = 2;
                    isSend = false;
                    break;

                case ble_ACTION_CONNECTED_FAIL:
                    connectStatus = 0;
                    break;
            }
            if (mOnBleEventListener != null && connectStatus != -1) {
                mOnBleEventListener.onConnect(device, connectStatus);
                // START and FAIL both reset shared state, but only when a listener is set; without
                // one, mDevice and the queue survive the broadcast.
                if (connectStatus != 2) {
                    resetDeviceStatus();
                }
            }
        }
    }

    /**
     * Leaves isConnect untouched; only the disconnect paths and MTU success change it.
     */
    private void resetDeviceStatus() {
        mDevice = null;
        isSend = false;
        currentMtu = 23;
        isOnlyJLService = false;
        sendDataQueue.clear();
        setCommunicationBleDevice(null);
    }

    /**
     * A single write with response to the string UUIDs, not split by MTU. The callback is whatever
     * bleWriteResponse holds at call time; after sendQueueData has run, that is the queue's
     * handler, so completion also clears isSend and may send the next queued packet.
     */
    public void sendData2Device(byte[] data) {
        if (!isOnlyJLService && mDevice != null) {
            if (mDevice.getAddress().equals("") || TextUtils.isEmpty(mDevice.getAddress())) {
                return;
            }
            Log.i(TAG, "发送数据==" + bytesToHex(data));
            isGetData = true;
            ClientManager.getClient().write(mDevice.getAddress()
                    , UUID.fromString(SERVICE_UUID)
                    , UUID.fromString(WRITE_UUID)
                    , data
                    , bleWriteResponse);
        }
    }

    /**
     * Returns true once the data is queued, not when it is delivered. A null array fails inside
     * enqueueForSend and returns false.
     */
    public boolean sendDataToDevice(byte[] data) {
        isGetData = true;
        // After a non-success broadcast has reset state, mDevice is null and this returns false
        // without queuing.
        if (mDevice != null) {
            if (mDevice.getAddress().equals("") || TextUtils.isEmpty(mDevice.getAddress())) {
                return false;
            }
            return enqueueForSend(data);
        }
        return false;
    }

    /*
    发送消息队列
     */
    private boolean enqueueForSend(byte[] data) {
        try {
            int maxLen = currentMtu - 3;
            if (maxLen >= 180) {
                maxLen -= 6;
            }

            if (data.length > maxLen) { // 如果长度太长，分段分批次发送
                int start = 0;
                int sendLen;
                while (start < data.length) {
                    sendLen = Math.min(data.length - start, maxLen);
                    byte[] buf = new byte[sendLen];
                    System.arraycopy(data, start, buf, 0, buf.length);
                    start += sendLen;
                    // put on this unbounded queue does not block; all chunks are queued before
                    // sending starts so their order is kept.
                    sendDataQueue.put(buf);

                }
            } else {
                sendDataQueue.put(data);
            }

            // If a packet is already in flight, its write callback drains these chunks instead.
            if (!isSend) {
                sendQueueData();
            }

            return true;
        } catch (Exception e) {
            return false;
        }


    }

    /**
     * Unbounded FIFO of packets awaiting writeNoRsp; it is cleared by resetDeviceStatus and by a
     * failed write below SDK 23.
     */
    private final LinkedBlockingQueue<byte[]> sendDataQueue = new LinkedBlockingQueue<>();

    /**
     * True while one packet awaits its write callback; it keeps sendQueueData to a single
     * outstanding write.
     */
    boolean isSend = false;

    /**
     * Sends the head packet and lets the write callback start the next one, so packets leave
     * strictly one after another.
     */
    private void sendQueueData() {
        if (isSend) {
            return;
        }

        if (sendDataQueue.isEmpty()) {
            Log.w(TAG, "sendQueueData: send data over.");
            return;
        }
        isSend = true;
        byte[] data = sendDataQueue.poll();

        ClientManager.getClient().writeNoRsp(mDevice.getAddress()
                , UUID_SERVICE
                , UUID_WRITE
                , data
                , bleWriteResponse = new BleWriteResponse() {

                    /**
                     * code=0==数据发送成功
                     * code=-1==数据发送失败
                     */
                    @Override
                    public void onResponse(int code) {
                        Log.d(TAG, "发送数据回调----code==" + code);
                        // 本包发送结束，允许发送下一包
                        isSend = false;
                        // Codes other than 0 and -1 clear isSend without sending on; the queue
                        // then resumes at the next enqueueForSend.
                        if (code == 0) {
                            if (!sendDataQueue.isEmpty()) {
                                sendQueueData();
                            }
                        } else if (code == -1) {
                            Log.w(TAG, "发送数据失败== " + bytesToHex(data));
                            if (Build.VERSION.SDK_INT >= 23) {
                                JL_Log.i(TAG, "disconnect >>>>>>>>>>>>> " + "发送数据失败");
                                // Disconnecting on SDK 23 and above clears the queue only
                                // indirectly, through the FAIL broadcast reset; below 23 the queue
                                // is dropped but the link stays.
                                disconnect();
                            } else {
                                sendDataQueue.clear();
                            }
                        }
                    }
                });
    }

    /**
     * Notify data goes straight to the parser. After a successful subscription it requests MTU
     * 509; on MTU success it marks the link connected and broadcasts success, while MTU failure
     * broadcasts nothing. currentMtu is not updated, so queued packets keep their present size
     * limit.
     */
    private BleNotifyResponse bleNotifyResponseOld = new BleNotifyResponse() {
        @Override
        public void onNotify(UUID service, UUID character, byte[] value) {
            Log.i(TAG, "接收固件数据==" + bytesToHex(value));
            KFBleDataParse.getInstance().parseData(value);
        }

        @Override
        public void onResponse(int code) {
            if (code == 0) {
                Log.i(TAG, "连接成功--");
                ClientManager.getClient().requestMtu(mDevice.getAddress(), 509, new BleMtuResponse() {
                    @Override
                    public void onResponse(int code, Integer data) {
                        Log.i(TAG, "status=" + code + "integer==" + data);
                        if (code == 0) {
                            isConnect = 1;
                            KFBleObtainData.getInstance().getDeviceInfo();
                            KFBleObtainData.getInstance().getDeviceKey(); // 获取公钥
                            broadcastSend(ble_ACTION_CONNECTED_SUCCESS);
                        }
                    }
                });

            } else {
                JL_Log.i(TAG, "disconnect >>>>>>>>>>>>> " + "连接蓝牙断开===>>>333");
                disconnect();
            }
        }
    };

    /**
     * Notify data goes to the parser; the subscription result is passed on to checkJieLiDevice as
     * its flag.
     */
    private BleNotifyResponse bleNotifyResponse = new BleNotifyResponse() {
        @Override
        public void onNotify(UUID service, UUID character, byte[] value) {
            Log.i(TAG, "接收固件数据==" + bytesToHex(value) + "service===>>>" + service + "character===>>>" + character);
            KFBleDataParse.getInstance().parseData(value);
        }

        @Override
        public void onResponse(int code) {
            checkJieLiDevice(code == 0);
        }

    };

    private BleWriteResponse bleWriteResponseOld = new BleWriteResponse() {
        @Override
        public void onResponse(int code) {
            if (code == 0) {
                isGetData = false;
            } else if (code == -1) {
                isGetData = false;
                JL_Log.i(TAG, "disconnect >>>>>>>>>>>>> " + "连接蓝牙断开===>>>444");
                disconnect();
            }
        }
    };

    /**
     * Used by sendData2Device until sendQueueData replaces it; below SDK 23 a failure only clears
     * isGetData.
     */
    private BleWriteResponse bleWriteResponse = new BleWriteResponse() {
        @Override
        public void onResponse(int code) {
            if (code == 0) {
                isGetData = false;
            } else if (code == -1) {
                isGetData = false;
                if (Build.VERSION.SDK_INT >= 23) {
                    JL_Log.i(TAG, "disconnect >>>>>>>>>>>>> " + "连接蓝牙断开===>>>444");
                    disconnect();
                }

            }
        }
    };


    /**
     * Replaces the static listener for all callers; passing null stops onConnect and onReceiveData
     * delivery and skips the reset in broadcastSend.
     */
    public void setOnBleEventListener(OnBleEventListener onBleEventListener) {
        mOnBleEventListener = onBleEventListener;
    }

    private static final char[] HEX_CHAR = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b',
            'c', 'd', 'e', 'f'};

    /**
     * byte数组转16进制字符串打印
     *
     * @param bytes 要转的字节数组
     * @return 16进制字符串
     */
    private String bytesToHex(byte[] bytes) {
        char[] buf = new char[bytes.length * 2];
        int index = 0;
        for (byte b : bytes) {
            int byt = b & 0xFF;
            buf[index++] = HEX_CHAR[byt / 16];
            buf[index++] = HEX_CHAR[byt % 16];
        }
        return new String(buf);
    }


    /**
     * Captured once at construction; it serves the profile-proxy requests and their release.
     */
    private final BluetoothAdapter mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
    /**
     * Starts at the BLE default of 23 and is reset to it by resetDeviceStatus.
     */
    private int currentMtu = 23;
    private UUID sppUUID = BluetoothConstant.UUID_SPP;

    public BluetoothDevice getConnectedBtDevice() {
        return communicationBleDevice;
    }

    /**
     * 保存通过BLE连接成功设备连接信息
     */
    private final Map<String, BleDevice> mConnectedGattMap = new HashMap<>();

    /**
     * 获取连接上的蓝牙
     *
     * @param btDevice
     * @return 连接上的蓝牙信息
     */
    private BleDevice getConnectedBle(BluetoothDevice btDevice) {
        if (btDevice == null) {
            return null;
        }
        return mConnectedGattMap.get(btDevice.getAddress());

    }

    /**
     * 根据蓝牙设备获取BluetoothGatt
     *
     * @param btDevice
     * @return
     */
    public BluetoothGatt getConnectedBluetoothGatt(BluetoothDevice btDevice) {
        BleDevice mBleDevice = getConnectedBle(btDevice);
        return mBleDevice == null ? null : mBleDevice.getGatt();
    }

    /**
     * Failure is reported synchronously through the callback with false when no BleDevice exists
     * for the address or its addSendTask refuses the task.
     */
    private void addSendTask(BluetoothDevice btDevice, UUID serviceUUID, UUID characterUUID, byte[] wData, OnWriteDataCallback callback) {
        boolean isAdd = false;
        BleDevice bleDevice = getConnectedBle(btDevice);
        if (bleDevice != null) {
            isAdd = bleDevice.addSendTask(serviceUUID, characterUUID, wData, callback);
        }
        if (!isAdd && callback != null) {
            callback.onBleResult(btDevice, serviceUUID, characterUUID, false, wData);
        }
    }

    /**
     * Works only for devices opened through the isOnlyJL path, since those alone are in
     * mConnectedGattMap.
     */
    public void writeDataByBleAsync(BluetoothDevice btDevice, UUID serviceUUID, UUID characterUUID, byte[] wData, OnWriteDataCallback callback) {
        addSendTask(btDevice, serviceUUID, characterUUID, wData, callback);
    }

    /**
     * 断开经典蓝牙连接
     *
     * @param context  上下文
     * @param bluetoothDevice 蓝牙设备
     */
    public void disconnectDevice(Context context, BluetoothDevice bluetoothDevice) {
        // A fresh BluetoothManager with default options is built on each call, and SPP is
        // disconnected only when that manager reports the device connected.
        if (bluetoothDevice == null) return;
        BluetoothManager operation = new BluetoothManager(context, BluetoothOption.createDefaultOption());
        if (operation.isConnectedDevice(bluetoothDevice)) {
            operation.disconnectSPPDevice(bluetoothDevice);
        }
    }

    /**
     * 经典蓝牙发数据的方式
     * @param btDevice
     * @param bytes
     * @return 发送数据结果
     */
    public boolean sendData(BluetoothDevice btDevice, byte[] bytes) {
        // Uses mContext from connectByMac and a new BluetoothManager per call; the result is that
        // manager's write result.
        if (btDevice == null) return false;
        BluetoothManager operation = new BluetoothManager(mContext, BluetoothOption.createDefaultOption());
        return operation.writeDataToSppDevice(btDevice, bytes);
    }

    /**
     * 连接BLE Edr
     * @param context  上下文
     * @param bluetoothDevice 蓝牙设备
     */
    public void connectEdr(Context context, BluetoothDevice bluetoothDevice) {
        if(bluetoothDevice==null) return;
        BluetoothManager bluetoothManager= new BluetoothManager(context, BluetoothOption.createDefaultOption());
        // The registered callback only logs status changes for this one-off manager.
        bluetoothManager.registerBluetoothCallback(new BluetoothEventCallback(){
            @Override
            public void onBtDeviceConnectStatus(BluetoothDevice device, int status) {
                Log.i(TAG, "onBtDeviceConnectStatus: "+device + "status===>>>" + status);
            }
        });
        bluetoothManager.startConnectByBreProfiles(bluetoothDevice);
    }


    /**
     * 断开BLE Edr
     * @param context  上下文
     * @param bluetoothDevice 蓝牙设备
     */
    public boolean disconnectEdr(Context context, BluetoothDevice bluetoothDevice){
        if(bluetoothDevice == null) return false;
        BluetoothManager bluetoothManager= new BluetoothManager(context, BluetoothOption.createDefaultOption());
        // Returns false for a null device, otherwise the manager's disconnectByProfiles result.
        return bluetoothManager.disconnectByProfiles(bluetoothDevice);
    }

    /**
     * Called from the delayed runnable in connectByMac with a device resolved from the MAC, before
     * the classic profile check.
     */
    public interface OnBtReConnCallback{
        void onBtConect(BluetoothDevice device);
    }

    public void connectDevice(BluetoothDevice device){

    }

    // 监听经典蓝牙连接
    private final BluetoothEventCallback mBtEventCallback = new BluetoothEventCallback() {
        /**
         * SPP设备连接状态变化回调
         */
        @Override
        public void onBtDeviceConnectStatus(BluetoothDevice device, int status) {
            Log.i(TAG, "onBtDeviceConnectStatus: " + device + "status===>>>" + status);
            super.onBtDeviceConnectStatus(device, status);
        }
    };

    /**
     * For each arriving proxy, a declared disconnect(BluetoothDevice) method is found by
     * reflection and invoked on currentBluetoothDevice. Its Boolean result is read but not acted
     * on, and failures are only printed.
     */
    private final BluetoothProfile.ServiceListener disconnectProfileServiceListener = new BluetoothProfile.ServiceListener() {

        @Override
        public void onServiceConnected(int profile, BluetoothProfile proxy) {
            try {
                if (profile == BluetoothProfile.HEADSET) {
                    BluetoothHeadset headset = (BluetoothHeadset) proxy;
                    try {
                        Method disconnect = headset.getClass().getDeclaredMethod("disconnect", new Class[]{BluetoothDevice.class});
                        disconnect.setAccessible(true);
                        Object result = disconnect.invoke(headset, new Object[]{currentBluetoothDevice}); // 调用HeadsetProxy中的disconnect()方法来断开指定连接
                        boolean returnValue = ((Boolean)result).booleanValue(); // 获取disconnect()的返回值，成功时它返回true
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }

                if (profile == BluetoothProfile.A2DP) {
                    BluetoothA2dp a2dp = (BluetoothA2dp) proxy;
                    try {
                        Method disconnect = a2dp.getClass().getDeclaredMethod("disconnect", new Class[]{BluetoothDevice.class});
                        disconnect.setAccessible(true);
                        Object result = disconnect.invoke(a2dp, currentBluetoothDevice);
                        boolean returnValue = ((Boolean)result).booleanValue();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // Runs after each per-profile attempt whatever its outcome, so every proxy
                // requested by disconnect(device) is released once used.
                mBluetoothAdapter.closeProfileProxy(profile, proxy);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onServiceDisconnected(int profile) {

        }
    };

}
