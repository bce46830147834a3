package com.view.agreementlibrary;

import android.text.TextUtils;
import android.util.Log;

import com.view.agreementlibrary.bean.AlarmDataBean;
import com.view.agreementlibrary.widge.BleLanguage;

import java.util.List;
import java.util.Locale;

/**
 * 功能: 获取数据
 */

public class KFBleObtainData {

    /**
     * Taken once in the constructor and reused, so every call here goes to the same
     * BleCommandManager singleton.
     */
    private final BleCommandManager bleCommandManager;
    private static KFBleObtainData instance;
    /**
     * Static and public, so any class can read or change it. It is set to true only by OTAUpgrade,
     * and nothing in this class ever sets it back to false.
     */
    public static boolean isResourceUpgrade = false;

    /**
     * 单例调用
     */
    public synchronized static KFBleObtainData getInstance() {
        // Lazy creation under the class lock, so concurrent first calls still produce one
        // instance.
        if (instance == null) {
            instance = new KFBleObtainData();
        }
        return instance;
    }

    /**
     * The constructor is package-private, so code outside this package can only get an instance
     * through getInstance.
     */
    KFBleObtainData() {
        bleCommandManager = BleCommandManager.getInstance();
    }

    // 升级资源文件
    public void OTAUpgrade() {
        // The flag is raised before the upgrade command goes out, so anything that checks it while
        // the device responds already sees true.
        isResourceUpgrade = true;
        bleCommandManager.firmware_upgrade();
    }

    // 获取当前设备的电池电量
    public void getElectricity() {
        bleCommandManager.getBattery();
    }

    // 获取当前设备的Mac地址/昵称
    public void getDeviceBlueNameStatus() {
        bleCommandManager.getDeviceBlueNameStatus();
    }

    // 获取设备版本信息
    public void getDeviceVersion() {
        bleCommandManager.getDeviceVersion();
    }

    // 关闭经典蓝牙
    public void setDeviceBtStatus() {
        bleCommandManager.setDeviceBtStatus();
    }

    // 获取关闭经典蓝牙状态
    public void getDeviceBtStatus() {
        bleCommandManager.getDeviceBtStatus();
    }

    // 获取表盘样式
    public void getClocdialStyle() {
        bleCommandManager.getClockdialStyle();
    }

    // 设置表盘样式
    public void setClocdialStyle(int index) {
        bleCommandManager.setClockdialStyle(index);
    }

    // 进入手表拍照界面 根据返回0x01 刷新页面进入拍照模式
    public void enterPhoto() {
        bleCommandManager.enterPhotography();
    }

    // 退出拍照
    public void exitPhoto() {
        bleCommandManager.exitPhotography();
    }

    // 获取单位信息
    public void getUnit() {
        bleCommandManager.getDecimal();
    }

    // 设置单位信息
    public void setUnit(int type, int metricSystem) {
        bleCommandManager.setDecimal(type, metricSystem);
    }

    // 设置女性健康功能当前设置的状态
    public void setFemaleStatus(int type, int value) {
        bleCommandManager.setFemale(type, value);
    }

    // 设置女性健康功能设置
    public void setFemaleSetting(int type, int data) {
        bleCommandManager.setFemaleType(type, data);
    }

    /** 查找设备
     */
    public void findDevice() {
        bleCommandManager.searchDevice();
    }

    /** 取消查找设备
     * <p>
     * 当app在线寻找设备的界面退出时，需要发送这条命令取消寻找设备
     */
    public void cancelfindDevice() {
        bleCommandManager.cancelsearchDevice();
    }

    /** 个人信息设置
     *
     * @param sex 1：男 2：女
     * @param age
     * @param height 身高 cm
     * @param weight
     * @param goalSteps 运动目标
     * @param reserved
     */
    public void setPersonalInformation(int sex , int age,
                                       int height ,int weight,
                                       int goalSteps ,int reserved){
        bleCommandManager.setpersonalInformation(sex, age, height, weight, goalSteps, reserved);

    }

    /** 同步时间
     *
     * @param year 年
     * @param month 月
     * @param day 日
     * @param hour 时
     * @param minute 分
     * @param second 秒
     * @param hourMode 12/24小时制
     */
    public void synchronousTime(int year, int month, int day,
                                int hour, int minute, int second,int hourMode){
        bleCommandManager.setsynchronousTime(year, month, day, hour, minute, second, hourMode);
    }

    /** 同步语言
     *
     * @param hour_style 时间制式，0：24   1：12
     * @param unit 单位制式，1：公制  0：英制
     * @param systemVersion 手机系统端
     */
    public void synchronousLanguage(int hour_style, int unit, int systemVersion){
        // Uses the phone's default locale at call time, not a setting passed by the caller.
        // hour_style, unit and systemVersion are forwarded unchanged.
        Locale locale = Locale.getDefault();
        String language = locale.getLanguage();
        String country = locale.getCountry();
        Log.d("language", language + "-----" + country);
        // If the language is empty, the method returns without sending any language command to the
        // device.
        if (TextUtils.isEmpty(language)) {
            return;
        }
        // Matching uses contains() and the first matching branch wins, so the order of the
        // branches matters. A language that matches none of them falls through to English. "in"
        // and "iw" are the older codes that Locale reports for Indonesian and Hebrew, so those are
        // the codes checked here.
        if (language.contains("zh")) {
            // Only TW and HK select traditional Chinese. Any other country, including an empty
            // one, sends simplified Chinese. getCountry returns an empty string rather than null,
            // so equals() is safe to call here.
            if (country.equals("TW") || country.equals("HK")) {//繁体
                bleCommandManager.setsynchronousLanguage(hour_style, BleLanguage.LANGUAGE_CH_HK, unit, systemVersion);
            } else {//简体
                bleCommandManager.setsynchronousLanguage(hour_style, BleLanguage.LANGUAGE_CH , unit, systemVersion);
            }
        } else if (language.contains("fr")) {//法语
            bleCommandManager.setsynchronousLanguage(hour_style, BleLanguage.LANGUAGE_FR, unit, systemVersion);
        } else if (language.contains("de")) {//德语
            bleCommandManager.setsynchronousLanguage(hour_style, BleLanguage.LANGUAGE_DE, unit, systemVersion);
        } else if (language.contains("it")) {//意大利语
            bleCommandManager.setsynchronousLanguage(hour_style, BleLanguage.LANGUAGE_IT, unit, systemVersion);
        } else if (language.contains("ja")) {//日语
            bleCommandManager.setsynchronousLanguage(hour_style, BleLanguage.LANGUAGE_JA, unit, systemVersion);
        } else if (language.contains("es")) {//西班牙语
            bleCommandManager.setsynchronousLanguage(hour_style, BleLanguage.LANGUAGE_ES, unit, systemVersion);
        } else if (language.contains("ko")) {//韩语
            bleCommandManager.setsynchronousLanguage(hour_style, BleLanguage.LANGUAGE_KO, unit, systemVersion);
        } else if (language.contains("in")) {//印尼语
            bleCommandManager.setsynchronousLanguage(hour_style, BleLanguage.LANGUAGE_IN, unit, systemVersion);
        } else if (language.contains("ru")) {//俄语
            bleCommandManager.setsynchronousLanguage(hour_style, BleLanguage.LANGUAGE_RU, unit, systemVersion);
        } else if (language.contains("ar")) {//阿拉伯语
            bleCommandManager.setsynchronousLanguage(hour_style, BleLanguage.LANGUAGE_AR, unit, systemVersion);
        } else if (language.contains("uk")) {//乌克兰语
            bleCommandManager.setsynchronousLanguage(hour_style, BleLanguage.LANGUAGE_Uk, unit, systemVersion);
        } else if (language.contains("cs")) {//捷克语
            bleCommandManager.setsynchronousLanguage(hour_style, BleLanguage.LANGUAGE_CS, unit, systemVersion);
        } else if (language.contains("el")) {//希腊语
            bleCommandManager.setsynchronousLanguage(hour_style, BleLanguage.LANGUAGE_EL, unit, systemVersion);
        } else if (language.contains("iw")) {//希伯来语
            bleCommandManager.setsynchronousLanguage(hour_style, BleLanguage.LANGUAGE_IW, unit, systemVersion);
        } else if (language.contains("hi")) {//印地语
            bleCommandManager.setsynchronousLanguage(hour_style, BleLanguage.LANGUAGE_HI, unit, systemVersion);
        } else if (language.contains("nl")) {//荷兰语
            bleCommandManager.setsynchronousLanguage(hour_style, BleLanguage.LANGUAGE_NL, unit, systemVersion);
        } else if (language.contains("pl")) {//波兰语
            bleCommandManager.setsynchronousLanguage(hour_style, BleLanguage.LANGUAGE_PL, unit, systemVersion);
        } else if (language.contains("pt")) {//葡萄牙语
            bleCommandManager.setsynchronousLanguage(hour_style, BleLanguage.LANGUAGE_PT, unit, systemVersion);
        } else if (language.contains("th")) {//泰语
            bleCommandManager.setsynchronousLanguage(hour_style, BleLanguage.LANGUAGE_TH, unit, systemVersion);
        } else if (language.contains("tr")) {//土耳其
            bleCommandManager.setsynchronousLanguage(hour_style, BleLanguage.LANGUAGE_TR, unit, systemVersion);
        } else if (language.contains("sk")) {//斯洛伐克(Slovak)
            bleCommandManager.setsynchronousLanguage(hour_style, BleLanguage.LANGUAGE_SK, unit, systemVersion);
        } else if (language.contains("fa")) {//波斯语
            bleCommandManager.setsynchronousLanguage(hour_style, BleLanguage.LANGUAGE_FA, unit, systemVersion);
        } else {
            // This is the default for every unlisted language, so adding a language means adding a
            // branch above this one.
            bleCommandManager.setsynchronousLanguage(hour_style, BleLanguage.LANGUAGE_EN, unit, systemVersion);
        }
    }

    /** 同步天气
     *
     * @param weather 天气
     */
    public void syncWeather(byte[]weather){
        // The byte array goes to the command manager as it is, with no length or content check
        // here.
        bleCommandManager.setWeather(weather);
    }

    /** 同步天气城市
     *
     * @param uid String 类型，表示天气服务商的用户id
     * @param name String 类型，表示城市名
     */
    public void syncWeatherCity(String uid, String name){
        // uid and name are forwarded without a null or empty check.
        bleCommandManager.setWeatherCity(uid, name);
    }

    /** 久坐提醒
     *
     * @param enable 是否开启 1:开启 0:关闭
     * @param startHour 开始时间(时)
     * @param endHour 结束时间(时)
     * @param weekDays 星期位
     * @param intervalMinutes 间隔(分钟)
     * @param extra
     */
    public void setSedentarySetting(int enable, int startHour, int endHour, int weekDays, int intervalMinutes, int extra){
        // The hours and interval are not range-checked here, so values outside 0-23 reach
        // the device unchanged.
        bleCommandManager.sedentaryReminder(enable, startHour, endHour, weekDays, intervalMinutes, extra);
    }

    /** 免打扰
     *
     * @param enable 是否开启 1:开启 0:关闭
     * @param start_hour 开始时间(时)
     * @param start_minute 开始时间(分)
     * @param end_hour 结束时间(时)
     * @param end_minute 结束时间(分)
     */
    public void setNotDisturbMode(int enable, int start_hour, int start_minute, int end_hour, int end_minute){
        bleCommandManager.setNotDisturbMode(enable, start_hour, start_minute, end_hour, end_minute);
    }

    /** 获取设备信息（运动模式，久坐提醒，目标步数）
     */
    public void getDeviceInfo(){
        bleCommandManager.getDeviceInfo();
    }

    /** 喝水提醒设置
     *
     * @param enable 是否开启 1:开启 0:关闭
     * @param start_hour 开始时间(时)
     * @param start_minute 开始时间(分)
     * @param count 提醒次数
     * @param interval 间隔(分钟)
     */
    public void WaterTipsSetting(int enable, int start_hour, int start_minute, Integer count, Integer interval){
        bleCommandManager.setWaterTips(enable, start_hour, start_minute, count, interval);
    }

    /** 获取喝水提醒设置，应答经 BleDeviceWaterSettingInfoCallback 回调
     */
    public void GetWaterSettingInfo(){
        bleCommandManager.getWaterTips();
    }

    /** 开启或关闭心率检测
     *
     * @param type 0:关闭  1:一键测试  2:连续测试  3:30分钟测试
     */
    public void startHeart(int type){
        bleCommandManager.startHeart(type);
    }

    /** 开启或关闭血压检测
     *
     * @param type 0:关闭  1:开启  2:开启血压检测模式（新增模式，因为血压计算需要校准，不可频繁开关血压测量）
     */
    public void startBp(int type){
        bleCommandManager.startBp(type);
    }

    /** 开启或关闭血氧检测
     *
     * @param type 0:关闭  1:开启  2:开启血氧检测模式（新增模式，因为血氧计算需要校准，不可频繁开关血氧测量）
     */
    public void startBo(int type){
        bleCommandManager.startBo(type);
    }

    /** 获取运动数据
     *
     * @param type 运动模式  0：走路  1：跑步  2：登山   3：骑行  4：羽毛球   5：自由运动
     * @param year 年-2000
     * @param month 月
     * @param day 日
     * @param hour 时
     * @param minute 分
     * @param second 秒
     */
    public void getMotionData(int type ,int year ,int month,int day,int hour, int minute, int second){
        // The date parts are not range-checked here.
        bleCommandManager.getMotionData(type, year, month ,day, hour, minute, second);
    }

    /** 同步经纬度给手表
     *
     * @param latitude 纬度
     * @param longitude 经度
     */
    public void syncLocationToWatch(double latitude, double longitude){
        bleCommandManager.syncLocationToWatch(latitude, longitude);
    }

    /** 睡眠数据拉取
     *
     * @param offsetDays 偏移天数
     */
    public void syncSleepDeviceData(int offsetDays){
        bleCommandManager.syncSleepDeviceData(offsetDays);
    }

    /** 收取/亮屏设置
     *
     * @param enable 是否开启 1:开启 0:关闭
     * @param start_hour 开始时间(时)
     * @param end_hour 结束时间(时)
     */
    public void setBrightenScreen(int enable, int start_hour, int end_hour){
        bleCommandManager.setBrightenScreen(enable, start_hour, end_hour);
    }

    /** 设置心率预警开关及阈值
     *
     * @param enable 是否开启 1:开启 0:关闭
     * @param max_value 静态心率下最高预警值
     * @param min_value 静态心率下最低预警值
     * @param exercise_max_value 运动模式下最高预警值
     * @param exercise_min_value 运动模式下最低预警值
     * @param measureInterval 测量间隔
     */
    public void setHeartRateData(int enable, int max_value, int min_value, int exercise_max_value, int exercise_min_value, int measureInterval){
        bleCommandManager.setHeartRateData(enable, max_value, min_value, exercise_max_value, exercise_min_value, measureInterval);
    }

    /** 更新提醒及闹钟列表
     *
     * @param dataList 闹钟集合
     */
    public void alarmUpdate(List<AlarmDataBean> dataList) {
        bleCommandManager.alarmUpdate(dataList);
    }

    /** 发送消息
     *
     * @param from 发件人
     * @param text 消息内容
     * @param type 消息类型
     */
    public void sendMessage(String from, String text, int type) {
        // 如果当前正在发送消息，则不允许继续发送
        if (KFBleDataParse.getInstance().isSendingMessage()) {
            // The message is dropped silently while another one is being sent. It is not queued or
            // retried, and the caller gets no indication.
            return;
        }
        // 如果消息内容是空或者空字符串，则不发送
        if (text == null || "".equals(text)) {
            // Only text is checked; a null or empty from is still sent.
            return;
        }
        // 长度超出80个字符时截断并追加省略号
        if (text.length() > 80) {
            // The result is at most 83 characters. For example, a 120-character text becomes its
            // first 80 characters plus "...". A text of exactly 80 characters is sent unchanged.
            text = text.substring(0, 80) + "...";
        }
        // Runs only after both guards pass and any truncation is applied.
        bleCommandManager.sendMessage(from, text, type);
    }

    /** 设备恢复出厂设置
     */
    public void setReset(){
        // The factory reset command is sent with no confirmation step here.
        bleCommandManager.setReset();
    }

    /** 服务推送蓝牙断连
     */
    public void setbledisConnect(){
        bleCommandManager.setbledisConnect();
    }

    /** 获取产品sn码
     */
    public void getDeviceKey(){
        bleCommandManager.getDeviceKey();
    }

    public void setDeviceMusicStatus(int value){
        // value is passed through as is; no range is checked here.
        bleCommandManager.setDeviceMusicStatus(value);
    }

    /** 写入flash
     *
     * @param dataType 数据类型
     * @param dataLength 要写入的数据长度     注释：sdk内按dataLength大小进行分包，并在开始，介绍，结束时分别下发命令通知固件。
     */
    public void setWriteFlash(int dataType, int dataLength){
        // dataType and dataLength are not validated here, so a zero or negative dataLength reaches
        // the command manager unchanged.
        bleCommandManager.setWriteFlash(dataType, dataLength);
    }

    /** 发送图片信息
     *
     * @param datas 发送的数据   APP输入要写入的数据包   具体逻辑需要参照FlashTools代码。
     */
    public void sendPictureDatas(byte[] datas) {
        bleCommandManager.sendPictureDatas(datas);
    }

    /** 自定义表盘
     *
     * @param datas 注：参照FlashTools代码，
     */
    public void setJLCustomWatch(byte[]datas){
        // The byte array goes to the command manager as it is, with no length check here.
        bleCommandManager.setJLCustomWatch(datas);
    }


    /** 获取表盘信息
     * <p>
     * （sdk返回的数据在CmdReturn中进行处理，processDataAgreement:doCmdReturn）
     */
    public void GetDialInfo(){
        bleCommandManager.GetDialInfo();
    }

    /** 更新设备数据
     *
     * @param data_size 更新数据的长度
     * @param crc 数据校验码
     */
    public void UpdateDeviceData(int data_size, int data_type, int crc, int max_len){
        // data_type and max_len are forwarded along with data_size and crc, and none of them is
        // checked here.
        bleCommandManager.UpdateDeviceData(data_size, data_type, crc, max_len);
    }

    /** 推送图片
     *
     * @param dialPosition 表盘位置
     * @param dataLength 数据长度
     * @param dataType 类型
     * （sdk会把数据进行分包后会逐一调用此方法进行发送，具体可参照FlashTools的代码）
     */
    public void PushClockDialData(int dialPosition, int dataLength, int dataType){
        bleCommandManager.PushClockDialData(dialPosition, dataLength, dataType);
    }

    /** 数据推送结束
     *
     * @param dialId 表盘id
     */
    public void EndDeviceData(int dialId){
        bleCommandManager.EndDeviceData(dialId);
    }

    /** 获取已安装表盘信息
     *
     * @param index  序列号
     * (sdk返回的数据在CmdReturn中进行处理，processDataAgreement:doCmdReturn)
     */
    public void GetDialListInfo(int index){
        bleCommandManager.GetDialListInfo(index);
    }

    /** 获取二维码信息
     *
     * @param index     序列号
     * @param QRcodeNo  二维码序号
     * (sdk返回的数据在CmdReturn中进行处理，processDataAgreement:doCmdReturn)
     */
    public void GetQRcodeInfo(int index,int QRcodeNo){
        bleCommandManager.GetQRcodeInfo(index, QRcodeNo);
    }

    /** 更新指定二维码信息
     *
     * @param index        序列号
     * @param ActiveNo     当前正在播放的二维码序号，二维码最多只有2个
     * (sdk返回的数据在专门方法中进行处理，更新二维码列表接口)
     */
    public void SendQrcodeName(int index,String ActiveNo){
        // ActiveNo is a string even though it names a QR code number. It is forwarded without any
        // check.
        bleCommandManager.SendQrcodeName(index, ActiveNo);
    }
}
