/*
 * Persists app settings, capability flags for the connected watch, the latest health readings,
 * user profile data and login data as key-value pairs through Android SharedPreferences. Every
 * accessor is static and opens a private preferences file by name from the Context it is given.
 * Nearly all of them use the file named by FILE_NAME; the token and user ID use a separate file
 * named by the LOGIN_TOKEN value. Getters return a fixed per-key default when the key is absent,
 * and setters write with commit(), so the value is on disk when the call returns. Two list pairs
 * store Gson JSON, and setParam/getParam pick the typed call from the runtime class of their
 * argument.
 */
package com.hw.hayward.utils;

import static android.content.Context.MODE_PRIVATE;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

/**
 * The class keeps no instance state. Every method is static and takes the Context it needs on each
 * call. Each call reopens the named preferences file, which Android caches per name within the
 * process, so repeated calls share one in-memory map.
 */
public class SharedPreferencesUtils  {

    /**
     * Name of the preferences file that nearly every accessor opens. Changing this value makes
     * previously saved settings unreachable, because they stay in the file under the old name.
     */
    private static final String FILE_NAME = "share_date";
    /**
     * Each string constant below is the key under which one value is stored. Stored entries are
     * found only by this exact, case-sensitive text, so changing a value here orphans data saved
     * under the old text. Renaming only the Java constant is harmless.
     */
    private static final String SPORT_TYPE = "sport_type";
    /**
     * Int key read by getThemeMode with default 0 when nothing has been stored.
     */
    private static final String THEME_MODE = "theme_mode";
    /**
     * Boolean key whose getter defaults to true. Most other flags in this class default to false.
     */
    private static final String IS_SHOW_WHITE = "is_show_white";
    /**
     * String key. getCurrent_Systemlanguage returns an empty string until a language is stored, so
     * an empty result means nothing has been chosen yet.
     */
    private static final String CURRENT_SYSTEM_LANGUAGE = "System_language";
    /**
     * Int key for the unit system, read with default 0 when absent.
     */
    private static final String BASE_SYSTEM = "base_system";
    /**
     * Int key for the time display mode, read with default 0 when absent.
     */
    private static final String CURRENT_TOMEMODE = "time_mode";
    /**
     * Weight, height and gender are ints with defaults of 55, 175 and 1 when absent. A fresh
     * install therefore reports these figures rather than zeros.
     */
    private static final String BODY_WEIGHT = "body_weight";
    private static final String BODY_HEIGHT = "body_height";
    private static final String BODY_GENDER = "body_gender";
    /**
     * Boolean key that reads true until setIsFirstConnect stores false.
     */
    private static final String FIRST_CONNECT = "first_connect";

    /**
     * Device identity keys. The name, extended name and address are strings that read back empty
     * until they are stored.
     */
    private static final String DEVICE_NAME = "ble_name";
    private static final String DEVICE_EXPAND_NAME = "ble_enpand_name";
    private static final String DEVICE_ADDRESS = "ble_address";
    /**
     * Both support flags are stored as ints rather than booleans, and their getters return 0 when
     * absent. Any int written is kept as-is.
     */
    private static final String IS_SUPPORT_ONLINEDIAL = "is_support_onlinedial";  //是否支持在线表盘
    private static final String IS_SUPPORT_CUSTODIAL= "is_support_custodial";    //是否支持自定义表盘

    //步数
    private static final String STEP_CALORIES = "step_calories";
    /**
     * Step calories, distance and sum are ints defaulting to 0. The related time key is a long
     * whose getter defaults to the current clock rather than 0.
     */
    private static final String STEP_DISTANCE = "step_distance";
    private static final String STEP_SUM = "step_sum";
    private static final String STEP_GET_TIME = "step_test_time";

    //血压
    private static final String PRESSURE_DIASTOLIC = "diastolic_pressure";   //舒张压
    /**
     * Systolic and diastolic readings are ints defaulting to 0. The pressure test time is a long
     * defaulting to 0.
     */
    private static final String PRESSURE_SYSTOLIC = "systolic_pressure";     //收缩压
    private static final String BLOOD_PRESSURE_TEST_TIME = "blood_pressure_test_time";  //血压测量时间

    /**
     * Long key for the last oxygen test time. It is separate from LAST_UPLOAD_OXYGEN_TIME further
     * down.
     */
    private static final String BLOOD_OXYGEN_TEST_TIME = "blood_oxygen_test_time";     //血氧测量时间

    //心率
    private static final String HEART_RATE_TEST_TIME = "heart_rate_test_time";  //心率测量时间
    /**
     * Int key for the last heart rate, read with default 0. A stored 0 and an absent key therefore
     * read the same.
     */
    private static final String HEART_RATE = "heart_rate";   //心率

    /**
     * General last-upload time, separate from the per-type upload times declared further down.
     * Each of these is a long that reads 0 when absent.
     */
    private static final String LAST_UPLOAD_TIME = "last_upload_time";    //上次上传数据时间

    //步数计划
    private static final String TARGET_STEP ="target_step";
    /**
     * Int goal key whose getter defaults to 8. TARGET_STEP above it defaults to 10000.
     */
    private static final String TARGET_NUMBER = "target_number";

    //是否登录
    private static final String CHECK_LOGIN = "check_login";

    //室外跑步
    private static final String RUN_TIME = "run_time";
    /**
     * Run time, speed, distance and calories are stored as preformatted strings. Nothing here
     * converts them to numbers, and the getters' defaults are themselves formatted text.
     */
    private static final String RUN_SPEED = "run_speed";
    private static final String RUN_DISTANCE = "run_distance";
    private static final String RUN_CALORIES = "run_calories";
    //定位
    private static final String LONGITUDE = "longitude";    //经度
    /**
     * Coordinates are stored as float rather than double, so only about seven significant digits
     * survive. See getLongitude for a worked case.
     */
    private static final String LATITUDE = "latitude";      //纬度

    //微信步数绑定状态
    private static final String WX_SPORT_IS_BIND= "wx_sport_bind_status";   //微信状态

    //设备固件版本号
    private static final String FIRMWAREVERSION ="firmwareVersion" ;


    /**
     * Used as a preferences file name, not as a key. The token and user ID live in their own file
     * under this name, apart from FILE_NAME.
     */
    private static final String LOGIN_TOKEN = "login_token";
    /**
     * The username, password, icon and uid strings read back as the text "0" when absent, not as
     * an empty string. A check for emptiness will not detect a missing value.
     */
    private static final String USERNAME = "username";
    private static final String USERPASSWORD = "userpassword";
    private static final String USERNAMEICON = "usernameicon";
    /**
     * Int key with default 0, unlike the string profile fields around it.
     */
    private static final String USERNAMETYPE = "usernametype";
    private static final String USERNAMEUID= "usernameuid";


    //运动数据
    private static final String Total_Distance="total_distance";//总距离
    /**
     * Sport summary figures are kept as strings whose getters return "0" when absent.
     */
    private static final String Avg_Step="avg_step";//平均每日步数
    private static final String Reached_Days="reached_days";//天数

    //女性生理期
    private static final String FEMALE_STATUS="female_status";//是否开启
    /**
     * Int state key whose getter returns 1 when nothing has been stored.
     */
    private static final String FEMALE_STATE="female_state";//女性生理期状态
    /**
     * The date-like values in this group are strings with empty defaults. Their format is whatever
     * the caller passes to the setter; nothing here checks it.
     */
    private static final String FEMALE_MENSTRUATION_TIME="female_menstruation_time";//上次生理期开始日期
    /**
     * Boolean that reads true until setFemaleIsfrist stores false.
     */
    private static final String FEMALE_ISFRIST="female_isfirst";//是否第一次设置生理期数据

    //手表-设置生理期
    private static final String MOTION_STATUS ="motion_status";//运动状态
    /**
     * Lengths and intervals are ints defaulting to 0. The getter for this key is named
     * getMenstruationLength, while its setter is setFemaleMenstruationLength.
     */
    private static final String FEMALE_MENSTRUATION_LENGTH ="female_menstruation_length";//经期长度
    private static final String FEMALE_MENSTRUATION_INTERVAL_LENGTH ="female_menstruation_interval_length";//经期间隔
    private static final String FEMALE_PREGNANCY_TIME ="female_pregnancy_time";//上次妊娠时间
    private static final String FEMALE_LAST_MENSTRUATION_TIME ="female_lastmenstruation_time";//上次经期时间
    private static final String FEMALE_PERGNANCY_LENGTH ="female_pregnancy_length";//孕期长度
    private static final String WATCH_FEMALE_STATUS = "watch_female_status";//手表设置生理期
    /**
     * Int key with default 0. The birth key beside it is a string with an empty default.
     */
    private static final String FEMALE_BABY_GENDER = "female_baby_gender";//宝宝性别
    private static final String FEMALE_BABY_BIRTH = "female_baby_birth";//宝宝出生时间
    //血氧
    private static final String BLOOD_OXYGEN ="blood_oxygen" ;
    //血糖
    private static final String BLOOD_SUGAR ="blood_sugar" ;
    /**
     * Float key. getBloodSugarValue widens the stored float to double on the way out.
     */
    private static final String BLOOD_SUGAR_VALUE ="blood_sugar_value" ;
    private static final String BLOOD_SUGAR_TEST_TIME ="blood_sugar_test_time" ;

    /**
     * Visibility flags for settings items. Each is a boolean whose getter returns false when
     * absent, so an item reads as not visible until true is stored.
     */
    private static final String CONTACTSVISIBLE ="contact_visible" ;//通讯录
    private static final String QRCODEVISIBLE ="qrcode_visible" ;//二维码
    private static final String LOCALMUSICVISIBLE ="local_music_visible" ;//本地音乐
    private static final String NOTDISTURBVISIBLE ="not_disturb" ;//勿扰模式
    private static final String BOOLDPRESSUREVISIBLE ="boold_pressure" ;//血压

    /**
     * Both permission flags default to true when absent. They read as allowed until a false value
     * is written.
     */
    private static final String CHECK_NOTIFY_Permission = "notify_permission"; // 消息 权限
    private static final String CHECK_ALL_Permission = "all_permission"; // 所有 权限

    /**
     * Two chip-solution flags kept as separate booleans, both defaulting to false. Setting one
     * never changes the other, so both can be true at once.
     */
    private static final String JIELI_STAUS ="jl_status" ;//是否为杰里方案
    private static final String JIELI11_STAUS ="jl11_status" ;//是否为杰里707s方案


    /**
     * Dial info and settings-screen data are opaque strings. They are stored and returned
     * unchanged, empty until saved.
     */
    private static final String SAVE_CLOCKDIALINFO = "sava_clockdial";    //定义存在本地的表盘 字段
    private static final String SAVE_SETINFO = "sava_setinfo";  //定义设置 界面显示 key
    /**
     * This blob is read with a non-empty default, unlike the other string blobs here. A caller
     * that splits it gets a usable value even on a fresh install.
     */
    private static final String SAVE_WATER_SETINFO = "sava_water_setinfo";  //喝水提醒设置 key
    /**
     * Read by getTargetWater, which returns 2000 when the key is absent.
     */
    private static final String TARGET_WATER = "target_water";  //目标饮水量(ml)
    /**
     * Int read with default 30 when absent.
     */
    private static final String TEST_HEARTRATE_INTERNAL = "test_heartrate_internal";    //心率测量间隔
    /**
     * Int read with default 1, not 0, when absent.
     */
    private static final String AGREEMENT_MODE = "agreement_mode";  //协议模式
    /**
     * Per-type upload timestamps. Each is a long whose getter returns 0 when absent, so 0 means no
     * upload time has been stored for that type.
     */
    private static final String LAST_UPLOAD_OXYGEN_TIME = "last_upload_oxygen_time";   //血氧上传时间
    private static final String LAST_UPLOAD_PERSSURE_TIME = "last_upload_pressure_time";    //血压上传时间
    private static final String LAST_UPLOAD_HEARTRATE_TIME = "last_upload_heartrate_time";  //心率上传时间
    private static final String LAST_UPLOAD_STEP_TIME = "last_upload_step_time";    //步数上传时间
    private static final String LAST_UPLOAD_SLEEP_TIME = "last_upload_sleep_time";  //睡眠上传时间


    //手表ChipType信息
    private static final String CHIP_TYPE = "chip_type";    //定义存在本地的 手表的 CHIPTYPE
    /**
     * 获取 当前 设备的 Chip 信息
     * @param context   上下文环境
     * @return chipType
     */
    public static int getChipType(Context context){
        // Returns 0 when no chip type has been stored. If this key was ever written with another
        // type, for example a String through setParam, getInt throws ClassCastException.
        SharedPreferences preferences = context.getSharedPreferences(FILE_NAME, MODE_PRIVATE);
        return preferences.getInt(CHIP_TYPE,0);
    }

    /**
     * 设置连接的 手表的 CHIP 类型
     * @param context   上下文环境
     * @param chipType  CHIP 类型
     */
    public static void setChipType(Context context,int chipType){
        SharedPreferences preferences = context.getSharedPreferences(FILE_NAME, MODE_PRIVATE);
        SharedPreferences.Editor edit = preferences.edit();
        // The literal equals the value of CHIP_TYPE, so this write lands on the key getChipType
        // reads.
        edit.putInt("chip_type",chipType);
        // commit() updates the in-memory map at once and then writes to disk before returning,
        // blocking the calling thread for the I/O. Its boolean result is not used here.
        edit.commit();
    }



    /**
     * 获取手机端应用的 所有权限
     * @param context
     * @return
     */
    public static boolean getCHECK_ALL_Permission(Context context){
        SharedPreferences preferences = context.getSharedPreferences(FILE_NAME, MODE_PRIVATE);
        // Defaults to true, so with nothing stored the getter reports the permissions as allowed.
        return preferences.getBoolean(CHECK_ALL_Permission,true);
    }
    /**
     * Stores the flag that getCHECK_ALL_Permission reads back. It is committed synchronously like
     * every other setter here.
     */
    public static void setCHECK_ALL_Permission(Context context,boolean isCheckAllAllow){
        SharedPreferences preferences = context.getSharedPreferences(FILE_NAME, MODE_PRIVATE);
        SharedPreferences.Editor edit = preferences.edit();
        edit.putBoolean(CHECK_ALL_Permission,isCheckAllAllow);
        edit.commit();
    }

    /**
     * 获取手机端应用的 消息提醒权限
     * @param context
     * @return
     */
    public static boolean getCHECK_NOTIFY_Permission(Context context){
        SharedPreferences preferences = context.getSharedPreferences(FILE_NAME, MODE_PRIVATE);
        // Like the all-permissions flag, this defaults to true when the key is absent.
        return preferences.getBoolean(CHECK_NOTIFY_Permission,true);
    }
    public static void setCHECK_NOTIFY_Permission(Context context,boolean isCheckNotifyPermissionAllow){
        SharedPreferences preferences = context.getSharedPreferences(FILE_NAME, MODE_PRIVATE);
        SharedPreferences.Editor edit = preferences.edit();
        edit.putBoolean(CHECK_NOTIFY_Permission,isCheckNotifyPermissionAllow);
        edit.commit();
    }

    /**
     * 获取连接设备的 是否支持 表盘托管
     * @param context  上下文环境
     * @return  isSupportCustodial
     */
    public static int getIsSupportCustodial(Context context){
        SharedPreferences preferences = context.getSharedPreferences(FILE_NAME, MODE_PRIVATE);
        // Returns 0 when absent. The setter stores whatever int it receives, so values other than
        // 0 and 1 also round-trip unchanged.
        return preferences.getInt(IS_SUPPORT_CUSTODIAL,0);
    }

    /**
     * 设置连接设备的 是否支持 表盘托管
     * @param context   上下文环境
     * @param isSupport 是否支持
     */
    public static void setIsSupportCustodial(Context context,int isSupport){
        SharedPreferences preferences = context.getSharedPreferences(FILE_NAME, MODE_PRIVATE);
        SharedPreferences.Editor edit = preferences.edit();
        edit.putInt(IS_SUPPORT_CUSTODIAL,isSupport);
        edit.commit();
    }

    /**
     * 获取连接设备的 是否支持 在线表盘
     * @param context  上下文环境
     * @return
     */
    public static int getIsSupportOnlinedial(Context context){
        SharedPreferences preferences = context.getSharedPreferences(FILE_NAME, MODE_PRIVATE);
        // Returns 0 when absent, mirroring the custodial support flag above.
        return preferences.getInt(IS_SUPPORT_ONLINEDIAL,0);
    }
    /**
     * 设置连接的设备的 是否支持 在线表盘 命令
     * @param mContext      上下文环境
     * @param isSupport     是否支持 在线表盘
     */
    public static void setIsSupportOnlinedial(Context mContext,int isSupport){
        SharedPreferences preferences = mContext.getSharedPreferences(FILE_NAME, MODE_PRIVATE);
        SharedPreferences.Editor edit = preferences.edit();
        edit.putInt(IS_SUPPORT_ONLINEDIAL,isSupport);
        edit.commit();
    }

    /**
     * 获取保存的 手表的 表盘信息
     * @param context
     * @return
     */
    public static String getSaveClockDialInfo(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(FILE_NAME, MODE_PRIVATE);
        // Returns an empty string when no dial info was saved. The text is returned exactly as
        // stored; nothing here parses it.
        return sharedPreferences.getString(SAVE_CLOCKDIALINFO, "");
    }

    /**
     * 保存当前 手表的 表盘信息
     * @param context
     * @param clockDialInfo
     */
    public static void setSaveClockDialInfo(Context context, String clockDialInfo) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(FILE_NAME, MODE_PRIVATE);
        Editor editor = sharedPreferences.edit();
        // Passing null to putString is documented as removing the key. After that, the getter
        // returns the empty default.
        editor.putString(SAVE_CLOCKDIALINFO, clockDialInfo);
        editor.commit();
    }

    /**
     * 获取设置 心跳测量间隔 所需 数据
     * @param context
     * @return
     */
    public static int getTestHeartrateInternal(Context context){
        SharedPreferences sharedPreferences = context.getSharedPreferences(FILE_NAME, MODE_PRIVATE);
        // Returns 30 when no interval has been stored. Any int written by the setter comes back
        // unchanged.
        return sharedPreferences.getInt(TEST_HEARTRATE_INTERNAL,30);
    }

    /**
     * 设置获取心跳间隔 数据
     * @param context
     * @param testInterval
     */
    public static void setTestHeartrateInternal(Context context,int testInterval){
        SharedPreferences sharedPreferences = context.getSharedPreferences(FILE_NAME, MODE_PRIVATE);
        Editor editor = sharedPreferences.edit();
        editor.putInt(TEST_HEARTRATE_INTERNAL, testInterval);
        editor.commit();
    }

    /**
     * 获取设置 界面 所需 数据
     * @param context
     * @return
     */
    public static String getSaveSetinfo(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(FILE_NAME, MODE_PRIVATE);
        // Empty string when nothing has been saved. The content is stored and returned without
        // parsing.
        return sharedPreferences.getString(SAVE_SETINFO, "");
    }

    /**
     * 保存设置界面 数据
     * @param context
     * @param setInfo
     */
    public static void setSaveSetinfo(Context context, String setInfo) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(FILE_NAME, MODE_PRIVATE);
        Editor editor = sharedPreferences.edit();
        editor.putString(SAVE_SETINFO, setInfo);
        editor.commit();
    }

    /**
     * 获取喝水提醒设置（手表应答的十六进制串：开关、开始时、开始分、次数、间隔）；未读过时为关、08:00
     * @param context
     * @return
     */
    public static String getSaveWaterSetinfo(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(FILE_NAME, MODE_PRIVATE);
        // The default is returned whenever the key is absent. Nothing here checks the length or
        // content of a stored value, so a malformed string comes back as written.
        return sharedPreferences.getString(SAVE_WATER_SETINFO, "0008000000");
    }

    /**
     * 保存喝水提醒设置
     * @param context
     * @param waterSetInfo
     */
    public static void setSaveWaterSetinfo(Context context, String waterSetInfo) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(FILE_NAME, MODE_PRIVATE);
        Editor editor = sharedPreferences.edit();
        editor.putString(SAVE_WATER_SETINFO, waterSetInfo);
        editor.commit();
    }

    /**
     * 获取 目标饮水量(ml)
     * @param context
     * @return
     */
    public static int getTargetWater(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(FILE_NAME, MODE_PRIVATE);
        // Returns 2000 when the key is absent. No setter in this class writes TARGET_WATER;
        // setParam with the key text "target_water" reaches the same entry.
        return sharedPreferences.getInt(TARGET_WATER, 2000);
    }

    /**
     * 获取当前 连接设备的 协议模式
     * @param context
     * @return
     */
    public static int getAgreementMode(Context context){
        SharedPreferences sharedPreferences = context.getSharedPreferences(FILE_NAME, MODE_PRIVATE);
        // Defaults to 1, not 0. A device whose mode was never stored therefore reads as mode 1.
        return sharedPreferences.getInt(AGREEMENT_MODE,1);
    }

    /**
     * 设置 当前手表 的 协议模式
     * @param context
     * @param agreementMode
     */
    public static void setAgreementMode(Context context,int agreementMode){
        SharedPreferences sharedPreferences = context.getSharedPreferences(FILE_NAME, MODE_PRIVATE);
        Editor editor = sharedPreferences.edit();
        editor.putInt(AGREEMENT_MODE, agreementMode);
        editor.commit();
    }

    /**
     * 获取血氧数据上传时间
     * @param context
     * @return
     */
    public static long getLastUploadOxygenTime(Context context){
        SharedPreferences sharedPreferences = context.getSharedPreferences(FILE_NAME, MODE_PRIVATE);
        // Returns 0 when no upload time has been stored. Each of the upload-time pairs below
        // follows this pattern with its own key.
        return sharedPreferences.getLong(LAST_UPLOAD_OXYGEN_TIME,0);
    }

    /**
     * 设置血氧数据上传时间
     * @param context
     * @param oxygenTime
     */
    public static void setLastUploadOxygenTime(Context context,long oxygenTime) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(FILE_NAME, MODE_PRIVATE);
        Editor editor = sharedPreferences.edit();
        editor.putLong(LAST_UPLOAD_OXYGEN_TIME, oxygenTime);
        editor.commit();
    }

    /**
     * 获取血压数据上传时间
     * @param context
     * @return
     */
    public static long getLastUploadPerssureTime(Context context){
        SharedPreferences sharedPreferences = context.getSharedPreferences(FILE_NAME, MODE_PRIVATE);
        // The constant name spells it "PERSSURE", but the stored key text is
        // "last_upload_pressure_time". Only the text decides which entry is read.
        return sharedPreferences.getLong(LAST_UPLOAD_PERSSURE_TIME,0);
    }

    /**
     * 设置血压数据上传时间
     * @param context
     * @param pressureTime
     */
    public static void setLastUploadPerssureTime(Context context,long pressureTime) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(FILE_NAME, MODE_PRIVATE);
        Editor editor = sharedPreferences.edit();
        editor.putLong(LAST_UPLOAD_PERSSURE_TIME, pressureTime);
        editor.commit();
    }

    /**
     * 获取心率数据上传时间
     * @param context
     * @return
     */
    public static long getLastUploadHeartrateTime(Context context){
        SharedPreferences sharedPreferences = context.getSharedPreferences(FILE_NAME, MODE_PRIVATE);
        // Returns 0 when absent, like the other per-type upload times.
        return sharedPreferences.getLong(LAST_UPLOAD_HEARTRATE_TIME,0);
    }

    /**
     * 设置心率数据上传时间
     * @param context
     * @param heartrateTime
     */
    public static void setLastUploadHeartrateTime(Context context,long heartrateTime) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(FILE_NAME, MODE_PRIVATE);
        Editor editor = sharedPreferences.edit();
        editor.putLong(LAST_UPLOAD_HEARTRATE_TIME, heartrateTime);
        editor.commit();
    }


    /**
     * 获取步数数据上传时间
     * @param context
     * @return
     */
    public static long getLastUploadStepTime(Context context){
        SharedPreferences sharedPreferences = context.getSharedPreferences(FILE_NAME, MODE_PRIVATE);
        // Returns 0 when absent. The setter below takes the value as a long and stores it
        // unchanged.
        return sharedPreferences.getLong(LAST_UPLOAD_STEP_TIME,0);
    }

    /**
     * 设置步数数据上传时间
     * @param context
     * @param stepime
     */
    public static void setLastUploadStepTime(Context context,long stepime) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(FILE_NAME, MODE_PRIVATE);
        Editor editor = sharedPreferences.edit();
        editor.putLong(LAST_UPLOAD_STEP_TIME, stepime);
        editor.commit();
    }

    /**
     * 获取睡眠数据上传时间
     * @param context
     * @return
     */
    public static long getLastUploadSleepTime(Context context){
        SharedPreferences sharedPreferences = context.getSharedPreferences(FILE_NAME, MODE_PRIVATE);
        // Returns 0 when absent, the last of the per-type upload times.
        return sharedPreferences.getLong(LAST_UPLOAD_SLEEP_TIME,0);
    }

    /**
     * 设置睡眠数据上传时间
     * @param context
     * @param sleepTime
     */
    public static void setLastUploadSleepTime(Context context,long sleepTime) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(FILE_NAME, MODE_PRIVATE);
        Editor editor = sharedPreferences.edit();
        editor.putLong(LAST_UPLOAD_SLEEP_TIME, sleepTime);
        editor.commit();
    }


    /**
     * 获取运动类型
     * @param context
     * @return
     */
    public static int getSportType(Context context){
        SharedPreferences sharedPreferences = context.getSharedPreferences(FILE_NAME, MODE_PRIVATE);
        // Returns 0 when no sport type has been stored.
        return sharedPreferences.getInt(SPORT_TYPE,0);
    }

    /**
     * Stores the value that getSportType returns later. No range check is applied, so any int
     * round-trips.
     */
    public static void setSportType(Context context,int sportType){
        SharedPreferences sharedPreferences = context.getSharedPreferences(FILE_NAME, MODE_PRIVATE);
        Editor editor = sharedPreferences.edit();
        editor.putInt(SPORT_TYPE, sportType);
        editor.commit();
    }


    /**
     * 获取当前APP 的 主题模式
     * @param context
     * @return
     */
    public static int getThemeMode(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(FILE_NAME, MODE_PRIVATE);
        // Returns 0 when no theme mode has been stored.
        return sharedPreferences.getInt(THEME_MODE, 0);
    }

    /**
     * Writes the int read by getThemeMode. The value is committed at once.
     */
    public static void setThemeMode(Context context, int themeMode) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(FILE_NAME, MODE_PRIVATE);
        Editor editor = sharedPreferences.edit();
        editor.putInt(THEME_MODE, themeMode);
        editor.commit();
    }

    /**
     * 获取当前 选择的语言字段
     * @param context
     * @return
     */
    public static String getCurrent_Systemlanguage(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(FILE_NAME, MODE_PRIVATE);
        // Empty string when no language has been chosen.
        return sharedPreferences.getString(CURRENT_SYSTEM_LANGUAGE, "");
    }

    /**
     * 设置 语言
     * @param context
     * @param current_systemlanguage
     */
    public static void setCurrent_Systemlanguage(Context context, String current_systemlanguage) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(FILE_NAME, MODE_PRIVATE);
        Editor editor = sharedPreferences.edit();
        editor.putString(CURRENT_SYSTEM_LANGUAGE, current_systemlanguage);
        editor.commit();
    }

    /**
     * 获取当前 设备的 主题亮度
     * @param context
     * @return
     */
    public static boolean getIsShowWhite(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(FILE_NAME, MODE_PRIVATE);
        // Defaults to true when absent, matching IS_SHOW_WHITE's getter only.
        return sharedPreferences.getBoolean(IS_SHOW_WHITE, true);
    }

    /**
     * 存储 当前主题的 亮度
     * @param context
     * @param isShow
     */
    public static void setIsShowWhite(Context context, boolean isShow) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(FILE_NAME, MODE_PRIVATE);
        Editor editor = sharedPreferences.edit();
        editor.putBoolean(IS_SHOW_WHITE, isShow);
        editor.commit();
    }

    /**
     * 获取 步数卡路里
     * @param context
     * @return
     */
    public static int getStepCalories(Context context) {
        SharedPreferences spf = context.getSharedPreferences(FILE_NAME, MODE_PRIVATE);
        // Step calories, distance and sum are plain ints read with default 0. Values beyond
        // Integer.MAX_VALUE cannot pass through these int setters.
        return spf.getInt(STEP_CALORIES, 0);
    }

    public static void setStepCalories(Context context, int current_calories) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(FILE_NAME, MODE_PRIVATE);
        Editor editor = sharedPreferences.edit();
        editor.putInt(STEP_CALORIES, current_calories);
        editor.commit();
    }

    /**
     * 获取 步数距离
     * @param context
     * @return
     */
    public static int getStepDistance(Context context) {
        SharedPreferences spf = context.getSharedPreferences(FILE_NAME, MODE_PRIVATE);
        return spf.getInt(STEP_DISTANCE, 0);
    }

    public static void setStepDistance(Context context, int step_distance) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(FILE_NAME, MODE_PRIVATE);
        Editor editor = sharedPreferences.edit();
        editor.putInt(STEP_DISTANCE, step_distance);
        editor.commit();
    }

    /**
     * 获取 总步数
     * @param context
     * @return
     */
    public static int getStepSum(Context context) {
        SharedPreferences spf = context.getSharedPreferences(FILE_NAME, MODE_PRIVATE);
        // Returns 0 when no step total has been stored.
        return spf.getInt(STEP_SUM, 0);
    }

    public static void setStepSum(Context context, int step_sum) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(FILE_NAME, MODE_PRIVATE);
        Editor editor = sharedPreferences.edit();
        editor.putInt(STEP_SUM, step_sum);
        editor.commit();
    }

    public static long getStepTime(Context context) {
        SharedPreferences spf = context.getSharedPreferences(FILE_NAME, MODE_PRIVATE);
        // A missing key returns System.currentTimeMillis() evaluated at this call. An unset value
        // therefore reads as "now" and changes between reads; two reads a second apart differ by
        // about 1000. A check for 0 cannot detect an unset value here.
        return spf.getLong(STEP_GET_TIME, System.currentTimeMillis());
    }

    /**
     * After this write, getStepTime returns the stored value instead of the current clock.
     */
    public static void setStepTime(Context context, long stepTime) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(FILE_NAME, MODE_PRIVATE);
        Editor editor = sharedPreferences.edit();
        editor.putLong(STEP_GET_TIME, stepTime);
        editor.commit();
    }

    /**
     * 单位切换 公制/英制
     * @param context
     * @return
     */
    public static int getBaseSystem(Context context){
        SharedPreferences sharedPreferences = context.getSharedPreferences(FILE_NAME, MODE_PRIVATE);
        // Returns 0 when absent. The Javadoc describes this as the metric/imperial switch.
        return sharedPreferences.getInt(BASE_SYSTEM, 0);
    }

    public static void setBaseSystem(Context context, int baseSystem) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(FILE_NAME, MODE_PRIVATE);
        Editor editor = sharedPreferences.edit();
        editor.putInt(BASE_SYSTEM, baseSystem);
        editor.commit();
    }

    /**
     * 时间展示模式
     * @param context
     * @return
     */
    public static int getCurrentTomemode(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(FILE_NAME, MODE_PRIVATE);
        // Returns 0 when no time display mode has been stored.
        return sharedPreferences.getInt(CURRENT_TOMEMODE, 0);
    }
    public static void setCurrentTomemode(Context context,int current_tomemode) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(FILE_NAME, MODE_PRIVATE);
        Editor editor = sharedPreferences.edit();
        editor.putInt(CURRENT_TOMEMODE, current_tomemode);
        editor.commit();
    }

    /**
     * 获取个人体重
     * @param context
     * @return
     */
    public static int getBodyWeight(Context context) {
        SharedPreferences spf = context.getSharedPreferences(FILE_NAME, MODE_PRIVATE);
        // Returns 55 when no weight has been stored.
        return spf.getInt(BODY_WEIGHT, 55);
    }

    /**
     * 保存 用户性别
     * @param context
     * @param bodygender
     */
    public static void setBodyGender(Context context, int bodygender) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(FILE_NAME, MODE_PRIVATE);
        Editor editor = sharedPreferences.edit();
        editor.putInt(BODY_GENDER, bodygender);
        editor.commit();
    }

    /**
     * 获取 用户性别
     * @param context
     * @return
     */
    public static int getBodyGender(Context context) {
        SharedPreferences spf = context.getSharedPreferences(FILE_NAME, MODE_PRIVATE);
        // Returns 1 when absent. Most int keys in this class default to 0 instead.
        return spf.getInt(BODY_GENDER, 1);
    }

    /**
     * 设置 用户体重
     * @param context
     * @param bodyWeight
     */
    public static void setBodyWeight(Context context, int bodyWeight) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(FILE_NAME, MODE_PRIVATE);
        Editor editor = sharedPreferences.edit();
        editor.putInt(BODY_WEIGHT, bodyWeight);
        editor.commit();
    }

    /**
     * 获取个人身高
     * @param context
     * @return
     */
    public static int getBodyHeight(Context context) {
        SharedPreferences spf = context.getSharedPreferences(FILE_NAME, MODE_PRIVATE);
        // Returns 175 when no height has been stored.
        return spf.getInt(BODY_HEIGHT, 175);
    }

    /**
     * 设置用户身高
     * @param context
     * @param bodyHeight
     */
    public static void setBodyHeight(Context context, int bodyHeight) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(FILE_NAME, MODE_PRIVATE);
        Editor editor = sharedPreferences.edit();
        editor.putInt(BODY_HEIGHT, bodyHeight);
        editor.commit();
    }


    /**
     * Key for the notification switch string. The switches are stored as one character each, not
     * as a list type.
     */
    private static final String NOTIFICATION_INFO = "NotificationInfo";

    /**
     * 获取消息提醒 信息
     * @param context
     * @return
     */
    public static List<Integer> getNotificationInfo(Context context) {
        // A new ArrayList is built on each call. Changing it has no effect on storage until it is
        // passed to setNotificationInfo.
        List<Integer> list = new ArrayList<>();
        SharedPreferences sharedPreferences = context.getSharedPreferences(FILE_NAME, MODE_PRIVATE);
        // With nothing stored, the default string yields a list of zeros, one per character of the
        // default.
        String str = sharedPreferences.getString(NOTIFICATION_INFO, "00000000000000000");
        //每一位数字为一项开关
        if (str != null || !"".equals(str)) {
            // Each character becomes one Integer. For example, a stored "1010" gives [1, 0, 1, 0].
            // A non-digit character makes Integer.parseInt throw NumberFormatException, and a
            // stored empty string gives an empty list.
            for (int i = 0; i < str.length(); i++) {
                list.add(Integer.parseInt(str.substring(i, i + 1)));
            }
        }
        return list;
    }

    /**
     * 保存 消息提示 信息
     * @param context
     * @param list
     */
    public static void setNotificationInfo(Context context, List<Integer> list) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(FILE_NAME, MODE_PRIVATE);
        Editor editor = sharedPreferences.edit();
        // Builds the stored string by appending each element's decimal text in list order. Only
        // values 0 to 9 round-trip: 12 is written as "12" and read back as [1, 2].
        String str = "";
        for (Integer int_value : list) {
            str += int_value;
        }
        // An empty list stores an empty string. getNotificationInfo then returns an empty list
        // rather than the all-zero default.
        editor.putString(NOTIFICATION_INFO, str);
        editor.commit();
    }


    /**
     * 是否为第一次进入
     */
    private static final String FIRST_ENTER = "first_enter";
    public static boolean getIsFirstEnter(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(FILE_NAME, MODE_PRIVATE);
       // Returns true until setIsFirstEnter stores false.
       return sharedPreferences.getBoolean(FIRST_ENTER, true);
    }
    public static void setIsFirstEnter(Context context,boolean isFirstEnter) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(FILE_NAME, MODE_PRIVATE);
        Editor editor = sharedPreferences.edit();
        editor.putBoolean(FIRST_ENTER, isFirstEnter);
        editor.commit();
    }

    /**
     * 获取---是否第一次连接
     * @param context
     * @return
     */
    public static boolean getIsFirstConnect(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(FILE_NAME, MODE_PRIVATE);
        // Returns true when absent. It flips only when setIsFirstConnect further down writes
        // false.
        return sharedPreferences.getBoolean(FIRST_CONNECT, true);
    }

    /**
     * 设置---是否是杰里方案
     * @param context
     * @param jlStuas
     */
    public static void setJLDevice(Context context, boolean jlStuas) {
        // Writes the first chip-solution flag. It has no effect on the JIELI11_STAUS flag.
        SharedPreferences sharedPreferences = context.getSharedPreferences(FILE_NAME, MODE_PRIVATE);
        Editor editor = sharedPreferences.edit();
        editor.putBoolean(JIELI_STAUS, jlStuas);
        editor.commit();
    }

    /**
     * 获取---是否是杰里方案
     * @param context
     * @return
     */
    public static boolean getJLDevice(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(FILE_NAME, MODE_PRIVATE);
        // Returns false when absent.
        return sharedPreferences.getBoolean(JIELI_STAUS, false);
    }

    /**
     * 设置---是否是杰里方案（JL707S）
     * @param context
     * @param jlStuas
     */
    public static void setJL11Device(Context context, boolean jlStuas) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(FILE_NAME, MODE_PRIVATE);
        Editor editor = sharedPreferences.edit();
        editor.putBoolean(JIELI11_STAUS, jlStuas);
        editor.commit();
    }

    /**
     * 获取---是否是杰里方案（JL707S）
     * @param context
     * @return
     */
    public static boolean getJL11Device(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(FILE_NAME, MODE_PRIVATE);
        // Returns false when absent. It is read independently of getJLDevice.
        return sharedPreferences.getBoolean(JIELI11_STAUS, false);
    }


    /**
     * 设置 是否第一次连接
     * @param context   上下文环境
     * @param isFirstConnect 是否第一次连接
     */
    public static void setIsFirstConnect(Context context,boolean isFirstConnect) {
        // Stores the flag that getIsFirstConnect reads. Writing false is what ends the true
        // default.
        SharedPreferences sharedPreferences = context.getSharedPreferences(FILE_NAME, MODE_PRIVATE);
        Editor editor = sharedPreferences.edit();
        editor.putBoolean(FIRST_CONNECT, isFirstConnect);
        editor.commit();
    }

    /**
     * 获取运动状态
     * @param context
     * @return
     */
    public static int getMotionStatus(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(FILE_NAME, MODE_PRIVATE);
        // Returns 3 when no motion status has been stored.
        return sharedPreferences.getInt(MOTION_STATUS, 3);
    }

    public static void setMotionStatus(Context context,int motionStatus) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(FILE_NAME, MODE_PRIVATE);
        Editor editor = sharedPreferences.edit();
        editor.putInt(MOTION_STATUS, motionStatus);
        editor.commit();
    }


    /**
     * 获取血氧值
     * @param context
     * @return
     */
    public static int getBloodOxygen(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(FILE_NAME, MODE_PRIVATE);
        // Returns 0 when absent. A stored 0 and a missing value read the same.
        return sharedPreferences.getInt(BLOOD_OXYGEN, 0);
    }
    public static void setBloodOxygen(Context context,int bloodOxygen) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(FILE_NAME, MODE_PRIVATE);
        Editor editor = sharedPreferences.edit();
        editor.putInt(BLOOD_OXYGEN, bloodOxygen);
        editor.commit();
    }
    /**
     * 血糖值
     * @param context
     * @return
     */
    public static double getBloodSugarValue(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(FILE_NAME, MODE_PRIVATE);
        // The value is read as a float and widened to double. A stored 5.6f returns
        // 5.599999904632568, so comparisons need a tolerance rather than exact equality.
        return sharedPreferences.getFloat(BLOOD_SUGAR_VALUE, (float) 0.0);
    }
    /**
     * Takes a float even though the getter returns double. A double argument has to be narrowed by
     * the caller first.
     */
    public static void setBloodSugarValue(Context context,float bloodSugar) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(FILE_NAME, MODE_PRIVATE);
        Editor editor = sharedPreferences.edit();
        editor.putFloat(BLOOD_SUGAR_VALUE, bloodSugar);
        editor.commit();
    }

    /**
     * 血糖测量时间
     * @param context
     * @return
     */
    public static long getBloodSugarTestTime(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(FILE_NAME, MODE_PRIVATE);
        // Returns 0 when no sugar test time has been stored.
        return sharedPreferences.getLong(BLOOD_SUGAR_TEST_TIME,0);
    }
    /**
     * 血糖测量时间
     * @param context
     * @param bloodTime long类型的 时间
     */
    public static void setBloodSugarTestTime(Context context,long bloodTime){
        SharedPreferences sharedPreferences = context.getSharedPreferences(FILE_NAME, MODE_PRIVATE);
        Editor editor = sharedPreferences.edit();
        editor.putLong(BLOOD_SUGAR_TEST_TIME,bloodTime);
        editor.commit();
    }

    /**
     * 血氧测量时间
     * @param context
     * @return
     */
    public static long getBloodOxygenTestTime(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(FILE_NAME, MODE_PRIVATE);
        // Returns 0 when no oxygen test time has been stored.
        return sharedPreferences.getLong(BLOOD_OXYGEN_TEST_TIME,0);
    }
    /**
     * 血氧测量时间
     * @param context
     * @param bloodTime long类型的 时间
     */
    public static void setBloodOxygenTestTime(Context context,long bloodTime){
        SharedPreferences sharedPreferences = context.getSharedPreferences(FILE_NAME, MODE_PRIVATE);
        Editor editor = sharedPreferences.edit();
        editor.putLong(BLOOD_OXYGEN_TEST_TIME,bloodTime);
        editor.commit();
    }



    /**
     * 舒张压 diastolic pressure
     * @param context
     * @return
     */
    public static int getPressureDiastolic(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(FILE_NAME, MODE_PRIVATE);
        // Returns 0 when no diastolic value has been stored.
        return sharedPreferences.getInt(PRESSURE_DIASTOLIC, 0);
    }

    public static void setPressureDiastolic(Context context,int pressuDiastolic) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(FILE_NAME, MODE_PRIVATE);
        Editor editor = sharedPreferences.edit();
        editor.putInt(PRESSURE_DIASTOLIC, pressuDiastolic);
        editor.commit();
    }

    /**
     * 收缩压 systolic pressure
     * @param context
     * @return
     */
    public static int getPressureSystolic(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(FILE_NAME, MODE_PRIVATE);
        // Returns 0 when no systolic value has been stored. It is kept under a separate key from
        // the diastolic value, so the two are written independently.
        return sharedPreferences.getInt(PRESSURE_SYSTOLIC, 0);
    }

    public static void setPressureSystolic(Context context,int pressureSystolic){
        SharedPreferences sharedPreferences = context.getSharedPreferences(FILE_NAME, MODE_PRIVATE);
        Editor editor = sharedPreferences.edit();
        editor.putInt(PRESSURE_SYSTOLIC, pressureSystolic);
        editor.commit();
    }

    /**
     * 血压测量时间
     * @param context
     * @return
     */
    public static long getBloodPressureTestTime(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(FILE_NAME, MODE_PRIVATE);
        // Returns 0 when no pressure test time has been stored.
        return sharedPreferences.getLong(BLOOD_PRESSURE_TEST_TIME,0);
    }
    /**
     * 血压测量时间
     * @param context
     * @param pressureTestTime long类型的 时间
     */
    public static void setBloodPressureTestTime(Context context,long pressureTestTime){
        SharedPreferences sharedPreferences = context.getSharedPreferences(FILE_NAME, MODE_PRIVATE);
        Editor editor = sharedPreferences.edit();
        editor.putLong(BLOOD_PRESSURE_TEST_TIME,pressureTestTime);
        editor.commit();
    }

    /**
     * 心率测量时间
     * @param context
     * @return
     */
    public static long getHeartRateTestTime(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(FILE_NAME, MODE_PRIVATE);
        // Returns 0 when no heart-rate test time has been stored.
        return sharedPreferences.getLong(HEART_RATE_TEST_TIME,0);
    }
    /**
     * 心率测量时间
     * @param context
     * @param heartRateTime long类型的 时间
     */
    public static void setHeartRateTestTime(Context context,long heartRateTime){
        SharedPreferences sharedPreferences = context.getSharedPreferences(FILE_NAME, MODE_PRIVATE);
        Editor editor = sharedPreferences.edit();
        editor.putLong(HEART_RATE_TEST_TIME,heartRateTime);
        editor.commit();
    }

    /**
     * 心率
     * @param context
     * @return
     */
    public static int getHeartRate(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(FILE_NAME, MODE_PRIVATE);
        // Returns 0 when absent. A stored reading of 0 cannot be told apart from no reading.
        return sharedPreferences.getInt(HEART_RATE, 0);
    }
    /**
     * 设置心率
     * @param context
     * @param heartRate Int类型的 心率
     */
    public static void setHeartRate(Context context, int heartRate) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(FILE_NAME, MODE_PRIVATE);
        Editor editor = sharedPreferences.edit();
        editor.putInt(HEART_RATE, heartRate);
        editor.commit();
    }

    /**
     * 上次上传时间
     * @param context
     * @return
     */
    public static long getLastUploadTime(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(FILE_NAME, MODE_PRIVATE);
        // Returns 0 when absent. This general time is separate from the per-type upload times.
        return sharedPreferences.getLong(LAST_UPLOAD_TIME, 0);
    }

    public static void setLastUploadTime(Context context,long lastUpdateTime) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(FILE_NAME, MODE_PRIVATE);
        Editor editor = sharedPreferences.edit();
        editor.putLong(LAST_UPLOAD_TIME, lastUpdateTime);
        editor.commit();
    }



    /**
     * 获取 目标步数
     * @param context
     * @return
     */
    public static int getTargetStep(Context context){
        SharedPreferences sharedPreferences = context.getSharedPreferences(FILE_NAME, MODE_PRIVATE);
        // Returns 10000 when no step target has been stored.
        return sharedPreferences.getInt(TARGET_STEP, 10000);
    }
    /**
     * 设置 目标步数
     * @param context
     * @param targetStep
     */
    public static void setTargetStep(Context context, int targetStep) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(FILE_NAME, MODE_PRIVATE);
        Editor editor = sharedPreferences.edit();
        editor.putInt(TARGET_STEP, targetStep);
        editor.commit();
    }

    /**
     * 获取 目标个数
     * @param context
     * @return
     */
    public static int getTargetNumber(Context context){
        SharedPreferences sharedPreferences = context.getSharedPreferences(FILE_NAME, MODE_PRIVATE);
        // Returns 8 when no target number has been stored.
        return sharedPreferences.getInt(TARGET_NUMBER, 8);
    }
    /**
     * 设置 目标个数
     * @param context
     * @param targetNumber
     */
    public static void setTargetNumber(Context context, int targetNumber) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(FILE_NAME, MODE_PRIVATE);
        Editor editor = sharedPreferences.edit();
        editor.putInt(TARGET_NUMBER, targetNumber);
        editor.commit();
    }

    /**
     * 获取本地记录是否登录
     * @param context
     * @return
     */
    public static int getCheckLogin(Context context){
        SharedPreferences sharedPreferences = context.getSharedPreferences(FILE_NAME, MODE_PRIVATE);
        // Login state as an int with default 0. Whatever int the setter receives is stored
        // unchanged.
        return sharedPreferences.getInt(CHECK_LOGIN, 0);
    }

    /**
     * 设置手机端已经登录 数据
     * @param context
     * @param checkLogin
     */
    public static void setCheckLogin(Context context, int checkLogin) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(FILE_NAME, MODE_PRIVATE);
        Editor editor = sharedPreferences.edit();
        editor.putInt(CHECK_LOGIN, checkLogin);
        editor.commit();
    }

    /**
     * 获取 时长
     * @param context
     * @return
     */
    public static String getRunTime(Context context){
        SharedPreferences sharedPreferences = context.getSharedPreferences(FILE_NAME, MODE_PRIVATE);
        // Returns "00:00:00" when absent. The string is not parsed, so any stored text comes back
        // as written.
        return sharedPreferences.getString(RUN_TIME, "00:00:00");
    }

    /**
     * 设置 时长
     * @param context
     * @param runTime
     */
    public static void setRunTime(Context context, String runTime) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(FILE_NAME, MODE_PRIVATE);
        Editor editor = sharedPreferences.edit();
        editor.putString(RUN_TIME, runTime);
        editor.commit();
    }

    /**
     * 获取 速度
     * @param context
     * @return
     */
    public static String getRunSpeed(Context context){
        SharedPreferences sharedPreferences = context.getSharedPreferences(FILE_NAME, MODE_PRIVATE);
        // The default is a plain Java string containing apostrophes. It is returned as text, not
        // converted to a number.
        return sharedPreferences.getString(RUN_SPEED, "0'00''");
    }

    /**
     * 设置 速度
     * @param context
     * @param runSpeed
     */
    public static void setRunSpeed(Context context, String runSpeed) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(FILE_NAME, MODE_PRIVATE);
        Editor editor = sharedPreferences.edit();
        editor.putString(RUN_SPEED, runSpeed);
        editor.commit();
    }

    /**
     * 获取 距离
     * @param context
     * @return
     */
    public static String getRunDistance(Context context){
        SharedPreferences sharedPreferences = context.getSharedPreferences(FILE_NAME, MODE_PRIVATE);
        // Returns "0.00" when absent. Like the other run values, it is stored as display text.
        return sharedPreferences.getString(RUN_DISTANCE, "0.00");
    }

    /**
     * 设置 距离
     * @param context
     * @param runDistance
     */
    public static void setRunDistance(Context context, String runDistance) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(FILE_NAME, MODE_PRIVATE);
        Editor editor = sharedPreferences.edit();
        editor.putString(RUN_DISTANCE, runDistance);
        editor.commit();
    }

    /**
     * 获取 卡路里
     * @param context
     * @return
     */
    public static String getRunCalories(Context context){
        SharedPreferences sharedPreferences = context.getSharedPreferences(FILE_NAME, MODE_PRIVATE);
        // Returns "0.00" when absent, the same default text as the run distance.
        return sharedPreferences.getString(RUN_CALORIES, "0.00");
    }

    /**
     * 设置 卡路里
     * @param context
     * @param runCalories
     */
    public static void setRunCalories(Context context, String runCalories) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(FILE_NAME, MODE_PRIVATE);
        Editor editor = sharedPreferences.edit();
        editor.putString(RUN_CALORIES, runCalories);
        editor.commit();
    }

    /**
     * 获取 微信步数 绑定状态
     * @param context
     * @return
     */
    public static boolean getWxSportBindStatus(Context context){
        SharedPreferences sharedPreferences = context.getSharedPreferences(FILE_NAME, MODE_PRIVATE);
        // Returns false when the binding status has never been stored.
        return sharedPreferences.getBoolean(WX_SPORT_IS_BIND, false);
    }

    /**
     * 设置 微信步数绑定状态
     * @param context
     * @param wxSportBind
     */
    public static void setWxSportBindStatus(Context context, boolean wxSportBind) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(FILE_NAME, MODE_PRIVATE);
        Editor editor = sharedPreferences.edit();
        editor.putBoolean(WX_SPORT_IS_BIND, wxSportBind);
        editor.commit();
    }

    /**
     * 获取 设备名
     * @param context
     * @return
     */
    public static String getDeviceName(Context context){
        SharedPreferences sharedPreferences = context.getSharedPreferences(FILE_NAME, MODE_PRIVATE);
        // Empty string when no device name has been stored.
        return sharedPreferences.getString(DEVICE_NAME, "");
    }

    /**
     * 设置设备名
     * @param context
     * @param name
     */
    public static void setDeviceName(Context context, String name) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(FILE_NAME, MODE_PRIVATE);
        Editor editor = sharedPreferences.edit();
        editor.putString(DEVICE_NAME, name);
        editor.commit();
    }

    /**
     * 获取 扩展设备名
     * @param context
     * @return
     */
    public static String getDeviceExpandName(Context context){
        SharedPreferences sharedPreferences = context.getSharedPreferences(FILE_NAME, MODE_PRIVATE);
        // Empty string when no extended name has been stored.
        return sharedPreferences.getString(DEVICE_EXPAND_NAME, "");
    }

    /**
     * 设置 扩展设备名
     * @param context
     * @param name
     */
    public static void setDeviceExpandName(Context context, String name) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(FILE_NAME, MODE_PRIVATE);
        Editor editor = sharedPreferences.edit();
        editor.putString(DEVICE_EXPAND_NAME, name);
        editor.commit();
    }



    /**
     * 获取 设备的 物理地址
     * @param context
     * @return
     */
    public static String getDeviceAddress(Context context){
        SharedPreferences sharedPreferences = context.getSharedPreferences(FILE_NAME, MODE_PRIVATE);
        // Empty string when no address has been stored, so an empty result means nothing was
        // saved.
        return sharedPreferences.getString(DEVICE_ADDRESS, "");
    }

    /**
     * 设置 设备的 物理地址
     * @param context
     * @param address
     */
    public static void setDeviceAddress(Context context, String address) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(FILE_NAME, MODE_PRIVATE);
        Editor editor = sharedPreferences.edit();
        editor.putString(DEVICE_ADDRESS, address);
        editor.commit();
    }

    /**
     * 获取经度
     * @param context
     * @return
     */
    public static double getLongitude(Context context){
        SharedPreferences sharedPreferences = context.getSharedPreferences(FILE_NAME, MODE_PRIVATE);
        // The value is stored as a float and widened to double. Near 100, adjacent floats are
        // about 0.0000076 apart, so a longitude such as 100.123456 comes back changed around the
        // sixth decimal.
        return sharedPreferences.getFloat(LONGITUDE,(float) 0.00);
    }

    /**
     * 设置 经度
     * @param context
     * @param longitude
     */
    public static void setLongitude(Context context,float longitude) {
        // Takes a float, so a double coordinate is narrowed by the caller before it reaches
        // storage.
        SharedPreferences sharedPreferences = context.getSharedPreferences(FILE_NAME, MODE_PRIVATE);
        Editor editor = sharedPreferences.edit();
        editor.putFloat(LONGITUDE, longitude);
        editor.commit();
    }


    /**
     * 获取 纬度
     * @param context
     * @return
     */
    public static double getLatitude(Context context){
        SharedPreferences sharedPreferences = context.getSharedPreferences(FILE_NAME, MODE_PRIVATE);
        // Same float widening as getLongitude, with the same precision limit.
        return sharedPreferences.getFloat(LATITUDE,(float) 0.00);
    }

    /**
     * 设置 纬度
     * @param context
     * @param latitude
     */
    public static void setLatitude(Context context,float latitude) {
        // Stores the latitude as a float under LATITUDE.
        SharedPreferences sharedPreferences = context.getSharedPreferences(FILE_NAME, MODE_PRIVATE);
        Editor editor = sharedPreferences.edit();
        editor.putFloat(LATITUDE, latitude);
        editor.commit();
    }








    /**
     * 通用存储 数据方法
     * @param context
     * @param key
     * @param object
     * @return
     */
    public static String setParam(Context context, String key, Object object) {
        // Picks the typed put call from the simple name of the runtime class. A null object throws
        // NullPointerException here, before the file is opened.
        String type = object.getClass().getSimpleName();
        SharedPreferences sharedPreferences = context.getSharedPreferences(FILE_NAME, MODE_PRIVATE);
        Editor editor = sharedPreferences.edit();
        // Only String, Integer, Boolean, Float and Long are written. For any other class, such as
        // Double, no branch matches: commit() runs with no changes and the method returns
        // "Double".
        if ("String".equals(type)) {
            editor.putString(key, (String) object);
        } else if ("Integer".equals(type)) {
            editor.putInt(key, (Integer) object);
        } else if ("Boolean".equals(type)) {
            editor.putBoolean(key, (Boolean) object);
        } else if ("Float".equals(type)) {
            editor.putFloat(key, (Float) object);
        } else if ("Long".equals(type)) {
            editor.putLong(key, (Long) object);
        }
        editor.commit();
        // Returning the detected simple name lets the caller see which type was matched, or that
        // none was.
        return type;
    }

    public static Object getParam(Context context, String key, Object defaultObject) {
        // The runtime class of the default decides which typed getter runs, and a null default
        // throws NullPointerException. The result must be cast back by the caller; for example,
        // getParam(context, key, 5) returns an Integer. If the key holds another type, the typed
        // getter throws ClassCastException.
        String type = defaultObject.getClass().getSimpleName();
        SharedPreferences sharedPreferences = context.getSharedPreferences(FILE_NAME, MODE_PRIVATE);
        if ("String".equals(type)) {
            return sharedPreferences.getString(key, (String) defaultObject);
        } else if ("Integer".equals(type)) {
            return sharedPreferences.getInt(key, (Integer) defaultObject);
        } else if ("Boolean".equals(type)) {
            return sharedPreferences.getBoolean(key, (Boolean) defaultObject);
        } else if ("Float".equals(type)) {
            return sharedPreferences.getFloat(key, (Float) defaultObject);
        } else if ("Long".equals(type)) {
            return sharedPreferences.getLong(key, (Long) defaultObject);
        }
        // Reached only for an unsupported default type such as Double. In that case the stored
        // value is never read.
        return null;
    }







    /**
     * 获取当前用户 的 token
     *
     * @return string
     */
    public static String getUserToken(Context context){
        // Reads from the LOGIN_TOKEN file, not FILE_NAME, under the key "token". Returns an empty
        // string when absent.
        SharedPreferences preferences = context.getSharedPreferences(LOGIN_TOKEN, MODE_PRIVATE);
        return preferences.getString("token", "");
    }

    /**
     * 获取 当前用户ID
     * @param context
     * @return
     */
    public static int getUserID(Context context){
        SharedPreferences preferences = context.getSharedPreferences(LOGIN_TOKEN, MODE_PRIVATE);
        // Same separate file as the token, under the key "id". Returns 0 when absent.
        return preferences.getInt("id", 0);
    }

    /**
     * 设置 用户的 token
     */
    public static void setUserToken(Context context,String token,int id){
        // Token and id go into a single edit and are committed together.
        SharedPreferences preferences = context.getSharedPreferences(LOGIN_TOKEN, MODE_PRIVATE);
        SharedPreferences.Editor edit = preferences.edit();
        // A null token leaves any stored token untouched instead of removing it.
        if(token!=null){
            edit.putString("token",token);
        }
        // For example, setUserToken(context, "abc", -1) updates only the token and keeps the
        // previous id.
        if(id!=-1){//id为-1时不保存id
            edit.putInt("id",id);
        }
        // When the token is null and the id is -1, the commit has no changes and both stored
        // values stay as they were.
        edit.commit();
    }





    public static String getUserName(Context context){
        SharedPreferences preferences = context.getSharedPreferences(FILE_NAME, MODE_PRIVATE);
        // Returns "0" when absent, not an empty string.
        return preferences.getString(USERNAME, "0");
    }

    public static void setUserName(Context context,String username) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(FILE_NAME, MODE_PRIVATE);
        Editor editor = sharedPreferences.edit();
        editor.putString(USERNAME, username);
        editor.commit();
    }

    public static String getUserNameIcon(Context context){
        SharedPreferences preferences = context.getSharedPreferences(FILE_NAME, MODE_PRIVATE);
        // Returns "0" when no icon has been stored.
        return preferences.getString(USERNAMEICON, "0");
    }

    public static void setUserNameIcon(Context context,String usernameicon) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(FILE_NAME, MODE_PRIVATE);
        Editor editor = sharedPreferences.edit();
        editor.putString(USERNAMEICON, usernameicon);
        editor.commit();
    }

    public static int getUserNameType(Context context){
        SharedPreferences preferences = context.getSharedPreferences(FILE_NAME, MODE_PRIVATE);
        // Returns 0 when absent. This is the only int among these profile getters.
        return preferences.getInt(USERNAMETYPE, 0);
    }

    public static void setUserNameType(Context context,int usernametype) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(FILE_NAME, MODE_PRIVATE);
        Editor editor = sharedPreferences.edit();
        editor.putInt(USERNAMETYPE, usernametype);
        editor.commit();
    }

    public static String getUserUid(Context context){
        SharedPreferences preferences = context.getSharedPreferences(FILE_NAME, MODE_PRIVATE);
        // Returns "0" when no uid has been stored.
        return preferences.getString(USERNAMEUID, "0");
    }

    public static void setUserUid(Context context,String uid) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(FILE_NAME, MODE_PRIVATE);
        Editor editor = sharedPreferences.edit();
        editor.putString(USERNAMEUID, uid);
        editor.commit();
    }

    public static String getUserPassword(Context context){
        SharedPreferences preferences = context.getSharedPreferences(FILE_NAME, MODE_PRIVATE);
        // Returns "0" when absent, and the value is kept in the shared FILE_NAME file with the
        // other profile fields.
        return preferences.getString(USERPASSWORD, "0");
    }

    public static void setUserPassword(Context context,String userpassword) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(FILE_NAME, MODE_PRIVATE);
        Editor editor = sharedPreferences.edit();
        editor.putString(USERPASSWORD, userpassword);
        editor.commit();
    }







    public static String getTotal_Distance(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(FILE_NAME, MODE_PRIVATE);
        // These summary strings return "0" when absent. Any numeric conversion happens outside
        // this class.
        return sharedPreferences.getString(Total_Distance, "0");
    }

    public static void setTotal_Distance(Context context, String distance) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(FILE_NAME, MODE_PRIVATE);
        Editor editor = sharedPreferences.edit();
        editor.putString(Total_Distance, distance);
        editor.commit();
    }

    public static String getAvg_Step(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(FILE_NAME, MODE_PRIVATE);
        // Returns "0" when no average has been stored.
        return sharedPreferences.getString(Avg_Step, "0");
    }

    public static void setAvg_Step(Context context, String avg) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(FILE_NAME, MODE_PRIVATE);
        Editor editor = sharedPreferences.edit();
        editor.putString(Avg_Step, avg);
        editor.commit();
    }

    public static String getReached_Days(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(FILE_NAME, MODE_PRIVATE);
        // Returns "0" when no day count has been stored.
        return sharedPreferences.getString(Reached_Days, "0");
    }

    public static void setReached_Days(Context context, String reached_days) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(FILE_NAME, MODE_PRIVATE);
        Editor editor = sharedPreferences.edit();
        editor.putString(Reached_Days, reached_days);
        editor.commit();
    }






    /**
     *  获取女性生理期状态
     * @return
     */
    public static int getFemaleState(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(FILE_NAME, MODE_PRIVATE);
        // Returns 1 when no state has been stored.
        return sharedPreferences.getInt(FEMALE_STATE, 1);
    }
    public static void setFemaleState(Context context, int femaleState) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(FILE_NAME, MODE_PRIVATE);
        Editor editor = sharedPreferences.edit();
        editor.putInt(FEMALE_STATE, femaleState);
        editor.commit();
    }

    /**
     * 上次设置的生理期开始日期
     * @param context
     * @return
     */
    public static String getFemaleMenstruationTimer(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(FILE_NAME, MODE_PRIVATE);
        // Empty string when no start date has been stored.
        return sharedPreferences.getString(FEMALE_MENSTRUATION_TIME, "");
    }
    public static void setFemaleMenstruationTimer(Context context, String menstruationTime) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(FILE_NAME, MODE_PRIVATE);
        Editor editor = sharedPreferences.edit();
        editor.putString(FEMALE_MENSTRUATION_TIME, menstruationTime);
        editor.commit();
    }

    /**
     * 经期时长
     * @param context
     * @param menstruationDay
     */
    public static void setFemaleMenstruationLength(Context context, int menstruationDay) {
        // Written under FEMALE_MENSTRUATION_LENGTH, the same key getMenstruationLength reads.
        SharedPreferences sharedPreferences = context.getSharedPreferences(FILE_NAME, MODE_PRIVATE);
        Editor editor = sharedPreferences.edit();
        editor.putInt(FEMALE_MENSTRUATION_LENGTH, menstruationDay);
        editor.commit();
    }
    public static int getMenstruationLength(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(FILE_NAME, MODE_PRIVATE);
        // Returns 0 when absent.
        return sharedPreferences.getInt(FEMALE_MENSTRUATION_LENGTH, 0);
    }

    /**
     * 经期间隔时长
     * @param context
     * @return
     */
    public static int getFemaleMenstruationIntervalLength(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(FILE_NAME, MODE_PRIVATE);
        // Returns 0 when no interval has been stored.
        return sharedPreferences.getInt(FEMALE_MENSTRUATION_INTERVAL_LENGTH, 0);
    }
    public static void setFemaleMenstruationIntervalLength(Context context, int menstruationIntervalDay) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(FILE_NAME, MODE_PRIVATE);
        Editor editor = sharedPreferences.edit();
        editor.putInt(FEMALE_MENSTRUATION_INTERVAL_LENGTH, menstruationIntervalDay);
        editor.commit();
    }

    public static boolean getFemaleIsfrist(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(FILE_NAME, MODE_PRIVATE);
        // Returns true until setFemaleIsfrist writes false.
        return sharedPreferences.getBoolean(FEMALE_ISFRIST, true);
    }
    public static void setFemaleIsfrist(Context context, boolean isfrist) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(FILE_NAME, MODE_PRIVATE);
        Editor editor = sharedPreferences.edit();
        editor.putBoolean(FEMALE_ISFRIST, isfrist);
        editor.commit();
    }


    /**
     *  获取上次设置妊娠期的时间
     * @return
     */
    public static String getFemalePregnancyTime(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(FILE_NAME, MODE_PRIVATE);
        // Empty string when absent. The text is returned exactly as stored.
        return sharedPreferences.getString(FEMALE_PREGNANCY_TIME, "");
    }
    public static void setFemalePregnancyTime(Context context, String pregnancyTime) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(FILE_NAME, MODE_PRIVATE);
        Editor editor = sharedPreferences.edit();
        editor.putString(FEMALE_PREGNANCY_TIME, pregnancyTime);
        editor.commit();
    }

    /**
     *  获取上次经期时间
     */
    public static String getFemaleLastMenstruationTime(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(FILE_NAME, MODE_PRIVATE);
        // Empty string when absent.
        return sharedPreferences.getString(FEMALE_LAST_MENSTRUATION_TIME, "");
    }
    public static void setFemaleLastMenstruationTime(Context context,String lastMenstruationTime) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(FILE_NAME, MODE_PRIVATE);
        Editor editor = sharedPreferences.edit();
        editor.putString(FEMALE_LAST_MENSTRUATION_TIME, lastMenstruationTime);
        editor.commit();
    }

    /**
     *  获取 妊娠期长度
     */
    public static int getFemalePergnancyLength(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(FILE_NAME, MODE_PRIVATE);
        // Returns 0 when no length has been stored.
        return sharedPreferences.getInt(FEMALE_PERGNANCY_LENGTH, 0);
    }
    public static void setFemalePergnancyLength(Context context,int femalePergnancyLength) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(FILE_NAME, MODE_PRIVATE);
        Editor editor = sharedPreferences.edit();
        editor.putInt(FEMALE_PERGNANCY_LENGTH, femalePergnancyLength);
        editor.commit();
    }

    /**
     * 手表端设置数据保存
     * @param context
     * @return
     */
    public static boolean getWatchFemaleStatus(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(FILE_NAME, MODE_PRIVATE);
        // Returns false when absent. This flag is separate from FEMALE_STATUS, so the two can
        // differ.
        return sharedPreferences.getBoolean(WATCH_FEMALE_STATUS, false);
    }
    public static void setWatchFemaleStatus(Context context, boolean watchFemaleStatus) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(FILE_NAME, MODE_PRIVATE);
        Editor editor = sharedPreferences.edit();
        editor.putBoolean(WATCH_FEMALE_STATUS, watchFemaleStatus);
        editor.commit();
    }

    public static boolean getFemaleStatus(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(FILE_NAME, MODE_PRIVATE);
        // Returns false when absent.
        return sharedPreferences.getBoolean(FEMALE_STATUS, false);
    }
    public static void setFemaleStatus(Context context, boolean femaleStatus) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(FILE_NAME, MODE_PRIVATE);
        Editor editor = sharedPreferences.edit();
        editor.putBoolean(FEMALE_STATUS, femaleStatus);
        editor.commit();
    }

    /**
     * 血糖状态
     * @param context
     * @return
     */
    public static boolean getBloodSugar(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(FILE_NAME, MODE_PRIVATE);
        // Returns false when absent. The sugar reading itself is kept under BLOOD_SUGAR_VALUE.
        return sharedPreferences.getBoolean(BLOOD_SUGAR, false);
    }
    public static void setBloodSugar(Context context, boolean bloodSugar) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(FILE_NAME, MODE_PRIVATE);
        Editor editor = sharedPreferences.edit();
        editor.putBoolean(BLOOD_SUGAR, bloodSugar);
        editor.commit();
    }

    /**
     * 获取 通讯录 的显示隐藏
     */
    public static boolean getCotactsVisible(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(FILE_NAME, MODE_PRIVATE);
        // This getter and each visibility getter below return false when their key is absent.
        return sharedPreferences.getBoolean(CONTACTSVISIBLE, false);
    }

    public static void setCotactsVisible(Context context, boolean cotactsvisible) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(FILE_NAME, MODE_PRIVATE);
        Editor editor = sharedPreferences.edit();
        editor.putBoolean(CONTACTSVISIBLE, cotactsvisible);
        editor.commit();
    }

    public static boolean getQrcodeVisible(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(FILE_NAME, MODE_PRIVATE);
        // Returns false until true is stored.
        return sharedPreferences.getBoolean(QRCODEVISIBLE, false);
    }

    public static void setQrcodeVisible(Context context, boolean qrcodevisible) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(FILE_NAME, MODE_PRIVATE);
        Editor editor = sharedPreferences.edit();
        editor.putBoolean(QRCODEVISIBLE, qrcodevisible);
        editor.commit();
    }

    public static boolean getLocalMusicVisible(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(FILE_NAME, MODE_PRIVATE);
        // Returns false until true is stored.
        return sharedPreferences.getBoolean(LOCALMUSICVISIBLE, false);
    }

    public static void setLocalMusicVisible(Context context, boolean localmusicvisible) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(FILE_NAME, MODE_PRIVATE);
        Editor editor = sharedPreferences.edit();
        editor.putBoolean(LOCALMUSICVISIBLE, localmusicvisible);
        editor.commit();
    }

    public static boolean getNotDisturbVisible(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(FILE_NAME, MODE_PRIVATE);
        // Returns false until true is stored.
        return sharedPreferences.getBoolean(NOTDISTURBVISIBLE, false);
    }

    public static void setNotDisturbVisible(Context context, boolean notdisturbvisible) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(FILE_NAME, MODE_PRIVATE);
        Editor editor = sharedPreferences.edit();
        editor.putBoolean(NOTDISTURBVISIBLE, notdisturbvisible);
        editor.commit();
    }

    public static boolean getBooldPressureVisible(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(FILE_NAME, MODE_PRIVATE);
        // Returns false until true is stored, the last of the visibility flags.
        return sharedPreferences.getBoolean(BOOLDPRESSUREVISIBLE, false);
    }

    public static void setBooldPressureVisible(Context context, boolean booldpressurevisible) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(FILE_NAME, MODE_PRIVATE);
        Editor editor = sharedPreferences.edit();
        editor.putBoolean(BOOLDPRESSUREVISIBLE, booldpressurevisible);
        editor.commit();
    }

    /**
     * 获取宝宝性别和出生日期
     * @param context
     * @return
     */
    public static int getFemaleBabyGender(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(FILE_NAME, MODE_PRIVATE);
        // Returns 0 when no baby gender has been stored.
        return sharedPreferences.getInt(FEMALE_BABY_GENDER, 0);
    }
    public static void setFemaleBabyGender(Context context, int gender) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(FILE_NAME, MODE_PRIVATE);
        Editor editor = sharedPreferences.edit();
        editor.putInt(FEMALE_BABY_GENDER, gender);
        editor.commit();
    }


    public static String getFemaleBabyBirth(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(FILE_NAME, MODE_PRIVATE);
        // Empty string when no birth date has been stored.
        return sharedPreferences.getString(FEMALE_BABY_BIRTH, "");
    }
    public static void setFemaleBabyBirth(Context context, String babyBirth) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(FILE_NAME, MODE_PRIVATE);
        Editor editor = sharedPreferences.edit();
        editor.putString(FEMALE_BABY_BIRTH, babyBirth);
        editor.commit();
    }

    /**
     * 存储防丢提醒
     */
    private static final String ANTILOST_REMINDER = "AntilostReminder";
    /**
     * Unlike the visibility flags, this reminder defaults to true.
     */
    public static boolean getAntilostReminder(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(FILE_NAME, MODE_PRIVATE);
        return sharedPreferences.getBoolean(ANTILOST_REMINDER, true);
    }
    public static void setAntilostReminder(Context context, boolean remind) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(FILE_NAME, MODE_PRIVATE);
        Editor editor = sharedPreferences.edit();
        editor.putBoolean(ANTILOST_REMINDER, remind);
        editor.commit();
    }
    /**
     * Key for the reminder name string, which reads empty until stored.
     */
    private static final String ANTILOST_REMINDER_NAME = "AntilostReminder_name";
    public static String getAntilostReminderName(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(FILE_NAME, MODE_PRIVATE);
        return sharedPreferences.getString(ANTILOST_REMINDER_NAME, "");
    }
    public static void setAntilostReminderName(Context context, String name) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(FILE_NAME, MODE_PRIVATE);
        Editor editor = sharedPreferences.edit();
        editor.putString(ANTILOST_REMINDER_NAME, name);
        editor.commit();
    }

    /**
     * Key for a path string, empty until stored. Nothing here checks that the path exists.
     */
    private static final String ANTILOST_REMINDER_PATH = "AntilostReminder_path";
    public static String getAntilostReminderPath(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(FILE_NAME, MODE_PRIVATE);
        return sharedPreferences.getString(ANTILOST_REMINDER_PATH, "");
    }
    public static void setAntilostReminderPath(Context context, String path) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(FILE_NAME, MODE_PRIVATE);
        Editor editor = sharedPreferences.edit();
        editor.putString(ANTILOST_REMINDER_PATH, path);
        editor.commit();
    }

    /**
     * 存储二维码数据
     */
    private static final String QR_CODE = "qr_code";
    //集合传递
    public static <T> void setQRDataList(Context context,List<T> qrCodeList) {
        // A null list returns without writing, leaving any earlier saved list in place.
        if(qrCodeList==null||qrCodeList.size()<0){
            return;
        }
        SharedPreferences sharedPreferences = context.getSharedPreferences(FILE_NAME, MODE_PRIVATE);
        Gson gson =new Gson();
        // Gson serializes the list as a JSON array built from each element's fields. An empty list
        // is stored as "[]" and reads back as an empty list.
        String strJson = gson.toJson(qrCodeList);
        Editor editor = sharedPreferences.edit();
        editor.putString(QR_CODE, strJson);
        editor.commit();
    }

    public static <T>  List<T> getQRDataList(Context context,Class<T> cls) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(FILE_NAME, MODE_PRIVATE);

        List<T> dataList = new ArrayList<T>();
        // The null default separates "never saved" from a saved list. An absent key returns an
        // empty ArrayList.
        String strJson = sharedPreferences.getString(QR_CODE, null);
        if (null == strJson) {
            return dataList;
        }
        Gson gson = new Gson();
        // The generic type is erased at run time, so the caller passes the element class and each
        // array element is converted separately with it. Stored text that is not a JSON array
        // makes getAsJsonArray throw IllegalStateException, and malformed JSON throws a
        // JsonParseException.
        JsonArray array = new JsonParser().parse(strJson).getAsJsonArray();
        for (JsonElement elem : array) {
            // Elements are added in array order, so the list comes back in the order it was saved.
            dataList.add(gson.fromJson(elem, cls));
        }


        return dataList;
    }


    /**
     * 紧急联系人
     */
    private static final String CONTACTS = "contacts";
    //集合传递
    public static <T> void setContactsDataList(Context context, List<T> contactsList) {
        // Same null handling as setQRDataList, but under the CONTACTS key, so the two lists never
        // overwrite each other.
        if(contactsList==null||contactsList.size()<0){
            return;
        }
        SharedPreferences sharedPreferences = context.getSharedPreferences(FILE_NAME, MODE_PRIVATE);
        Gson gson =new Gson();
        // Serialized to a JSON array the same way as the QR list.
        String strJson = gson.toJson(contactsList);
        Editor editor = sharedPreferences.edit();
        editor.putString(CONTACTS, strJson);
        editor.commit();
    }

    public static <T>  List<T> getContactsDataList(Context context,Class<T> cls) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(FILE_NAME, MODE_PRIVATE);

        List<T> dataList = new ArrayList<T>();
        // A null default marks "never saved", giving an empty list.
        String strJson = sharedPreferences.getString(CONTACTS, null);
        if (null == strJson) {
            return dataList;
        }
        Gson gson = new Gson();
        // Each element is converted with the caller's class. Text that is not a JSON array throws
        // here, as in getQRDataList.
        JsonArray array = new JsonParser().parse(strJson).getAsJsonArray();
        for (JsonElement elem : array) {
            dataList.add(gson.fromJson(elem, cls));
        }


        return dataList;
    }

    /**
     * 获取设备固件版本号
     * @param context
     * @return
     */
    public static String getFIRMWAREVERSION(Context context){
        SharedPreferences sharedPreferences = context.getSharedPreferences(FILE_NAME, MODE_PRIVATE);
        // Empty string when no firmware version has been stored. The version text is not parsed
        // here.
        return sharedPreferences.getString(FIRMWAREVERSION, "");
    }
    /**
     * 设置当前设置的 设备固件版本号
     * @param context
     * @param value
     */
    public static void setFIRMWAREVERSION(Context context, String value) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(FILE_NAME, MODE_PRIVATE);
        Editor editor = sharedPreferences.edit();
        // Stores the version text unchanged. A null value removes the key, so the getter then
        // returns the empty default.
        editor.putString(FIRMWAREVERSION, value);
        editor.commit();
    }


}
