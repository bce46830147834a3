/*
 * Sets up process-wide services once, when the app process starts, and keeps a static reference to
 * itself in instance. onCreate runs its setup in a fixed order: Glide view tagging, screen
 * density, the stored system language, several logging hooks, the local greenDAO database, the QR
 * scanner, crash reporting, the Rtk DFU libraries, the NoHttp client and the BLE manager.
 * onConfigurationChanged later compares the device language with the stored one. When the language
 * differs, it tells the connected watch, saves the new language and calls AppExit. getDaoSession
 * rebuilds the database session lazily if it is null.
 */
package com.hw.hayward;

import android.content.Context;
import android.content.res.Configuration;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import androidx.multidex.MultiDex;

import com.bumptech.glide.request.target.ViewTarget;
import com.hw.hayward.greendao.DaoMaster;
import com.hw.hayward.greendao.DaoSession;
import com.hw.hayward.utils.S3ActivityManager;
import com.hw.hayward.utils.ScreenAdapterUtils;
import com.hw.hayward.utils.SharedPreferencesUtils;
import com.hw.hayward.utils.TimeFormatUtils;
import com.jieli.jl_rcsp.util.JL_Log;
import com.parry.zxing.activity.ZXingLibrary;
import com.realsil.sdk.core.RtkConfigure;
import com.realsil.sdk.core.RtkCore;
import com.realsil.sdk.dfu.RtkDfu;
import com.evrivel.s3blelib.S3Application;
import com.tencent.bugly.crashreport.CrashReport;
import com.view.agreementlibrary.BleApplication;
import com.view.agreementlibrary.BleManager;
import com.view.agreementlibrary.KFBleManager;
import com.view.agreementlibrary.KFBleObtainData;
import com.yanzhenjie.nohttp.Logger;
import com.yanzhenjie.nohttp.NoHttp;

import java.util.Locale;

import npLog.nopointer.core.NpLog;

public class MyApplication extends BleApplication {

    /**
     * Set in onCreate right after super.onCreate and null before then, so code that runs earlier
     * cannot rely on it.
     */
    public static MyApplication instance;

    //是否直连ble,不使用sdk的连接过程
    public static final boolean ONLY_CONNECT_BLE = false;
    //默认连接方式
    public static final int DEFAULT_CONNECT_WAY = 0;

    /**
     * The single session over the database named DB_NAME; initGreenDao builds it and getDaoSession
     * hands it out.
     */
    private DaoSession daoSession;
    public static final String DB_NAME = "hw.db";

    public static final String WATCH_TAG = "zzc_watch";
    public static final int WATCH_MAX_COUNT = 10;
    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;


        // Glide needs its view tag id fixed before any image is loaded into a view, so this runs
        // at the top of onCreate, before any activity exists.
        ViewTarget.setTagId(R.id.glide_tag);

        initScreenAdapter();

        // Saving the language at startup gives onConfigurationChanged a baseline to compare
        // against; an empty language code is not stored, which leaves any earlier value in place.
        String language = Locale.getDefault().getLanguage();
        if (!TextUtils.isEmpty(language)){
            SharedPreferencesUtils.setCurrent_Systemlanguage(getApplicationContext(), language);
        }

        com.jieli.jl_rcsp.util.JL_Log.setTagPrefix("haiwo");
        com.jieli.jl_rcsp.util.JL_Log.configureLog(this, true, true);

        // The connect and OTA loggers forward their output to the rcsp logger's addLogOutput,
        // which is why the rcsp logger is configured first.
        com.jieli.bluetooth_connect.util.JL_Log.setLog(true);
        com.jieli.bluetooth_connect.util.JL_Log.setLogOutput(JL_Log::addLogOutput);

        com.jieli.jl_bt_ota.util.JL_Log.setLog(true);
        com.jieli.jl_bt_ota.util.JL_Log.setLogOutput(JL_Log::addLogOutput);

        NpLog.initLog(null, null, this);

        initGreenDao();

        ZXingLibrary.initDisplayOpinion(this);

        //Bugly初始化
        CrashReport.initCrashReport(getApplicationContext(), "YOUR_BUGLY_APP_ID", false);

        // printLog: Enable log printing.
        // logTag: Enable this parameter to specify log tag
        RtkConfigure rtkBuilder = new RtkConfigure.Builder()
                .debugEnabled(false)
                .printLog(false)
                .logTag("OTA")
                .build();
        RtkCore.initialize(this, rtkBuilder);

        RtkDfu.initialize(this,false);
        NoHttp.initialize(this);
        Logger.setDebug(false);// 关闭NoHttp调试模式。
        Logger.setTag("NoHttpSample");// 设置NoHttp打印Log的TAG。

        BleManager.init(this);
    }

    private void initGreenDao(){
        // Opens or creates hw.db. greenDAO's DevOpenHelper drops and recreates all tables when the
        // schema version rises, so stored rows do not survive such an upgrade.
        DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(this,DB_NAME);
        SQLiteDatabase db = helper.getWritableDatabase();
        daoSession = new DaoMaster(db).newSession();
    }

    public DaoSession getDaoSession(){
        // Rebuilds the session on demand if it is still null, for example when this is called
        // before initGreenDao has run.
        if (daoSession == null){
            initGreenDao();
        }
        return daoSession;
    }

    private void initScreenAdapter() {
        ScreenAdapterUtils.setDensity(MyApplication.this, 375f);
    }




    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        //获取国际化语言
        String language = Locale.getDefault().getLanguage();
        // Compares the current language with the one saved at startup or at the last change. For
        // example, saved "en" and device now "zh" enters the branch, while a change that keeps the
        // same language code does nothing.
        if (!language.equals(SharedPreferencesUtils.getCurrent_Systemlanguage(S3Application.getInstance()))){

            // The watch receives the language sync only while isConnect is 1; hourMode is read
            // from the phone's 24-hour setting.
            if (KFBleManager.getInstance().isConnect == 1){

                int hourMode = TimeFormatUtils.get24HourMode(instance);
                KFBleObtainData.getInstance().synchronousLanguage(hourMode,60,0);
            }

            // Saves the new language before AppExit runs, so the next comparison starts from it.
            SharedPreferencesUtils.setCurrent_Systemlanguage(getApplicationContext(),language);
            S3ActivityManager.getInstance().AppExit(getApplicationContext());

        }

    }

    @Override
    protected void attachBaseContext(Context base) {
        // MultiDex.install must come after super.attachBaseContext and before onCreate, so that
        // classes in secondary dex files can be loaded on older platforms.
        super.attachBaseContext(base);
        MultiDex.install(this);
    }
}
