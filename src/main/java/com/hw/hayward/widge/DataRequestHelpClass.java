/*
 * Keeps static helpers that screens share. These helpers save a server user profile into the local
 * greenDAO database and preferences, and push it to a connected band. They ask for runtime
 * permissions through RxPermissions, choosing a permission set by Android version, and they read
 * stored step and sleep records for the saved device address. They also call the server to change
 * or reset the watch face theme and to check for an app update. Permission helpers hand their
 * result to the caller's RequestCallBack, while network helpers go through NoHttpCallServer with
 * fixed "what" codes and report by toast, an EventBus MessageEvent or an update dialog. State
 * shared between calls lives in SharedPreferencesUtils and in the DaoSession held by
 * MyApplication.instance.
 */
package com.hw.hayward.widge;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.azhon.appupdate.manager.DownloadManager;
import com.hw.hayward.MyApplication;
import com.hw.hayward.R;
import com.hw.hayward.api.NoHttpCallServer;
import com.hw.hayward.dialog.PromptDialog;
import com.hw.hayward.entity.MotionDetailsEntity;
import com.hw.hayward.entity.SleepDetailsEntity;
import com.hw.hayward.entity.UserEntity;
import com.hw.hayward.events.MessageEvent;
import com.hw.hayward.greendao.MotionDetailsEntityDao;
import com.hw.hayward.greendao.SleepDetailsEntityDao;
import com.hw.hayward.infCallback.RequestCallBack;
import com.hw.hayward.model.AppUpdateModel;
import com.hw.hayward.model.ResponseModel;
import com.hw.hayward.model.User;
import com.hw.hayward.utils.NetUtil;
import com.hw.hayward.utils.SharedPreferencesUtils;
import com.hw.hayward.utils.TimeFormatUtils;
import com.hw.hayward.utils.ToastUtils;
import com.hw.hayward.utils.Utils;
import com.hw.hayward.utils.WatchUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.view.agreementlibrary.KFBleManager;
import com.view.agreementlibrary.KFBleObtainData;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.CacheMode;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;
import com.yanzhenjie.nohttp.rest.SimpleResponseListener;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

public class DataRequestHelpClass {
    /**
     * Log tag taken from the fully qualified class name, used by the permission and version-check
     * logging below.
     */
    private static final String TAG = DataRequestHelpClass.class.getName();

    /**
     * 获取用户数据并保存
     */
    public static void SaveUserInfo(Context context, JSONObject user) {
        // fastjson maps the server JSON onto User, and every later step reads from this one
        // object.
        User userObj = user.toJavaObject(User.class);
        // The whole user table is cleared before the insert below, so only the profile from this
        // call stays stored.
        MyApplication.instance.getDaoSession().getUserEntityDao().deleteAll();
        // Weight, height, step target and gender are also written to preferences, apart from the
        // database row built next.
        SharedPreferencesUtils.setBodyWeight(context, userObj.getWeight());
        SharedPreferencesUtils.setBodyHeight(context, userObj.getHeight());
        SharedPreferencesUtils.setTargetStep(context, userObj.getTargetSteps());
        SharedPreferencesUtils.setBodyGender(context, Integer.valueOf(userObj.getGender()));
        Log.e("lcq", "获取性别2===>>>" + Integer.valueOf(userObj.getGender()));

        // The UserEntity copies the profile field by field, with the server id stored as userId.
        UserEntity userEntity = new UserEntity();
        userEntity.setUserId(userObj.getId());
        userEntity.setUsername(userObj.getUsername());
        userEntity.setNickname(userObj.getNickname());
        userEntity.setGender(userObj.getGender());
        userEntity.setWeight(userObj.getWeight());
        userEntity.setHeight(userObj.getHeight());
        userEntity.setBirthday(userObj.getBirthday());
        userEntity.setSkinColor(userObj.getSkinColor());
        userEntity.setTargetSteps(userObj.getTargetSteps());
        MyApplication.instance.getDaoSession().getUserEntityDao().insertOrReplace(userEntity);
        // The profile is sent to the band only when agreement mode is 1 and the BLE manager
        // reports isConnect == 1; in any other case the data is only stored locally, and the two
        // other arguments are sent as 0.
        if (SharedPreferencesUtils.getAgreementMode(context) == 1 &&
                KFBleManager.getInstance().isConnect == 1)
            KFBleObtainData.getInstance().setPersonalInformation(Integer.valueOf(userObj.getGender()), 0,
                    userObj.getHeight(), userObj.getWeight(), userObj.getTargetSteps(), 0);
    }


    //23，31
    //检查必要权限
    public static void checkPermission(FragmentActivity activity, RequestCallBack<Boolean> callBack) {
        // There are three tiers: API 31 and up, API 23 to 30, and below 23, where runtime
        // permissions do not exist and the callback gets true at once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {//12
            // API 31 and 32 get the Bluetooth, location and battery-optimization set; API 33 and
            // up add READ_MEDIA_IMAGES, READ_MEDIA_AUDIO, READ_MEDIA_VIDEO and POST_NOTIFICATIONS,
            // which exist only from that level.
            final String[] permissions = Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU ? new String[]{
                    Manifest.permission.BLUETOOTH_ADMIN,
                    Manifest.permission.BLUETOOTH_CONNECT,
                    Manifest.permission.BLUETOOTH_SCAN,
                    Manifest.permission.BLUETOOTH_ADVERTISE,
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS,/*电池优化*/
            } : new String[]{
                    Manifest.permission.BLUETOOTH_ADMIN,
                    Manifest.permission.BLUETOOTH_CONNECT,
                    Manifest.permission.BLUETOOTH_SCAN,
                    Manifest.permission.BLUETOOTH_ADVERTISE,
                    android.Manifest.permission.READ_MEDIA_IMAGES,//13
                    android.Manifest.permission.READ_MEDIA_AUDIO,//13
                    android.Manifest.permission.READ_MEDIA_VIDEO,//13
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.POST_NOTIFICATIONS,//13
                    Manifest.permission.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS,/*电池优化*/
            };
            // When the activity is null or finishing, nothing is requested and the callback is
            // never called, so the caller gets no answer in that case.
            if (activity != null && !activity.isFinishing()) {
                RxPermissions rxPermissions = new RxPermissions(activity);
                // RxPermissions.request emits one Boolean that is true only if every permission in
                // the array was granted; that combined value goes straight to the callback.
                rxPermissions.request(permissions).subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        callBack.onResponse(aBoolean);
                    }
                });
            }
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            final String[] permissions = new String[]{
                    Manifest.permission.BLUETOOTH_ADMIN,
                    Manifest.permission.CAMERA,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS,/*电池优化*/
            };
            if (activity != null && !activity.isFinishing()) {
                RxPermissions rxPermissions = new RxPermissions(activity);
                rxPermissions.request(permissions).subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        callBack.onResponse(aBoolean);
                    }
                });
            }
        } else {
            // Below API 23 permissions are granted at install time, so the callback gets true
            // synchronously.
            callBack.onResponse(true);
        }
    }


    //检查后台定位权限允许
    public static void checkPermissionBackgound(FragmentActivity activity, RequestCallBack<Boolean> callBack) {
            // No API-level branch is made here; the single background-location permission is
            // requested whenever the activity is usable, and the result reaches the callback as
            // above.
            final String[] permissions = new String[]{
                    //获取后台定位权限
                    Manifest.permission.ACCESS_BACKGROUND_LOCATION,
            };
            if (activity != null && !activity.isFinishing()) {
                RxPermissions rxPermissions = new RxPermissions(activity);
                rxPermissions.request(permissions).subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        callBack.onResponse(aBoolean);
                    }
                });
            }
    }

    //检查必要权限
    public static void checkLocationPermissions(FragmentActivity activity, RequestCallBack<Boolean> callBack) {
        // On API 33 and up, notification permission is requested together with coarse and fine
        // location, and one combined result is returned.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {//13
            Log.i(TAG, "onSingleClick: ===>>>>000");
            final String[] permissions = new String[]{
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.POST_NOTIFICATIONS,}
                    ;
            if (activity != null && !activity.isFinishing()) {
                RxPermissions rxPermissions = new RxPermissions(activity);
                rxPermissions.request(permissions).subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        callBack.onResponse(aBoolean);
                    }
                });
            }
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // API 23 to 32 request only the two location permissions.
            final String[] permissions = new String[]{
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_FINE_LOCATION,
            };

            if (activity != null && !activity.isFinishing()) {
                RxPermissions rxPermissions = new RxPermissions(activity);
                rxPermissions.request(permissions).subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        callBack.onResponse(aBoolean);
                    }
                });
            }
        } else {
            // Below API 23 the callback gets true at once.
            callBack.onResponse(true);
        }
    }



    /**
     * Acts only on API 31 and up, asking for connect, scan and advertise; on lower versions the
     * callback is never called.
     */
    public static void checkBluetoothPermissions(FragmentActivity activity, RequestCallBack<Boolean> callBack) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {

            final String[] permissions = new String[]{
                    Manifest.permission.BLUETOOTH_CONNECT,
                    Manifest.permission.BLUETOOTH_SCAN,
                    Manifest.permission.BLUETOOTH_ADVERTISE,

            };
            if (activity != null && !activity.isFinishing()) {
                RxPermissions rxPermissions = new RxPermissions(activity);
                rxPermissions.request(permissions).subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        callBack.onResponse(aBoolean);
                    }
                });
            }
        }
    }


    /**
     * Camera and both external-storage permissions are requested together on every API level, and
     * one combined grant result goes to the callback.
     */
    public static void checkPermissionCamera(FragmentActivity activity, RequestCallBack<Boolean> callBack) {

        final String[] CAMERA = new String[]{
                Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE
        };
        if (activity != null && !activity.isFinishing()) {
            RxPermissions rxPermissions = new RxPermissions(activity);
            rxPermissions.request(CAMERA).subscribe(new Consumer<Boolean>() {
                @Override
                public void accept(Boolean aBoolean) throws Exception {
                    callBack.onResponse(aBoolean);
                }
            });
        }
    }

    /**
     * Returns the motion rows whose Address equals the saved device address and whose TimeDay
     * equals timDate exactly as given; greenDAO's list() gives an empty list when nothing matches.
     */
    public static List<MotionDetailsEntity> getStepListData(long timDate) {
        return MyApplication.instance.getDaoSession().getMotionDetailsEntityDao().queryBuilder().
                where(MotionDetailsEntityDao.Properties.Address.eq(
                        SharedPreferencesUtils.getDeviceAddress(MyApplication.instance)))
                .where(MotionDetailsEntityDao.Properties.TimeDay.eq(timDate)).list();
    }


    /**
     * Unlike getStepListData this is an instance method, and it first passes timDate through
     * TimeFormatUtils.timeForDay before matching TimeDay, so a raw timestamp can be given.
     */
    private List<SleepDetailsEntity> getSleepListData(long timDate) {
        return MyApplication.instance.getDaoSession().getSleepDetailsEntityDao().queryBuilder().where(SleepDetailsEntityDao.Properties.Address.
                eq(SharedPreferencesUtils.getDeviceAddress(MyApplication.instance)))
                .where(SleepDetailsEntityDao.Properties.TimeDay.eq(TimeFormatUtils.timeForDay(timDate))).list();
    }

    /**
     * When offline, shows the network-error toast and sends nothing; otherwise it sends the user
     * id, theme id, backAlpha under the key "size", chip type and device address as GET
     * parameters.
     */
    public static void UpdateUserThem(Context context, int userId, int themId, String backAlpha) {
        if (!NetUtil.isNetworkAvailable(context)) {
            ToastUtils.show(context, context.getString(R.string.net_error));
            return;
        }

        Request<org.json.JSONObject> request = NoHttp.createJsonObjectRequest("http://203.0.113.10/customizeTheme/updateUserTheme", RequestMethod.GET);
        request.add("id", userId);
        request.add("customizeThemeId", themId);
        request.add("size", backAlpha);
        request.add("chipType", SharedPreferencesUtils.getChipType(context));
        request.add("macAddress", SharedPreferencesUtils.getDeviceAddress(context));
        // 35 is the what value NoHttp hands back to each listener method for this request.
        NoHttpCallServer.getInstance().request(35, request, new SimpleResponseListener<org.json.JSONObject>() {
            @Override
            public void onStart(int what) {
                super.onStart(what);
            }

            @Override
            public void onSucceed(int what, Response<org.json.JSONObject> response) {
                super.onSucceed(what, response);

                Log.i("UpdateUserThem", "替换表盘id：" + response.get());
                // The JSON body is parsed again into ResponseModel; only a code string equal to
                // "200" posts MessageEvent(7) to EventBus subscribers.
                ResponseModel responseModel = JSON.parseObject(response.get().toString(), ResponseModel.class);
                if (responseModel.getCode().equals("200")) {
                    EventBus.getDefault().post(new MessageEvent(7));
                }
            }

            @Override
            public void onFailed(int what, Response<org.json.JSONObject> response) {
                super.onFailed(what, response);
                // On a failed request only the server-error toast is shown and no event is posted.
                ToastUtils.show(context, context.getResources().getString(R.string.server_error));
            }

            @Override
            public void onFinish(int what) {
                super.onFinish(what);
            }
        });


    }

    /**
     * When offline, shows the network-error toast and returns; otherwise it asks the server to
     * reset the theme for this device.
     */
    public static void ResetUserThem(Context context) {
        if (!NetUtil.isNetworkAvailable(context)) {
            ToastUtils.show(context, context.getString(R.string.net_error));
            return;
        }

        Request<org.json.JSONObject> request = NoHttp.createJsonObjectRequest("http://203.0.113.10/customizeTheme/resetUserTheme", RequestMethod.GET);
        String deviceName = SharedPreferencesUtils.getDeviceName(MyApplication.instance);
        String deviceNameAlias = SharedPreferencesUtils.getDeviceExpandName(MyApplication.instance);
        // Spaces are removed from the device name and, when an alias is saved, from the alias too;
        // the alias is joined after an underscore, so name "Band X" with alias "Pro 2" is sent as
        // "BandX_Pro2", and an empty alias sends just "BandX".
        deviceName = deviceName.replaceAll(" ", "");
        if (!TextUtils.isEmpty(deviceNameAlias)) {
            deviceNameAlias = deviceNameAlias.replaceAll(" ", "");
            deviceName = deviceName + "_" + deviceNameAlias;
        }
        request.add("deviceName", deviceName);
        // The system parameter is always sent as "1", together with the saved device address.
        request.add("system", "1");
        request.add("macAddress", SharedPreferencesUtils.getDeviceAddress(MyApplication.instance));
        // 36 is the what value NoHttp hands back to this request's listener.
        NoHttpCallServer.getInstance().request(36, request, new SimpleResponseListener<org.json.JSONObject>() {
            @Override
            public void onStart(int what) {
                super.onStart(what);
            }

            @Override
            public void onSucceed(int what, Response<org.json.JSONObject> response) {
                super.onSucceed(what, response);

                // The server reply is written to the log here.
                Log.i("ResetUserThem", "重置我的表盘：" + response.get());
                ResponseModel responseModel = JSON.parseObject(response.get().toString(), ResponseModel.class);
                if (responseModel.getCode().equals("200")) {
                }
            }

            @Override
            public void onFailed(int what, Response<org.json.JSONObject> response) {
                super.onFailed(what, response);
                // A failed request only shows the server-error toast.
                ToastUtils.show(context, context.getResources().getString(R.string.server_error));
            }

            @Override
            public void onFinish(int what) {
                super.onFinish(what);
            }
        });


    }

    /**
     * Returns silently when offline, with no toast, unlike the theme calls above; otherwise it
     * sends the app name and the installed version name.
     */
    public static void CheckVersion(Context mContext) {
        if (!NetUtil.isNetworkAvailable(mContext)) {
            return;
        }
        String curVersionStrs = Utils.getVersionName(mContext);
        Request<String> request = NoHttp.createStringRequest("http://203.0.113.10/system/updateApp", RequestMethod.GET);
        // ONLY_REQUEST_NETWORK makes NoHttp skip its cache, so each check reads a fresh server
        // answer.
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        request.add("appName", "kafit");
        request.add("version", curVersionStrs);
        // 4 is the what value NoHttp hands back to this request's listener.
        NoHttpCallServer.getInstance().request(4, request, new SimpleResponseListener<String>() {

            @Override
            public void onSucceed(int what, Response<String> response) {
                super.onSucceed(what, response);
                Log.i(TAG, response.get());
                // The string body is first parsed to a generic JSON value and turned back into
                // text, then mapped onto AppUpdateModel.
                AppUpdateModel appModel = JSON.parseObject(JSON.parse(response.get()).toString(), AppUpdateModel.class);

                // The update dialog appears only when code is "200", data is present and status is
                // "1"; any other combination ends without showing anything.
                if ("200".equals(appModel.getCode())) {
                    if (appModel.getData() == null) {
                        Log.e(TAG, "获取版本信息----返回为null");
                        return;
                    }
                    if ("1".equals(appModel.getData().getStatus())) {
                        String downloadUrl = appModel.getData().getUrl();
                        String downloadContent;
                        // A device language of "zh" picks the Chinese description; every other
                        // locale gets the English one.
                        if (Locale.getDefault().getLanguage().equals("zh"))
                            downloadContent = appModel.getData().getDescribeCn();
                        else
                            downloadContent = appModel.getData().getDescribeEn();


                        String message = mContext.getResources().getString(R.string.version_upgrade);
                        // The dialog uses mContext as its window context and cannot be dismissed
                        // by tapping outside it, so the user must press cancel or confirm.
                        PromptDialog promptDialog = new PromptDialog(mContext, message, downloadContent);
                        promptDialog.setCanceledOnTouchOutside(false);
                        promptDialog.show();
                        promptDialog.setPromptDialogListener(new PromptDialog.PromptDialogDialogListener() {
                            @Override
                            public void clickCancel() {
                                promptDialog.dismiss();
                            }

                            @Override
                            public void clickConfirm() {
                                // Confirm closes the prompt before the download starts; the
                                // builder below casts mContext to Activity, so callers must pass
                                // an Activity.
                                promptDialog.dismiss();

                                // The download is saved as kafit.apk with notification id 1011,
                                // then opens the install page; forcedUpgrade(false) lets the user
                                // back out of the download dialog.
                                new DownloadManager.Builder((Activity) mContext).
                                        apkUrl(downloadUrl).
                                        apkName("kafit.apk").
                                        smallIcon(R.mipmap.ic_launcher).
                                        showNewerToast(true).
                                        apkDescription(downloadContent).
                                        enableLog(true).
                                        jumpInstallPage(true).
                                        dialogButtonTextColor(Color.WHITE).
                                        showNotification(true).
                                        showBgdToast(false).
                                        forcedUpgrade(false).
                                        notifyId(1011).
                                        build().
                                        download();
                            }
                        });

                    }
                }
            }

            @Override
            public void onFailed(int what, Response<String> response) {
                super.onFailed(what, response);
                // Failures show nothing to the user; the response body is logged only when the
                // response and its body are non-empty.
                if (response == null)
                    return;

                if (WatchUtils.isEmpty(response.get())) {
                    return;
                } else
                    Log.e(TAG, response.get());
            }
        });
    }
}
