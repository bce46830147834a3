package com.evrivel.s3blelib;

import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import com.inuker.bluetooth.library.connect.options.BleConnectOptions;
import com.inuker.bluetooth.library.connect.response.BleConnectResponse;
import com.inuker.bluetooth.library.connect.response.BleNotifyResponse;
import com.inuker.bluetooth.library.connect.response.BleWriteResponse;
import com.inuker.bluetooth.library.model.BleGattProfile;
import com.inuker.bluetooth.library.utils.BluetoothLog;
import com.inuker.bluetooth.library.utils.BluetoothUtils;
import com.evrivel.s3blelib.bean.StepDataBean;
import com.evrivel.s3blelib.callback.HeartRateCallbackUtils;
import com.evrivel.s3blelib.callback.S3AlarmDataCallbackUtils;
import com.evrivel.s3blelib.callback.S3BrightenScreenCallbackUtils;
import com.evrivel.s3blelib.callback.S3DecimalCallback;
import com.evrivel.s3blelib.callback.S3DeviceVersionCallbackUtils;
import com.evrivel.s3blelib.callback.S3ElectricityCallbackUtils;
import com.evrivel.s3blelib.callback.S3FindCellphoneCallbackUtils;
import com.evrivel.s3blelib.callback.S3HomeStyleCallback;
import com.evrivel.s3blelib.callback.S3NotDisturbModeCallback;
import com.evrivel.s3blelib.callback.S3PersonalInformationCallbackUtils;
import com.evrivel.s3blelib.callback.S3PhoneStatusCallbackUtils;
import com.evrivel.s3blelib.callback.S3PhotoCallbackUtils;
import com.evrivel.s3blelib.callback.S3ResourceCallback;
import com.evrivel.s3blelib.callback.S3SedentaryReminderCallback;
import com.evrivel.s3blelib.callback.S3StepDataCallbackUtils;
import com.evrivel.s3blelib.callback.S3SwitchStatusCallbackUtils;
import com.evrivel.s3blelib.callback.S3TimeLanguageCallbackUtils;
import com.evrivel.s3blelib.callback.S3WeatherCallbackUtils;
import com.evrivel.s3blelib.constant.S3CycleSelect;
import com.evrivel.s3blelib.constant.S3OpenOrClose;
import com.evrivel.s3blelib.constant.S3Week;
import com.evrivel.s3blelib.dataparse.BloodOxygenData;
import com.evrivel.s3blelib.dataparse.BloodPressureData;
import com.evrivel.s3blelib.dataparse.HeartRateData;
import com.evrivel.s3blelib.dataparse.MotionData;
import com.evrivel.s3blelib.dataparse.SleepData;
import com.evrivel.s3blelib.manager.S3MusicManager;
import com.evrivel.s3blelib.threadpool.AlarmUpdateRunnable;
import com.evrivel.s3blelib.threadpool.BigBagDataRunnable;
import com.evrivel.s3blelib.threadpool.PacketDataRunnable;
import com.evrivel.s3blelib.threadpool.PhoneDataRunnable;
import com.evrivel.s3blelib.threadpool.ThreadPools;
import com.evrivel.s3blelib.threadpool.WeatherRunnable;
import com.view.agreementlibrary.ClientManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

/**
 * 蓝牙连接管理的类
 */

public class S3BleManager {
    /**
     * The single instance handed out by getInstance; every caller and every runnable given this
     * manager sees the same device, counters and buffers.
     */
    private static S3BleManager s3BleManager;
    private String TAG = "S3BleManager";

    // 服务的uuid
    public final static String SERVICE_UUID = "00030001-0000-2000-8000-00805f9b0200";
    // 小包数据通知接口的uuid
    public final static String NOTIFY_READ_UUID = "00030003-0000-2000-8000-00805f9b0200";
    // 小包数据写入接口的uuid
    public final static String WRITE_UUID = "00030002-0000-2000-8000-00805f9b0200";

    // 中包数据服务的uuid
    public final static String BIG_DATA_SERVICE_UUID = "6e400001-b5a3-f393-e0a9-e50e24dcca9e";
    // 中包数据通知接口的uuid
    public final static String BIG_DATA_NOTIFY_READ_UUID = "6e400003-b5a3-f393-e0a9-e50e24dcca9e";
    // 中包数据写入接口的uuid
    public final static String BIG_DATA_WRITE_UUID = "6e400002-b5a3-f393-e0a9-e50e24dcca9e";

    //开始连接的广播
    public final static String S3_ACTION_CONNECTED_START = "s3_connection_start";
    //连接成功的广播
    public final static String S3_ACTION_CONNECTED_SUCCESS = "s3_connection_success";
    //连接失败的广播
    public final static String S3_ACTION_CONNECTED_FAIL = "s3_connection_fail";
    //资源升级的广播
    public final static String S3_ACTION_RESOURCE_UPGRADE = "s3_resource_upgrade";

    /**
     * Lookup table for bytesToHex, indexed by a nibble value from 0 to 15.
     */
    private final static char[] HEX_CHAR = {'0', '1', '2', '3', '4', '5', '6', '7', '8',
            '9', 'a', 'b', 'c', 'd', 'e', 'f'};
    /**
     * Index of the next expected packet within the current bulk record. It is shared by every
     * record type because dataFlag selects one type at a time. With a three-packet record it is 0
     * for the first packet, then 1, then 2; the third packet completes the record and sets it back
     * to 0.
     */
    private static int dataNum;
    public int dataFlag = 0;        //1：睡眠   2：计步   3：闹钟数据  4:心率  5:血压  6:血氧
    /**
     * Record start time in milliseconds, taken from bytes 6 to 9 of the record's first packet and
     * handed to the parser when the terminator arrives.
     */
    private long sleepTime = 0;
    private long stepTime = 0;
    /**
     * Set on a successful connect and cleared by disconnect; every send and every disconnect is
     * skipped while it is null.
     */
    private BluetoothDevice mDevice;
    /**
     * The last non-null callback passed to a send overload; small-packet replies cast it to the
     * interface their reply type expects.
     */
    private S3DataCallback mS3DataCallback;
    /**
     * While true, sendMessage and phoneMessage refuse work; the big-packet handler clears it on a
     * message reply that ends or fails the transfer.
     */
    private static boolean isSendingMessage;
    /**
     * Context stored by connectByMac; broadcastSend uses it, so a connect must happen before
     * anything is broadcast.
     */
    private Context mContext;
    /**
     * Packet count expected for the current record of each type, computed from byte 3 of the
     * record's first packet and reset to 0 when its last packet arrives.
     */
    private int motionTotal;
    private int heartTotal;
    private int alarmTotal;
    /**
     * Alarm count read from byte 6 of the first alarm packet and passed with alarmData to the
     * alarm callback; each alarm handshake resets it to 0.
     */
    private int mAlarmDataNum;
    private int pressureTotal;
    private int OxygenTotal;
    /**
     * Height is byte 6 of the last personal-information reply; bodyWeight is the sum of its bytes
     * 7 and 8. Both are passed on when a step record is saved.
     */
    private int height;
    private float bodyWeight;
    private int sleepTotal;

    /**
     * Unsigned byte values gathered across the packets of one record for each type. Each list goes
     * to its parser or callback when the terminator arrives and is then cleared; alarmData is also
     * cleared on its handshake.
     */
    private List<Integer> sleepData = new ArrayList<>();
    private List<Integer> stepData = new ArrayList<>();
    private List<Integer> alarmData = new ArrayList<>();
    private List<Integer> heartData = new ArrayList<>();
    private List<Integer> perssureData = new ArrayList<>();
    private List<Integer> OxygenData = new ArrayList<>();

    /**
     * Blood-pressure header values, read only from a first packet whose byte 5 is 0.
     */
    private int interval, systolicPressure, diastolicPressure;

    /**
     * While true, message, phone, alarm and weather sends are refused, and a successful big-data
     * subscription broadcasts the upgrade action instead of connection success.
     */
    private boolean isResourceUpgrade = false;
    /**
     * Time in milliseconds of the last phone alert that was queued; used to drop repeated alerts.
     */
    private long lastPhoneCallTime = 0;

    public int isConnect = 0;  //0:还未连接  1：已连接
    private int connectionFlag = 0;  //用来判断是初次还是重连

    /**
     * Read when the big-data subscription succeeds and by the send methods, so it decides both
     * which broadcast a connect produces and whether sends are accepted.
     */
    public void setResourceUpgrade(boolean isResourceUpgrade) {
        this.isResourceUpgrade = isResourceUpgrade;
    }

    public boolean isResourceUpgrade() {
        return isResourceUpgrade;
    }

    /**
     * Creates the instance lazily on the first call and returns the same object afterwards.
     */
    public static S3BleManager getInstance() {
        if (s3BleManager == null)
            s3BleManager = new S3BleManager();
        return s3BleManager;
    }

    //通过MAC地址连接设备
    public void connectByMac(final String mac, Context context) {
        // The stored context is the one broadcastSend uses for every later connection event.
        this.mContext = context;
        //配置 通用的连接配置
        BleConnectOptions options = new BleConnectOptions.Builder()
                .setConnectRetry(3)   // 连接如果失败重试3次
                .setConnectTimeout(20000)   // 连接超时20s
                .setServiceDiscoverRetry(3)  // 发现服务如果失败重试3次
                .setServiceDiscoverTimeout(10000)  // 发现服务超时10s
                .build();
        // On code 0 the device is resolved from the MAC and small-packet notifications are
        // subscribed. The subscription callbacks carry on from there, so connection success is
        // broadcast only after both subscriptions succeed.
        ClientManager.getClient().connect(mac, options, new BleConnectResponse() {
            @Override
            public void onResponse(int code, BleGattProfile data) {
                BluetoothLog.v(String.format("profile:\n%s", data));
                if (code == 0) {
                    Log.i(TAG, "连接成功");
                    // isConnect becomes 1 before any notification is enabled; a failing
                    // subscription sets it back to 0.
                    isConnect = 1;
                    mDevice = BluetoothUtils.getRemoteDevice(mac);
                    ClientManager.getClient().notify(mDevice.getAddress(),
                            UUID.fromString(SERVICE_UUID),
                            UUID.fromString(NOTIFY_READ_UUID),
                            smallNotifyCallback);
                } else {
                    Log.i(TAG, "连接失败");
                    // The failure broadcast is an action-only intent with no extras.
                    broadcastSend(S3_ACTION_CONNECTED_FAIL);
                    isConnect = 0;
                }
            }
        });

    }

    //断开连接
    public void disconnect() {
        // Acts only when a device with a non-empty address is held; mDevice is null afterwards, so
        // repeated calls do nothing.
        if (mDevice != null && mDevice.getAddress() != null && !TextUtils.isEmpty(mDevice.getAddress())) {
            ClientManager.getClient().disconnect(mDevice.getAddress());
            mDevice = null;
        }
    }


    //小包数据通知
    private BleNotifyResponse smallNotifyCallback= new BleNotifyResponse() {
        @Override
        public void onResponse(int code) {
            // The bulk-data notification is enabled only after the small one succeeds, and it
            // needs mDevice to still hold the connected device.
            if (code == 0) {
                ClientManager.getClient().notify(mDevice.getAddress(),
                        UUID.fromString(BIG_DATA_SERVICE_UUID),
                        UUID.fromString(BIG_DATA_NOTIFY_READ_UUID),
                        bigNotifyCallback);
            } else {
                // Disconnecting clears mDevice, which turns later sends and disconnect into no-ops
                // until the next successful connect.
                disconnect();
                broadcastSend(S3_ACTION_CONNECTED_FAIL);
                isConnect = 0;
            }
        }

        @Override
        public void onNotify(UUID service, UUID character, byte[] value) {
            // hex is used only by the version reply below; the log line builds its own copy.
            String hex = bytesToHex(value);

            // Values are unsigned 0 to 255, so the switch can compare byte 1 against codes such as
            // 127 and 165. Each case checks the list length before reading and drops replies too
            // short for the indexes it uses.
            final List<Integer> smallData = bytesToArrayList(value);
            Log.i(TAG, "小数据回调：" + bytesToHex(value));
            if (smallData.size() < 2) {
                return;
            }
            // Only ClassCastException is caught. The casts of mS3DataCallback throw it when the
            // registered callback does not implement the interface this reply needs; the reply is
            // then logged and dropped.
            try {
                switch (smallData.get(1)) {
                    //设置时间语言
                    case 22:
                        S3TimeLanguageCallbackUtils.s3TimeLanguageCallback();
                        break;
                    //获取设备电量
                    case 10:
                        if (smallData.size() < 5) {
                            return;
                        }
                        // Battery level is byte 4 of the reply.
                        S3ElectricityCallbackUtils.s3ElectricityCallback(smallData.get(4));
                        break;
                    //获取开关
                    case 23:
                        // The whole reply list is passed on, so the helper reads the switch bytes
                        // itself.
                        S3SwitchStatusCallbackUtils.s3SwitchStatusCallback(smallData);
                        break;
                    //双击亮屏
                    case 11:
                        if (smallData.size() < 5) {
                            return;
                        }
                        // The double-tap wake setting is byte 4.
                        S3BrightenScreenCallbackUtils.s3BrightenScreenCallback(smallData.get(4));
                        break;

                    //找手机
                    case 20:
                        S3FindCellphoneCallbackUtils.btFindCellphoneCallback();
                        break;
                    //来电状态
                    case 4:
                        if (smallData.size() < 4) {
                            return;
                        }
                        // The call status is byte 3.
                        S3PhoneStatusCallbackUtils.s3PhoneStatusCallback(smallData.get(3));
                        break;
                    //震动 响铃 拍照
                    case 5:
                        if (smallData.size() < 4) {
                            return;
                        }
                        // Byte 3 selects the camera action: 2 takes a photo, 0 leaves photo mode,
                        // 1 enters it, and any other value is ignored.
                        if (smallData.get(3) == 2) {
                            Log.i(TAG, "开始拍照");
                            S3PhotoCallbackUtils.takePhoto();

                        } else if (smallData.get(3) == 0) {
                            Log.i(TAG, "退出拍照模式");
                            S3PhotoCallbackUtils.dropOut();

                        } else if (smallData.get(3) == 1) {
                            Log.i(TAG, "进入拍照模式");
                            S3PhotoCallbackUtils.enterPhotoMode();
                        }
                        break;
                    //获取设备版本号
                    case 26:
                        // hex holds two hex digits per byte. substring(6) skips the first 3
                        // bytes and decodes the rest as version text; a 6-digit string yields an
                        // empty version.
                        if (hex.length() < 6) {
                            return;
                        }
                        S3DeviceVersionCallbackUtils.s3DeviceVersionCallback(convertHexToString(hex.substring(6)));
                        break;
                    //获取个人信息
                    case 3:
                        if (smallData.size() < 10) {
                            return;
                        }
                        height = smallData.get(6);
                        bodyWeight = smallData.get(7) + smallData.get(8);
                        // connectionFlag is reset to 0 when the big-data subscription succeeds.
                        // The first personal-information reply after each connect therefore only
                        // records height and weight and sets the flag to 1; later replies also
                        // reach the callback with bytes 4, 5 and 9.
                        if (connectionFlag != 0) {   //如果是初次连接，只获取个人信息 故不需要回调
                            S3PersonalInformationCallbackUtils.s3PersonalInformationCallback(smallData.get(4),
                                    smallData.get(5), height, bodyWeight, smallData.get(9));
                        } else {
                            connectionFlag = 1;
                        }
                        break;

                    //实时心率
                    case 24:
                        if (smallData.size() < 7) {
                            return;
                        }
                        // Byte 4 is passed as is; the second value is big-endian over bytes 5 and
                        // 6, so 0x01, 0x2c gives 256 + 44 = 300.
                        HeartRateCallbackUtils.setheartRateValue(smallData.get(4),
                                (smallData.get(5) << 8) + smallData.get(6));
                        break;

                    //计步器的实时数据
                    case 18:
                        Log.i(TAG, "获得计步实时数据：" + Arrays.toString(new List[]{smallData}));
                        if (smallData.size() < 9) {
                            return;
                        }
                        StepDataBean stepDataBean = new StepDataBean();
                        // Each figure is big-endian over two bytes: steps from bytes 3 and 4,
                        // calories from 5 and 6, mileage from 7 and 8. For example 0x27, 0x10
                        // gives 10000 steps.
                        stepDataBean.setStep((smallData.get(3) << 8) + smallData.get(4));
                        stepDataBean.setCalories((smallData.get(5) << 8) + smallData.get(6));
                        stepDataBean.setMileage((smallData.get(7) << 8) + smallData.get(8));
                        S3StepDataCallbackUtils.s3StepDataCallBack(stepDataBean);
                        break;

                    //静坐提醒
                    case 6:
                        // Needs 17 bytes. The callback gets byte 4, a big-endian 32-bit value from
                        // bytes 5 to 8, another from bytes 10 to 13, and a 16-bit value from bytes
                        // 15 and 16; bytes 9 and 14 are not read.
                        if (smallData.size() < 17){
                            return;
                        }
                        ((S3SedentaryReminderCallback) mS3DataCallback).S3SedentaryCallback(smallData.get(4), (smallData.get(5) << 24)
                                + (smallData.get(6) << 16) + (smallData.get(7) << 8) + smallData.get(8), (smallData.get(10)<< 24)
                                + (smallData.get(11) << 16) + (smallData.get(12) << 8) + smallData.get(13),
                                (smallData.get(15) << 8) + smallData.get(16));
                        break;
                    //主页样式
                    case 7:
                        // The home-style callback receives bytes 4 and 5.
                        if (smallData.size() < 6) {
                            return;
                        }
                        ((S3HomeStyleCallback) mS3DataCallback).S3homeStyleNum(smallData.get(4), smallData.get(5));
                        break;
                    //勿扰模式
                    case 8: {
                        if (smallData.size() < 15) {
                            return;
                        }
                        int openOrClose = smallData.get(4);
                        int disturbMode = smallData.get(5);
                        // Start and end are big-endian 32-bit values from bytes 6 to 9 and 11 to
                        // 14. They are built in int arithmetic and then widened to long; byte 10
                        // is not read.
                        long startTime = (smallData.get(6) << 24) + (smallData.get(7) << 16)
                                + (smallData.get(8) << 8) + smallData.get(9);
                        long endTime = (smallData.get(11) << 24) + (smallData.get(12) << 16)
                                + (smallData.get(13) << 8) + smallData.get(14);
                        // Here the callback type is checked first, so a callback of another type
                        // silently drops the reply rather than raising the exception caught below.
                        if (mS3DataCallback instanceof S3NotDisturbModeCallback) {
                            ((S3NotDisturbModeCallback) mS3DataCallback).S3NotDisturbCallback(openOrClose,
                                    disturbMode, startTime, endTime);
                        }
                        break;
                    }

                    //原厂的资源包回调
                    case 48:
                        ((S3ResourceCallback) mS3DataCallback).s3ResourceCallback();
                        // The reply carries no data and is not length-checked; the callback is
                        // only signalled.
                        break;

                    //单位制的选择
                    case 34:
                        // The unit-system choice is byte 4.
                        if (smallData.size() < 5){
                            return;
                        }
                        ((S3DecimalCallback) mS3DataCallback).s3DecimalCallback(smallData.get(4));
                        break;
                    //音乐音量的控制
                    case 43:
                        Log.i(TAG, "音乐音量控制：" + Arrays.toString(new List[]{smallData}));
                        if (smallData.size() < 4){
                            return;
                        }
                        // Byte 3 equal to 0 calls volumeControl(false); any other value calls
                        // volumeControl(true).
                        if (smallData.get(3) == 0) {
                            S3MusicManager.getInstance(S3Application.s3Application).volumeControl(false);
                        } else {
                            S3MusicManager.getInstance(S3Application.s3Application).volumeControl(true);
                        }
                        break;
                    //音乐的控制
                    case 42:
                        Log.i(TAG, "音乐控制：" + Arrays.toString(new List[]{smallData}));
                        if (smallData.size() < 4){
                            return;
                        }
                        // Byte 3 values 0 and 1 both toggle play and pause, 2 goes to the previous
                        // track, 3 to the next, and larger values are ignored.
                        int musicAction = smallData.get(3);
                        if (musicAction < 2) {
                            S3MusicManager.getInstance(S3Application.s3Application).startOrPause();
                        } else if (musicAction == 2) {
                            S3MusicManager.getInstance(S3Application.s3Application).lastMusic();
                        } else if (musicAction == 3) {
                            S3MusicManager.getInstance(S3Application.s3Application).nextMusic();
                        }
                        break;
                    //验证真假
                    case 127:
                        // When bytes 3 and 4 are both zero, the switch status is requested next.
                        // Any other reply, including one of 4 bytes or fewer, broadcasts
                        // connection failure without disconnecting.
                        if (smallData.size() > 4 && smallData.get(3) == 0 && smallData.get(4) == 0) {
                            S3CommandManager.getInstance().getSwitchStatus(); //获取设备开关
                        } else {
                            broadcastSend(S3_ACTION_CONNECTED_FAIL);
                        }
                        break;
                    //设备出错
                    case 165:
                        // An error reply sets dataFlag to 0, so later big-packet notifications are
                        // dispatched as handshakes and send replies; dataNum is reset by the next
                        // handshake.
                        dataFlag = 0;
                        Log.i(TAG, "指令出错回调" + bytesToHex(value));
                        break;
                }
            } catch (ClassCastException e) {
                Log.i(TAG, e.getMessage());

            }
        }
    };
    //中包数据通知
    private BleNotifyResponse bigNotifyCallback = new BleNotifyResponse() {
        @Override
        public void onResponse(int code) {
            // On success without a pending upgrade, connectionFlag is reset, success is broadcast
            // and validation is started through S3CommandManager; with an upgrade pending only the
            // upgrade action is broadcast. isConnect is 1 in both cases.
            if (code == 0) {
                Log.i(TAG, "onNotifySuccess");
                if (isResourceUpgrade) {
                    broadcastSend(S3_ACTION_RESOURCE_UPGRADE);
                } else {
                    connectionFlag = 0;
                    broadcastSend(S3_ACTION_CONNECTED_SUCCESS);
                    S3CommandManager.getInstance().validation();
                }
                isConnect = 1;
            } else {
                broadcastSend(S3_ACTION_CONNECTED_FAIL);
                isConnect = 0;
            }
        }
        @Override
        public void onNotify(UUID service, UUID character, byte[] value) {
            // Null payloads are logged and dropped before conversion.
            if (value == null) {
                Log.e(TAG, "大数据回调数据为空");
                return;
            }
            Log.i(TAG, " 固件回调数据：" + bytesToHex(value));
            Log.i(TAG, "dataFlag:" + dataFlag);
            final List<Integer> mData = bytesToArrayList(value);
            // Two modes. While dataFlag is positive, every notification is a packet of the record
            // type it names, until a terminator arrives. Otherwise byte 1 is read as a handshake
            // or as a reply to a queued send.
            if (dataFlag > 0) {
                switch (dataFlag) {
                    case 1: //睡眠
                        // The terminator is exactly 4 bytes: 0xaa, the record's type code and a
                        // zero 16-bit value in bytes 2 and 3. The type code equals the handshake
                        // code that started the record, here 0x86 = 134. On it the foot command is
                        // sent, dataFlag and dataNum are reset, and the buffered list is saved and
                        // cleared.
                        if (mData.size() == 4 && mData.get(0) == 0xaa && mData.get(1) == 0x86 && ((mData.get(2) << 8) + mData.get(3)) == 0x00) {
                            S3CommandManager.getInstance().sleep_foot();
                            dataFlag = 0;
                            dataNum = 0;
                            String str = "";
                            for (Integer integer : sleepData) {
                                str += "-" + integer;
                            }
                            SleepData.getInstance().saveSleepData(sleepData, sleepTime, mContext);
                            sleepData.clear();
                        } else {
                            Log.i(TAG, " 睡眠回调数据：" + Arrays.toString(new List[]{mData}));
                            // A first packet under 12 bytes sends sleep_foot and is dropped,
                            // leaving dataFlag at 1.
                            if (dataNum == 0) {
                                if (mData.size() < 12) {
                                    S3CommandManager.getInstance().sleep_foot();
                                    return;
                                }
                                // The start time is the big-endian 32-bit value in bytes 6 to 9;
                                // the multiplication by 1000 turns seconds into milliseconds.
                                sleepTime = (mData.get(6) << 24) + (mData.get(7) << 16)
                                        + (mData.get(8) << 8) + (mData.get(9));
                                sleepTime = sleepTime * 1000;

                                // The packet count comes from byte 3 as ceil((byte3 + 4) / 20): 16
                                // gives 20 / 20 = 1 packet, and 50 gives 54 / 20 = 2.7, so 3
                                // packets. A one-packet record asks for the next block with
                                // sleep_body at once; otherwise dataNum moves to 1.
                                sleepTotal = (int) Math.ceil((mData.get(3) + 4) / 20.0f);
                                if (sleepTotal == 1) {
                                    S3CommandManager.getInstance().sleep_body();
                                } else {
                                    dataNum++;
                                }
                                // Buffering starts at byte 6, so the four time bytes stay at the
                                // front of sleepData ahead of the samples.
                                sleepData.addAll(mData.subList(6, mData.size()));
                            } else if (dataNum == sleepTotal - 1) {
                                sleepData.addAll(mData);
                                dataNum = 0;
                                sleepTotal = 0;
                                S3CommandManager.getInstance().sleep_body();
                            } else {
                                dataNum++;
                                sleepData.addAll(mData);
                            }
                        }
                        break;
                    case 2: //计步
                        if (mData.size() == 4 && mData.get(0) == 0xaa && mData.get(1) == 0x85 && ((mData.get(2) << 8) + mData.get(3)) == 0x00) {
                            S3CommandManager.getInstance().step_foot();
                            dataFlag = 0;
                            dataNum = 0;
                            MotionData.getInstance().saveStepData(stepData, stepTime, bodyWeight, height, mContext);
                            stepData.clear();
                        } else {
                            if (dataNum == 0) {
                                if (mData.size() < 9) {
                                    return;
                                }
                                // A first packet of exactly 9 bytes has no byte 9, so the time is
                                // built from bytes 6 to 8 with a zero low byte; longer packets use
                                // bytes 6 to 9. Both are then multiplied by 1000.
                                if (mData.size() > 9) {
                                    stepTime = (mData.get(6) << 24) + (mData.get(7) << 16)
                                            + (mData.get(8) << 8) + (mData.get(9));
                                } else {
                                    stepTime = (mData.get(6) << 24) + (mData.get(7) << 16)
                                            + (mData.get(8) << 8);
                                }
                                stepTime = stepTime * 1000;

                                // Same packet-count rule as sleep; a one-packet record asks for
                                // the next block with step_body.
                                motionTotal = (int) Math.ceil((mData.get(3) + 4) / 20.0f);
                                if (motionTotal == 1) {
                                    S3CommandManager.getInstance().step_body();
                                } else {
                                    dataNum++;
                                }
                                // This check runs after the count and any step_body request. A
                                // first packet under 13 bytes adds nothing; otherwise bytes 0 to
                                // 12 are left out and the rest is buffered.
                                if (mData.size() < 13){
                                    return;
                                }
                                stepData.addAll(mData.subList(13, mData.size()));
                            } else if (dataNum == motionTotal - 1) {
                                stepData.addAll(mData);
                                dataNum = 0;
                                motionTotal = 0;
                                S3CommandManager.getInstance().step_body();
                            } else {
                                dataNum++;
                                stepData.addAll(mData);
                            }
                        }
                        break;
                    case 3: //闹钟
                        if (mData.size() == 4 && mData.get(0) == 0xaa && mData.get(1) == 0x92 && ((mData.get(2) << 8) + mData.get(3)) == 0x00) {
                            // The alarm callback receives the raw entry bytes together with the
                            // count taken from byte 6.
                            S3CommandManager.getInstance().alarm_foot();
                            dataFlag = 0;
                            dataNum = 0;
                            S3AlarmDataCallbackUtils.s3AlarmDataCallback(alarmData, mAlarmDataNum);
                            alarmData.clear();
                        } else {
                            if (dataNum == 0) {
                                if (mData.size() < 4) {
                                    return;
                                }
                                alarmTotal = (int) Math.ceil((mData.get(3) + 4) / 20.0f);
                                // A one-packet block under 8 bytes holds no alarm entries: it only
                                // requests the next block and leaves mAlarmDataNum unchanged. Any
                                // other first packet needs at least 7 bytes, and entries from byte
                                // 7 on are buffered.
                                if (alarmTotal == 1 && mData.size() < 8) {
                                    S3CommandManager.getInstance().alarm_body();
                                } else if (mData.size() < 7) {
                                    return;
                                } else {
                                    // Byte 6 is the alarm count passed to the callback. A
                                    // single-packet block requests the next block at once.
                                    mAlarmDataNum = mData.get(6);
                                    Log.i(TAG, "闹钟总数：" + alarmTotal);
                                    Log.i(TAG, "闹钟下标：" + mAlarmDataNum);
                                    if (alarmTotal == 1) {
                                        S3CommandManager.getInstance().alarm_body();
                                    } else {
                                        dataNum++;
                                    }
                                    alarmData.addAll(mData.subList(7, mData.size()));
                                }
                            } else if (dataNum == alarmTotal - 1) {
                                alarmData.addAll(mData);
                                dataNum = 0;
                                alarmTotal = 0;
                                S3CommandManager.getInstance().alarm_body();
                            } else {
                                dataNum++;
                                alarmData.addAll(mData);
                            }
                        }
                        break;
                    case 4: //心率
                        if (mData.size() == 4 && mData.get(0) == 0xaa
                                && mData.get(1) == 0x84 && ((mData.get(2) << 8)
                                + mData.get(3)) == 0x00) {
                            S3CommandManager.getInstance().HeartRate_foot();
                            dataFlag = 0;
                            dataNum = 0;
                            // The heart parser receives only the buffered list, with no time or
                            // header values.
                            HeartRateData.getInstance().saveHeartData(heartData);
                            heartData.clear();
                        } else {
                            if (dataNum == 0) {
                                if (mData.size() < 4) {
                                    return;
                                }
                                // Heart and oxygen records buffer from byte 3, so the length byte
                                // is the first value in their lists.
                                heartTotal = (int) Math.ceil((mData.get(3) + 4) / 20.0f);
                                if (heartTotal == 1) {
                                    S3CommandManager.getInstance().HeartRate_body();
                                } else {
                                    dataNum++;
                                }
                                heartData.addAll(mData.subList(3, mData.size()));
                            } else if (dataNum == heartTotal - 1) {
                                heartData.addAll(mData);
                                dataNum = 0;
                                heartTotal = 0;
                                S3CommandManager.getInstance().HeartRate_body();
                            } else {
                                dataNum++;
                                heartData.addAll(mData);
                            }
                        }
                        break;
                    case 5: //血压
                        if (mData.size() == 4 && mData.get(0) == 0xaa
                                && mData.get(1) == 0x88 && ((mData.get(2) << 8)
                                + mData.get(3)) == 0x00) {
                            S3CommandManager.getInstance().BloodPressure_foot();
                            dataFlag = 0;
                            dataNum = 0;
                            // interval, systolicPressure and diastolicPressure hold the values from
                            // the last first packet whose byte 5 was 0.
                            BloodPressureData.getInstance().saveBloodPressureData(perssureData, interval, systolicPressure, diastolicPressure);
                            perssureData.clear();
                        } else {
                            if (dataNum == 0) {
                                // Byte 5 can be read only with at least 6 bytes, and when it is 0
                                // at least 10 are needed, because bytes 6 to 9 then hold the
                                // header.
                                if (mData.size() < 6 || (mData.get(5) == 0 && mData.size() < 10)) {
                                    return;
                                }
                                pressureTotal = (int) Math.ceil((mData.get(3) + 4) / 20.0f);
                                if (pressureTotal == 1) {
                                    S3CommandManager.getInstance().BloodPressure_body();
                                } else {
                                    dataNum++;
                                }
                                if (mData.get(5) == 0) {
                                    // interval is big-endian over bytes 6 and 7, so 0x00, 0x3c
                                    // gives 60. Systolic and diastolic values are single bytes 8
                                    // and 9, and data follows from byte 10. When byte 5 is
                                    // nonzero, data starts at byte 6 and the earlier header values
                                    // are kept.
                                    interval = (mData.get(6) << 8) + mData.get(7);
                                    systolicPressure = mData.get(8);
                                    diastolicPressure = mData.get(9);
                                    perssureData.addAll(mData.subList(10, mData.size()));
                                } else {
                                    perssureData.addAll(mData.subList(6, mData.size()));
                                }

                            } else if (dataNum == pressureTotal - 1) {
                                perssureData.addAll(mData);
                                dataNum = 0;
                                pressureTotal = 0;
                                S3CommandManager.getInstance().BloodPressure_body();
                            } else {
                                dataNum++;
                                perssureData.addAll(mData);
                            }
                        }
                        break;
                    case 6: //血氧
                        if (mData.size() == 4 && mData.get(0) == 0xaa
                                && mData.get(1) == 0x89 && ((mData.get(2) << 8)
                                + mData.get(3)) == 0x00) {
                            S3CommandManager.getInstance().BloodOxygen_foot();
                            dataFlag = 0;
                            dataNum = 0;
                            // The oxygen parser receives only the buffered list.
                            BloodOxygenData.getInstance().saveOxygenData(OxygenData);
                            OxygenData.clear();
                        } else {
                            if (dataNum == 0) {
                                if (mData.size() < 4) {
                                    return;
                                }
                                OxygenTotal = (int) Math.ceil((mData.get(3) + 4) / 20.0f);
                                if (OxygenTotal == 1) {
                                    S3CommandManager.getInstance().BloodOxygen_body();
                                } else {
                                    dataNum++;
                                }
                                OxygenData.addAll(mData.subList(3, mData.size()));
                            } else if (dataNum == OxygenTotal - 1) {
                                OxygenData.addAll(mData);
                                dataNum = 0;
                                OxygenTotal = 0;
                                S3CommandManager.getInstance().BloodOxygen_body();
                            } else {
                                dataNum++;
                                OxygenData.addAll(mData);
                            }
                        }
                        break;
                }
            } else {
                if (mData.size() < 2) {
                    return;
                }
                switch (mData.get(1)) {
                    // Record handshakes (146 alarm, 134 sleep, 133 step, 132 heart, 136 pressure,
                    // 137 oxygen) reset dataNum, set dataFlag to the record type and send the
                    // matching head command. The following notifications are then that record's
                    // packets until its terminator.
                    case 146: //闹钟
                        dataNum = 0;
                        mAlarmDataNum = 0;
                        dataFlag = 3;
                        // Only the alarm list is cleared at its handshake; the other lists are
                        // emptied when their terminator is saved.
                        alarmData.clear();
                        S3CommandManager.getInstance().alarm_head();
                        break;
                    case 134: //睡眠
                        dataNum = 0;
                        dataFlag = 1;
                        S3CommandManager.getInstance().sleep_head();
                        break;
                    case 133: //计步
                        dataNum = 0;
                        dataFlag = 2;
                        S3CommandManager.getInstance().step_head();
                        break;
                    case 132: //心率
                        dataNum = 0;
                        dataFlag = 4;
                        S3CommandManager.getInstance().HeartRate_head();
                        break;
                    case 136: //血压
                        dataNum = 0;
                        dataFlag = 5;
                        S3CommandManager.getInstance().BloodPressure_head();
                        break;
                    case 137: //血氧
                        dataNum = 0;
                        dataFlag = 6;
                        S3CommandManager.getInstance().BloodOxygen_head();
                        break;
                    // Message-transfer replies come in three shapes. A reply under 4 bytes sets
                    // RESPONSE_FLAG to 2 and ends the send. Exactly 00 02 02 00 in bytes 2 to 5
                    // ends it without touching RESPONSE_FLAG. Other replies with 00 02 in bytes 2
                    // and 3 set RESPONSE_FLAG to 1. Every branch then wakes all threads waiting on
                    // the ThreadPools lock object.
                    case 131: //消息
                        if (mData.size() < 4) {
                            ThreadPools.RESPONSE_FLAG = 2;
                            dataFlag = 0;
                            isSendingMessage = false;
                        } else if (mData.size() == 6 && mData.get(2) == 0x00
                                && mData.get(3) == 0x02 && mData.get(4) == 0x02 && mData.get(5) == 0x00) {
                            dataFlag = 0;
                            isSendingMessage = false;
                        } else if (mData.get(2) == 0x00 && mData.get(3) == 0x02) {  //消息传输中
                            ThreadPools.RESPONSE_FLAG = 1;
                            Log.i(TAG, "ThreadPools.RESPONSE_FLAG = 1");
                        } else {
                            Log.e(TAG, "消息回调错误");
                        }
                        synchronized (ThreadPools.getmObject()) {
                            ThreadPools.getmObject().notifyAll();
                        }
                        break;
                    // Weather replies use the same three shapes, and the closing shape calls the
                    // weather callback; isSendingMessage is not touched here.
                    case 138: //天气
                        if (mData.size() < 4) {
                            ThreadPools.RESPONSE_FLAG = 2;
                            dataFlag = 0;
                        } else if (mData.size() == 6 && mData.get(2) == 0x00
                                && mData.get(3) == 0x02 && mData.get(4) == 0x02 && mData.get(5) == 0x00) {
                            dataFlag = 0;
                            S3WeatherCallbackUtils.s3WeatherCallback();
                        } else if (mData.get(2) == 0x00 && mData.get(3) == 0x02) {
                            ThreadPools.RESPONSE_FLAG = 1;
                        } else {
                            Log.e(TAG, "天气回调错误");
                        }
                        synchronized (ThreadPools.getmObject()) {
                            ThreadPools.getmObject().notifyAll();
                        }
                        break;
                    // Alarm-setting replies use the same three shapes, and the closing shape
                    // reports completion through the alarm-set callback.
                    case 130: //设置闹钟
                        if (mData.size() < 4) {
                            ThreadPools.RESPONSE_FLAG = 2;
                            dataFlag = 0;
                        } else if (mData.size() == 6 && mData.get(2) == 0x00
                                && mData.get(3) == 0x02 && mData.get(4) == 0x02 && mData.get(5) == 0x00) {
                            dataFlag = 0;
                            S3AlarmDataCallbackUtils.s3AlarmDataSetCallback();
                            Log.i(TAG, "闹钟发送结束");
                        } else if (mData.get(2) == 0x00 && mData.get(3) == 0x02) {
                            ThreadPools.RESPONSE_FLAG = 1;
                            Log.i(TAG, "闹钟内容即将发送");
                        } else {
                            Log.e(TAG, "闹钟回调有问题");
                        }
                        synchronized (ThreadPools.getmObject()) {
                            ThreadPools.getmObject().notifyAll();
                        }
                        break;
                    // Image replies need 8 bytes: byte 7 equal to 0 sets RESPONSE_FLAG to 1 and
                    // anything else sets it to 2, then the waiters are woken. Shorter replies
                    // return without waking anyone.
                    case 192: //图片
                        if (mData.size() < 8) {
                            return;
                        }
                        if (mData.get(7) == 0x00) {
                            ThreadPools.RESPONSE_FLAG = 1;
                        } else {
                            ThreadPools.RESPONSE_FLAG = 2;
                        }
                        synchronized (ThreadPools.getmObject()) {
                            ThreadPools.getmObject().notifyAll();
                        }

                        break;
                }
            }
        }

    };

    /**
     * 小数据发送回调
     */
    private BleWriteResponse smallbleWriteResponse = new BleWriteResponse() {
        @Override
        public void onResponse(int code) {
            // Only code -1 disconnects; other nonzero codes are ignored.
            if (code == 0) {
                Log.i(TAG, "发送小包数据==onWriteSuccess");
            } else if (code == -1) {
                Log.i(TAG, "发送小包数据==onWriteFailure");
                disconnect();
            }
        }
    };
    /**
     * 中数据发送回调
     */
    private BleWriteResponse bigbleWriteResponse = new BleWriteResponse() {
        @Override
        public void onResponse(int code) {
            // Same handling as the small-packet write callback: one failed write drops the
            // connection and clears mDevice.
            if (code == 0) {
                Log.i(TAG, "发送中包数据==onWriteSuccess");
            } else if (code == -1) {
                Log.i(TAG, "发送中包数据==onWriteFailure");
                disconnect();
            }
        }
    };
    /**
     * s3发送小包数据的方法
     *
     * @param data 发送的数据
     */
    public void sendSmallData2Device(byte[] data) {
        // Goes to the small service's write characteristic; with no device held, the data is only
        // logged and dropped, and the caller gets no signal.
        Log.i(TAG, "发送小包指令：" + bytesToHex(data));
        if (mDevice != null && !mDevice.getAddress().equals("")
                && !TextUtils.isEmpty(mDevice.getAddress())) {
            ClientManager.getClient().write(mDevice.getAddress(),
                    UUID.fromString(SERVICE_UUID), UUID.fromString(WRITE_UUID), data, smallbleWriteResponse);
        }
    }

    /**
     * s3发送小包数据的方法
     *
     * @param data              发送的数据
     * @param mS3DataCallback   回调接口
     */
    public void sendSmallData2Device(byte[] data, S3DataCallback mS3DataCallback) {
        // A null callback keeps the one registered earlier, so replies can still be routed to an
        // earlier caller's callback.
        if (mS3DataCallback != null)
            this.mS3DataCallback = mS3DataCallback;
        Log.i(TAG, "发送小包指令==" + bytesToHex(data));
        if (mDevice != null && !mDevice.getAddress().equals("")
                && !TextUtils.isEmpty(mDevice.getAddress())) {
            ClientManager.getClient().write(mDevice.getAddress(),
                    UUID.fromString(SERVICE_UUID), UUID.fromString(WRITE_UUID), data, smallbleWriteResponse);
        }
    }

    public int getDataFlag() {
        return dataFlag;
    }

    /**
     * A nonzero value makes the big-packet handler treat the following notifications as packets of
     * that record type instead of handshakes.
     */
    public void setDataFlag(int dataFlag) {
        this.dataFlag = dataFlag;
    }

    /**
     * 发送中包数据的核心的方法
     *
     * @param data 发送的是中包数据
     */
    public void sendBigData2Device(byte[] data) {
        // Goes to the bulk-data service's write characteristic; writes made with no device held
        // are dropped after logging.
        Log.i(TAG, "发送中包指令:" + bytesToHex(data));
        if (mDevice != null && !mDevice.getAddress().equals("")
                && !TextUtils.isEmpty(mDevice.getAddress())) {
            ClientManager.getClient().write(mDevice.getAddress(),
                    UUID.fromString(BIG_DATA_SERVICE_UUID), UUID.fromString(BIG_DATA_WRITE_UUID), data, bigbleWriteResponse);
        }
    }

    /**
     * 发送中包数据的核心的方法
     *
     * @param data              发送的是中包数据
     * @param mS3DataCallback 回调接口
     */
    public void sendBigData2Device(byte[] data, S3DataCallback mS3DataCallback) {
        Log.i(TAG, "发送中包指令：" + bytesToHex(data));
        // As with the small-packet overload, a null callback leaves the registered one in place.
        if (mS3DataCallback != null)
            this.mS3DataCallback = mS3DataCallback;

        if (mDevice != null && !mDevice.getAddress().equals("")
                && !TextUtils.isEmpty(mDevice.getAddress())) {
            ClientManager.getClient().write(mDevice.getAddress(),
                    UUID.fromString(BIG_DATA_SERVICE_UUID), UUID.fromString(BIG_DATA_WRITE_UUID), data, bigbleWriteResponse);
        }
    }

    /**
     * 发送短信或者app通知消息的核心的方法
     *
     * @param message 发送的是app消息
     * @param type    消息类型
     */
    public void sendMessage(String message, int type) {
        Log.i(PacketDataRunnable.class.getSimpleName(), "需要发送通知消息，消息内容：" + message);
        // Refused while another message is in flight, during an upgrade, or while a record is
        // being received (dataFlag positive).
        if (message == null || "".equals(message) || isResourceUpgrade || isSendingMessage || dataFlag > 0) {
            Log.i(PacketDataRunnable.class.getSimpleName(), "还没准备好发送消息");
            return;
        } else {
            dataFlag = 0;
            // Messages over 250 characters are cut to 247 plus "...", which gives 250; a
            // 300-character message becomes 250.
            if (message.length() > 250) {
                message = message.substring(0, 247) + "...";
            }

            ThreadPools.getThreadLock().clear();
            // The transfer then runs on the pool; its progress is driven by the 131 replies
            // handled in bigNotifyCallback, which wake the pool's lock object.
            ThreadPools.excute(new PacketDataRunnable(message, type, this));
        }
    }

    /**
     * 发送来电提醒
     */
    public void phoneMessage(String phoneNumber) {
        Log.i(PacketDataRunnable.class.getSimpleName(), "来电提醒：" + phoneNumber);
        // Same readiness checks as sendMessage, so an alert during a message transfer or a record
        // download is dropped.
        if (phoneNumber == null || "".equals(phoneNumber) || isResourceUpgrade || isSendingMessage || dataFlag > 0) {
            Log.i(PacketDataRunnable.class.getSimpleName(), "还没准备好发送消息");
            return;
        } else {
            dataFlag = 0;
            // Calls within 1000 ms of the last accepted call are dropped; lastPhoneCallTime is
            // updated only when a call is accepted.
            if (System.currentTimeMillis() - lastPhoneCallTime > 1000) {  //屏蔽来电重复回调
                lastPhoneCallTime = System.currentTimeMillis();
                ThreadPools.getThreadLock().clear();
                ThreadPools.excute(new PhoneDataRunnable(phoneNumber, this));
            }
        }
    }


    /**
     * 设置闹钟
     *
     * @param index      闹钟下标
     * @param openOrClose          开和关
     * @param cycleSelect          单次/循环
     * @param alarmTime            闹钟的时间戳
     * @param s3Weeks    周一到周日的开关
     */
    public void setAlarm(int index, S3OpenOrClose openOrClose, S3CycleSelect cycleSelect,
                         long alarmTime, List<S3Week> s3Weeks) {
        // Ignored during an upgrade. Resetting dataFlag makes the big-packet handler read the
        // replies as send replies, here code 130, rather than as record packets.
        if (isResourceUpgrade) {
            return;
        }
        dataFlag = 0;
        ThreadPools.getThreadLock().clear();
        ThreadPools.excute(new AlarmUpdateRunnable(index, openOrClose, cycleSelect,
                alarmTime, s3Weeks, this));
    }


    /**
     * 下发天气数据
     *
     * @param weatherTypeNumber   天气类型
     * @param highTemperature     最高温度
     * @param lowTemperature      最低温度
     * @param currentTemperature  当前温度
     * @param hourlyTemperatures  每小时温度
     * @param cityName            城市名
     */
    public void setWeather(int weatherTypeNumber, int highTemperature, int lowTemperature, int currentTemperature,
                           byte[] hourlyTemperatures, String cityName) {
        // Ignored during an upgrade; with dataFlag at 0 the weather replies reach the 138 case of
        // the big-packet handler.
        if (isResourceUpgrade) {
            return;
        }
        dataFlag = 0;
        ThreadPools.getThreadLock().clear();
        ThreadPools.excute(new WeatherRunnable(this, weatherTypeNumber, highTemperature,
                lowTemperature, currentTemperature, hourlyTemperatures,
                cityName));
    }

    /**
     * 资源升级的方法
     */
    public void resourceUpgrade(byte[] bigPackBytes, Handler handler) {
        // Unlike the other send methods, this one does not check isResourceUpgrade. Resetting
        // dataFlag keeps big-packet notifications in handshake and reply mode while the package is
        // sent.
        dataFlag = 0;
        ThreadPools.getThreadLock().clear();
        ThreadPools.excute(new BigBagDataRunnable(bigPackBytes, this, handler));
    }

    /**
     * 广播发送
     */
    private void broadcastSend(String action) {
        // Sends an action-only intent with no extras; listeners tell events apart by the action
        // constants above.
        Intent intent = new Intent(action);
        mContext.sendBroadcast(intent);
    }

    /***
     * byte转为hex
     */
    private String bytesToHex(byte[] bytes) {
        // Two characters per byte. A negative byte is shifted by 256 into 0 to 255 and then split
        // into high and low nibbles: -1 becomes 255 and gives "ff", and 0x0a gives "0a".
        char[] buf = new char[bytes.length * 2];
        int unsignedByte = 0;
        int index = 0;
        for (byte b : bytes) { // 使用除与取余进行转换
            if (b < 0) {
                unsignedByte = 256 + b;
            } else {
                unsignedByte = b;
            }

            buf[index++] = HEX_CHAR[unsignedByte / 16];
            buf[index++] = HEX_CHAR[unsignedByte % 16];
        }

        return new String(buf);
    }

    /**
     * byte数组转换为Integer的集合
     *
     * @return list
     */
    public List<Integer> bytesToArrayList(byte[] bytes) {
        // A null array gives an empty list. The & 0xFF keeps each value in 0 to 255, so byte -86
        // becomes 170 (0xaa), which the packet checks compare against.
        List<Integer> list = new ArrayList<>();
        if (bytes != null) {
            for (int i = 0; i < bytes.length; i++) {
                list.add(bytes[i] & 0xFF);
            }
        }
        return list;
    }

    public String convertHexToString(String hex) {

        StringBuilder sb = new StringBuilder();

        // Reads two hex digits at a time and appends the character with that code; an odd trailing
        // digit is ignored. For example "3132" gives "12". trim then removes leading and trailing
        // characters up to space, zero bytes included.
        for (int i = 0; i < hex.length() - 1; i += 2) {

            String output = hex.substring(i, (i + 2));

            int decimal = Integer.parseInt(output, 16);
            sb.append((char) decimal);
        }

        return sb.toString().trim();
    }


}
