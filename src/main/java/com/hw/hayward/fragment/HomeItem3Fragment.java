/*
 * Shows the paired watch's state (name, MAC address, firmware version, battery level, picture) and
 * offers entries that open settings screens or send commands to the watch through the BLE library.
 * initView paints the header from the connection flag and SharedPreferences, and when connected it
 * also pushes time, weather and personal data and starts network lookups. initData registers
 * callbacks for battery, the feature bitmask, version, expanded name and BT dial info, then asks
 * the watch for version and battery. The version reply stores chip type and firmware version,
 * which the battery mapping and the update check read later. The connection flag is cached in
 * connectstatu and re-read on show, refresh and event type 8.
 */
package com.hw.hayward.fragment;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.hw.hayward.MyApplication;
import com.hw.hayward.R;
import com.hw.hayward.activity.AlarmClockActivity;
import com.hw.hayward.activity.ClockDialActivity;
import com.hw.hayward.activity.ContactsActivity;
import com.hw.hayward.activity.DFUUpgradeActivity;
import com.hw.hayward.activity.DeviceListActivity;
import com.hw.hayward.activity.LocalMusicActivity;
import com.hw.hayward.activity.MessageNotificationActivity;
import com.hw.hayward.activity.MyQrCodeActivity;
import com.hw.hayward.activity.OtherSettingActivity;
import com.hw.hayward.activity.PerrsiomSettingActivity;
import com.hw.hayward.api.NoHttpCallServer;
import com.hw.hayward.base.BaseFragment;
import com.hw.hayward.dialog.PromptDialog;
import com.hw.hayward.entity.UserEntity;
import com.hw.hayward.events.MessageEvent;
import com.hw.hayward.model.ResponseModel;
import com.hw.hayward.model.UpdateModel;
import com.hw.hayward.model.UserModel;
import com.hw.hayward.model.WeatherModel;
import com.hw.hayward.service.BluetoothService;
import com.hw.hayward.utils.NetUtil;
import com.hw.hayward.utils.SharedPreferencesUtils;
import com.hw.hayward.utils.TimeFormatUtils;
import com.hw.hayward.utils.ToastUtils;
import com.hw.hayward.utils.Utils;
import com.hw.hayward.utils.WatchUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.view.agreementlibrary.BleManager;
import com.view.agreementlibrary.KFBleManager;
import com.view.agreementlibrary.KFBleObtainData;
import com.view.agreementlibrary.callback.BleDeviceExpandNameStatusCallback;
import com.view.agreementlibrary.callback.BleDeviceSetInfoCallback;
import com.view.agreementlibrary.callback.BleDeviceVersionCallback;
import com.view.agreementlibrary.callback.BleElectricityCallback;
import com.view.agreementlibrary.callback.DeviceBtInfoCallback;
import com.view.agreementlibrary.callbackUtils.BleDeviceExpandNameStatusCallbackUtils;
import com.view.agreementlibrary.callbackUtils.BleDeviceSetInfoCallbackUtils;
import com.view.agreementlibrary.callbackUtils.BleDeviceVersionCallbackUtils;
import com.view.agreementlibrary.callbackUtils.BleElectricityCallbackUtils;
import com.view.agreementlibrary.callbackUtils.DeviceBtInfoCallbackUtils;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.CacheMode;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;
import com.yanzhenjie.nohttp.rest.SimpleResponseListener;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import pub.devrel.easypermissions.EasyPermissions;

public class HomeItem3Fragment extends BaseFragment implements View.OnClickListener, EasyPermissions.PermissionCallbacks {
    /**
     * Created lazily by getHomeItem3Fragment, so every caller of that method gets the same object
     * for the life of the process.
     */
    private static HomeItem3Fragment mHomeItem3Fragment;
    private static final String TAG = HomeItem3Fragment.class.getSimpleName();
    /**
     * ButterKnife fills these views in onCreateView. Every callback registered in initData writes
     * to them, so bind must run before initView and initData.
     */
    @BindView(R.id.iv_item3_device)
    ImageView ivItem3Device;
    @BindView(R.id.tv_item3_connect_status)
    TextView tvItem3ConnectStatus;
    @BindView(R.id.tv_item3_electricity)
    TextView tvItem3Electricity;
    @BindView(R.id.image_electricity)
    ImageView imageElectricity;
    @BindView(R.id.pb_item3_electricity)
    ProgressBar pbItem3Electricity;
    @BindView(R.id.tv_item3_connect_device)
    TextView tvItem3ConnectDevice;
    @BindView(R.id.tv_item3_app_version)
    TextView tvItem3AppVersion;
    @BindView(R.id.rl_item3_switch)
    RelativeLayout rlItem3Switch;
    @BindView(R.id.rl_item3_camera)
    RelativeLayout rlItem3Camera;
    @BindView(R.id.rl_item3_notification)
    RelativeLayout rlItem3Notification;
    @BindView(R.id.rl_item3_alarm_clock)
    RelativeLayout rlItem3AlarmClock;
    @BindView(R.id.rl_item3_other_settings)
    RelativeLayout rlItem3OtherSettings;
    @BindView(R.id.rl_item3_firmware_upgrade)
    RelativeLayout rlItem3FirmwareUpgrade;
    @BindView(R.id.iv_item_notice)
    ImageView ivItemNotice;
    /**
     * Pull-to-refresh container. Its listener in initListener re-runs initView and initData and
     * closes the spinner after a delay.
     */
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.rl_item3_qrcode)
    RelativeLayout rlItem3Qrcode;
    @BindView(R.id.rl_music)
    RelativeLayout rlMusic;
    @BindView(R.id.rl_app)
    RelativeLayout rlApp;
    @BindView(R.id.tv_item3_mac_address)
    TextView tvItem3MacAddress;
    @BindView(R.id.rl_item3_contacts)
    RelativeLayout rlItem3Contacts;

    /**
     * Stays empty until initView loads a stored version or the version callback decodes one. While
     * it is empty, sendFirmwareUpdate returns without sending a request, and the refresh listener
     * skips resetNoMoreData.
     */
    private String firmwareVersion = "";
    /**
     * Last battery percentage from the battery callback. The firmware upgrade entry refuses
     * anything below 30, and the starting value of 0 blocks it until a battery report arrives.
     */
    private int electricity_number = 0;
    /**
     * Cached copy of KFBleManager.isConnect. The code treats 0 as disconnected and 1 as connected,
     * and onClick tests this copy rather than the live value.
     */
    private int connectstatu = 0;
    /**
     * Set to true whenever the fragment is shown again and to false when the user confirms
     * unbinding.
     */
    private boolean flag = true;
    /**
     * Returns the shared instance, creating it on the first call only.
     */
    public static HomeItem3Fragment getHomeItem3Fragment() {
        if (mHomeItem3Fragment == null) {
            mHomeItem3Fragment = new HomeItem3Fragment();
        }
        return mHomeItem3Fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class inflates the layout given by onSetLayoutId. Views must be bound before
        // initView runs, because it writes to them immediately.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        initView();
        // initData registers the BLE callbacks after initView has painted the header. The
        // feature-bitmask callback is therefore registered twice in a row, once here and once in
        // initView.
        initData();
        initListener();
        return view;
    }

    /**
     * Layout resource that the base fragment inflates for this screen.
     */
    @Override
    public int onSetLayoutId() {
        return R.layout.fragment_item3;
    }


    /**
     * Runs when the fragment is switched with show/hide rather than recreated, so the header and
     * callbacks are refreshed each time the tab becomes visible. Here initData runs before
     * initView, which is the reverse of onCreateView.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            //显示
            flag = true;
            initData();
            initView();
        }
    }

    /**
     * Paints the header from the live connection flag. When connected, it also starts time,
     * weather, token, personal-data and device-picture work, and registers a feature-bitmask
     * callback.
     */
    private void initView() {
        connectstatu = KFBleManager.getInstance().isConnect;
        // Disconnected: resets every header field to placeholder text, shows the disconnected
        // picture and hides the three optional rows. Only this branch hides them.
        if (connectstatu == 0) {
            tvItem3ConnectStatus.setText(R.string.not_connected);
            pbItem3Electricity.setProgress(0);
            imageElectricity.setVisibility(View.GONE);
            tvItem3ConnectDevice.setText(R.string.add_device);
            tvItem3AppVersion.setText(getResources().getString(R.string.firmware_version) + ":");
            tvItem3MacAddress.setText(getResources().getString(R.string.mac_address));
            ivItem3Device.setImageDrawable(getResources().getDrawable(R.drawable.device_disconnect));
            rlItem3Contacts.setVisibility(View.GONE);
            rlItem3Qrcode.setVisibility(View.GONE);
            rlMusic.setVisibility(View.GONE);
        } else {
            // Records that a connection has been seen, so the first-connect state is false from
            // now on.
            SharedPreferencesUtils.setIsFirstConnect(getContext(), false);
            // A saved name takes priority over the name the BLE manager holds. If none is saved,
            // the manager's name is shown and saved, so later calls take the first branch.
            if (!TextUtils.isEmpty(SharedPreferencesUtils.getDeviceName(getContext()))) {
                tvItem3ConnectStatus.setText(SharedPreferencesUtils.getDeviceName(getContext()));
            } else {
                tvItem3ConnectStatus.setText(KFBleManager.getInstance().mDeviceName);
                SharedPreferencesUtils.setDeviceName(getContext(), KFBleManager.getInstance().mDeviceName);
            }
            // The stored address is appended directly after the label text.
            tvItem3MacAddress.setText(getResources().getString(R.string.mac_address) + SharedPreferencesUtils.getDeviceAddress(getContext()));
            tvItem3ConnectDevice.setText(R.string.Unbinding_device);
            // The version label changes only when a version is stored. Otherwise it keeps whatever
            // text it had before.
            if (!TextUtils.isEmpty(SharedPreferencesUtils.getFIRMWAREVERSION(getContext()))) {
                firmwareVersion = SharedPreferencesUtils.getFIRMWAREVERSION(getContext());
                tvItem3AppVersion.setText(getResources().getString(R.string.firmware_version) + ":" + firmwareVersion);
            }

            Log.i(TAG, "initView: home3" + SharedPreferencesUtils.getLocalMusicVisible(getContext()) + "===" + SharedPreferencesUtils.getCotactsVisible(getContext()) + "===" + SharedPreferencesUtils.getQrcodeVisible(getContext()));
            // The optional rows are shown from stored flags. This branch never hides a row, so a
            // row hidden earlier by the disconnected branch stays hidden unless its flag is true.
            if (SharedPreferencesUtils.getLocalMusicVisible(getContext())) {
                rlMusic.setVisibility(View.VISIBLE);
            }
            if (SharedPreferencesUtils.getCotactsVisible(getContext())) {
                rlItem3Contacts.setVisibility(View.VISIBLE);
            }
            if (SharedPreferencesUtils.getQrcodeVisible(getContext())) {
                rlItem3Qrcode.setVisibility(View.VISIBLE);
            }
            // These three calls start independent work. The picture lookup and the weather lookup
            // finish asynchronously through NoHttp listeners.
            getDeviceId();
            syncTime();
            syncWeather();
            // A check-login value of 1 refreshes the token and sends the stored user's gender,
            // height, weight and target steps. Any other value sends fixed values 1, 26, 175, 60,
            // 10000, 0 in the same argument positions.
            if (SharedPreferencesUtils.getCheckLogin(MyApplication.instance) == 1) {
                requestToken();
                // unique() expects at most one stored user row and gives null when there is none.
                // In that case no personal data is sent.
                UserEntity mUserEntity = MyApplication.instance.getDaoSession()
                        .getUserEntityDao()
                        .queryBuilder()
                        .unique();
                if (mUserEntity != null) {
                    // Gender is stored as a string and parsed with Integer.valueOf, so a
                    // non-numeric value throws NumberFormatException here.
                    KFBleObtainData.getInstance().setPersonalInformation(Integer.valueOf(mUserEntity.getGender()), 0,
                        mUserEntity.getHeight(), mUserEntity.getWeight(), mUserEntity.getTargetSteps(), 0);
                }
            } else {
                KFBleObtainData.getInstance().setPersonalInformation(1, 26, 175, 60, 10000, 0);
            }


            // The watch answers with a hex string. Its second byte (index 1) is a feature bitmask,
            // and bits 0 to 8 are tested from lowest to highest.
            BleDeviceSetInfoCallbackUtils.getDeviceSetInfoCallback(new BleDeviceSetInfoCallback() {
                @Override
                public void onDataCallBack(String data) {

                    // hex2byte turns the hex text into bytes, and bytesToArrayList gives one
                    // Integer per byte. Index 1 must exist, or get(1) throws.
                    List<Integer> setList = Utils.bytesToArrayList(Utils.hex2byte(data));

                    String featureBits = Integer.toBinaryString((setList.get(1)));
                    Log.e("lcq", "获取手环配置数据===>>>" + setList.get(1) + "===>>" + data + "===>>" + featureBits);
                    // Worked example: mask 0x0B is binary 1011, so bits 0, 1 and 3 match and the
                    // QR-code, contacts and music rows become visible. Bits 0 to 3 each overwrite
                    // the blood-sugar flag, so the highest matched bit among them decides its
                    // final value; here bit 3 leaves it false.
                    for (int i = 0; i <= 8; i++) {
                        //第 i 位是 1 时显示对应功能
                        if(((setList.get(1)) & (1 << i))!=0){
                            // A clear bit changes nothing. Rows and stored flags are only switched
                            // on here, never off.
                            if (i == 0) {
//                                二维码
                                rlItem3Qrcode.setVisibility(View.VISIBLE);
                                SharedPreferencesUtils.setBloodSugar(getContext(), false);
                            } else if (i == 1) {
//                                通讯录
                                rlItem3Contacts.setVisibility(View.VISIBLE);
                                SharedPreferencesUtils.setBloodSugar(getContext(), false);
                            } else if (i == 2) {
                                SharedPreferencesUtils.setBloodSugar(getContext(), true);
                            } else if (i == 3) {
//                                音乐
                                rlMusic.setVisibility(View.VISIBLE);
                                SharedPreferencesUtils.setBloodSugar(getContext(), false);
                            } else if (i == 4 || i == 5) {
//                                JL11设备
                                SharedPreferencesUtils.setJL11Device(getContext(), true);
                            } else if (i == 6) {
//                                禁止打扰
                                SharedPreferencesUtils.setNotDisturbVisible(getContext(), true);
                            } else if (i == 7) {
//                                血压
                                SharedPreferencesUtils.setBooldPressureVisible(getContext(), true);
                            } else if (i == 8) {
//                                女生
                                SharedPreferencesUtils.setFemaleStatus(getContext(), true);
                            }

                        }
                    }
                }
            });


        }
    }

    /**
     * Reads the phone's 12/24-hour setting and its current clock, stores the mode, and sends both
     * to the watch.
     */
    private void syncTime() {

        int format = TimeFormatUtils.get24HourMode(MyApplication.instance);
        int year = TimeFormatUtils.getCurrentYear();
        int month = TimeFormatUtils.getCurrentMonth();
        int day = TimeFormatUtils.getCurrentDay();
        int hour = TimeFormatUtils.getCurrentHour();
        int minute = TimeFormatUtils.getCurrentMinute();
        int second = TimeFormatUtils.getCurrentSecond();
        SharedPreferencesUtils.setCurrentTomemode(getContext(), format);
        // The year is sent as its offset from 2000, followed by month, day, hour, minute, second
        // and the hour mode.
        KFBleObtainData.getInstance().synchronousTime(year - 2000, month, day, hour, minute, second, format);
    }

    private void requestToken() {
        // POSTs the user id as a JSON body and the current token as the "token" header. The
        // request skips the cache and always goes to the network.
        Request<JSONObject> mRequest = NoHttp.createJsonObjectRequest("http://203.0.113.10/user/refreshToken", RequestMethod.POST);
        mRequest.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        UserModel userModel = new UserModel();
        userModel.setId(SharedPreferencesUtils.getUserID(MyApplication.instance));
        String msg = JSON.toJSONString(userModel);
        mRequest.setHeader("token", SharedPreferencesUtils.getUserToken(MyApplication.instance));
        mRequest.setDefineRequestBodyForJson(msg);
        // The number 5 is the request id handed to NoHttpCallServer. No failure handler is
        // overridden, so a failed refresh leaves the stored token as it was.
        NoHttpCallServer.getInstance().request(5, mRequest, new SimpleResponseListener<JSONObject>() {
            @Override
            public void onSucceed(int what, Response<JSONObject> response) {
                super.onSucceed(what, response);
                // Only a successful response whose token is non-empty replaces the stored token.
                // An empty or missing token is ignored.
                if (response.isSucceed()) {
                    ResponseModel mResponseModel = JSON.parseObject(response.get().toString(), ResponseModel.class);
                    if (mResponseModel.getToken() != null && !TextUtils.isEmpty(mResponseModel.getToken())) {
                        SharedPreferencesUtils.setUserToken(MyApplication.instance, mResponseModel.getToken(), -1);
                    }
                }
            }
        });
    }

    private void syncWeather() {
        // The stored coordinates are turned into text to build the request path. If either reads
        // exactly "0.0", no request is made and no weather is sent.
        String lat = SharedPreferencesUtils.getLatitude(MyApplication.instance) + "";
        String lon = SharedPreferencesUtils.getLongitude(MyApplication.instance) + "";
        if (lat.equals("0.0") || lon.equals("0.0")) {
            return;
        }
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("http://203.0.113.10/weather/getWeatherThreeDays2/" + lat + "/" + lon, RequestMethod.GET);
        // Request id 33. The listener parses the reply and, if it has at least three days of data,
        // sends a 12-byte weather block and the city names to the watch.
        NoHttpCallServer.getInstance().request(33, request, new SimpleResponseListener<JSONObject>() {
            @Override
            public void onSucceed(int what, Response<JSONObject> response) {
                super.onSucceed(what, response);
                WeatherModel weatherModel = JSON.parseObject(response.get().toString(), WeatherModel.class);
                // The server code must be the string "200", and data must be non-null; otherwise
                // nothing is sent.
                if ("200".equals(weatherModel.getCode())) {
                    if (weatherModel.getData() != null) {
                        Log.i(TAG, "获取天气：" + response.get().toString());
                        List<WeatherModel.DataBean> dataBeanList = weatherModel.getData();
                        // 需要三天的天气数据
                        if (dataBeanList.size() < 3) {
                            // Fewer than three day entries means nothing is sent, because the
                            // block below always reads indices 0, 1 and 2.
                            return;
                        }
                        int todayWeatherLowTemperature = dataBeanList.get(0).getTmpMin();
                        int todayweatherHighTemperature = dataBeanList.get(0).getTmpMax();
                        int todayWeatherCurrentTemperature = dataBeanList.get(0).getTmp();
                        int seoncdDayweatherLowTemperature = dataBeanList.get(1).getTmpMin();
                        int seoncdDayweatherHighTemperature = dataBeanList.get(1).getTmpMax();
                        int todayweatherTypeCode = 0;
                        int secondDayWeatherTypeCode = 0;
                        // Weather type codes come as strings. An empty code becomes 0, and a
                        // non-numeric code throws NumberFormatException inside the listener.
                        if (!TextUtils.isEmpty(dataBeanList.get(0).getCode())) {
                            todayweatherTypeCode = Integer.parseInt(dataBeanList.get(0).getCode());
                        }
                        if (!TextUtils.isEmpty(dataBeanList.get(1).getCode())) {
                            secondDayWeatherTypeCode = Integer.parseInt(dataBeanList.get(1).getCode());
                        }
                        int seoncdDayweatherCurrentTemperature = dataBeanList.get(1).getTmp();

                        int thirdDayweatherLowTemperature = dataBeanList.get(2).getTmpMin();
                        int thirdDayweatherHighTemperature = dataBeanList.get(2).getTmpMax();
                        int thirdDayweatherCurrentTemperature = dataBeanList.get(2).getTmp();
                        int thirdDayWeatherTypeCode = 0;
                        if (!TextUtils.isEmpty(dataBeanList.get(2).getCode())) {
                            thirdDayWeatherTypeCode = Integer.parseInt(dataBeanList.get(2).getCode());
                        }
                        String sysnCity;
                        // The English city name is cut to its first 30 characters. For example, a
                        // 42-character name is sent as characters 0 to 29.
                        if (dataBeanList.get(0).getCityNameEn().length() > 30) {
                            sysnCity = dataBeanList.get(0).getCityNameEn().substring(0, 30);
                        } else {
                            sysnCity = dataBeanList.get(0).getCityNameEn();
                        }

                        String sysnChinesCity;
                        // The native city name is cut to 15 characters, half the English limit.
                        int cityLenth = dataBeanList.get(0).getCityName().length();
                        if (cityLenth > 15) {
                            sysnChinesCity = dataBeanList.get(0).getCityName().substring(0, 15);
                        } else {
                            sysnChinesCity = dataBeanList.get(0).getCityName();
                        }
                        // Four bytes per day, today first: low, high, type code, current. Each int
                        // is cast to a byte, which keeps its low 8 bits, so -5 becomes 0xFB and
                        // 300 becomes 44.
                        byte[] weather = new byte[12];
                        weather[0] = (byte) todayWeatherLowTemperature;
                        weather[1] = (byte) todayweatherHighTemperature;
                        weather[2] = (byte) todayweatherTypeCode;
                        weather[3] = (byte) todayWeatherCurrentTemperature;
                        weather[4] = (byte) seoncdDayweatherLowTemperature;
                        weather[5] = (byte) seoncdDayweatherHighTemperature;
                        weather[6] = (byte) secondDayWeatherTypeCode;
                        weather[7] = (byte) seoncdDayweatherCurrentTemperature;
                        weather[8] = (byte) thirdDayweatherLowTemperature;
                        weather[9] = (byte) thirdDayweatherHighTemperature;
                        weather[10] = (byte) thirdDayWeatherTypeCode;
                        weather[11] = (byte) thirdDayweatherCurrentTemperature;
                        // The temperature block is sent before the city names.
                        KFBleObtainData.getInstance().syncWeather(weather);
                        KFBleObtainData.getInstance().syncWeatherCity(sysnCity, sysnChinesCity);

                    }
                }
            }

            // Only the base failure handling runs; nothing is sent to the watch.
            @Override
            public void onFailed(int what, Response<JSONObject> response) {
                super.onFailed(what, response);
            }
        });

    }

    /**
     * Registers the BLE callbacks that update this screen, then, when connected, asks the watch
     * for its version and battery. It also sends key and name-status requests and, for devices
     * marked JL11, time, weather and language.
     */
    private void initData() {
        connectstatu = KFBleManager.getInstance().isConnect;
        // Key and expanded-name requests go out only while connected. The expanded name comes back
        // through the callback registered below.
        if (connectstatu == 1) {
            KFBleObtainData.getInstance().getDeviceKey();
            KFBleObtainData.getInstance().getDeviceBlueNameStatus();
        }

        // The JL11 flag is set by feature bits 4 or 5 and cleared on unbinding. Without it, this
        // block is skipped.
        if (connectstatu == 1 && SharedPreferencesUtils.getJL11Device(getContext())) {
            syncTime();
            syncWeather();
            syncLanguage();
        }
        // state 0 hides the extra battery image, and any other state shows it.
        BleElectricityCallbackUtils.getElectricityCallback(new BleElectricityCallback() {
            @Override
            public void BatteryCallback(int batteryPercentage, int batteryState) {
                if (batteryState == 0) {
                    imageElectricity.setVisibility(View.GONE);
                } else {
                    imageElectricity.setVisibility(View.VISIBLE);
                }

                // Stored for the 30% rule in the firmware upgrade entry.
                electricity_number = batteryPercentage;
                // The chip type comes from the version callback and picks one of three step tables
                // for the progress bar.
                int chipType = SharedPreferencesUtils.getChipType(getContext());
                // Chip 0: 45% falls into the "at most 50" step and shows 40. The lowest step here
                // is 10, so even 0% shows 10.
                if (chipType == 0) {
                    if (batteryPercentage <= 10) {
                        pbItem3Electricity.setProgress(10);
                    } else if (batteryPercentage <= 30) {
                        pbItem3Electricity.setProgress(20);
                    } else if (batteryPercentage <= 50) {
                        pbItem3Electricity.setProgress(40);
                    } else if (batteryPercentage <= 70) {
                        pbItem3Electricity.setProgress(60);
                    } else if (batteryPercentage <= 90) {
                        pbItem3Electricity.setProgress(80);
                    } else if (batteryPercentage > 90) {
                        pbItem3Electricity.setProgress(100);
                    }
                } else if (chipType == 1) {
                    // Chip 1: 45% shows 60. The lowest step is 20.
                    if (batteryPercentage <= 20) {
                        pbItem3Electricity.setProgress(20);
                    } else if (batteryPercentage <= 40) {
                        pbItem3Electricity.setProgress(40);
                    } else if (batteryPercentage <= 60) {
                        pbItem3Electricity.setProgress(60);
                    } else if (batteryPercentage <= 80) {
                        pbItem3Electricity.setProgress(80);
                    } else if (batteryPercentage > 80) {
                        pbItem3Electricity.setProgress(100);
                    }
                } else {
                    // Any other chip type: 3% shows 0, and 45% shows 60.
                    if (batteryPercentage <= 5) {
                        pbItem3Electricity.setProgress(0);
                    } else if (batteryPercentage <= 20) {
                        pbItem3Electricity.setProgress(20);
                    } else if (batteryPercentage <= 40) {
                        pbItem3Electricity.setProgress(40);
                    } else if (batteryPercentage <= 60) {
                        pbItem3Electricity.setProgress(60);
                    } else if (batteryPercentage <= 80) {
                        pbItem3Electricity.setProgress(80);
                    } else if (batteryPercentage > 80) {
                        pbItem3Electricity.setProgress(100);
                    }
                }


            }
        });
        // Same bitmask decoding as in initView, with the mask also logged in hex. Rows and flags
        // are only switched on here, never off.
        BleDeviceSetInfoCallbackUtils.getDeviceSetInfoCallback(new BleDeviceSetInfoCallback() {
            @Override
            public void onDataCallBack(String data) {

                List<Integer> setList = Utils.bytesToArrayList(Utils.hex2byte(data));
                String featureHex = Integer.toHexString((setList.get(1)));
                String featureBits = Integer.toBinaryString((setList.get(1)));
                Log.e("lcq", "获取手环配置数据===>>>" + setList.get(1) + "===>>>" + featureHex + "===>>" + data + "===>>" + featureBits);
                for (int i = 0; i <= 8; i++) {
                    //第 i 位是 1 时显示对应功能
                    if(((setList.get(1)) & (1 << i))!=0){
                        Log.e("lcq","第几位为1 ==="+ i);
                        if (i == 0) {
                            rlItem3Qrcode.setVisibility(View.VISIBLE);
                            SharedPreferencesUtils.setBloodSugar(getContext(), false);
                        } else if (i == 1) {
                            rlItem3Contacts.setVisibility(View.VISIBLE);
                            SharedPreferencesUtils.setBloodSugar(getContext(), false);
                        } else if (i == 2) {
                            SharedPreferencesUtils.setBloodSugar(getContext(), true);
                        } else if (i == 3) {
                            rlMusic.setVisibility(View.VISIBLE);
                            SharedPreferencesUtils.setBloodSugar(getContext(), false);
                        } else if (i == 4 || i == 5) {
//                                JL11设备
                            SharedPreferencesUtils.setJL11Device(getContext(), true);
                        } else if (i == 6) {
                            SharedPreferencesUtils.setNotDisturbVisible(getContext(), true);
                        } else if (i == 7) {
                            SharedPreferencesUtils.setBooldPressureVisible(getContext(), true);
                        } else if (i == 8) {
                            SharedPreferencesUtils.setFemaleStatus(getContext(), true);
                        }

                    }
                }
            }
        });
        // Decodes the version reply and stores chip type and firmware version. It then starts a
        // background update check with trigger 1.
        BleDeviceVersionCallbackUtils.getDeviceVersionCallback(new BleDeviceVersionCallback() {
            @Override
            public void s3DeviceVersion(String deviceVersion) {
                // isAdded guards getResources and the view update, since the reply can arrive
                // after the fragment is detached.
                if (deviceVersion != null && HomeItem3Fragment.this.isAdded()) {
                    // Fixed byte layout: bytes 13 to 15 are the version, byte 16 is the chip type,
                    // byte 17 is a name length, and the name bytes start at 18. The reply must be
                    // long enough for all of them.
                    byte[] bytes = Utils.hex2byte(deviceVersion);
                    // Bytes are masked to 0 to 255 before formatting. For example, 0x01 0x02 0x0A
                    // gives "1.2.10". Locale.ROOT keeps ASCII digits, since the text goes into a
                    // query string.
                    firmwareVersion = String.format(Locale.ROOT, "%d.%d.%d", bytes[13] & 0xff, bytes[14] & 0xff, bytes[15] & 0xff);
                    int chipType = bytes[16] & 0xFF;
                    int nameLenght = bytes[17] & 0xFF;
                    int pos = 18;
                    StringBuffer result = new StringBuffer();
                    // Each name byte is cast directly to a char. The loop reads nameLenght bytes
                    // starting at offset 18.
                    for (int n = 0; n < nameLenght; n++) {
                        result.append((char) bytes[pos + n]);
                    }
                    SharedPreferencesUtils.setChipType(getContext(), chipType);
                    SharedPreferencesUtils.setFIRMWAREVERSION(getContext(), firmwareVersion);
                    tvItem3AppVersion.setText(getResources().getString(R.string.firmware_version) + ":" + firmwareVersion);
                    // Trigger 1 is the background check. It only shows or hides the update marker,
                    // except in the cases handled below.
                    sendFirmwareUpdate(firmwareVersion, 1);
                }
            }
        });
        // A non-empty expanded name is saved. sendFirmwareUpdate and getDeviceId read it to build
        // the device name they send to the server.
        BleDeviceExpandNameStatusCallbackUtils.getDeviceExpandNameCallback(new BleDeviceExpandNameStatusCallback() {
            @Override
            public void bleDeviceExpandName(String deviceName) {
                if (!TextUtils.isEmpty(deviceName)) {
                    Log.i("lcq", "expand===>>>" + deviceName);
                    SharedPreferencesUtils.setDeviceExpandName(getContext(), deviceName);
                }
            }
        });
        // When the watch reports 1, a check is scheduled 3000 ms later. If the profile connection
        // then reads 0, a connection over the BR/EDR profiles is started.
        DeviceBtInfoCallbackUtils.getDeviceBtInfoCallback(new DeviceBtInfoCallback() {
            @Override
            public void deviceBtDialInfo(int value) {
                if (value == 1) {
                    //开启自动重连，延迟3秒
                    Handler handler = new Handler();
                    // new Handler() binds to the calling thread's Looper, so this callback must
                    // arrive on a thread that has one.
                    handler.postDelayed(new Runnable() {
                        public void run() {
                            Log.i(TAG, "deviceBtDialInfo 4: " + value + "当前手表连接状态===>>>" + BleManager.getInstance()
                                .isConnectedByProfile(KFBleManager.getInstance().getConnectedBtDevice()));
                            Log.i(TAG, "deviceBtDialInfo 4: " + "是否执行连接操作");
                            // The connection state is read again when the delay ends, not when the
                            // report arrives.
                            if (BleManager.getInstance().isConnectedByProfile(KFBleManager.getInstance().getConnectedBtDevice()) == 0) {
                                //进行连接操作
                                BleManager.getInstance().startConnectByBreProfiles(KFBleManager.getInstance().getConnectedBtDevice());
                            }
                        }
                    }, 3000);
                }
            }
        });
        // The version request goes out 100 ms after the battery request is scheduled, at 300 ms.
        // The version reply is what stores the chip type that the battery mapping reads.
        if (connectstatu == 1) {
            Handler handler = new Handler();
            handler.postDelayed(() -> {
                    KFBleObtainData.getInstance().getDeviceVersion();
                }, 100);
            Handler handlerE = new Handler();
            handlerE.postDelayed(() -> {
                    KFBleObtainData.getInstance().getElectricity();
                }, 300);
        } else {
            // When disconnected, the refresh spinner is closed after 2000 ms. When connected,
            // initData does not close it; the refresh listener does.
            smartRefreshLayout.finishRefresh(2000);
        }
    }

    /**
     * Routes every clickable row to onClick and attaches the pull-to-refresh handler.
     */
    private void initListener() {
        tvItem3ConnectDevice.setOnClickListener(this);
        rlItem3Switch.setOnClickListener(this);
        rlItem3Camera.setOnClickListener(this);
        rlItem3Notification.setOnClickListener(this);
        rlItem3AlarmClock.setOnClickListener(this);
        rlItem3OtherSettings.setOnClickListener(this);
        rlItem3FirmwareUpgrade.setOnClickListener(this);
        rlItem3Qrcode.setOnClickListener(this);
        rlMusic.setOnClickListener(this);
        rlItem3Contacts.setOnClickListener(this);
        rlApp.setOnClickListener(this);
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh repaints and re-registers in the same order as onCreateView.
                initView();
                initData();

                // Both branches close the spinner after 2000 ms. A known firmware version also
                // resets the layout's no-more-data state.
                if (!TextUtils.isEmpty(firmwareVersion)) {
                    smartRefreshLayout.finishRefresh(2000);
                    smartRefreshLayout.resetNoMoreData();
                } else {
                    smartRefreshLayout.finishRefresh(2000);
                }
                // Runs the JL11 time, weather and language sync again under the same condition
                // that initData has just checked.
                if(connectstatu == 1 && SharedPreferencesUtils.getJL11Device(getContext())){
                    syncTime();
                    syncWeather();
                    syncLanguage();
                }
            }
        });
    }

    private void syncLanguage() {
        int format = TimeFormatUtils.get24HourMode(MyApplication.instance);
        // Sends the 12/24-hour mode value as the first argument, together with fixed 60 and 0.
        KFBleObtainData.getInstance().synchronousLanguage(format, 60, 0);
    }

    @Override
    public void onClick(View v) {
        // All entries except the app-permission row and the connect/unbind text need connectstatu
        // other than 0. Otherwise they show "not connected" and return.
        switch (v.getId()) {
            case R.id.rl_app:
                startActivity(new Intent(getActivity(), PerrsiomSettingActivity.class));
                break;
            case R.id.rl_music:
                if (connectstatu == 0) {
                    ToastUtils.show(getContext(), getResources().getString(R.string.not_connected));
                    return;
                }
                startActivity(new Intent(getActivity(), LocalMusicActivity.class));
                break;
            // Acts as a toggle. When connected it asks to unbind the device; otherwise it opens
            // the device list.
            case R.id.tv_item3_connect_device:
                //已连接时解绑设备，否则跳转到设备列表界面
                if (connectstatu == 1) {
                    ShowRemoveDevice();
                } else {

                    startActivity(new Intent(getActivity(), DeviceListActivity.class));
                }
                break;
            case R.id.rl_item3_switch:
                //跳转到表盘切换界面
                if (connectstatu == 0) {
                    ToastUtils.show(getContext(), getResources().getString(R.string.not_connected));
                    return;
                }
                // Asks the watch for its dial list with argument 1 before the dial screen opens.
                KFBleObtainData.getInstance().GetDialListInfo(1);
                startActivity(new Intent(getActivity(), ClockDialActivity.class));
                break;
            case R.id.rl_item3_camera:
                //跳转到拍照界面 请先校验相机权限
                if (connectstatu == 0) {
                    ToastUtils.show(getContext(), getResources().getString(R.string.not_connected));
                    return;
                }
                // The watch enters photo mode only after the camera permission result comes back
                // as granted.
                checkPermissionCamera();
                break;
            case R.id.rl_item3_contacts:
                //跳转到联系人界面
                if (connectstatu == 0) {
                    ToastUtils.show(getContext(), getResources().getString(R.string.not_connected));
                    return;
                }
                startActivity(new Intent(getActivity(), ContactsActivity.class));
                break;
            case R.id.rl_item3_notification:
                //跳转到消息通知界面
                if (connectstatu == 0) {
                    ToastUtils.show(getContext(), getResources().getString(R.string.not_connected));
                    return;
                }
                startActivity(new Intent(getActivity(), MessageNotificationActivity.class));
                break;
            case R.id.rl_item3_qrcode:
                //跳转到二维码界面
                if (connectstatu == 0) {
                    ToastUtils.show(getContext(), getResources().getString(R.string.not_connected));
                    return;
                }
                startActivity(new Intent(getActivity(), MyQrCodeActivity.class));
                break;
            case R.id.rl_item3_alarm_clock:
                //跳转到闹钟界面
                if (connectstatu == 0) {
                    ToastUtils.show(getContext(), getResources().getString(R.string.not_connected));
                    return;
                }
                startActivity(new Intent(getActivity(), AlarmClockActivity.class));
                break;
            case R.id.rl_item3_other_settings:
                //跳转到其他设置界面
                if (connectstatu == 0) {
                    ToastUtils.show(getContext(), getResources().getString(R.string.not_connected));
                    return;
                }
                startActivity(new Intent(getActivity(), OtherSettingActivity.class));
                break;
            case R.id.rl_item3_firmware_upgrade:
                //检查固件更新
                if (connectstatu == 0) {
                    ToastUtils.show(getContext(), getResources().getString(R.string.not_connected));
                    return;
                }
                // Under 30% the upgrade is refused. Because electricity_number starts at 0, this
                // also holds until the first battery report.
                if (electricity_number < 30) {
                    ToastUtils.show(MyApplication.instance, getString(R.string.electricity_tips));
                    return;
                }
                // Trigger 2 is the user-started check. It shows "no update" toasts and can open
                // the upgrade screen.
                sendFirmwareUpdate(firmwareVersion, 2);
                break;
            default:
        }
    }

    public void checkPermissionCamera() {
        // Requests only the camera permission through RxPermissions. The Boolean tells whether it
        // was granted.
        final String[] cameraPermissions = new String[]{Manifest.permission.CAMERA};
        RxPermissions rxPermissions = new RxPermissions(getActivity());
        rxPermissions.request(cameraPermissions).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean granted) throws Exception {
                // If granted, the watch enters photo mode; if denied, a toast explains that the
                // permission is needed.
                if (granted) {
                    takePhoto();
                } else {
                    ToastUtils.show(getActivity(), getResources().getString(R.string.notify_permission));
                }
            }
        });
    }

    /**
     * Asks the server whether a newer firmware exists for this version and device name. trigger 1
     * comes from the version callback, and trigger 2 from the upgrade row.
     */
    private void sendFirmwareUpdate(String version1, int trigger) {
        // The network check runs first, so the toast appears for both triggers even when the
        // version is still empty.
        if (!NetUtil.isNetworkAvailable(MyApplication.instance)) {
            ToastUtils.show(MyApplication.instance, getString(R.string.net_error));
            return;
        }
        Log.i("lcq", "version===>>>" + version1);
        // An empty version ends the check with no request and no message.
        if (WatchUtils.isEmpty(version1)) return;
        String deviceName = SharedPreferencesUtils.getDeviceName(getActivity().getApplicationContext());
        String deviceExpandName = SharedPreferencesUtils.getDeviceExpandName(getActivity().getApplicationContext());
        // Spaces are removed from the device name. With an expanded name, its compacted form is
        // appended after an underscore. For example, "AB 12" with "C 3" becomes "AB12_C3".
        String compactDeviceName = deviceName.replaceAll(" ", "");
        Log.i("lcq", "deviceExpandName===>>>" + deviceExpandName + "===>>>" + compactDeviceName);
        Request<JSONObject> request;
        if (TextUtils.isEmpty(deviceExpandName)) {
            request = NoHttp.createJsonObjectRequest("http://203.0.113.10/system/getVersion2?version=" + version1 + "&deviceName=" + compactDeviceName, RequestMethod.GET);
        } else {
            request = NoHttp.createJsonObjectRequest("http://203.0.113.10/system/getVersion2?version=" + version1 + "&deviceName=" + compactDeviceName + "_" + deviceExpandName.replaceAll(" ", ""), RequestMethod.GET);
        }
        // Request id 10. The reply decides between the "no update" toast, the update marker and
        // opening the upgrade screen.
        NoHttpCallServer.getInstance().request(10, request, new SimpleResponseListener<JSONObject>() {
            @Override
            public void onSucceed(int what, Response<JSONObject> response) {
                super.onSucceed(what, response);
                // The reply may arrive after the fragment is detached. This return stops the view,
                // resource and activity calls below.
                if (getActivity() == null || !HomeItem3Fragment.this.isAdded()) {
                    return;
                }
                UpdateModel mUpdateModel = JSON.parseObject(response.get().toString(), UpdateModel.class);
                if ("200".equals(mUpdateModel.getCode())) {
                    // Code "200" with null data means there is nothing to offer. Only the
                    // user-started check says so.
                    if (mUpdateModel.getData() == null) {
                        Log.e("获取版本信息", "返回为null");
                        if (trigger == 2) {
                            ToastUtils.show(getContext(), getResources().getString(R.string.no_update));
                        }
                        return;
                    }
                    Log.e("获取固件版本信息", "获取成功" + response.get().toString());
                    // Status "1" means no update. The background check hides the marker, and the
                    // user-started check shows a toast.
                    if (mUpdateModel.getData().getStatus().equals("1")) {
                        if (trigger == 1) {
                            ivItemNotice.setVisibility(View.GONE);
                        } else {
                            ToastUtils.show(getContext(), getResources().getString(R.string.no_update));
                        }
                    } else if (mUpdateModel.getData().getStatus().equals("2")) {
                        // With status "2", a background check while connected only shows the
                        // marker. Every other case, including a background check while
                        // connectstatu is not 1, opens the upgrade screen with the OTA file URL.
                        if (trigger == 1 && connectstatu == 1) {
                            ivItemNotice.setVisibility(View.VISIBLE);
                        } else {
                            Intent mIntent = new Intent(getActivity(), DFUUpgradeActivity.class);
                            mIntent.putExtra("status", mUpdateModel.getData().getStatus());
                            mIntent.putExtra("otaUrl", mUpdateModel.getData().getOtaFileUrl());
                            startActivity(mIntent);
                        }
                    } else if (mUpdateModel.getData().getStatus().equals("3")) {
                        // Status "3" follows the same rule as "2", but passes the resource file
                        // URL. Any status other than 1, 2 or 3 does nothing.
                        if (trigger == 1 && connectstatu == 1) {
                            ivItemNotice.setVisibility(View.VISIBLE);
                        } else {
                            Intent mIntent = new Intent(getActivity(), DFUUpgradeActivity.class);
                            mIntent.putExtra("status", mUpdateModel.getData().getStatus());
                            mIntent.putExtra("otaUrl", mUpdateModel.getData().getResourceFileUrl());
                            startActivity(mIntent);
                        }
                    }
                } else {
                    // A non-"200" code is reported only for the user-started check.
                    if (trigger == 2) {
                        ToastUtils.show(getContext(), getResources().getString(R.string.no_update));
                    }
                }
            }

            @Override
            public void onFailed(int what, Response<JSONObject> response) {
                super.onFailed(what, response);
            }
        });

    }

    private void checkPermission() {
        // Uses EasyPermissions for camera and external storage. If all three are held, the watch
        // enters photo mode at once; otherwise they are requested with request code 10 and a
        // rationale string.
        String[] permissions = new String[]{Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};
        if (EasyPermissions.hasPermissions(getContext(), permissions)) {
            takePhoto();
        } else {
            EasyPermissions.requestPermissions(this, getString(R.string.camera_permissions), 10, permissions);
        }
    }

    public void takePhoto() {
        // Tells the watch to switch into its camera mode. The phone side does nothing else here.
        KFBleObtainData.getInstance().enterPhoto();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passes the system result to EasyPermissions, which then calls onPermissionsGranted and
        // onPermissionsDenied below.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        // The request code and the list of granted permissions are not checked. Any granted
        // callback enters photo mode.
        takePhoto();
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // Shows one fixed message for any denial.
        ToastUtils.show(getContext(), getString(R.string.permission_error));
    }

    public void callByMainActivity() {
        // Public refresh entry used by the event handler. It reloads the callbacks first and then
        // repaints the header.
        connectstatu = KFBleManager.getInstance().isConnect;
        initData();
        initView();
    }

    /**
     * Asks the server for the device picture. If an expanded name is set, only its compacted form
     * is sent; otherwise the compacted device name is sent. For example, "AB 12" with "C 3" sends
     * "C3".
     */
    private void getDeviceId() {
        String deviceName = SharedPreferencesUtils.getDeviceName(MyApplication.instance);
        String deviceExpandName = SharedPreferencesUtils.getDeviceExpandName(MyApplication.instance);
        String compactDeviceName = deviceName.replaceAll(" ", "");
        Request<JSONObject> mRequest;
        if (TextUtils.isEmpty(deviceExpandName)) {
            mRequest = NoHttp.createJsonObjectRequest("http://203.0.113.10/system/getDeviceImg?deviceName=" + compactDeviceName, RequestMethod.GET);
        } else {
            mRequest = NoHttp.createJsonObjectRequest("http://203.0.113.10/system/getDeviceImg?deviceName=" + deviceExpandName.replaceAll(" ", ""), RequestMethod.GET);
        }
        // Request id 31. The reply chooses between the placeholder picture and an image URL loaded
        // with Glide.
        NoHttpCallServer.getInstance().request(31, mRequest, new SimpleResponseListener<JSONObject>() {
            @Override
            public void onSucceed(int what, Response<JSONObject> response) {
                super.onSucceed(what, response);
                ResponseModel mResponseModel = JSON.parseObject(response.get().toString(), ResponseModel.class);
                if ("200".equals(mResponseModel.getCode())) {
                    // Code "200" with no data falls back to the disconnected placeholder. Other
                    // codes leave the current picture unchanged.
                    if (mResponseModel.getData() == null) {
                        ivItem3Device.setImageDrawable(MyApplication.instance.getResources().getDrawable(R.drawable.device_disconnect));
                    } else {
                        // The data is read as a fastjson object holding the two image URLs, one
                        // for each theme.
                        com.alibaba.fastjson.JSONObject jsonObject = (com.alibaba.fastjson.JSONObject) mResponseModel.getData();
                        int themeMode = SharedPreferencesUtils.getThemeMode(MyApplication.instance);
                        // The activity must still exist and the fragment must be attached before
                        // Glide is given the application context and the view.
                        if (getActivity() == null || getActivity().isFinishing() ||
                            !HomeItem3Fragment.this.isAdded()) {
                            return;
                        }
                        // Theme mode 0 loads "imgNormal"; any other mode loads "imgDark".
                        if (themeMode == 0) {
                            Glide.with(getActivity().getApplicationContext()).load(jsonObject.getString("imgNormal")).into(ivItem3Device);
                        } else {
                            Glide.with(getActivity().getApplicationContext()).load(jsonObject.getString("imgDark")).into(ivItem3Device);
                        }
                    }
                }
            }

            @Override
            public void onFailed(int what, Response<JSONObject> response) {
                super.onFailed(what, response);
                // A failed request shows the network error toast.
                ToastUtils.show(getContext(), getResources().getString(R.string.net_error));
            }
        });
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void MessageEventBus(MessageEvent event) {
        // Only event type 8 is handled. It runs on the main thread, so the refresh can touch views
        // directly.
        if (event.getType() == 8) {
            Log.e("lcq", "getType() 8===home3");
            callByMainActivity();
        }

    }

    private void ShowRemoveDevice() {
        // Asks the user to confirm before the watch is unpaired. A touch outside the dialog does
        // not close it.
        PromptDialog promptDialog = new PromptDialog(getActivity(), getResources().getString(R.string.sweet_warn), getResources().getString(R.string.remove_device));
        promptDialog.setCanceledOnTouchOutside(false);
        promptDialog.show();
        // The listener is attached after show(), so the buttons work as soon as the dialog is
        // displayed.
        promptDialog.setPromptDialogListener(new PromptDialog.PromptDialogDialogListener() {
            @Override
            public void clickCancel() {
                promptDialog.dismiss();
            }

            @Override
            public void clickConfirm() {
                // Confirming hides the battery image, turns off the service's reconnection flag
                // and the JL11 flag, then disconnects the watch.
                flag = false;
                imageElectricity.setVisibility(View.GONE);
                BluetoothService.isReconnection = false;
                SharedPreferencesUtils.setJL11Device(getContext(), false);

                Log.e("lcq", "dis===>>>" + SharedPreferencesUtils.getDeviceAddress(MyApplication.instance));
                Log.e("lcq ", "连接蓝牙断开===>>>555");
                KFBleManager.getInstance().disconnect(true);
                // The stored name, address, expanded name and feature flags are cleared, so the
                // next connection starts from empty values.
                SharedPreferencesUtils.setDeviceName(MyApplication.instance, "");
                SharedPreferencesUtils.setDeviceAddress(MyApplication.instance, "");
                SharedPreferencesUtils.setDeviceExpandName(MyApplication.instance, "");
                SharedPreferencesUtils.setLocalMusicVisible(MyApplication.instance, false);
                SharedPreferencesUtils.setNotDisturbVisible(MyApplication.instance, false);
                SharedPreferencesUtils.setBooldPressureVisible(MyApplication.instance, false);
                SharedPreferencesUtils.setFemaleStatus(MyApplication.instance, false);
                SharedPreferencesUtils.setQrcodeVisible(MyApplication.instance, false);
                SharedPreferencesUtils.setCotactsVisible(MyApplication.instance, false);

                // Repaints the header from the live connection flag before the dialog closes.
                initView();
                promptDialog.dismiss();
            }
        });
    }

    /**
     * Splits an int into four bytes, most significant first. For example, 258 gives {0, 0, 1, 2},
     * and -1 gives four 0xFF bytes, because >> copies the sign bit.
     */
    public static byte[] int2Bytes(int n) {
        byte[] b = new byte[4];
        b[0] = (byte) (n >> 24);
        b[1] = (byte) (n >> 16);
        b[2] = (byte) (n >> 8);
        b[3] = (byte) n;
        return b;
    }
}
