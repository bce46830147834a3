package com.view.agreementlibrary;

import com.view.agreementlibrary.bean.AlarmDataBean;
import com.view.agreementlibrary.widge.BleLanguage;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

/**
 * KF协议下行指令：组帧后经 KFBleManager.sendData2Device 写入手表
 * <p>
 * 帧 = 8字节帧头 + 帧体，多字节数值均为大端
 * <pre>
 * 帧头 [0]=0xAB  [1]=标志 0x00  [2..3]=帧体长度 L  [4..5]=帧体 CRC16(CCITT-FALSE)  [6..7]=帧序号
 * 帧体 [8]=指令组  [9]=版本 0x00  [10]=指令键  [11..12]=值长度 N  [13..]=值，L = 5 + N
 * </pre>
 * 手表的应答与指令同组同键（见 KFBleDataParse），值中 u8 为一个字节，u16/u32/s32 为大端
 * <pre>
 * 方法                      组/键   值
 * getDeviceVersion          01/13   -
 * firmware_upgrade          01/11   -
 * getDeviceKey              01/15   -
 * setDeviceBtStatus         01/24   -
 * getDeviceBtStatus         01/25   -
 * setbledisConnect          01/26   -
 * setsynchronousTime        02/20   年-2000, 月, 日, 时, 分, 秒, 第7参数(12/24小时制)  各u8
 * alarmUpdate               02/21   每个闹钟5字节: 时, 分, 星期位, 类型, 开关；不足5个时补 FF FF FF FF FF
 * sedentaryReminder         02/25   u8 开关, u8 参数2, u8 参数3, u8 参数4, u16 参数5, u16 参数6
 *                                   (调用方: 开关, 开始时, 结束时, 星期位127, 间隔分钟, 100，与设备信息中的8字节一致)
 * setsynchronousLanguage    02/27   u8 时制, u8 语言序号, u8 单位, u8 系统
 * setDecimal                02/28   u8 单位类型, u8 公英制
 * getDecimal                02/29   -
 * setpersonalInformation    02/2B   u8 性别, u8 年龄, u8 身高, u8 体重, u16 参数5(目标步数), u16 参数6
 * getDeviceInfo             02/2F   -
 * setFemale                 02/30   u8 类型(0读 1写), u8 值
 * setFemaleType             02/31   u8 类型, u16 天数
 * setWaterTips              02/32   u8 开关, u8 开始时, u8 开始分, u8 提醒次数, u8 间隔分钟
 * getWaterTips              02/33   -（应答值同 02/32 的5字节）
 * setWeather                03/38   调用方给出的天气数据原样
 * setWeatherCity            03/39   u8 长度 + uid(UTF-8), u8 长度 + 城市名(UTF-8)
 * getBattery                04/41   -
 * enterPhotography          04/46   -
 * exitPhotography           04/48   -
 * setBrightenScreen         04/4A   u8 开关, u8 开始时, u8 结束时
 * setClockdialStyle         04/4E   u8 表盘序号
 * getClockdialStyle         04/50   -
 * searchDevice              05/52   u8 01
 * cancelsearchDevice        05/52   u8 00
 * setNotDisturbMode         06/64   u8 开关, 开始时, 开始分, 结束时, 结束分
 * setHeartRateData          09/92   u8 开关, 最高, 最低, 运动最高, 运动最低, 第6参数(测量间隔)
 * getMotionData             0A/A2 (type 1 睡眠), 0A/A3 (type 3 步数), 0A/A4 (其余 type：心率/血压/血氧等)
 *                                   u8 type, 年-2000, 月, 日, 时, 分, 秒
 * startHeart                0A/AB   u8 type
 * startBp                   0A/B1   u8 type
 * startBo                   0A/B2   u8 type
 * syncSleepDeviceData       0A/BB   u8 偏移天数
 * getDeviceBlueNameStatus   0A/C1   -
 * syncLocationToWatch       0A/C2   s32 纬度*1000000, s32 经度*1000000
 * setReset                  0C/CC   -
 * sendMessage               0D/01   u8 消息类型, u8 长度 + 发件人(UTF-8), u8 长度 + 内容(UTF-8)
 * setDeviceMusicStatus      0D/0A   u8 播放状态
 * setWriteFlash             14/02   u8 数据类型(调用方: 3表盘 5二维码 6通讯录), u32 数据长度；应答值[5]为状态
 * sendPictureDatas          14/03   数据包原样；手表以 14/04 应答（值[2..3]下一包序号，值[4]状态）
 * GetDialInfo               16/01   -
 * GetDialListInfo           16/02   u8 00, u8 index（应答值[1]回带 index）
 * PushClockDialData         16/04   u8 表盘位置, u8 03, u8 类型, u32 数据长度（应答值[1]=03，值[2]为状态）
 * UpdateDeviceData          16/06   u32 数据长度, u8 数据类型, u32 校验码, u16 单包最大长度
 * EndDeviceData             16/08   u32 参数(表盘id)
 * setJLCustomWatch          16/0C   调用方给出的自定义表盘数据原样
 * GetQRcodeInfo             17/06   u8 二维码序号, u8 index（5读取 6清除，应答值[1]回带 index）
 * SendQrcodeName            17/08   u8 二维码序号, 名称(UTF-8)
 * </pre>
 * 字符串长度字节最大255，超出部分在字符边界处截掉
 */
public class BleCommandManager {
    private static BleCommandManager instance;

    // 闹钟列表固定5个槽位，与设备信息回复中的前25字节一致
    private static final int ALARM_SLOTS = 5;
    private static final int ALARM_SLOT_SIZE = 5;

    private int sequence = 0;

    public static synchronized BleCommandManager getInstance() {
        if (instance == null) {
            instance = new BleCommandManager();
        }
        return instance;
    }

    private BleCommandManager() {
    }

    /* ---------------- 01 设备 ---------------- */

    public void getDeviceVersion() {
        send(0x01, 0x13, new byte[0]);
    }

    public void firmware_upgrade() {
        send(0x01, 0x11, new byte[0]);
    }

    public void getDeviceKey() {
        send(0x01, 0x15, new byte[0]);
    }

    public void setDeviceBtStatus() {
        send(0x01, 0x24, new byte[0]);
    }

    public void getDeviceBtStatus() {
        send(0x01, 0x25, new byte[0]);
    }

    public void setbledisConnect() {
        send(0x01, 0x26, new byte[0]);
    }

    /* ---------------- 02 设置 ---------------- */

    public void setsynchronousTime(int year, int month, int day, int hour, int minute, int second, int hourMode) {
        send(0x02, 0x20, bytes(year, month, day, hour, minute, second, hourMode));
    }

    public void alarmUpdate(List<AlarmDataBean> dataList) {
        int slots = Math.max(ALARM_SLOTS, dataList.size());
        byte[] value = new byte[slots * ALARM_SLOT_SIZE];
        // 空槽位全部为0xFF
        Arrays.fill(value, (byte) 0xFF);
        Calendar calendar = Calendar.getInstance();
        for (int i = 0; i < dataList.size(); i++) {
            AlarmDataBean bean = dataList.get(i);
            // alarmTime 为当天时刻的秒数（本地时区），取出时、分
            calendar.setTimeInMillis(bean.getAlarmTime() * 1000);
            int pos = i * ALARM_SLOT_SIZE;
            value[pos] = (byte) calendar.get(Calendar.HOUR_OF_DAY);
            value[pos + 1] = (byte) calendar.get(Calendar.MINUTE);
            value[pos + 2] = (byte) bean.getWeekTime();
            value[pos + 3] = (byte) bean.getAlarmType();
            value[pos + 4] = (byte) bean.getAlarmSwitch();
        }
        send(0x02, 0x21, value);
    }

    public void sedentaryReminder(int enable, int startHour, int endHour, int weekDays, int intervalMinutes, int extra) {
        send(0x02, 0x25, bytes(enable, startHour, endHour, weekDays,
                intervalMinutes >> 8, intervalMinutes, extra >> 8, extra));
    }

    public void setsynchronousLanguage(int hour_style, BleLanguage language, int unit, int systemVersion) {
        send(0x02, 0x27, bytes(hour_style, language.getIndex(), unit, systemVersion));
    }

    public void setDecimal(int type, int metricSystem) {
        send(0x02, 0x28, bytes(type, metricSystem));
    }

    public void getDecimal() {
        send(0x02, 0x29, new byte[0]);
    }

    public void setpersonalInformation(int sex, int age, int height, int weight, int goalSteps, int reserved) {
        send(0x02, 0x2B, bytes(sex, age, height, weight,
                goalSteps >> 8, goalSteps, reserved >> 8, reserved));
    }

    public void getDeviceInfo() {
        send(0x02, 0x2F, new byte[0]);
    }

    public void setFemale(int type, int value) {
        send(0x02, 0x30, bytes(type, value));
    }

    public void setFemaleType(int type, int data) {
        send(0x02, 0x31, bytes(type, data >> 8, data));
    }

    public void setWaterTips(int enable, int start_hour, int start_minute, int count, int interval) {
        send(0x02, 0x32, bytes(enable, start_hour, start_minute, count, interval));
    }

    public void getWaterTips() {
        send(0x02, 0x33, new byte[0]);
    }

    /* ---------------- 03 天气 ---------------- */

    public void setWeather(byte[] weather) {
        send(0x03, 0x38, weather);
    }

    public void setWeatherCity(String uid, String name) {
        send(0x03, 0x39, concat(withLength(uid), withLength(name)));
    }

    /* ---------------- 04 控制 ---------------- */

    public void getBattery() {
        send(0x04, 0x41, new byte[0]);
    }

    public void enterPhotography() {
        send(0x04, 0x46, new byte[0]);
    }

    public void exitPhotography() {
        send(0x04, 0x48, new byte[0]);
    }

    public void setBrightenScreen(int enable, int start_hour, int end_hour) {
        send(0x04, 0x4A, bytes(enable, start_hour, end_hour));
    }

    public void setClockdialStyle(int index) {
        send(0x04, 0x4E, bytes(index));
    }

    public void getClockdialStyle() {
        send(0x04, 0x50, new byte[0]);
    }

    /* ---------------- 05 查找 / 06 免打扰 ---------------- */

    public void searchDevice() {
        send(0x05, 0x52, bytes(0x01));
    }

    public void cancelsearchDevice() {
        send(0x05, 0x52, bytes(0x00));
    }

    public void setNotDisturbMode(int enable, int start_hour, int start_minute, int end_hour, int end_minute) {
        send(0x06, 0x64, bytes(enable, start_hour, start_minute, end_hour, end_minute));
    }

    /* ---------------- 09 / 0A 健康数据 ---------------- */

    public void setHeartRateData(int enable, int max_value, int min_value, int exercise_max_value, int exercise_min_value, int measureInterval) {
        send(0x09, 0x92, bytes(enable, max_value, min_value, exercise_max_value, exercise_min_value, measureInterval));
    }

    /**
     * year 为 年-2000，每项一个字节
     */
    public void getMotionData(int type, int year, int month, int day, int hour, int minute, int second) {
        int key;
        if (type == 1) {
            key = 0xA2;     // 睡眠
        } else if (type == 3) {
            key = 0xA3;     // 步数
        } else {
            key = 0xA4;     // 心率/血压/血氧
        }
        send(0x0A, key, bytes(type, year, month, day, hour, minute, second));
    }

    public void startHeart(int type) {
        send(0x0A, 0xAB, bytes(type));
    }

    public void startBp(int type) {
        send(0x0A, 0xB1, bytes(type));
    }

    public void startBo(int type) {
        send(0x0A, 0xB2, bytes(type));
    }

    public void syncSleepDeviceData(int offsetDays) {
        send(0x0A, 0xBB, bytes(offsetDays));
    }

    public void getDeviceBlueNameStatus() {
        send(0x0A, 0xC1, new byte[0]);
    }

    public void syncLocationToWatch(double latitude, double longitude) {
        int lat = (int) Math.round(latitude * 1000000);
        int lon = (int) Math.round(longitude * 1000000);
        send(0x0A, 0xC2, concat(u32(lat), u32(lon)));
    }

    /* ---------------- 0C 复位 / 0D 消息与音乐 ---------------- */

    public void setReset() {
        send(0x0C, 0xCC, new byte[0]);
    }

    public void sendMessage(String from, String text, int type) {
        send(0x0D, 0x01, concat(bytes(type), withLength(from), withLength(text)));
    }

    public void setDeviceMusicStatus(int value) {
        send(0x0D, 0x0A, bytes(value));
    }

    /* ---------------- 14 Flash ---------------- */

    public void setWriteFlash(int dataType, int dataLength) {
        send(0x14, 0x02, concat(bytes(dataType), u32(dataLength)));
    }

    public void sendPictureDatas(byte[] datas) {
        send(0x14, 0x03, datas);
    }

    /* ---------------- 16 表盘 ---------------- */

    public void GetDialInfo() {
        send(0x16, 0x01, new byte[0]);
    }

    public void GetDialListInfo(int index) {
        send(0x16, 0x02, bytes(0x00, index));
    }

    /**
     * 值[1]固定0x03，手表应答同一位置
     */
    public void PushClockDialData(int dialPosition, int dataLength, int dataType) {
        send(0x16, 0x04, concat(bytes(dialPosition, 0x03, dataType), u32(dataLength)));
    }

    public void UpdateDeviceData(int data_size, int data_type, int crc, int max_len) {
        send(0x16, 0x06, concat(u32(data_size), bytes(data_type), u32(crc), bytes(max_len >> 8, max_len)));
    }

    public void EndDeviceData(int dialId) {
        send(0x16, 0x08, u32(dialId));
    }

    public void setJLCustomWatch(byte[] datas) {
        send(0x16, 0x0C, datas);
    }

    /* ---------------- 17 二维码 ---------------- */

    public void GetQRcodeInfo(int index, int QRcodeNo) {
        send(0x17, 0x06, bytes(QRcodeNo, index));
    }

    public void SendQrcodeName(int index, String ActiveNo) {
        send(0x17, 0x08, concat(bytes(index), utf8(ActiveNo)));
    }

    /* ---------------- 组帧 ---------------- */

    private void send(int group, int key, byte[] value) {
        KFBleManager.getInstance().sendData2Device(buildFrame(group, key, value));
    }

    private synchronized byte[] buildFrame(int group, int key, byte[] value) {
        int bodyLength = 5 + value.length;
        byte[] frame = new byte[8 + bodyLength];
        frame[8] = (byte) group;
        frame[9] = 0x00;
        frame[10] = (byte) key;
        frame[11] = (byte) (value.length >> 8);
        frame[12] = (byte) value.length;
        System.arraycopy(value, 0, frame, 13, value.length);

        int crc = crc16(frame, 8, bodyLength);
        frame[0] = (byte) 0xAB;
        frame[1] = 0x00;
        frame[2] = (byte) (bodyLength >> 8);
        frame[3] = (byte) bodyLength;
        frame[4] = (byte) (crc >> 8);
        frame[5] = (byte) crc;
        frame[6] = (byte) (sequence >> 8);
        frame[7] = (byte) sequence;
        sequence = (sequence + 1) & 0xFFFF;
        return frame;
    }

    // CRC-16/CCITT-FALSE：多项式0x1021，初值0xFFFF
    private static int crc16(byte[] data, int offset, int length) {
        int crc = 0xFFFF;
        for (int i = offset; i < offset + length; i++) {
            crc ^= (data[i] & 0xFF) << 8;
            for (int bit = 0; bit < 8; bit++) {
                crc = (crc & 0x8000) != 0 ? (crc << 1) ^ 0x1021 : crc << 1;
            }
            crc &= 0xFFFF;
        }
        return crc;
    }

    // 每个int取低8位
    private static byte[] bytes(int... values) {
        byte[] result = new byte[values.length];
        for (int i = 0; i < values.length; i++) {
            result[i] = (byte) values[i];
        }
        return result;
    }

    private static byte[] u32(int value) {
        return bytes(value >> 24, value >> 16, value >> 8, value);
    }

    private static byte[] concat(byte[]... parts) {
        int length = 0;
        for (byte[] part : parts) {
            length += part.length;
        }
        byte[] result = new byte[length];
        int pos = 0;
        for (byte[] part : parts) {
            System.arraycopy(part, 0, result, pos, part.length);
            pos += part.length;
        }
        return result;
    }

    // null按空字符串处理
    private static byte[] utf8(String text) {
        return text == null ? new byte[0] : text.getBytes(StandardCharsets.UTF_8);
    }

    // 长度字节 + UTF-8，超过255字节时在字符边界处截断
    private static byte[] withLength(String text) {
        byte[] data = utf8(text);
        int length = Math.min(data.length, 255);
        while (length > 0 && length < data.length && (data[length] & 0xC0) == 0x80) {
            length--;
        }
        byte[] result = new byte[1 + length];
        result[0] = (byte) length;
        System.arraycopy(data, 0, result, 1, length);
        return result;
    }
}
