/*
 * Decodes byte frames received from a BLE wearable and passes each to a static callback helper or
 * to music playback control. parseData builds two views of the frame, a lowercase hex string and a
 * list of unsigned byte values, and reads a big-endian 16-bit length from bytes 2 and 3. That
 * length, counted back from the end of the frame, locates a group tag and a command tag, and a
 * nested switch on the pair picks the handler. Two pieces of state carry across calls to the
 * single instance: heartData collects heart-rate payloads over several frames, and dial_type, set
 * by callers, decides which of the paired flash and dial callbacks receive replies.
 */
package com.view.agreementlibrary;

import android.util.Log;

import com.jieli.bluetooth_connect.util.JL_Log;
import com.view.agreementlibrary.Utils.ConvertUtils;
import com.view.agreementlibrary.callbackUtils.BleAlarmDataCallbackUtils;
import com.view.agreementlibrary.callbackUtils.BleBrightenScreenCallbackUtils;
import com.view.agreementlibrary.callbackUtils.BleClockDialInfoCallbackUtils;
import com.view.agreementlibrary.callbackUtils.BleClockDialSettCallbackUtils;
import com.view.agreementlibrary.callbackUtils.BleDeviceExpandNameStatusCallbackUtils;
import com.view.agreementlibrary.callbackUtils.BleDeviceInfoCallbackUtils;
import com.view.agreementlibrary.callbackUtils.BleDeviceWaterSettingInfoCallbackUtils;
import com.view.agreementlibrary.callbackUtils.BleDeviceSetFemaleCallbackUtils;
import com.view.agreementlibrary.callbackUtils.BleDeviceSetInfoCallbackUtils;
import com.view.agreementlibrary.callbackUtils.BleDeviceVersionCallbackUtils;
import com.view.agreementlibrary.callbackUtils.BleElectricityCallbackUtils;
import com.view.agreementlibrary.callbackUtils.BleFindCellphoneCallbackUtils;
import com.view.agreementlibrary.callbackUtils.BleFlashDataCallbackUtils;
import com.view.agreementlibrary.callbackUtils.BleGetLocationCallbackUtils;
import com.view.agreementlibrary.callbackUtils.BleHeartRateCallbackUtils;
import com.view.agreementlibrary.callbackUtils.BleHeartRateDataCallbackUtils;
import com.view.agreementlibrary.callbackUtils.BleJLCustomDialInfoCallbackUtils;
import com.view.agreementlibrary.callbackUtils.BleLanguageCallbackUtils;
import com.view.agreementlibrary.callbackUtils.BleMotionDataCallbackUtils;
import com.view.agreementlibrary.callbackUtils.BleNotDisturbModeCallbackUtils;
import com.view.agreementlibrary.callbackUtils.BlePhotoCallbackUtils;
import com.view.agreementlibrary.callbackUtils.BleQrCodeInfoCallbackUtils;
import com.view.agreementlibrary.callbackUtils.BleQrcodeNameCallbackUtils;
import com.view.agreementlibrary.callbackUtils.BleRealBloodOxygenCallbackUtils;
import com.view.agreementlibrary.callbackUtils.BleRealBloodPressureCallbackUtils;
import com.view.agreementlibrary.callbackUtils.BleRealBloodSugarCallbackUtils;
import com.view.agreementlibrary.callbackUtils.BleRealHeartRateCallbackUtils;
import com.view.agreementlibrary.callbackUtils.BleRealtimeStepsCallbackUtils;
import com.view.agreementlibrary.callbackUtils.BleResetSettingCallbackUtils;
import com.view.agreementlibrary.callbackUtils.BleSedentarySettingCallbackUtils;
import com.view.agreementlibrary.callbackUtils.BleSleepDataCallbackUtils;
import com.view.agreementlibrary.callbackUtils.BleSleepDeviceDataInfoCallbackUtils;
import com.view.agreementlibrary.callbackUtils.BleSugarDataCallbackUtils;
import com.view.agreementlibrary.callbackUtils.BleTelephoneCallbackUtils;
import com.view.agreementlibrary.callbackUtils.BleTimeCallbackUtils;
import com.view.agreementlibrary.callbackUtils.BleWeatherCallbackUtils;
import com.view.agreementlibrary.callbackUtils.BleWriteFlashCallbackUtils;
import com.view.agreementlibrary.callbackUtils.DeviceBtInfoCallbackUtils;
import com.view.agreementlibrary.callbackUtils.DeviceClockdialStyleCallBackUtils;
import com.view.agreementlibrary.widge.BleMusicManager;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * BLE数据解析类
 */
public class KFBleDataParse {
    private static final String TAG = "KFBleDataParse";
    /**
     * Created lazily by getInstance and never replaced afterwards.
     */
    private static KFBleDataParse instance;

    /**
     * Collects 0xA4 payloads across frames and is emptied only after a frame whose byte 1 is 0x30
     * delivers them; parseData is not synchronized, so frames must arrive on one thread to keep
     * the order.
     */
    private List<Integer> heartData = new ArrayList<>();
    /**
     * Read by the 0x14 and 0x16 groups: 0 routes replies to the plain callbacks, 1 to the ones
     * whose names end in 1, and any other value drops those replies.
     */
    public int dial_type=0;

    public int getDial_type() {
        return dial_type;
    }

    public void setDial_type(int dial_type) {
        this.dial_type = dial_type;
    }

    /**
     * parseData never reads this flag; it only holds a value that callers set and read through the
     * accessors below.
     */
    private boolean isSendingMessage=false;

    public boolean isSendingMessage() {
        return isSendingMessage;
    }

    public void setSendingMessage(boolean sendingMessage) {
        isSendingMessage = sendingMessage;
    }

    /**
     * synchronized so that concurrent first calls still create exactly one instance.
     */
    public static synchronized KFBleDataParse getInstance() {
        if (instance == null) {
            instance = new KFBleDataParse();
        }
        return instance;
    }

    /**
     * 蓝牙数据解析
     *
     * @param data 蓝牙返回数据
     */
    public void parseData(byte[] data) {
        // Fewer than 4 bytes cannot hold the length field at indices 2 and 3.
        if (data == null || data.length < 4) {
            return;
        }
        // Two hex characters per byte, so byte k starts at character 2k; substring(26) used below
        // therefore begins at byte 13, the same place as list.subList(13, ...).
        String result = bytesToHex(data);
        List<Integer> list = bytesToArrayList(data);
        // Big-endian length, e.g. bytes 2 and 3 of 0x00, 0x10 give 16.
        int len = (list.get(2) << 8) + list.get(3);
        // At least 3 is needed because cmdTag sits two bytes after gCmdTag, and len must not
        // exceed the frame size or the start index would be negative.
        if (len < 3 || len > list.size()) {
            return;
        }
        int rspCmd = list.get(1);
        // gCmdTag is the first of the last len bytes; e.g. a 20-byte frame with len 16 puts
        // gCmdTag at index 4 and cmdTag at index 6.
        int gCmdTag = list.get(list.size() - len);
        int cmdTag = list.get(list.size() - len + 2);

        // A group or command tag not listed here is ignored without any callback.
        switch (gCmdTag) {
            case 0x09:
                switch (cmdTag) {
                    case 0x92:
                        //心率测量结果详情
                        BleHeartRateCallbackUtils.setHeartRateCallBack();
                        break;
                }
                break;
            case 0x0a:
                switch (cmdTag) {
                    case 0xA2:
                        //同步睡眠数据
                        BleSleepDataCallbackUtils.setSleepDataCallBack(list.subList(13, list.size()));
                        break;
                    case 0xA3:
                        //运动数据同步有三种，步数，心跳，卡路里，距离
                        Log.i(TAG, "LCQ 0XA3-----" + System.currentTimeMillis());
                        BleMotionDataCallbackUtils.setMotionDataCallback(list.subList(13, list.size()));
                        break;
                    case 0xA4:
                        //rspCmd为0x30时回调累积的心率数据，否则继续累积
                        if (rspCmd == 0x30) {
                            heartData.addAll(list.subList(13, list.size()));
                            BleHeartRateDataCallbackUtils.setHeartRateDataCallBack(heartData);
                            heartData.clear();
                        } else {
                            heartData.addAll(list.subList(13, list.size()));
                        }
                        break;
                    case 0xAB:
                        //请求进行实时测量心率
                        BleRealHeartRateCallbackUtils.setHeartRateCallBack(list.get(list.size() - 1));
                        break;
                    case 0xAC:
                        //请求进行实时计步测量
                        List<Integer> stepsByte = list.subList(13, list.size());
                        // Big-endian 32-bit step count from payload bytes 0 to 3, e.g. 00 00 01 2C
                        // gives 300; a payload shorter than 4 bytes throws
                        // IndexOutOfBoundsException.
                        BleRealtimeStepsCallbackUtils.setBleRealtimeStepsCallback((stepsByte.get(0) << 24) + (stepsByte.get(1) << 16) + (stepsByte.get(2) << 8) + stepsByte.get(3));
                        break;
                    case 0xB0:
                        //血糖数据
                        BleSugarDataCallbackUtils.setSugarDataCallback(list.subList(13, list.size()));
                        break;
                    case 0xB1:
                        //手环血压
                        int SBP = list.get(list.size() - 2);
                        int DBP = list.get(list.size() - 1);
                        BleRealBloodPressureCallbackUtils.setBloodPressureCallBack(SBP, DBP);
                        break;
                    case 0xb2:
                        //血氧
                        BleRealBloodOxygenCallbackUtils.setBloodOxygenCallBack(list.get(list.size() - 1));
                        break;
                    case 0xb3:
                        //血糖
                        //拼接数据
                        BleRealBloodSugarCallbackUtils.setBloodSugarCallBack(Float.parseFloat(list.get(list.size() - 2) + "." + list.get(list.size() - 1)));
                        break;
                    case 0xBB:
                        //获取睡眠设置值
                        BleSleepDeviceDataInfoCallbackUtils.setSleepDeviceDataInfoCallback(ConvertUtils.bytes2HexString(subBytes_H(data, data.length - 13)));
                        break;
                    case 0xC1:
                        //扩展名称：第13字节为长度，之后为字符
                        int nameLen = list.size() > 14 ? Math.min(list.get(13), data.length - 14) : 0;
                        StringBuffer buffer = new StringBuffer();
                        if (nameLen > 0) {
                            buffer.append(new String(data, 14, nameLen, StandardCharsets.UTF_8));
                        }
                        BleDeviceExpandNameStatusCallbackUtils.setDeviceExpandNameCallback(buffer.toString());
                        break;
                    case 0xC2:
                        //获取手环的具体位置
                        BleGetLocationCallbackUtils.setLocationRateCallBack();
                        break;
                }
                break;
            case 0x01:
                switch (cmdTag) {
                    case 0x13:
                        //请求获取版本号
                        BleDeviceVersionCallbackUtils.setDeviceVersionCallback(result);
                        break;
                    case 0x25:
                        //请求固件Bt信息
                        JL_Log.i(TAG,"固件Bt信息 >>>>>>>>>>>>> "+result.substring(26, result.length()));
                        Log.e("lcq","固件Bt信息===>>>"+Integer.parseInt(result.substring(26, result.length()), 16));
                        DeviceBtInfoCallbackUtils.setDeviceBtInfoCallback(Integer.parseInt(result.substring(26, result.length()), 16));
                        break;
                }
                break;
            case 0x02:
                switch (cmdTag) {
                    case 0x20:
                        //发送时间给手表
                        BleTimeCallbackUtils.setTimeCallback();
                        break;
                    case 0x21:
                        //发送闹钟给手表
                        BleAlarmDataCallbackUtils.setAlarmDataCallback();
                        break;
                    case 0x25:
                        //发送久坐给手表
                        BleSedentarySettingCallbackUtils.setBleSedentarySettingCallback();
                        break;
                    case 0x27:
                        //发送语言给手表
                        BleLanguageCallbackUtils.setLanguageCallback();
                        break;
                    // 0x20 + 0x0B is 0x2B.
                    case 0x20 + 0x0B:
                        //发送设置信息给手表
                        BleDeviceSetInfoCallbackUtils.setDeviceSetInfoCallback(result.substring(26, result.length()));
                        break;
                    case 0x2F:
                        //设备信息
                        BleDeviceInfoCallbackUtils.setDeviceInfoCallback(result.substring(26, result.length()));
                        break;
                    case 0x30:
                        //发送女性信息给手表
                        BleDeviceSetFemaleCallbackUtils.setDeviceSetFemaleCallback(result.substring(26, result.length()));
                        break;
                    case 0x33:
                        //喝水提醒设置信息
                        BleDeviceWaterSettingInfoCallbackUtils.setDeviceWaterSettingInfoCallback(result.substring(26, result.length()));
                        break;
                }
                break;
            case 0x03:
                switch (cmdTag) {
                    // 0x20 + 0x18 is 0x38.
                    case 0x20 + 0x18:
                        //发送天气数据
                        BleWeatherCallbackUtils.setWeatherCallback();
                        break;
                }
                break;
            case 0x04:
                switch (cmdTag) {
                    case 0x41:
                        //获取电池通知
                        BleElectricityCallbackUtils.setElectricityCallback(list.get(list.size() - 2), list.get(list.size() - 1));
                        break;
                    case 0x46:
                        //拍照模式
                        BlePhotoCallbackUtils.setPhotoCallback(1);
                        break;
                    case 0x47:
                        BlePhotoCallbackUtils.setPhotoCallback(2);
                        break;
                    case 0x48:
                        BlePhotoCallbackUtils.setPhotoCallback(3);
                        break;
                    case 0x4A:
                        //点亮表盘
                        BleBrightenScreenCallbackUtils.setBrightenScreenCallback();
                        break;
                    case 0x4E:
                        //获取自定义表盘状态
                        DeviceClockdialStyleCallBackUtils.setClockdialStyleCallback(-1);
                        break;
                    case 0x50:
                        //获取自定义表盘状态
                        DeviceClockdialStyleCallBackUtils.setClockdialStyleCallback(list.get(list.size() - 1));
                        break;
                }
                break;
            case 0x05:
                switch (cmdTag) {
                    case 0x51:
                        //找手机开始或结束
                        BleFindCellphoneCallbackUtils.setFindCellphoneCallback();
                        break;
                }
                break;
            case 0x06:
                switch (cmdTag) {
                    case 0x64:
                        //免打扰模式设置
                        BleNotDisturbModeCallbackUtils.setBleNotDisturbModeCallback();
                        break;
                }
                break;
            case 0x0c:
                switch (cmdTag) {
                    case 0xCC:
                        //重置手表回调
                        BleResetSettingCallbackUtils.setResetSettingCallBack();
                        break;
                }
                break;
            case 0x0d:
                switch (cmdTag) {
                    case 0x02:
                        //来电
                        BleTelephoneCallbackUtils.setBleTelephoneCallback(1);
                        break;
                    case 0x03:
                        //来电
                        BleTelephoneCallbackUtils.setBleTelephoneCallback(2);
                        break;
                    case 0x04:
                        //推送音乐播放
                        BleMusicManager.getInstance(BleApplication.getInstance()).startMusic();
                        break;
                    case 0x05:
                        //推送音乐暂停
                        BleMusicManager.getInstance(BleApplication.getInstance()).PauseMusic();
                        break;
                    case 0x06:
                        //推送音乐上一首
                        BleMusicManager.getInstance(BleApplication.getInstance()).lastMusic();
                        break;
                    case 0x07:
                        //推送音乐下一首
                        BleMusicManager.getInstance(BleApplication.getInstance()).nextMusic();
                        break;
                    case 0x08:
                        //推送音乐音量加
                        BleMusicManager.getInstance(BleApplication.getInstance()).volumeControl(true);
                        break;
                    case 0x09:
                        //推送音乐音量减
                        BleMusicManager.getInstance(BleApplication.getInstance()).volumeControl(false);
                        break;
                }
                break;
            case 0x14:
                switch (cmdTag) {
                    case 0x02:
                        //写数据到Flash
                        List<Integer> flashList = list.subList(13, list.size());
                        if (getDial_type() == 0x00) {
                            BleWriteFlashCallbackUtils.setBleWriteFlashCallback(flashList.get(5));
                        } else if (getDial_type() == 0x01) {
                            //发给在线表盘
                            BleWriteFlashCallbackUtils.setBleWriteFlashCallback1(flashList.get(5));
                        }
                        break;
                    case 0x04:
                        //获取Flash数据
                        List<Integer> flashReply = list.subList(13, list.size());
                        // Big-endian packet number from payload bytes 2 and 3, e.g. 0x00, 0x05
                        // gives 5; payload byte 4 is passed next to it.
                        int nextPacket = (flashReply.get(2) << 8) + flashReply.get(3);
                        if (getDial_type() == 0x00) {
                            BleFlashDataCallbackUtils.setBleFlashDataCallback(flashReply.get(4), nextPacket);
                        } else if (getDial_type() == 0x01) {
                            //发给在线表盘
                            BleFlashDataCallbackUtils.setBleFlashDataCallback1(flashReply.get(4), nextPacket);
                        }
                        break;
                }
                break;
            case 0x16:
                switch (cmdTag) {
                    case 0x02:
                        //获取列表表盘信息
                        BleClockDialInfoCallbackUtils.setDeviceInfoCallback(result.substring(26, result.length()));
                        break;
                    case 0x04:
                        //设置当前表盘通知
                        List<Integer> msgList = list.subList(13, list.size());
                        // Payload byte 1 is a state; only state 0x03 forwards payload byte 2, and
                        // every other state produces no callback.
                        int state = msgList.get(1);
                        if (getDial_type() == 0 && state == 0x03) {
                            BleClockDialSettCallbackUtils.setDeviceSettCallback(msgList.get(2));
                        } else if (getDial_type() == 1 && state == 0x03) {
                            BleClockDialSettCallbackUtils.setDeviceSettCallback1(msgList.get(2));
                        }
                        break;
                    case 0x0c:
                        //获取JL 自定义表盘通知
                        BleJLCustomDialInfoCallbackUtils.setJLCustomDialInfoCallback(list.subList(13, list.size()).get(1));
                        break;
                }
                break;
            case 0x17:
                switch (cmdTag) {
                    case 0x06:
                        //推送二维码给手表
                        BleQrCodeInfoCallbackUtils.setQrCodeInfoCallback(result.substring(26, result.length()));
                        break;
                    case 0x08:
                        //获取单个扩展信息名称
                        BleQrcodeNameCallbackUtils.setQrcodeNameCallBack();
                        break;
                }
                break;
        }
    }

    /**
     * @param buf 蓝牙返回的数组转成字符串
     * @return 返回数据对应的16进制字符串
     */
    private String bytesToHex(byte[] buf) {
        // Two output characters per input byte.
        char[] chars = new char[2 * buf.length];
        int i = 0;
        for (byte b : buf) {
            // Maps a signed byte to 0..255, e.g. -1 becomes 255 and then "ff".
            int value = b < 0 ? b + 256 : b;
            chars[i++] = HEX_CHAR[value / 16];
            chars[i++] = HEX_CHAR[value % 16];
        }
        return new String(chars);
    }

    /**
     * byte数据转为list,list里面为0-255的整数
     *
     * @param data byte[]数据
     */
    public List<Integer> bytesToArrayList(byte[] data) {
        // Masking with 0xff gives values 0..255; a null array yields an empty list instead of
        // throwing.
        List<Integer> tupleList = new ArrayList<>();
        if (data != null) {
            for (int i = 0; i < data.length; i++) {
                tupleList.add(data[i] & 0xff);
            }
        }
        return tupleList;
    }


    /**
     * 16进制转换成字符串
     *
     * @param s 16进制字符串
     * @return 转换后的字符串
     */
    public String convertHexToString(String s) {
        // Each two-character pair becomes one char with that code, e.g. "4142" gives "AB"; a
        // trailing odd character is skipped by the loop bound, and a non-hex pair throws
        // NumberFormatException.
        StringBuilder builder = new StringBuilder();
        // 循环以两个字符的步长运行
        for (int i = 0; i < s.length() - 1; i += 2) {
            String output = s.substring(i, i + 2);//获取 2 个字符长度
            int decimal = Integer.parseInt(output, 16);//转换为数字
            builder.append((char) decimal);//将 int c 的ASCII形式输出
        }
        return builder.toString();
    }

    /**
     * Lowercase digits, so bytesToHex output is always lowercase.
     */
    private static final char[] HEX_CHAR = new char[]{'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};


    /**
     * Returns the last num bytes of bt, e.g. length 20 and num 7 copies indices 13 to 19; num
     * above bt.length throws ArrayIndexOutOfBoundsException and a negative num throws
     * NegativeArraySizeException.
     */
    public byte[] subBytes_H(byte[] bt, int num) {
        byte[] bts = new byte[num];
        int n = 0;
        for (int i = bt.length - num; i < bt.length; i++) {
            bts[n] = bt[i];
            n++;
        }
        return bts;
    }

}
