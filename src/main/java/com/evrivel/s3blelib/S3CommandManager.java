/*
 * Builds byte frames for the wristband protocol and hands them to S3BleManager for sending. Each
 * public method packs its arguments into a small frame with small() or a medium frame with big(),
 * then sends it through sendSmall or sendBig. Methods that take a callback pass it along with the
 * frame. timeBytes turns timestamps into four big-endian seconds bytes plus a whole-hour zone
 * byte. History transfers use one opcode for both the initial request and the head, body and foot
 * acknowledgements that history() sends.
 */
package com.evrivel.s3blelib;

import com.evrivel.s3blelib.callback.S3DecimalCallback;
import com.evrivel.s3blelib.callback.S3EnterPhotoCallback;
import com.evrivel.s3blelib.callback.S3HomeStyleCallback;
import com.evrivel.s3blelib.callback.S3NotDisturbModeCallback;
import com.evrivel.s3blelib.callback.S3PhoneStatusCallbackUtils;
import com.evrivel.s3blelib.callback.S3ResourceCallback;
import com.evrivel.s3blelib.callback.S3SedentaryReminderCallback;
import com.evrivel.s3blelib.constant.S3Language;
import com.evrivel.s3blelib.constant.S3OpenOrClose;
import com.evrivel.s3blelib.constant.S3PhotographyMode;
import com.evrivel.s3blelib.constant.S3ReadOrWrite;
import com.evrivel.s3blelib.constant.S3ShutDownOrReset;

import java.util.TimeZone;

/**
 * S3指令封装类
 * 小包：AA 指令 长度 数据...（长度1字节，数据从第3字节起；读写类指令第3字节为读0/写1）
 * 中包：AA 指令 长度高 长度低 数据...（与threadpool里的分包格式相同）
 * 设备回复的指令号与下发的相同，由S3BleManager解析
 */
public class S3CommandManager {
    /**
     * Shared instance, created by the first getInstance call and returned by every later one.
     */
    private static S3CommandManager s3CommandManager;

    /**
     * First byte of every frame that small() and big() build, so all outgoing frames start with
     * AA.
     */
    private static final int HEAD = 0xAA;          // 帧头

    // 小包指令
    private static final int RESET = 0x02;          // 关机/重启
    private static final int PERSONAL_INFO = 0x03;  // 个人信息
    private static final int PHONE = 0x04;          // 来电状态
    private static final int PHOTO = 0x05;          // 拍照
    private static final int SEDENTARY = 0x06;      // 久坐提醒
    private static final int HOME_STYLE = 0x07;     // 主页样式
    private static final int NOT_DISTURB = 0x08;    // 勿扰模式
    private static final int BATTERY = 0x0A;        // 电量
    private static final int BRIGHTEN = 0x0B;       // 亮屏
    private static final int REAL_STEP = 0x12;      // 实时计步
    private static final int FIND_DEVICE = 0x14;    // 查找设备
    private static final int TIME_LANGUAGE = 0x16;  // 时间语言
    private static final int SWITCH = 0x17;         // 开关
    private static final int HEART_SET = 0x18;      // 心率设置
    private static final int OXYGEN_TEST = 0x19;    // 血氧检测开关
    private static final int VERSION = 0x1A;        // 版本号
    private static final int DECIMAL = 0x22;        // 单位制
    private static final int RESOURCE = 0x30;       // 资源升级模式
    private static final int VALIDATION = 0x7F;     // 验证
    /**
     * 0xA5 is above 127, so the (byte) cast in small() stores it as -91, which still goes out as
     * the bit pattern A5.
     */
    private static final int CLEAR = 0xA5;          // 清空通道

    // 中包历史数据指令
    private static final int HEART_HISTORY = 0x84;  // 心率
    private static final int STEP_HISTORY = 0x85;   // 计步
    private static final int SLEEP_HISTORY = 0x86;  // 睡眠
    private static final int PRESSURE_HISTORY = 0x88; // 血压
    private static final int OXYGEN_HISTORY = 0x89; // 血氧
    private static final int ALARM_HISTORY = 0x92;  // 闹钟

    // 历史数据应答状态：开始 / 收到一块 / 结束
    private static final int STATE_HEAD = 0x00;
    /**
     * STATE_HEAD, STATE_BODY and STATE_FOOT fill the first payload byte of the acknowledgement
     * frames that history() builds.
     */
    private static final int STATE_BODY = 0x01;
    private static final int STATE_FOOT = 0x02;

    /**
     * The first call builds the instance; later calls return the stored one.
     */
    public static S3CommandManager getInstance() {
        if (s3CommandManager == null)
            s3CommandManager = new S3CommandManager();
        return s3CommandManager;
    }

    /**
     * 组小包：AA 指令 长度 数据
     */
    private byte[] small(int opcode, int... data) {
        // Three header bytes plus the payload. For example, small(BATTERY, 0) gives AA 0A 01 00,
        // and small(VALIDATION) with no data gives AA 7F 00.
        byte[] bytes = new byte[data.length + 3];
        bytes[0] = (byte) HEAD;
        bytes[1] = (byte) (opcode & 0xff);
        // Only the low 8 bits of the payload length are kept, so this layout describes payloads of
        // at most 255 bytes.
        bytes[2] = (byte) (data.length & 0xff);
        for (int i = 0; i < data.length; i++) {
            // Each int is masked to its low byte here, so callers can pass unmasked shifts such as
            // s3Switch >> 24 or time >> 8.
            bytes[i + 3] = (byte) (data[i] & 0xff);
        }
        return bytes;
    }

    /**
     * 组中包：AA 指令 长度高 长度低 数据
     */
    private byte[] big(int opcode, int... data) {
        // Four header bytes plus the payload; for example, big(STEP_HISTORY, 1) gives AA 85 00 01
        // 01.
        byte[] bytes = new byte[data.length + 4];
        bytes[0] = (byte) HEAD;
        bytes[1] = (byte) (opcode & 0xff);
        // The length is big-endian over two bytes, so a 300-byte payload is written as 01 2C.
        bytes[2] = (byte) ((data.length >> 8) & 0xff);
        bytes[3] = (byte) (data.length & 0xff);
        for (int i = 0; i < data.length; i++) {
            bytes[i + 4] = (byte) (data[i] & 0xff);
        }
        return bytes;
    }

    private void sendSmall(byte[] bytes) {
        S3BleManager.getInstance().sendSmallData2Device(bytes);
    }

    /**
     * The callback travels with the frame to S3BleManager. The shorter settingHomepage,
     * sedentaryReminder and notDisturbMode overloads reach here with null.
     */
    private void sendSmall(byte[] bytes, S3DataCallback callback) {
        S3BleManager.getInstance().sendSmallData2Device(bytes, callback);
    }

    private void sendBig(byte[] bytes) {
        S3BleManager.getInstance().sendBigData2Device(bytes);
    }

    /**
     * 时区（整点，不含夏令时），负数加128，与闹钟相同
     */
    private int timeZone() {
        // getRawOffset leaves out daylight saving, and integer division drops part hours. For
        // example, UTC+5:30 is 19800000 ms, and 19800000 / 3600000 gives 5.
        int zone = TimeZone.getDefault().getRawOffset() / (60 * 60 * 1000);
        if (zone < 0) {
            // For example, UTC-5 gives -5 + 128 = 123, while UTC+8 stays 8.
            zone = zone + 128;
        }
        return zone;
    }

    /**
     * 毫秒时间戳转为秒后的4字节 + 1字节时区
     */
    private int[] timeBytes(long time) {
        // Milliseconds become whole seconds, sent as four big-endian bytes with the zone byte
        // last. For example, second 0x12345678 gives 12 34 56 78 once small() masks each value;
        // bits above 32 are dropped.
        long second = time / 1000;
        return new int[]{(int) (second >> 24), (int) (second >> 16), (int) (second >> 8),
                (int) second, timeZone()};
    }

    //验证真假，设备回复127
    public void validation() {
        sendSmall(small(VALIDATION));
    }

    //清空通道，本地也回到指令解析
    public void Clear_channel() {
        S3BleManager.getInstance().setDataFlag(0);
        // The payload is empty, so the frame is AA A5 00.
        sendSmall(small(CLEAR));
    }

    /**
     * 同步时间语言
     *
     * @param hourSystem 时间制
     * @param language   语言
     * @param time       时间戳（毫秒）
     */
    public void syncTime(int hourSystem, S3Language language, long time) {
        int[] t = timeBytes(time);
        // Seven payload bytes (hour system, language index, four time bytes and the zone), so the
        // length byte is 07.
        sendSmall(small(TIME_LANGUAGE, hourSystem, language.getIndex(), t[0], t[1], t[2], t[3], t[4]));
    }

    /**
     * 同步当天天气，走中包天气流程，24小时温度都用当前温度
     */
    public void syncWeather(int weatherCode, int temperature, String cityName) {
        // Every hourly slot gets the current temperature. The (byte) cast keeps the low 8 bits, so
        // -3 is stored as the bit pattern FD.
        byte[] perHour = new byte[24];
        for (int i = 0; i < perHour.length; i++) {
            perHour[i] = (byte) temperature;
        }
        // The temperature is passed three times along with the hourly array, and a null city name
        // becomes an empty string. Building the weather frames is left to S3BleManager.
        S3BleManager.getInstance().setWeather(weatherCode, temperature, temperature, temperature,
                perHour, cityName == null ? "" : cityName);
    }

    //获取电量
    public void getBattery() {
        sendSmall(small(BATTERY, S3ReadOrWrite.READ.getIndex()));
    }

    //获取开关
    public void getSwitchStatus() {
        // The read form still carries four zero bytes, so its payload length matches the write
        // form in setSwitchStatus.
        sendSmall(small(SWITCH, S3ReadOrWrite.READ.getIndex(), 0, 0, 0, 0));
    }

    //设置开关，4字节
    public void setSwitchStatus(int s3Switch) {
        // The 32-bit value goes out big-endian; for example, 0x00010203 gives 00 01 02 03 after
        // small() masks each shift.
        sendSmall(small(SWITCH, S3ReadOrWrite.WRITE.getIndex(),
                s3Switch >> 24, s3Switch >> 16, s3Switch >> 8, s3Switch));
    }

    //获取双击亮屏
    public void getBrightenScreen() {
        // A read sends one zero placeholder byte where the write form puts the state.
        sendSmall(small(BRIGHTEN, S3ReadOrWrite.READ.getIndex(), 0));
    }

    //设置双击亮屏
    public void setBrightenScreen(int state) {
        sendSmall(small(BRIGHTEN, S3ReadOrWrite.WRITE.getIndex(), state));
    }

    //获取单位制
    public void getDecimal(S3DecimalCallback callback) {
        // Same one-byte placeholder as the other reads; the callback is handed over with the
        // frame.
        sendSmall(small(DECIMAL, S3ReadOrWrite.READ.getIndex(), 0), callback);
    }

    //设置单位制
    public void setDecimal(int unit) {
        sendSmall(small(DECIMAL, S3ReadOrWrite.WRITE.getIndex(), unit));
    }

    //获取个人信息
    public void getPersonalInformation() {
        // Six zero bytes stand in for the age, gender, height, two weight bytes and color of the
        // write form.
        sendSmall(small(PERSONAL_INFO, S3ReadOrWrite.READ.getIndex(), 0, 0, 0, 0, 0, 0));
    }

    /**
     * 设置个人信息：年龄 性别 身高 体重(两字节相加) 颜色
     */
    public void personalInformation(int age, int gender, int height, int weight, int s3Color) {
        // 设备把两字节相加得到体重，超过255的部分放到第二字节
        int weight1 = Math.min(Math.max(weight, 0), 255);
        // For example, weight 300 gives 255 and 45, weight 70 gives 70 and 0, and a negative
        // weight gives 0 and 0. Above 510 the second value no longer fits a byte, and small()
        // keeps only its low 8 bits.
        int weight2 = Math.max(weight - weight1, 0);
        sendSmall(small(PERSONAL_INFO, S3ReadOrWrite.WRITE.getIndex(), age, gender, height,
                weight1, weight2, s3Color));
    }

    //实时计步
    public void realTimeStepData() {
        sendSmall(small(REAL_STEP));
    }

    //获取设备版本号
    public void getDeviceVersion() {
        sendSmall(small(VERSION));
    }

    //进入资源升级模式
    public void resourceUpgradeMode(S3ResourceCallback callback) {
        // The payload is empty (AA 30 00), and the callback goes with the frame.
        sendSmall(small(RESOURCE), callback);
    }

    //关机或重启
    public void setReset(S3ShutDownOrReset shutDownOrReset) {
        sendSmall(small(RESET, shutDownOrReset.getIndex()));
    }

    //查找设备 1：开始 0：停止
    public void searchDevice(int flag) {
        sendSmall(small(FIND_DEVICE, flag));
    }

    //来电操作 2：接听 3：挂断
    public void phoneOperating(int type) {
        sendSmall(small(PHONE, type));
    }

    //手机状态模式，设备以来电状态回复
    public void setPhotoMode(int mode, S3EnterPhotoCallback callback) {
        // The callback is stored before the frame is sent, so it is already in place when the
        // reply arrives.
        S3PhoneStatusCallbackUtils.setPhoneStatusCallback(callback);
        sendSmall(small(PHONE, mode));
    }

    //远程拍照 进入/退出
    public void remotePhotography(S3PhotographyMode mode) {
        sendSmall(small(PHOTO, mode.getIndex()));
    }

    //血氧检测 开/关
    public void bloodOxygenDetection(S3OpenOrClose openOrClose) {
        sendSmall(small(OXYGEN_TEST, openOrClose.getIndex()));
    }

    /**
     * 心率设置：开关 + 间隔分钟(2字节)
     */
    public void heartrate_set(S3ReadOrWrite rw, S3OpenOrClose mode, int time) {
        // The interval is two big-endian bytes. For example, 90 minutes gives 00 5A, so the frame
        // is AA 18 04 rw mode 00 5A.
        sendSmall(small(HEART_SET, rw.getIndex(), mode.getIndex(), time >> 8, time));
    }

    //主页样式
    public void settingHomepage(S3ReadOrWrite rw, int style) {
        // Delegates with a null callback.
        settingHomepage(rw, style, null);
    }

    public void settingHomepage(S3ReadOrWrite rw, int style, S3HomeStyleCallback callback) {
        sendSmall(small(HOME_STYLE, rw.getIndex(), style), callback);
    }

    /**
     * 久坐提醒：开关 开始时间(4+时区) 结束时间(4+时区) 间隔分钟(2)
     */
    public void sedentaryReminder(S3ReadOrWrite rw, S3OpenOrClose openOrClose, long startTime,
                                  long endTime, long minute) {
        sedentaryReminder(rw, openOrClose, startTime, endTime, minute, null);
    }

    public void sedentaryReminder(S3ReadOrWrite rw, S3OpenOrClose openOrClose, long startTime,
                                  long endTime, long minute, S3SedentaryReminderCallback callback) {
        int[] start = timeBytes(startTime);
        int[] end = timeBytes(endTime);
        // Fourteen payload bytes (rw, switch, five start bytes, five end bytes and two interval
        // bytes), so the length byte is 0E. Each time carries its own zone byte.
        sendSmall(small(SEDENTARY, rw.getIndex(), openOrClose.getIndex(),
                start[0], start[1], start[2], start[3], start[4],
                end[0], end[1], end[2], end[3], end[4],
                (int) (minute >> 8), (int) minute), callback);
    }

    /**
     * 勿扰模式：开关 类型 开始时间(4+时区) 结束时间(4+时区)
     */
    public void notDisturbMode(S3ReadOrWrite rw, S3OpenOrClose openOrClose, int type,
                               long startTime, long endTime) {
        notDisturbMode(rw, openOrClose, type, startTime, endTime, null);
    }

    public void notDisturbMode(S3ReadOrWrite rw, S3OpenOrClose openOrClose, int type,
                               long startTime, long endTime, S3NotDisturbModeCallback callback) {
        int[] start = timeBytes(startTime);
        int[] end = timeBytes(endTime);
        // Thirteen payload bytes (rw, switch, type, then five start and five end bytes), so the
        // length byte is 0D.
        sendSmall(small(NOT_DISTURB, rw.getIndex(), openOrClose.getIndex(), type,
                start[0], start[1], start[2], start[3], start[4],
                end[0], end[1], end[2], end[3], end[4]), callback);
    }

    // 历史数据请求（中包），设备以同指令回复后发head

    //计步历史 day：0今天 1昨天...
    public void getMotionData(int day) {
        // A one-byte payload in a medium frame; for example, day 1 gives AA 85 00 01 01.
        sendBig(big(STEP_HISTORY, day));
    }

    //睡眠历史
    public void getWristBandSleepData(int day) {
        sendBig(big(SLEEP_HISTORY, day));
    }

    //心率历史
    public void getWristHeartRateData(int type) {
        // Same framing as getMotionData, with type as the single payload byte.
        sendBig(big(HEART_HISTORY, type));
    }

    //血压历史
    public void getWristBloodPressureData(int type) {
        sendBig(big(PRESSURE_HISTORY, type));
    }

    //血氧历史
    public void getWristBloodOxygenData(int type) {
        sendBig(big(OXYGEN_HISTORY, type));
    }

    // 历史数据应答：head开始接收，body一块收完要下一块，foot收到结束包

    private void history(int opcode, int state) {
        // The payload is the state followed by a zero byte. For example, step_body sends AA 85 00
        // 02 01 00 and sleep_foot sends AA 86 00 02 02 00.
        sendBig(big(opcode, state, 0));
    }

    public void sleep_head() {
        // Each head, body and foot method below only pairs an opcode with a state; the caller
        // decides when to send which.
        history(SLEEP_HISTORY, STATE_HEAD);
    }

    public void sleep_body() {
        history(SLEEP_HISTORY, STATE_BODY);
    }

    public void sleep_foot() {
        history(SLEEP_HISTORY, STATE_FOOT);
    }

    public void step_head() {
        history(STEP_HISTORY, STATE_HEAD);
    }

    public void step_body() {
        history(STEP_HISTORY, STATE_BODY);
    }

    public void step_foot() {
        history(STEP_HISTORY, STATE_FOOT);
    }

    //闹钟没有单独的请求，head即查询
    public void alarm_head() {
        history(ALARM_HISTORY, STATE_HEAD);
    }

    public void alarm_body() {
        history(ALARM_HISTORY, STATE_BODY);
    }

    public void alarm_foot() {
        history(ALARM_HISTORY, STATE_FOOT);
    }

    public void HeartRate_head() {
        history(HEART_HISTORY, STATE_HEAD);
    }

    public void HeartRate_body() {
        history(HEART_HISTORY, STATE_BODY);
    }

    public void HeartRate_foot() {
        history(HEART_HISTORY, STATE_FOOT);
    }

    public void BloodPressure_head() {
        history(PRESSURE_HISTORY, STATE_HEAD);
    }

    public void BloodPressure_body() {
        history(PRESSURE_HISTORY, STATE_BODY);
    }

    public void BloodPressure_foot() {
        history(PRESSURE_HISTORY, STATE_FOOT);
    }

    public void BloodOxygen_head() {
        history(OXYGEN_HISTORY, STATE_HEAD);
    }

    public void BloodOxygen_body() {
        history(OXYGEN_HISTORY, STATE_BODY);
    }

    public void BloodOxygen_foot() {
        history(OXYGEN_HISTORY, STATE_FOOT);
    }
}
