/*
 * Drives the home dashboard that shows steps, sleep, heart rate, blood pressure, blood oxygen,
 * blood sugar and a menstrual-cycle card for a wristband. When the band is connected, initDevice
 * registers the data callbacks. It then sends time, weather, language, music state and the user
 * profile, and asks for today's records. Each arriving callback stores its reading through
 * SharedPreferencesUtils, redraws its card from those stored values, and often asks the band for
 * another record type. Because the display methods read only from preferences, they can run again
 * on resume, refresh or an EventBus message without new data. The cycle card predicts period,
 * ovulation and fertile days from stored dates, and when connected it sends the phase to the band,
 * sometimes with a rate fetched from a web service.
 */
package com.hw.hayward.fragment;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.hw.hayward.MyApplication;
import com.hw.hayward.R;
import com.hw.hayward.activity.DeviceListActivity;
import com.hw.hayward.activity.FemaleActivity;
import com.hw.hayward.activity.HeartRateActivity;
import com.hw.hayward.activity.NewBloodOxygenActivity;
import com.hw.hayward.activity.NewBloodPressureActivity;
import com.hw.hayward.activity.NewSleepDetailActivity;
import com.hw.hayward.activity.PhysiologicalStateActivity;
import com.hw.hayward.activity.SleepDataTest;
import com.hw.hayward.activity.SportStepDetailsActivity;
import com.hw.hayward.api.NoHttpCallServer;
import com.hw.hayward.base.BaseActivity;
import com.hw.hayward.base.BaseFragment;
import com.hw.hayward.ble.BleObtainData;
import com.hw.hayward.entity.BloodOxygenEntity;
import com.hw.hayward.entity.BloodPressureEntity;
import com.hw.hayward.entity.FemaleEntity;
import com.hw.hayward.entity.HeartRateEntity;
import com.hw.hayward.entity.MotionDetailsEntity;
import com.hw.hayward.entity.SleepDetailsEntity;
import com.hw.hayward.entity.UserEntity;
import com.hw.hayward.events.MessageEvent;
import com.hw.hayward.greendao.FemaleEntityDao;
import com.hw.hayward.infCallback.BleHeartRateCallbackImpl;
import com.hw.hayward.infCallback.BleMotionCallbackImpl;
import com.hw.hayward.infCallback.BleSleepCallbackImpl;
import com.hw.hayward.infCallback.BloodOxygenCallback;
import com.hw.hayward.infCallback.BloodPressureCallback;
import com.hw.hayward.infCallback.HeartRateTestCallback;
import com.hw.hayward.infCallback.MotionCallback;
import com.hw.hayward.infCallback.SleepCallback;
import com.hw.hayward.model.FemlaModel;
import com.hw.hayward.model.ResponseModel;
import com.hw.hayward.model.UserModel;
import com.hw.hayward.model.WeatherModel;
import com.hw.hayward.service.UploadDataService;
import com.hw.hayward.utils.SharedPreferencesUtils;
import com.hw.hayward.utils.TimeFormatUtils;
import com.hw.hayward.utils.ToastUtils;
import com.hw.hayward.utils.Utils;
import com.hw.hayward.widge.Constant;
import com.hw.hayward.widge.CustomCircleProgressBar;
import com.hw.hayward.widge.DataRequestHelpClass;
import com.hw.hayward.widge.FontTextView;
import com.necer.utils.CalendarUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.evrivel.s3blelib.bean.StepDataBean;
import com.evrivel.s3blelib.callback.S3BloodOxygenCallbackUtils;
import com.evrivel.s3blelib.callback.S3BloodPressureCallbackUtils;
import com.evrivel.s3blelib.callback.S3DecimalCallback;
import com.evrivel.s3blelib.callback.S3HeartRateCallbackUtils;
import com.evrivel.s3blelib.callback.S3MotionDataCallbackUtils;
import com.evrivel.s3blelib.callback.S3SleepDataCallbackUtils;
import com.evrivel.s3blelib.callback.S3StepDataCallback;
import com.evrivel.s3blelib.callback.S3StepDataCallbackUtils;
import com.evrivel.s3blelib.callback.S3TimeLanguageCallback;
import com.evrivel.s3blelib.callback.S3TimeLanguageCallbackUtils;
import com.evrivel.s3blelib.callback.S3WeatherCallback;
import com.evrivel.s3blelib.callback.S3WeatherCallbackUtils;
import com.view.agreementlibrary.BleApplication;
import com.view.agreementlibrary.KFBleManager;
import com.view.agreementlibrary.KFBleObtainData;
import com.view.agreementlibrary.callback.BleDeviceSetInfoCallback;
import com.view.agreementlibrary.callback.BleLanguageCallback;
import com.view.agreementlibrary.callback.BleRealBloodOxygenCallback;
import com.view.agreementlibrary.callback.BleRealBloodPressureCallback;
import com.view.agreementlibrary.callback.BleRealBloodSugarCallback;
import com.view.agreementlibrary.callback.BleRealHeartRateCallback;
import com.view.agreementlibrary.callback.BleRealtimeStepsCallback;
import com.view.agreementlibrary.callbackUtils.BleDeviceSetInfoCallbackUtils;
import com.view.agreementlibrary.callbackUtils.BleHeartRateDataCallbackUtils;
import com.view.agreementlibrary.callbackUtils.BleLanguageCallbackUtils;
import com.view.agreementlibrary.callbackUtils.BleMotionDataCallbackUtils;
import com.view.agreementlibrary.callbackUtils.BleRealBloodOxygenCallbackUtils;
import com.view.agreementlibrary.callbackUtils.BleRealBloodPressureCallbackUtils;
import com.view.agreementlibrary.callbackUtils.BleRealBloodSugarCallbackUtils;
import com.view.agreementlibrary.callbackUtils.BleRealHeartRateCallbackUtils;
import com.view.agreementlibrary.callbackUtils.BleRealtimeStepsCallbackUtils;
import com.view.agreementlibrary.callbackUtils.BleSleepDataCallbackUtils;
import com.view.agreementlibrary.widge.BleMusicManager;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.CacheMode;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;
import com.yanzhenjie.nohttp.rest.SimpleResponseListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.joda.time.LocalDate;
import org.json.JSONObject;

public class HomeItem1Fragment extends BaseFragment {
    private static final String TAG = "HomeItem1Fragment";

    /**
     * The views below are filled by ButterKnife.bind in onCreateView and can only be used after
     * that call.
     */
    @BindView(R.id.iv_item1_device)
    ImageView ivItem1Device;
    @BindView(R.id.tv_item1_target_step)
    TextView tvItem1TargetStep;
    @BindView(R.id.tv_item1_connect_status)
    TextView tvItem1ConnectStatus;
    @BindView(R.id.rl_fragment1_blood_oxygen)
    RelativeLayout rlFragment1BloodOxygen;
    @BindView(R.id.rl_fragment1_blood_pressure)
    RelativeLayout rlFragment1BloodPressure;
    @BindView(R.id.rl_fragment1_boold_sugar)
    RelativeLayout rlFragment1BloodSugar;
    @BindView(R.id.rl_fragment1_sleep)
    RelativeLayout rlFragment1Sleep;
    @BindView(R.id.rl_fragment1_female)
    RelativeLayout rlFragment1Female;
    @BindView(R.id.rl_fragment1_step)
    RelativeLayout rlFragment1Step;
    @BindView(R.id.rl_fragment1_heartrate)
    RelativeLayout rlFragment1Heartrate;
    @BindView(R.id.cpb_item1)
    CustomCircleProgressBar cpbItem1;
    @BindView(R.id.ftv_step_number)
    FontTextView ftvStepNumber;
    @BindView(R.id.tv_step_progress)
    TextView tvStepProgress;
    @BindView(R.id.tv_step_kilometers)
    TextView tvStepKilometers;
    @BindView(R.id.tv_step_calories)
    TextView tvStepCalories;
    @BindView(R.id.tv_step_sync_time)
    TextView tvStepSyncTime;
    @BindView(R.id.ftv_heart_bmp)
    FontTextView ftvHeartBmp;
    @BindView(R.id.ftv_blood_pressure_value)
    FontTextView ftvBloodPressureValue;
    @BindView(R.id.ftv_blood_oxygen_test_value)
    FontTextView ftvBloodOxygenTestValue;
    @BindView(R.id.ftv_boold_sugar_value)
    FontTextView ftvBloodSugarValue;
    @BindView(R.id.ftv_step_total_number)
    FontTextView ftvStepTotalNumber;
    @BindView(R.id.pb_blood_pressure_progressBar)
    ProgressBar pbBloodPressureProgressBar;
    @BindView(R.id.pb_blood_oxygen_progressBar)
    ProgressBar pbBloodOxygenProgressBar;
    @BindView(R.id.pb_blood_sugar_progressBar)
    ProgressBar pbBloodSugarProgressBar;
    @BindView(R.id.tv_heart_details_time)
    TextView tvHeartDetailsTime;
    @BindView(R.id.tv_blood_pressure_time)
    TextView tvBloodPressureTime;
    @BindView(R.id.tv_blood_oxygen_time)
    TextView tvBloodOxygenTime;
    @BindView(R.id.tv_boold_sugar_time)
    TextView tvBloodSugarTime;
    @BindView(R.id.tv_home_deep_sleep)
    TextView tvHomeDeepSleep;
    @BindView(R.id.tv_home_light_sleep)
    TextView tvHomeLightSleep;
    @BindView(R.id.tv_home_wide_awake)
    TextView tvHomeWideAwake;
    @BindView(R.id.tv_nic_name)
    TextView tvNicName;
    @BindView(R.id.ftv_home_sleep_time)
    FontTextView ftvHomeSleepTime;
    @BindView(R.id.ftv_home_sleep_minute)
    FontTextView ftvHomeSleepMinute;
    @BindView(R.id.tv_home_sleep_time)
    TextView tvHomeSleepTime;
    @BindView(R.id.tv_home_sleep_minute)
    TextView tvHomeSleepMinute;
    @BindView(R.id.rl_sleep_top)
    RelativeLayout rl_sleep_top;
    @BindView(R.id.rl_step_top)
    RelativeLayout rl_step_top;
    @BindView(R.id.rl_step_about)
    RelativeLayout rl_step_about;
    @BindView(R.id.layout_refresh)
    SmartRefreshLayout layoutRefresh;
   @BindView(R.id.text_connection_remind)
    TextView textConnectionRemind;
    @BindView(R.id.re_connection)
    RelativeLayout reConnection;
    @BindView(R.id.text_click_connection)
    TextView textClickConnection;
    @BindView(R.id.layout_ble)
    LinearLayout layoutBle;
    @BindView(R.id.layout_female)
    RelativeLayout layoutFemale;   //女性功能
    @BindView(R.id.layout_heart_rate)
    RelativeLayout layoutheartrate;
    @BindView(R.id.layout_boold_oxygen)
    RelativeLayout layoutbooldoxygen;
    @BindView(R.id.layout_boold_pressure)
    RelativeLayout layoutbooldpressure;
    @BindView(R.id.layout_boold_sugar)
    RelativeLayout layoutbooldsugar;
    @BindView(R.id.button_sleep_data)
    TextView btsleep_data;
    @BindView(R.id.tv_current_time) //女生功能日期显示
            TextView tvCurrentTime;
    @BindView(R.id.tv_female_content) //女性功能的描述内容显示
            TextView tvFemaleContent;
    @BindView(R.id.tv_female_image) //女性功能的图片显示
            TextView tvFemaleImage;

    /**
     * Message codes for mHandler. Each case issues one band request or ends the refresh, and the
     * S3 callbacks post the next code with a 50 ms delay so the requests go out one after another.
     */
    private static final int SYNC_TIME_LANGUAGE = 101;
    private static final int SYNC_STEP = 102;
    private static final int SYNC_MOTION = 103;
    private static final int SYNC_SLEEP = 104;
    private static final int SYNC_END = 105;
    private static final int DEVICE_CONNECTION = 106;
    private static final int SYNC_HEARTRATE = 107; //同步心率数据
    private static final int SYNC_PRESSURE = 108; //同步血压数据
    private static final int SYNC_OXYGEN = 109; //同步血氧数据
    /**
     * Daily step goal, loaded from preferences in initData. syncStep divides by it, so while it is
     * still 0 the percentage becomes Infinity or NaN (see syncStep).
     */
    private int mTarget_step = 0;               //默认目标步数
    /**
     * Today's step total as last received. The step, realtime-step and motion callbacks set it
     * just before they store the sum and redraw.
     */
    private int todayStep = 0;                  //当日实时步数
    /**
     * These 0/1 flags are static, so they outlive any single fragment instance. The code here only
     * ever raises them from 0 to 1.
     */
    private static int syncStepCount = 0;               // 0未同步 1已同步
    private static int syncSleepCount = 0;          // 0未同步 1已同步
    private static int syncHeartCount = 0;          // 0未同步 1已同步
    /**
     * Reset to 0 when SYNC_END is handled and when a pull-to-refresh starts.
     */
    private int loading = 0;
    /**
     * Holds 1 if other audio was playing at the last check, else 0. The value is sent to the band
     * through setDeviceMusicStatus.
     */
    private int musicstatus;
    RefreshLayout refreshLayout;        //下拉刷新框架控件
    /**
     * Start of the day as returned by timeForDay, set in initDevice. getBeforeData counts whole
     * days back from it, so it must be set before any history request runs.
     */
    private static long currDay;
    private int connectMode = 0;
    /**
     * Copy of KFBleManager.isConnect, refreshed in onCreateView and initData. Sleep decoding,
     * refresh, the connection bar and event 9 branch on this copy, not on the live value.
     */
    private int connectstatu=0; //蓝牙设备连接状态; 0断开，1连接
    /**
     * The single shared instance handed out by getHomeItem1Fragment.
     */
    private static HomeItem1Fragment mHomeItem1Fragment = null;

//获取首页单例
    public static HomeItem1Fragment getHomeItem1Fragment() {
        // Creates the fragment on the first call and returns the same object on every later call.
        // The static field holds it between calls.
        if (mHomeItem1Fragment == null) {
            mHomeItem1Fragment = new HomeItem1Fragment();
        }
        return mHomeItem1Fragment;
    }

//同步数据消息处理
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Runs on the looper of the thread that constructed the fragment. The S3 sync works as
            // a relay: SYNC_TIME_LANGUAGE starts it, the weather callback posts SYNC_HEARTRATE,
            // heart rate posts SYNC_PRESSURE, pressure posts SYNC_OXYGEN, and oxygen posts
            // SYNC_END. Steps and motion are posted by sendOrderByTime, and the motion callback
            // posts SYNC_SLEEP.
            switch (msg.what) {
                case SYNC_TIME_LANGUAGE:
                    // Delayed messages can arrive at any time. This guard skips view and context
                    // work once the host activity is finishing or the fragment is detached.
                    if (getActivity() != null && !getActivity().isFinishing() && isAdded()) {
                        // Shows the pull-to-refresh spinner for the length of the sync; SYNC_END
                        // closes it.
                        refreshLayout.autoRefresh();
                        // The phone's 12/24-hour setting is stored in preferences and sent to the
                        // band in the same step.
                        int mTimeMode = TimeFormatUtils.get24HourMode(MyApplication.instance);
                        SharedPreferencesUtils.setCurrentTomemode(getContext(), mTimeMode);
                        BleObtainData.getInstance().synchronousTimeLanguage(mTimeMode);
                    }
                    break;
                case SYNC_STEP:
                    BleObtainData.getInstance().getStepData();
                    break;
                case SYNC_MOTION:
                    BleObtainData.getInstance().getMotionData(0);
                    break;
                case SYNC_SLEEP:
                    BleObtainData.getInstance().getSleepData(getActivity(), 0);
                    break;
                case SYNC_END:
                    if (getActivity() != null && !getActivity().isFinishing() && isAdded()) {
                        // Closes the spinner after 2000 ms and hides the loading dialog. The cast
                        // requires the host context to be a BaseActivity.
                        refreshLayout.finishRefresh(2000);
                        refreshLayout.resetNoMoreData();
                        ((BaseActivity) getContext()).hideLoadingDialog();
                        loading = 0;
                    }
                    break;
                case SYNC_HEARTRATE:
                    BleObtainData.getInstance().startHeartRateTest(0);
                    break;
                case SYNC_PRESSURE:
                    BleObtainData.getInstance().startBloodPressureTest(0);
                    break;
                case SYNC_OXYGEN:
                    BleObtainData.getInstance().startBloodOxygenTest(0);
                    break;
                // Weather payload for the S3 path. msg.obj must be a WeatherModel with at least
                // one day, and that day's code must be a numeric string, or parseInt throws.
                case 100:
                    WeatherModel weatherModel = (WeatherModel) msg.obj;
                    List<WeatherModel.DataBean> data = weatherModel.getData();
                    int code = Integer.parseInt(data.get(0).getCode());
                    int minT = data.get(0).getTmpMin();
                    int maxT = data.get(0).getTmpMax();
                    int nowT = data.get(0).getTmp();
                    String cityName = data.get(0).getCityName();
                    Log.i(TAG, "发送天气");
                    // All 24 slots get the current temperature. Each (byte) cast keeps the low 8
                    // bits, which preserves values from -128 to 127.
                    byte[] tmps = new byte[24];
                    tmps[0] = (byte) nowT;
                    tmps[1] = (byte) nowT;
                    tmps[2] = (byte) nowT;
                    tmps[3] = (byte) nowT;
                    tmps[4] = (byte) nowT;
                    tmps[5] = (byte) nowT;
                    tmps[6] = (byte) nowT;
                    tmps[7] = (byte) nowT;
                    tmps[8] = (byte) nowT;
                    tmps[9] = (byte) nowT;
                    tmps[10] = (byte) nowT;
                    tmps[11] = (byte) nowT;
                    tmps[12] = (byte) nowT;
                    tmps[13] = (byte) nowT;
                    tmps[14] = (byte) nowT;
                    tmps[15] = (byte) nowT;
                    tmps[16] = (byte) nowT;
                    tmps[17] = (byte) nowT;
                    tmps[18] = (byte) nowT;
                    tmps[19] = (byte) nowT;
                    tmps[20] = (byte) nowT;
                    tmps[21] = (byte) nowT;
                    tmps[22] = (byte) nowT;
                    tmps[23] = (byte) nowT;
                    BleObtainData.getInstance().syncWeather(code, maxT, minT, nowT, tmps, cityName);
                    break;
            }
            super.handleMessage(msg);
        }
    };

    //手环连接回调 的各种方法
    private void initAllCallBack() {
        //手环设置 公英制 单位回调 写到偏好设置工具类里面方便调用
        BleObtainData.getInstance().getUnit(new S3DecimalCallback() {
            @Override
            public void s3DecimalCallback(int i) {
                // The band reports its unit system here and it is stored. syncStep later treats a
                // stored 0 as metric and any other value as imperial.
                Log.i(TAG, "获取公英制回调---" + i);
                SharedPreferencesUtils.setBaseSystem(MyApplication.instance, i);
            }
        });
        //时间语言回调
        S3TimeLanguageCallbackUtils.setSwitchStatusCallbackUtils(new S3TimeLanguageCallback() {
            @Override
            public void onDataCallBack() {
                Log.i(TAG, "时间语言回调成功");
            }
        });
        //设置天气回调
        S3WeatherCallbackUtils.setWeatherCallbackUtils(new S3WeatherCallback() {
            @Override
            public void onDataCallBack() {
                Log.i(TAG, "天气回调成功");
                // The weather acknowledgement is where the S3 chain moves on to measurements: the
                // heart-rate test starts 50 ms later.
                mHandler.sendEmptyMessageDelayed(SYNC_HEARTRATE, 50);
            }
        });
        //同步步数回调
        S3StepDataCallbackUtils.setStepDataCallBack(new S3StepDataCallback() {
            @Override
            public void S3StepDataCallback(StepDataBean stepDataBean) {
                // A null bean is ignored, so the stored step values and the display stay as they
                // were.
                if (stepDataBean == null) {
                    return;
                }
                Log.i(TAG, "步数回调成功");
                //将类里的数据初始化到工具类里面
                SharedPreferencesUtils.setStepTime(MyApplication.instance, System.currentTimeMillis());
                SharedPreferencesUtils.setStepSum(MyApplication.instance, stepDataBean.getStep());
                SharedPreferencesUtils.setStepDistance(MyApplication.instance, stepDataBean.getMileage());
                SharedPreferencesUtils.setStepCalories(MyApplication.instance, stepDataBean.getCalories());
                // todayStep mirrors the stored sum. syncStep redraws from preferences, not from
                // this field.
                todayStep = stepDataBean.getStep();
                syncStep(); //同步 步数
            }
        });
        //同步运动数据回调
        S3MotionDataCallbackUtils.setMotionDataCallbackUtils(new MotionCallback() {
            @Override
            public void getMotionData(List<MotionDetailsEntity> motionDataList) {
                Log.i(TAG, "运动回调成功" + motionDataList.size());
                // clear before addAll replaces the shared Constant.MOTION_DATA list instead of
                // appending to it, so repeated syncs do not pile up duplicates.
                Constant.MOTION_DATA.clear();
                Constant.MOTION_DATA.addAll(motionDataList);
                mHandler.sendEmptyMessageDelayed(SYNC_SLEEP, 50);
            }
        });
        //同步睡眠回调
        S3SleepDataCallbackUtils.setSleepDataCallBack(new SleepCallback() {
            @Override
            public void getSleepData(List<SleepDetailsEntity> sleepDataList) {
                Log.i(TAG, "睡眠回调成功");
                // The shared sleep list is replaced in the same way before the card is redrawn
                // from the new records.
                Constant.SLEEP_DATA.clear();
                Constant.SLEEP_DATA.addAll(sleepDataList);
                //设置睡眠数据
                showSleepData(sleepDataList);
            }
        });
        //心率回调
        S3HeartRateCallbackUtils.setCallBack(new HeartRateTestCallback() {
            @Override
            public void getHeartRateData(List<HeartRateEntity> heartRateEntityList, int result) {
                // An empty list stops the relay here, because pressure is only requested after at
                // least one heart-rate record. In that case the spinner closes only through
                // another SYNC_END, such as the delayed one sent by initDevice or sendOrderByTime.
                if (heartRateEntityList.size() > 0) {
                    Log.i(TAG, "心率回调成功" + heartRateEntityList.size());
                    SharedPreferencesUtils.setHeartRateTestTime(MyApplication.instance, System.currentTimeMillis());
                    //赋值今日心率值
                    SharedPreferencesUtils.setHeartRate(MyApplication.instance, result);
                    // The summary value and time are stored first; showHeartRateData reads them
                    // back from preferences.
                    showHeartRateData();
                    mHandler.sendEmptyMessageDelayed(SYNC_PRESSURE, 50);
                }
            }
            @Override
            public void S3StopHeartRateTextCallback() {

            }
        });
        //血压回调
        S3BloodPressureCallbackUtils.setCallBack(new BloodPressureCallback() {
            @Override
            public void getBloodPressureData(List<BloodPressureEntity> pressureBeanList, int systolicPressure, int diastolicPressure) {
                Log.i(TAG, "血压回调成功" + pressureBeanList.size());
                // Systolic and diastolic are stored together with the time stamp. The display
                // methods skip drawing while that time is still 0.
                SharedPreferencesUtils.setPressureSystolic(MyApplication.instance, systolicPressure);
                SharedPreferencesUtils.setPressureDiastolic(MyApplication.instance, diastolicPressure);
                SharedPreferencesUtils.setBloodPressureTestTime(MyApplication.instance, System.currentTimeMillis());
                showBloodPressureData();
                mHandler.sendEmptyMessageDelayed(SYNC_OXYGEN, 50);
            }
        });
        //血氧性饱合度回调
        S3BloodOxygenCallbackUtils.setCallBack(new BloodOxygenCallback() {
            @Override
            public void getBloodOxygenCallData(List<BloodOxygenEntity> bloodOxygenEntities, int oxygen) {
                Log.i(TAG, "血氧回调成功" + bloodOxygenEntities.size());
                // Unlike heart rate, an empty oxygen list still ends the relay: SYNC_END is posted
                // and the upload service starts either way.
                if (bloodOxygenEntities.size() > 0) {
                    SharedPreferencesUtils.setBloodOxygen(MyApplication.instance, oxygen);
                    SharedPreferencesUtils.setBloodOxygenTestTime(MyApplication.instance, System.currentTimeMillis());
                    showBloodOxygenData();
                }
                mHandler.sendEmptyMessageDelayed(SYNC_END, 50);
                // UploadDataService starts only after the last S3 measurement step, so every
                // stored reading from this relay is already in preferences.
                Intent intent6 = new Intent(MyApplication.instance, UploadDataService.class);
                MyApplication.instance.startService(intent6);
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class inflates the layout named by onSetLayoutId. ButterKnife must bind before
        // any view field is used below.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        // refreshLayout is the same widget as layoutRefresh, seen through the RefreshLayout
        // interface that the handler and callbacks use.
        refreshLayout = layoutRefresh;
        refreshLayout.setEnableFooterFollowWhenNoMoreData(true);//是否在全部加载结束之后Footer跟随内容
        int bodyGender = SharedPreferencesUtils.getBodyGender(getContext());
        Log.e("lcq","获取性别1===>>>"+bodyGender);
        FemaleIsVisibility();
        initController();
        initFemaleCalculationTime();
        initListener();
        // The connection state must be read before initDevice, because initDevice branches on it.
        connectstatu = KFBleManager.getInstance().isConnect;
        initDevice();
        return view;
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fragment_item1;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Whether the fragment becomes visible again or resumes, it redraws from stored values
        // through initData.
        if (!hidden) {
            initData();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        initData();
    }

    private void initController() {
        // Theme mode 0 gives the step ring a white outer color; any other mode uses the common
        // background color.
        if (SharedPreferencesUtils.getThemeMode(getContext()) == 0) {
            cpbItem1.setOutsideColor(getResources().getColor(R.color.white));
        } else {
            cpbItem1.setOutsideColor(getResources().getColor(R.color.common_background));
        }
    }

    private void initData() {
        // The stored protocol mode is read here; syncStep reads the same preference itself when it
        // picks a distance formula.
        connectMode = SharedPreferencesUtils.getAgreementMode(getContext());
        connectstatu = KFBleManager.getInstance().isConnect;
        // Stops before touching any view when there is no activity or the activity is finishing.
        if (getActivity() == null) {
            return;
        }
        if (getActivity().isFinishing()) {
            return;
        }
        // When disconnected, only the status text changes and the method returns. The cards keep
        // whatever they last showed, and nothing is sent to the band. The reconnect banner is
        // hidden in both states.
        if (connectstatu == 1) {
            tvItem1ConnectStatus.setText(getContext().getResources().getString(R.string.haved_connected));
            reConnection.setVisibility(View.GONE);
        } else {
            tvItem1ConnectStatus.setText(getResources().getString(R.string.not_connected));
            reConnection.setVisibility(View.GONE);
            return;
        }
        // Every visible return while connected sends time, weather and language to the band again.
        syncTime();
        syncWeather();
        syncLanguage();

        String mDeviceName=SharedPreferencesUtils.getDeviceName(MyApplication.instance);//获取缓存连接设备名
        Boolean isFirstConnect=SharedPreferencesUtils.getIsFirstConnect(getContext());
        // The first-connection flag hides the three measurement cards. Otherwise heart rate and
        // oxygen are shown, and blood pressure is shown unless the cached device name matches the
        // one checked below.
        if (isFirstConnect){  //如果为第一次连接设备 心率血压血氧界面隐藏
            Log.i(TAG, "initDevice: ===>>> 心率4");
            layoutheartrate.setVisibility(View.GONE);
            layoutbooldoxygen.setVisibility(View.GONE);
            layoutbooldpressure.setVisibility(View.GONE);
        }else { //否则显示出来
            Log.i(TAG, "initDevice: ===>>> 心率5");
            layoutheartrate.setVisibility(View.VISIBLE);
            layoutbooldoxygen.setVisibility(View.VISIBLE);
            // equals is called on the stored name, so getDeviceName has to return a non-null
            // string here.
            if (mDeviceName.equals("AZ01")){
                layoutbooldpressure.setVisibility(View.GONE);
            }else {
                layoutbooldpressure.setVisibility(View.VISIBLE);
            }
        }
        //不支持血糖则隐藏血糖
        Boolean mBloodSugarDistinguish=SharedPreferencesUtils.getBloodSugar(getContext());
        // The blood-sugar flag is the feature bit stored by the device-info callback in
        // initDataCallback.
        if (mBloodSugarDistinguish){
            layoutbooldsugar.setVisibility(View.VISIBLE);
        }else {
            layoutbooldsugar.setVisibility(View.GONE);
        }

        int bodyGender = SharedPreferencesUtils.getBodyGender(getContext());
        Log.e("lcq","获取性别1===>>>"+bodyGender+SharedPreferencesUtils.getFemaleStatus(getContext()));
        FemaleIsVisibility();
        // The goal must be loaded before syncStep below, which divides by it.
        mTarget_step = SharedPreferencesUtils.getTargetStep(MyApplication.instance);
        tvItem1TargetStep.setText(mTarget_step + "");
        /* 心率、血压、血氧、血糖、步数*/

        showHeartRateData();

        // Each show method returns early when its stored measurement time is 0, so a card with no
        // reading keeps its layout defaults.
        showBloodPressureData();

        showBloodOxygenData();

        showBloodSugarData();

        syncStep();

        initFemaleCalculationTime();
    }

    //请求token
    private void requestToken() {
        // Posts the stored user id as JSON, with the current token in a token header. On success,
        // a non-empty token in the reply replaces the stored one. A failed request writes nothing,
        // so the old token stays.
        Request<JSONObject> jsonObjectRequest = NoHttp.createJsonObjectRequest("http://203.0.113.10/user/refreshToken", RequestMethod.POST);
        // ONLY_REQUEST_NETWORK skips the NoHttp cache, so every call reaches the server.
        jsonObjectRequest.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        // 请求参数
        UserModel userModel = new UserModel();
        int id = SharedPreferencesUtils.getUserID(MyApplication.instance);
        userModel.setId(id);
        String uploadData = JSON.toJSONString(userModel);
        //请求头  把token 作为请求头
        String userToken = SharedPreferencesUtils.getUserToken(MyApplication.instance);
        jsonObjectRequest.setHeader("token", userToken);
        jsonObjectRequest.setDefineRequestBodyForJson(uploadData);
        NoHttpCallServer.getInstance().request(5, jsonObjectRequest, new SimpleResponseListener<JSONObject>() {
            @Override
            public void onSucceed(int what, Response<JSONObject> response) {
                super.onSucceed(what, response);
                if (response.isSucceed()) {
                    ResponseModel responseModel = JSON.parseObject(response.get().toString(), ResponseModel.class);
                    String token = responseModel.getToken();
                    if (token != null) {
                        if (!TextUtils.isEmpty(token)) {
                            SharedPreferencesUtils.setUserToken(MyApplication.instance, token, -1);
                        }
                    }
                }
            }
        });
    }

    /**
     * Draws the last heart-rate reading from preferences. A stored time of 0 means no reading yet
     * and leaves the card unchanged. The time is formatted in the phone's current 12/24-hour mode.
     */
    private void showHeartRateData() {
        long heartRateTestTime = SharedPreferencesUtils.getHeartRateTestTime(MyApplication.instance);
        if (heartRateTestTime == 0) {
            return;
        }
        int timeMode = TimeFormatUtils.get24HourMode(MyApplication.instance);
        String heartRateTime = TimeFormatUtils.parseTime2(heartRateTestTime, timeMode);
        tvHeartDetailsTime.setText("" + heartRateTime);
        int heartRateValue = SharedPreferencesUtils.getHeartRate(MyApplication.instance);
        ftvHeartBmp.setText("" + heartRateValue);
    }

    private void showBloodPressureData() {
        long BloodPressureTestTime = SharedPreferencesUtils.getBloodPressureTestTime(MyApplication.instance);
        if (BloodPressureTestTime == 0) {
            return;
        }
        int timeMode = TimeFormatUtils.get24HourMode(MyApplication.instance);
        String bloodPressureTime = TimeFormatUtils.parseTime2(BloodPressureTestTime, timeMode);
        tvBloodPressureTime.setText("" + bloodPressureTime);
        int currentPressureSystolic = SharedPreferencesUtils.getPressureSystolic(MyApplication.instance);
        int currentPressureDiastolic = SharedPreferencesUtils.getPressureDiastolic(MyApplication.instance);
        // For example, 120 and 80 become "120/80". The bar shows systolic as primary progress and
        // diastolic as secondary progress, both on the bar's own maximum.
        String pressureValue = currentPressureSystolic + "/" + currentPressureDiastolic;
        ftvBloodPressureValue.setText(pressureValue);
        pbBloodPressureProgressBar.setProgress(currentPressureSystolic);
        pbBloodPressureProgressBar.setSecondaryProgress(currentPressureDiastolic);
    }

    private void showBloodSugarData() {
        long bloodSugarTestTime = SharedPreferencesUtils.getBloodSugarTestTime(MyApplication.instance);
        if (bloodSugarTestTime == 0) {
            return;
        }
        int timeMode = TimeFormatUtils.get24HourMode(MyApplication.instance);
        String bloodSugarTime = TimeFormatUtils.parseTime2(bloodSugarTestTime, timeMode);
        tvBloodSugarTime.setText("" + bloodSugarTime);
        double currentBloodSugarValue = SharedPreferencesUtils.getBloodSugarValue(MyApplication.instance);
        // String.format without a locale uses the default one, so 5.6 shows as "5.60" or "5,60"
        // depending on the device. The bar gets the value truncated to an int, here 5.
        String bloodSugarValue = String.format("%.2f", currentBloodSugarValue);//保留两位小数
        ftvBloodSugarValue.setText(bloodSugarValue);
        pbBloodSugarProgressBar.setProgress((int) SharedPreferencesUtils.getBloodSugarValue(MyApplication.instance));
    }

    private void showBloodOxygenData() {
        long bloodTestTime = SharedPreferencesUtils.getBloodOxygenTestTime(MyApplication.instance);
        if (bloodTestTime == 0) {
            return;
        }
        int timeMode = TimeFormatUtils.get24HourMode(MyApplication.instance);
        String bloodOxygenTime = TimeFormatUtils.parseTime2(bloodTestTime, timeMode);
        tvBloodOxygenTime.setText("" + bloodOxygenTime);

        // Oxygen is a whole number and is used directly as both the text and the bar progress, for
        // example 98.
        int currentBloodOxygenValue = SharedPreferencesUtils.getBloodOxygen(MyApplication.instance);
        ftvBloodOxygenTestValue.setText(String.valueOf(currentBloodOxygenValue));
        pbBloodOxygenProgressBar.setProgress(currentBloodOxygenValue);
    }

    /**
     * Redraws the step card from stored values: the count, the percentage of mTarget_step, the
     * last sync time, distance and calories. Distance and calories use the stored height and
     * weight with one of two formulas, chosen by the agreement mode.
     */
    private void syncStep() {
        int stepCount = SharedPreferencesUtils.getStepSum(MyApplication.instance);
        //显示当前步数
        ftvStepNumber.setText("" + stepCount);
        //计算当前已完成的百分比
        float step_progress = (float) stepCount / mTarget_step * 100;
        // Example: 7500 steps with a 10000 goal gives 75.0, shown as "75%". With a goal of 0, the
        // float division gives Infinity, which rounds to Integer.MAX_VALUE, or NaN for 0 steps,
        // which rounds to 0. This guard only clamps negative values.
        if (step_progress < 0) {
            step_progress = 0;
        }
        tvStepProgress.setText(Math.round(step_progress) + "%");   //计算目标完成步数
        cpbItem1.setProgress(Math.round(step_progress));
        int mTimeMode = TimeFormatUtils.get24HourMode(MyApplication.instance);
        // The step time is formatted even when it is 0, unlike the measurement cards, which skip a
        // 0 time.
        long stepTime = SharedPreferencesUtils.getStepTime(MyApplication.instance);
        String lastTime = TimeFormatUtils.parseTime2(stepTime, mTimeMode);
        tvStepSyncTime.setText(lastTime); //显示步数同步时间
        ftvStepTotalNumber.setText("" + stepCount);

        //距离
        int baseSystem = SharedPreferencesUtils.getBaseSystem(MyApplication.instance);    //获取单位
        // A stored unit of 0 takes the metric labels; any other value converts to miles.
        boolean isMetric = baseSystem == 0;
        int bodyHeight = SharedPreferencesUtils.getBodyHeight(getContext());
        int bodyWeight = SharedPreferencesUtils.getBodyWeight(getContext());
        int agreementMode = SharedPreferencesUtils.getAgreementMode(getContext());
        // Agreement mode 0 uses height alone for stride. Example: height 170 and 10000 steps give
        // 170*10000*0.0041/1000 = 6.97. The int product bodyHeight * stepCount is computed before
        // widening to double.
        if (agreementMode == 0) {
            double weightWalk = 0.41;

            double stepDistance = Double.valueOf(bodyHeight * stepCount) * 0.0041 / 1000;
            if (isMetric) {
                tvStepKilometers.setText("" + Utils.decimalTo2(stepDistance, 2) + getResources().getString(R.string.string_miles));
            } else {
                double distanceMiles = Utils.decimalTo2(Utils.kmToMiles(stepDistance), 2);
                tvStepKilometers.setText("" + distanceMiles + getResources().getString(R.string.string_miles1));
            }

            //卡路里
            double stepCaloires = Double.valueOf(bodyHeight * 1.036 * bodyWeight * weightWalk * stepCount) * 0.00001;
            // Calories example for mode 0: height 170, weight 60 and 10000 steps give
            // 170*1.036*60*0.41*10000*0.00001 ≈ 433.26 kcal, which is then passed through
            // decimalTo2 with 2 digits.
            stepCaloires = Utils.decimalTo2(stepCaloires, 2);
            tvStepCalories.setText("" + stepCaloires + "kcal");	//卡路里(cal)
        } else {
            // Other modes read the single stored user. greenDAO's unique() returns null when there
            // is none and throws if there are several. A null user or an empty gender counts as
            // gender 0.
            UserEntity userEntity = MyApplication.instance.getDaoSession().getUserEntityDao().queryBuilder().unique();
            int sexInt = 0;
            if (userEntity != null && !TextUtils.isEmpty(userEntity.getGender())) {
                // parseInt throws if the stored gender string is not numeric.
                sexInt = Integer.parseInt(userEntity.getGender());
            }
            double coe = 0;
            // Any stored height below 120 is replaced by 175 before use.
            int height = bodyHeight < 120 ? 175 : bodyHeight;
            // Gender 0 uses the stride factor 0.415; any other value uses 0.413.
            if (sexInt == 0) {
                coe = 0.415;
            } else {
                coe = 0.413;
            }
            if (isMetric) {
                // Example: 10000 steps, gender 0 and height 175 give 10000*0.415*175/100000 =
                // 7.2625, shown to two decimals.
                double distance = stepCount * coe * height / 100000;
                tvStepKilometers.setText(Utils.decimalTo2(distance, 2) + getResources().getString(R.string.string_miles));
            } else {
                double distance = 0;
                // Imperial converts with 0.62137. For any chip type other than 5 a further 0.05 is
                // added, so the example above becomes about 4.51 or 4.56.
                if (SharedPreferencesUtils.getChipType(getContext()) == 5) {
                    distance = stepCount * coe * height / 100000 * 0.62137;        //单位换算
                } else {
                    distance = stepCount * coe * height / 100000 * 0.62137 + 0.05;        //单位换算
                }
                tvStepKilometers.setText(Utils.decimalTo2(distance, 2) + getResources().getString(R.string.string_miles1));
            }
            // Here stepCount*height*41 is int arithmetic before the /100.0. The result is then
            // multiplied by weight, divided by 100000, scaled by 1036/1000 and floored. Example:
            // 10000 steps, height 175 and weight 60 give 717500, then 43050000, then 430.5, then
            // 445.998, shown as "445kcal".
            tvStepCalories.setText((int) Math.floor((float) (bodyWeight * (stepCount * height * 41 / 100.0) / 100000 * 1036 / 1000)) + "kcal");  //这里卡路里无论英制还是公制 都是/1000
        }
    }

    /**
     * Connection-time setup. It shows the measurement cards when this is not the first connection.
     * When connected, it registers the band callbacks, starts a refresh and requests today's
     * steps, then sends music state, time, weather, language and the user profile. When
     * disconnected, only the status text changes.
     */
    private void initDevice() {

        String mDeviceName=SharedPreferencesUtils.getDeviceName(MyApplication.instance);//获取缓存连接设备名
        Boolean isFirstConnect=SharedPreferencesUtils.getIsFirstConnect(getContext());
         // This block only turns cards visible; hiding them on first connection is done in
         // initData.
         if (!isFirstConnect){  //如果不为第一次连接设备 心率血压血氧 界面 显示出来
            Log.i(TAG, "initDevice: ===>>> 心率1");
            layoutheartrate.setVisibility(View.VISIBLE);
            layoutbooldoxygen.setVisibility(View.VISIBLE);
             if (!mDeviceName.equals("AZ01")){
                 layoutbooldpressure.setVisibility(View.VISIBLE);
             }
        }
        if (connectstatu == 1) {
            tvItem1ConnectStatus.setText(getContext().getResources().getString(R.string.haved_connected));
            // Setup stops when the fragment has no activity but still has a context.
            if ((BaseActivity) getActivity() == null && getContext() != null) {
                return;
            }
            // Callbacks are registered before the first request, so the reply to getData(3)
            // already has a listener.
            initDataCallback();
            refreshLayout.autoRefresh();
            getData(3);
            // currDay is fixed here and serves as the anchor for the day-by-day history requests
            // in getBeforeData.
            currDay = TimeFormatUtils.timeForDay(System.currentTimeMillis());
            if (syncStepCount == 0) {
                syncStepCount = 1;
            }
            // SYNC_END after 10 s closes the spinner and the loading dialog even if no heart-rate
            // data callback arrives.
            mHandler.sendEmptyMessageDelayed(SYNC_END, 10000);
            // getInstance is called with the application and its result is ignored; the static
            // getMusicActive check then reads whether other audio is active.
            BleMusicManager.getInstance(BleApplication.getInstance());
            if (BleMusicManager.getMusicActive()) {
                //有其他应用正在活动播放音乐
                musicstatus = 1;
            } else {
                musicstatus = 0;
            }
            KFBleObtainData.getInstance().setDeviceMusicStatus(musicstatus);
            syncTime();
            syncWeather();
            syncLanguage();
            // Logged-in users (check 1) get a token refresh, and their stored profile is sent.
            // Anyone else gets a fixed default profile. Integer.valueOf throws if the stored
            // gender is not numeric.
            int check = SharedPreferencesUtils.getCheckLogin(MyApplication.instance);
            if (check == 1) {
                requestToken();
                UserEntity userEntity = MyApplication.instance.getDaoSession().getUserEntityDao().queryBuilder().unique();
                if (userEntity != null) {
                    KFBleObtainData.getInstance().setPersonalInformation(Integer.valueOf(userEntity.getGender()), 0, userEntity.getHeight(), userEntity.getWeight(), userEntity.getTargetSteps(), 0);
                }
            } else {
                KFBleObtainData.getInstance().setPersonalInformation(1,26,175,60,10000, 0);
            }

        } else {
            tvItem1ConnectStatus.setText(getResources().getString(R.string.not_connected));
        }
    }

    //按时间顺序发送同步指令
    private void sendOrderByTime() {
        // Spaces out the S3 sync start on a background thread: time/language at about 40 ms, steps
        // at 100 ms, motion at 180 ms, and SYNC_END about 20 s later as a cut-off. The handler
        // moves each step back onto its own looper.
        new Thread(() -> {
            try {
                Thread.sleep(40);
                mHandler.sendEmptyMessage(SYNC_TIME_LANGUAGE);
                Thread.sleep(60);
                mHandler.sendEmptyMessage(SYNC_STEP);
                Thread.sleep(80);
                mHandler.sendEmptyMessage(SYNC_MOTION);
                Thread.sleep(20000);
                mHandler.sendEmptyMessage(SYNC_END);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }).start();
    }

    /**
     * Registers the listeners for the KF library. Each one stores what it receives and redraws its
     * card. Most also call getData with another type code, so one reply triggers the next request.
     */
    private void initDataCallback() {//设备数据回调
        BleRealHeartRateCallbackUtils.getHeartRateCallBack(new BleRealHeartRateCallback() {
            @Override
            public void bleHeartRateCallback(int heart) {
                // The time and value are stored before showHeartRateData, which reads them back.
                SharedPreferencesUtils.setHeartRateTestTime(MyApplication.instance, System.currentTimeMillis());
                SharedPreferencesUtils.setHeartRate(MyApplication.instance, heart);
                showHeartRateData();
                getData(2);
            }

        });

        BleRealBloodPressureCallbackUtils.getBloodPressureCallBack(new BleRealBloodPressureCallback() {
            @Override
            public void bleBloodPressureCallback(int high, int low) {
                SharedPreferencesUtils.setPressureSystolic(MyApplication.instance, high);
                SharedPreferencesUtils.setPressureDiastolic(MyApplication.instance, low);
                SharedPreferencesUtils.setBloodPressureTestTime(MyApplication.instance, System.currentTimeMillis());
                showBloodPressureData();
                getData(5);
            }

        });

        BleRealBloodOxygenCallbackUtils.getBloodOxygenCallBack(new BleRealBloodOxygenCallback() {
            @Override
            public void bleBloodOxygenDataCallback(int oxygen) {
                SharedPreferencesUtils.setBloodOxygen(MyApplication.instance, oxygen);
                SharedPreferencesUtils.setBloodOxygenTestTime(MyApplication.instance, System.currentTimeMillis());
                showBloodOxygenData();
                getData(7);
            }

        });

        BleRealBloodSugarCallbackUtils.getBloodSugarCallBack(new BleRealBloodSugarCallback() {
            @Override
            public void bleBloodSugarDataCallback(float bloodSugar) {
                // Blood sugar is stored as a float; the display later keeps two decimals.
                SharedPreferencesUtils.setBloodSugarValue(MyApplication.instance, bloodSugar);
                SharedPreferencesUtils.setBloodSugarTestTime(MyApplication.instance, System.currentTimeMillis());
                showBloodSugarData();
            }

        });

        BleRealtimeStepsCallbackUtils.getBleRealtimeStepsCallback(new BleRealtimeStepsCallback() {
            @Override
            public void bleRealtimeStepsCallback(int step) {
                // Realtime steps replace the stored sum outright. Each update then asks again with
                // type 3, so every reply from the band leads to another request.
                todayStep = step;
                SharedPreferencesUtils.setStepTime(MyApplication.instance, System.currentTimeMillis());
                SharedPreferencesUtils.setStepSum(MyApplication.instance, todayStep);
                syncStep();
                getData(3);
            }

        });

        BleLanguageCallbackUtils.getLanguageCallback(new BleLanguageCallback() {
            @Override
            public void onDataCallBack() {
                // On this path, the language acknowledgement is what starts UploadDataService.
                Intent intent6 = new Intent(MyApplication.instance, UploadDataService.class);
                MyApplication.instance.startService(intent6);
            }

        });


        /*
         * 同步运动数据
         * */
        BleMotionDataCallbackUtils.getMotionDataCallback(new BleMotionCallbackImpl() {
            @Override
            public void getMotionData(List<MotionDetailsEntity> motionDataLis) {
                Log.i(TAG, "步数回调成功" + motionDataLis);
                getData(1);
                if (syncSleepCount == 0) {
                    syncSleepCount = 1;
                }
                //获取当天的步数数据并累加
                List<MotionDetailsEntity> listData = DataRequestHelpClass.getStepListData(TimeFormatUtils.timeForDay(System.currentTimeMillis()));
                // Today's total is rebuilt from the stored motion records for today: reset to 0,
                // then each record's steps are added. For example, records of 1200, 3400 and 800
                // give 5400, which replaces the stored sum.
                todayStep = 0;
                if (listData.size()>0){
                    for (int i = 0; i < listData.size(); i++) {
                        todayStep = todayStep + listData.get(i).getStep();
                        Log.i(TAG, "步数回调成功日期" + listData.get(i).getTime());
                    }
                }
                SharedPreferencesUtils.setStepTime(MyApplication.instance, System.currentTimeMillis());
                SharedPreferencesUtils.setStepSum(MyApplication.instance, todayStep);
                syncStep();

            }

        });
    /*
     * 同步睡眠数据
     * */
        BleSleepDataCallbackUtils.getSleepDataCallBack(new BleSleepCallbackImpl() {
            @Override
            public void getSleepData(List<SleepDetailsEntity> sleepDataList) {
                getData(2);
                if (syncHeartCount == 0) {
                    syncHeartCount = 1;
                }

                // The shared Constant.SLEEP_DATA list is replaced, not appended to, before the
                // card is redrawn.
                Constant.SLEEP_DATA.clear();
                Constant.SLEEP_DATA.addAll(sleepDataList);
                showSleepData(sleepDataList);

            }

        });
        BleHeartRateDataCallbackUtils.getHeartRateDataCallBack(new BleHeartRateCallbackImpl() {
            @Override
            public void getHeartRateData(List<HeartRateEntity> heartRateEntityList) {
                Log.i(TAG, "心率数据回调" + heartRateEntityList.size());
                // Receiving the heart-rate history is what ends the pull-to-refresh and hides the
                // loading dialog on this path.
                refreshLayout.finishRefresh(2000);
                refreshLayout.resetNoMoreData();
                if (getActivity() != null) {
                    ((BaseActivity) getActivity()).hideLoadingDialog();
                }


            }

            @Override
            public void getBloodPressureData(List<BloodPressureEntity> pressureBeanList) {
                Log.i(TAG, "血压数据回调" + pressureBeanList.size());
            }

            @Override
            public void getBloodOxygenCallData(List<BloodOxygenEntity> bloodOxygenEntities) {
                Log.i(TAG, "血氧数据回调" + bloodOxygenEntities.size());

                // After the blood-oxygen history arrives, the language and time mode are sent to
                // the band again.
                int mTimeMode = TimeFormatUtils.get24HourMode(MyApplication.instance);
                KFBleObtainData.getInstance().synchronousLanguage(mTimeMode, 60, 0);
            }

        });

        /*
         * 手环特征属性回调
         * */
        BleDeviceSetInfoCallbackUtils.getDeviceSetInfoCallback(new BleDeviceSetInfoCallback() {
            @Override
            public void onDataCallBack(String value) {
                // The hex string becomes bytes and then a list of ints. Index 1 must exist or
                // get(1) throws. Example: 0x05 (binary 101) has bit 2 set, so blood sugar is
                // marked as supported; 0x03 does not.
                byte[] bytes = Utils.hex2byte(value);
                List<Integer> integers = Utils.bytesToArrayList(bytes);
                String featureBits = Integer.toBinaryString(integers.get(1));
                Log.e("lcq","获取手环配置数据===>>>home"+integers.get(1)+"===>>"+value+"===>>"+featureBits);
                // The loop tests bits 0 through 8, but only i == 2 stores anything: the
                // blood-sugar support flag.
                for (int i = 0; i <= 8; i++) {
                    int featureBit =integers.get(1)&(1 << i);
                    if (i == 2) {      //血糖
                        SharedPreferencesUtils.setBloodSugar(getContext(), featureBit != 0);
                    }
                }
            }

        });


    }

    /**
     * Totals sleep minutes per quality code, and the code meanings depend on connectstatu.
     * Connected: 1 is light, 2 deep, 0 awake. Disconnected: 2 is light, 1 deep, 3 awake. Other
     * codes are not counted. A null or empty list shows dashes and 0 h 0 min.
     */
    private void showSleepData(List<SleepDetailsEntity> sleepDataList) {
        int deep = 0;
        int light = 0;
        int wake = 0;
        if (sleepDataList != null && sleepDataList.size() > 0) {
            Log.i(TAG, "睡眠数据不为空");
            for (SleepDetailsEntity value : sleepDataList) {
                if (connectstatu != 0) {
                    if (value.getSleepQuality() == 1) {
                        light = light + value.getDuration();
                    }
                    if (value.getSleepQuality() == 2) {
                        deep = deep + value.getDuration();
                    }
                    if (value.getSleepQuality() == 0) {
                        wake = wake + value.getDuration();
                    }
                } else {
                    if (value.getSleepQuality() == 2) {
                        light = light + value.getDuration();
                    }
                    if (value.getSleepQuality() == 1) {
                        deep = deep + value.getDuration();
                    }
                    if (value.getSleepQuality() == 3) {
                        wake = wake + value.getDuration();
                    }
                }

                Log.i(TAG, "睡眠开始时间：" + value.getStartTime() + "   睡眠结束时间：" + value.getEndTime());
            }
            // Total sleep is deep plus light; awake time is left out. Example: deep 120, light 330
            // and awake 20 give 450 minutes, shown as 7 h 30 min.
            int totalSleep = deep + light;    //总睡眠时间
            setSleepTimeLong(totalSleep);
            int mTimeMode = TimeFormatUtils.get24HourMode(MyApplication.instance);
            String startTime = TimeFormatUtils.formatMinuteToTime1(sleepDataList.get(0).getStartTime());  //睡眠记录开始时间
            String endTime = TimeFormatUtils.formatMinuteToTime1(sleepDataList.get(sleepDataList.size() - 1).getEndTime());    //睡眠记录结束时间
            //分别设置深睡，浅睡，清醒时间
            tvHomeDeepSleep.setText(TimeFormatUtils.formatMinuteToTime(deep));
            tvHomeLightSleep.setText(TimeFormatUtils.formatMinuteToTime(light));
            tvHomeWideAwake.setText(TimeFormatUtils.formatMinuteToTime(wake));


        } else {
            Log.i(TAG, "睡眠数据为空");
            tvHomeDeepSleep.setText("--");
            tvHomeLightSleep.setText("--");
            tvHomeWideAwake.setText("--");
            ftvHomeSleepTime.setText("0");
            ftvHomeSleepMinute.setText("0");
        }

    }

    /**
     * Queues seven type-3 history requests, for one to seven days before currDay. Each gets its
     * own Handler but the same 3000 ms delay, so all seven are sent together about 3 s after the
     * call, in the order they were posted.
     */
    public void getSyscnStepSeven() {
        Handler handler = new Handler();
        handler.postDelayed(() -> {
            getBeforeData(3, 1);
        }, 3000);
        Handler handler1 = new Handler();
        handler1.postDelayed(() -> {
            getBeforeData(3, 2);
        }, 3000);
        Handler handler2 = new Handler();
        handler2.postDelayed(() -> {
            getBeforeData(3, 3);
        }, 3000);
        Handler handler3 = new Handler();
        handler3.postDelayed(() -> {
            getBeforeData(3, 4);
        }, 3000);
        Handler handler4 = new Handler();
        handler4.postDelayed(() -> {
            getBeforeData(3, 5);
        }, 3000);
        Handler handler5 = new Handler();
        handler5.postDelayed(() -> {
            getBeforeData(3, 6);
        }, 3000);
        Handler handler6 = new Handler();
        handler6.postDelayed(() -> {
            getBeforeData(3, 7);
        }, 3000);
    }

    /**
     * Same pattern with type 2, for one to seven days back.
     */
    public void getSyscnHeartSeven() {
        Handler handler = new Handler();
        handler.postDelayed(() -> {
            getBeforeData(2, 1);
        }, 3000);
        Handler handler1 = new Handler();
        handler1.postDelayed(() -> {
            getBeforeData(2, 2);
        }, 3000);
        Handler handler2 = new Handler();
        handler2.postDelayed(() -> {
            getBeforeData(2, 3);
        }, 3000);
        Handler handler3 = new Handler();
        handler3.postDelayed(() -> {
            getBeforeData(2, 4);
        }, 3000);
        Handler handler4 = new Handler();
        handler4.postDelayed(() -> {
            getBeforeData(2, 5);
        }, 3000);
        Handler handler5 = new Handler();
        handler5.postDelayed(() -> {
            getBeforeData(2, 6);
        }, 3000);
        Handler handler6 = new Handler();
        handler6.postDelayed(() -> {
            getBeforeData(2, 7);
        }, 3000);
    }

    /**
     * Same pattern with type 1, for one to seven days back.
     */
    public void getSyscnSleepSeven() {
        Handler handler = new Handler();
        handler.postDelayed(() -> {
            getBeforeData(1, 1);
        }, 3000);
        Handler handler1 = new Handler();
        handler1.postDelayed(() -> {
            getBeforeData(1, 2);
        }, 3000);
        Handler handler2 = new Handler();
        handler2.postDelayed(() -> {
            getBeforeData(1, 3);
        }, 3000);
        Handler handler3 = new Handler();
        handler3.postDelayed(() -> {
            getBeforeData(1, 4);
        }, 3000);
        Handler handler4 = new Handler();
        handler4.postDelayed(() -> {
            getBeforeData(1, 5);
        }, 3000);
        Handler handler5 = new Handler();
        handler5.postDelayed(() -> {
            getBeforeData(1, 6);
        }, 3000);
        Handler handler6 = new Handler();
        handler6.postDelayed(() -> {
            getBeforeData(1, 7);
        }, 3000);
    }

    /**
     * Splits minutes into hours and minutes. min / 60 is already integer division, so the floor
     * changes nothing. Example: 450 gives 7 and 30.
     */
    private void setSleepTimeLong(int min) {
        int hour = (int) Math.floor(min / 60);
        int minute = min % 60;
        ftvHomeSleepTime.setText(String.valueOf(hour));
        ftvHomeSleepMinute.setText(String.valueOf(minute));
    }

    /**
     * Wires the cards to their detail screens, pull-to-refresh to a resync, and the connection bar
     * to device scanning.
     */
    private void initListener() {
        rlFragment1Step.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), SportStepDetailsActivity.class));
            }
        });
        rlFragment1Sleep.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               startActivity(new Intent(getActivity(), NewSleepDetailActivity.class));
            }
        });
        btsleep_data.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               startActivity(new Intent(getActivity(), SleepDataTest.class));
            }
        });
        rlFragment1Heartrate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               startActivity(new Intent(getActivity(), HeartRateActivity.class));

            }
        });
        rlFragment1BloodPressure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               startActivity(new Intent(getActivity(), NewBloodPressureActivity.class));
            }
        });
        rlFragment1BloodOxygen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), NewBloodOxygenActivity.class));
            }
        });
        // Tapping the blood-sugar card runs an empty handler.
        rlFragment1BloodSugar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        //女性功能
        rlFragment1Female.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the state-setup screen when the stored first-use flag is true, and the
                // female calendar screen otherwise.
                if (SharedPreferencesUtils.getFemaleIsfrist(getContext())) {
                    startActivity(new Intent(getActivity(), PhysiologicalStateActivity.class));
                } else {
                    startActivity(new Intent(getActivity(), FemaleActivity.class));
                }
            }
        });
        //下拉刷新
        layoutRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Music state is sent even when disconnected. Only a connected band gets the full
                // resync through initDevice plus the explicit time, weather and language calls.
                loading = 0;
                BleMusicManager.getInstance(BleApplication.getInstance());
                if (BleMusicManager.getMusicActive()) {
                    //有其他应用正在活动播放音乐
                    musicstatus = 1;
                } else {
                    musicstatus = 0;
                }
                KFBleObtainData.getInstance().setDeviceMusicStatus(musicstatus);
                // This branches on the connectstatu copy, which was last refreshed by onCreateView
                // or initData.
                if(connectstatu==0) {
                    ToastUtils.show(MyApplication.instance, getResources().getString(R.string.not_connected));
                }else{
                    initDevice();
                    syncTime();
                    syncWeather();
                    syncLanguage();

                    initFemaleCalculationTime();
                }
                // The spinner is closed 2 s later whether or not any data comes back.
                FemaleIsVisibility();
                //刷新
                layoutRefresh.finishRefresh(2000);
            }

        });

        // 点击手环连接条的回调
        layoutBle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the copied state: when connected it shows a toast; otherwise it opens the
                // device list.
                if (connectstatu == 1) {
                    ToastUtils.show(getActivity(), getString(R.string.tab_item3) + " " + getString(R.string.haved_connected));
                } else {
                    startActivity(new Intent(getActivity(), DeviceListActivity.class));
                }
            }
        });


    }

    /**
     * Hides the female card when the cached device name matches the checked name, and shows it for
     * any other name.
     */
    public void FemaleIsVisibility(){
        //显示女性功能
        Log.e("lcq","获取女性生理是否显示===>>>"+SharedPreferencesUtils.getFemaleStatus(getContext()));
        if(SharedPreferencesUtils.getDeviceName(MyApplication.instance).equals("AZ01")){
            layoutFemale.setVisibility(View.GONE);
        }else{
            layoutFemale.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Full reload: redraws the stored values and, if connected, runs the connection setup again.
     */
    public void callByMainActivity() {
        initData();
        initDevice();
    }
    //更新状态
    private void initFemaleCalculationTime() {
        // Sets the female card label and top icon from the stored state. 1 or an unlisted value
        // shows the menstrual period, 2 pregnancy, 3 gestation, and 4 leaves the previous label
        // and icon. Then the phase text is computed: for state 3 from the pregnancy dates, for
        // every other state from the menstrual settings.
        if (SharedPreferencesUtils.getFemaleState(getContext()) == 1){
            tvFemaleImage.setText(getResources().getString(R.string.female_menstrual_period));
            Drawable drawable = this.getResources().getDrawable(R.drawable.img_female_menstruation);
            // setCompoundDrawables draws nothing without bounds, so the drawable's minimum size is
            // set first.
            drawable.setBounds(0, 0,drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tvFemaleImage.setCompoundDrawables(null, drawable, null, null);
        }else if (SharedPreferencesUtils.getFemaleState(getContext()) == 2){ //怀孕期
            tvFemaleImage.setText(getResources().getString(R.string.female_pregnancy));
            Drawable drawable = this.getResources().getDrawable(R.drawable.img_female_pregnancy);
            drawable.setBounds(0, 0,drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tvFemaleImage.setCompoundDrawables(null, drawable, null, null);
        }else if (SharedPreferencesUtils.getFemaleState(getContext()) == 3){
            tvFemaleImage.setText(getResources().getString(R.string.female_gestation));
            Drawable drawable = this.getResources().getDrawable(R.drawable.img_female_gestation);
            drawable.setBounds(0, 0,drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tvFemaleImage.setCompoundDrawables(null, drawable, null, null);
        }else if (SharedPreferencesUtils.getFemaleState(getContext()) == 4){
        }else{
            tvFemaleImage.setText(getResources().getString(R.string.female_menstrual_period));
            Drawable drawable = this.getResources().getDrawable(R.drawable.img_female_menstruation);
            drawable.setBounds(0, 0,drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tvFemaleImage.setCompoundDrawables(null, drawable, null, null);
        }

        List<String> fertileDates = new ArrayList<>();
        List<String> smallPrintDates =new ArrayList<>();
        List<String> dates = new ArrayList<>();


        // The gestation state needs a stored pregnancy time; when it is empty, nothing below
        // changes.
        if (SharedPreferencesUtils.getFemaleState(getContext()) == 3) {
            String mGestationTime = SharedPreferencesUtils.getFemalePregnancyTime(getContext());
            if (!TextUtils.isEmpty(mGestationTime)) {  //判断怀孕时间是否为空 如果非空
                LocalDate yearToDay = new LocalDate(mGestationTime);        //获取选择的时间年月日
                LocalDate jodaTimeToday = new LocalDate(TimeFormatUtils.timeToDay1());   //获取当天年月日
                String pregnancyDate = SharedPreferencesUtils.getFemaleLastMenstruationTime(getContext());
                TimeFormatUtils.getInterceptDay(mGestationTime);
                // The day count between today and the last menstruation date drives both the text
                // and the value sent to the band. abs drops the sign, so the order of dateDiff's
                // arguments does not matter.
                int dayToDay = (int) TimeFormatUtils.dateDiff(TimeFormatUtils.timeToDay1(), pregnancyDate); //计算当前日期与最后一次生理期的距离天数
                // week comes from the calendar library, given today, the stored date and 300 as it
                // stands.
                int week = CalendarUtil.getIntervalWeek(jodaTimeToday, yearToDay, 300);
                Log.e("lcq", "怀孕期月经最后1天===>>>" + pregnancyDate+"===>>>"+SharedPreferencesUtils.getFemalePergnancyLength(getContext())+"===>>"+dayToDay);
                if(KFBleManager.getInstance().isConnect==1) {
                KFBleObtainData.getInstance().setFemaleSetting(2, abs(dayToDay));}

                // Under 7 days, the gestation label is shown with the day count. Otherwise, while
                // week is below 40, the baby-date text appears when today equals the stored date
                // and the day count on any other day. From week 40 on, only today's date is shown.
                if (abs(dayToDay) < 7){
                    tvFemaleContent.setText(getResources().getString(R.string.female_gestation)+ abs(dayToDay)+ "天");
                } else if (40 - week > 0) {
                    if (jodaTimeToday.equals(yearToDay)) {
                        tvFemaleContent.setText(getResources().getString(R.string.female_baby_date));
                    }else {
                        tvFemaleContent.setText(getResources().getString(R.string.female_gestation) + abs(dayToDay) + "天");
                    }
                } else {
                    tvFemaleContent.setText(jodaTimeToday+"");
                }
            }
        } else { //显示月经信息
            //月经信息
            String FemaleTime = SharedPreferencesUtils.getFemaleMenstruationTimer(getContext()); //获取设置的生理时间年月日
            int FemleLength = SharedPreferencesUtils.getMenstruationLength(getContext()); //获取月经长度
            Log.e("lcq","当前月经期长度h1===>>>"+FemleLength);
            int FemleCycle = SharedPreferencesUtils.getFemaleMenstruationIntervalLength(getContext()); //生理期间隔长度
            String currentday = TimeFormatUtils.timeToDay1(); //获取当前年月日
            tvCurrentTime.setText(currentday);
            // Needs a stored start date and a positive period length; otherwise only today's date
            // is shown.
            if (!TextUtils.isEmpty(FemaleTime) && FemleLength > 0) { //如果生理时间不为空 并且月经长度>0
                int day = TimeFormatUtils.getInterceptDay(FemaleTime); //获取选择时间日期
                // diff1 counts the days from the stored start to the same day of the month in the
                // current month. Dividing by the cycle length gives the current cycle index,
                // raised to at least 1. A cycle length of 0 throws ArithmeticException.
                int diff1 = (int) TimeFormatUtils.dateDiff(FemaleTime, TimeFormatUtils.getCurrentYear()
                        + "-" + TimeFormatUtils.getCurrentMonth() + "-" + day);// 计算选择日期与当前月同一天相差的天数
                // Example: a cycle of 28 and diff1 of 62 give currCycle 2. The predictions then
                // cover cycles 1, 2 and 3, starting 28, 56 and 84 days after the stored start.
                int currCycle = diff1/FemleCycle;
                if(currCycle==0){
                    currCycle=1;
                }

                // Each loop adds FemleLength consecutive days from one predicted start; with
                // length 5 and a start at +56, the dates are +56 to +60. The contains check keeps
                // out duplicates when windows overlap.
                for (int i = 0; i < FemleLength; i++) {//前一个周期预测经期
                    String date1= TimeFormatUtils.getSpecifiedDayAfter(FemaleTime, i + FemleCycle*(currCycle-1));
                    if(!dates.contains(date1))
                    dates.add(date1);
                }
                for (int i = 0; i < FemleLength; i++) {//当前周期预测经期
                    String date1= TimeFormatUtils.getSpecifiedDayAfter(FemaleTime, i + FemleCycle*currCycle);
                    if(!dates.contains(date1))
                        dates.add(date1);
                }
                for (int i = 0; i < FemleLength; i++) {//后一个周期预测经期
                    String date1= TimeFormatUtils.getSpecifiedDayAfter(FemaleTime, i + FemleCycle*(currCycle+1));
                    if(!dates.contains(date1))
                        dates.add(date1);
                }
                // Each predicted start minus 14 days is taken as that cycle's ovulation day; for
                // example, +56 gives +42.
                String ovulationDay=TimeFormatUtils.getSpecifiedDayAfter(FemaleTime, FemleCycle*(currCycle));//当前周期开始日
                String ovulationDay2=TimeFormatUtils.getSpecifiedDayAfter(FemaleTime, FemleCycle*(currCycle-1));//前一个周期开始日
                String ovulationDay3=TimeFormatUtils.getSpecifiedDayAfter(FemaleTime, FemleCycle*(currCycle+1));//后一个周期开始日
                //排卵日为周期开始日前14天
                String ovulationDate = TimeFormatUtils.getSpecifiedDayBefore(ovulationDay,14);
                String ovulationDate2 = TimeFormatUtils.getSpecifiedDayBefore(ovulationDay2,14);
                String ovulationDate3 = TimeFormatUtils.getSpecifiedDayBefore(ovulationDay3,14);

                if(!smallPrintDates.contains(ovulationDate))
                    smallPrintDates.add(ovulationDate);
                if(!smallPrintDates.contains(ovulationDate2))
                    smallPrintDates.add(ovulationDate2);
                if(!smallPrintDates.contains(ovulationDate3))
                smallPrintDates.add(ovulationDate3);

                //排卵日前5天和后4天
                for(int i=0;i<5;i++){
                    // Fertile days are the 5 days before and the 4 days after each ovulation day,
                    // not the day itself. For +42 that is +37 to +41 and +43 to +46.
                    String date1=TimeFormatUtils.getSpecifiedDayBefore(ovulationDate,i+1);
                    if(!fertileDates.contains(date1))
                        fertileDates.add(date1);
                }
                for(int i=0;i<4;i++){
                    String date1=TimeFormatUtils.getSpecifiedDayAfter(ovulationDate,i+1);
                    if(!fertileDates.contains(date1))
                        fertileDates.add(date1);
                }
                for(int i=0;i<5;i++){
                    String date1=TimeFormatUtils.getSpecifiedDayBefore(ovulationDate2,i+1);
                    if(!fertileDates.contains(date1))
                        fertileDates.add(date1);
                }
                for(int i=0;i<4;i++){
                    String date1=TimeFormatUtils.getSpecifiedDayAfter(ovulationDate2,i+1);
                    if(!fertileDates.contains(date1))
                        fertileDates.add(date1);
                }
                for(int i=0;i<5;i++){
                    String date1=TimeFormatUtils.getSpecifiedDayBefore(ovulationDate3,i+1);
                    if(!fertileDates.contains(date1))
                    fertileDates.add(date1);
                }
                for(int i=0;i<4;i++){
                    String date1=TimeFormatUtils.getSpecifiedDayAfter(ovulationDate3,i+1);
                    if(!fertileDates.contains(date1))
                    fertileDates.add(date1);
                }
                // Looks up the entries saved for the current year-month; only the first one is
                // used.
                List<FemaleEntity> list = MyApplication.instance.getDaoSession().getFemaleEntityDao().queryBuilder()
                        .where(FemaleEntityDao.Properties.FemaleYearMonth.eq(TimeFormatUtils.getCurrentYear()
                                + "-" + TimeFormatUtils.getCurrentMonth())).build().list(); //查询当前月份 设置好的月经数据

                int diff2 = 0;
                if (list.size() > 0) {
                    String startDate = list.get(0).getFemaleDate();  //选择月经生理期的日期
                    // The length minus one gives the offset of the last day, so a 5-day period
                    // starting at day d ends at d+4.
                    String femalelength = list.get(0).getFemaleLength() - 1 + ""; //选择月经生理期的长度
                    String endDate = TimeFormatUtils.getSpecifiedDayAfter(startDate, Integer.valueOf(femalelength)); //获取当前生理期结束的日期
                    int startCompare = TimeFormatUtils.timeCompare(currentday, startDate);  //对比当前日期与月经开始日期
                    int compare = TimeFormatUtils.timeCompare(currentday, endDate);  //对比当前日期 与月经结束期日期
                    // diff is the day count between today and the recorded start. abs(diff) + 1 is
                    // shown as day N, so the start day itself is day 1.
                    int diff = (int) TimeFormatUtils.dateDiff(currentday, startDate); // 当天与月经开始日期相差的天数
                    diff2 = (int) TimeFormatUtils.dateDiff(currentday, endDate); // 当天与月经结束日期相差的天数
                    // Only the timeCompare results 1, 2 and 3 are handled; any other result leaves
                    // the text unchanged. Period phases send type 0 with the day number directly.
                    // The female_security_period phases fetch a rate with type 3, indexed by the
                    // days to the recorded end.
                    if (startCompare == 1) {
                        if (compare == 2) {
                            tvFemaleContent.setText(getResources().getString(R.string.female_menstrual_period) + ":" + getResources().getString(R.string.female_di) + (abs(diff) + 1) + getResources().getString(R.string.day)); //显示月经信息
                            if(KFBleManager.getInstance().isConnect==1) {
                                KFBleObtainData.getInstance().setFemaleSetting(0, abs(diff) + 1);
                            }
                        } else if (compare == 3) {
                            tvFemaleContent.setText(getResources().getString(R.string.female_menstrual_period) + ":" + getResources().getString(R.string.female_di) + (abs(diff) + 1) + getResources().getString(R.string.day));
                            if(KFBleManager.getInstance().isConnect==1) {
                                KFBleObtainData.getInstance().setFemaleSetting(0, abs(diff) + 1);
                            }
                        }else{
                            tvFemaleContent.setText(getResources().getString(R.string.female_security_period));
                            if(KFBleManager.getInstance().isConnect==1) {
                            GetFemlaVaule(3, abs(diff2));}
                        }
                    } else if (startCompare == 2) {
                        tvFemaleContent.setText(getResources().getString(R.string.female_menstrual_period) + ":" + getResources().getString(R.string.female_di) + (abs(diff) + 1) + getResources().getString(R.string.day));
                        if(KFBleManager.getInstance().isConnect==1) {
                        KFBleObtainData.getInstance().setFemaleSetting(0, abs(diff) + 1);}
                    } else if (startCompare == 3) {
                        tvFemaleContent.setText(getResources().getString(R.string.female_security_period));
                        if(KFBleManager.getInstance().isConnect==1) {
                            GetFemlaVaule(3, abs(diff2));
                        }
                    }
                }else{
                    // Without a recorded entry, whether today is one of the predicted period days
                    // picks type 1 or type 3, both with index 0.
                    if(dates.contains(currentday)) {
                        tvFemaleContent.setText(getResources().getString(R.string.female_predict_menstruation));
                        if(KFBleManager.getInstance().isConnect==1) {
                            GetFemlaVaule(1, abs(0));
                        }
                    }else{
                        tvFemaleContent.setText(getResources().getString(R.string.female_security_period));
                        if(KFBleManager.getInstance().isConnect==1) {
                            GetFemlaVaule(3, abs(0));
                        }
                    }
                }
                // The ovulation and fertile checks run last and overwrite any text set above;
                // fertile is applied after ovulation, so it wins if a day is in both lists. Each
                // GetFemlaVaule call raises the request counter, so only the last call's reply
                // reaches the band.
                if(smallPrintDates.contains(currentday)) {
                    tvFemaleContent.setText(getResources().getString(R.string.female_Ovulationday));
                    if(KFBleManager.getInstance().isConnect==1) {
                        GetFemlaVaule(5, abs(diff2));
                    }
                }
                if(fertileDates.contains(currentday)) {
                    tvFemaleContent.setText(getResources().getString(R.string.female_fertile));
                    if(KFBleManager.getInstance().isConnect==1) {
                        GetFemlaVaule(4, abs(diff2));
                    }
                }
            }
        }
    }
    /**
     * EventBus delivers these on the main thread. Types 1 to 4 recompute the female card, 8 runs a
     * full reload, and 9 resyncs only when the copied state says connected; other types do
     * nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void MessageEventBus(MessageEvent messageEvent) {
        if (messageEvent.getType() == 1 || messageEvent.getType() == 2 || messageEvent.getType() == 3 || messageEvent.getType() == 4) {
            initFemaleCalculationTime();
        } else if (messageEvent.getType() == 8) {
            Log.e("lcq", "getType() 8===home1");
            callByMainActivity();
        } else if (messageEvent.getType() == 9) {
            if(connectstatu==1) {
                initDevice();
                syncTime();
                syncWeather();
                syncLanguage();

                initFemaleCalculationTime();
            }
        }
    }
    /**
     * Requests one record type from the band, stamped with the phone's current date and time; the
     * year is sent as year minus 2000. Before 21:00, and for type 1 only, the day is replaced by
     * getCurrentDaybefore. On the 1st of a month the month also steps back, with January rolling
     * to December of the previous year.
     */
    private void getData(int type){

        int year,month,day,hour,min,s;
        year=TimeFormatUtils.getCurrentYear();
        month=TimeFormatUtils.getCurrentMonth();
        day=TimeFormatUtils.getCurrentDay();
        hour=TimeFormatUtils.getCurrentHour();
        min=TimeFormatUtils.getCurrentMinute();
        s=TimeFormatUtils.getCurrentSecond();
        if(hour<21){  //21点前同步运动数据时取前一日
            if(type==1) {
                if (day == 1) {
                    month--;
                    if (month == 0) {
                        month = 12;
                        year--;
                    }
                }
                day=TimeFormatUtils.getCurrentDaybefore();
            }
        }
        Log.i("lcq","同步数据时日期===>>>"+type+"day===>>>"+TimeFormatUtils.getCurrentDaybefore1());
        Log.i("lcq","同步数据指令===>>>"+type+"day===>>>"+day);
        KFBleObtainData.getInstance().getMotionData(type, year-2000, month, day, hour, min,s);
    };

    /**
     * Requests the given type for the day that lies before days ahead of currDay, counting back.
     * Example: one day back subtracts 86,400,000 ms, and seven days stays within int range at
     * 604,800,000. The text from CurrentToDay mode 0 must carry a two-digit year at characters 2
     * and 3, plus the 年, 月 and 日 markers. Month and day are cut between those markers and parsed,
     * so any other format throws.
     */
    private void getBeforeData(int type, int before) {
        String dateText = TimeFormatUtils.CurrentToDay(currDay - (before * 24 * 60 * 60 * 1000), 0);
        String year = dateText.substring(2, 4);
        String month = dateText.substring(dateText.indexOf("年") + 1, dateText.indexOf("月"));
        String sday = dateText.substring(dateText.indexOf("月") + 1, dateText.indexOf("日"));
        Log.i("获取计步七天数据 :", "month ==>>" + month + "==>>" + sday);
        KFBleObtainData.getInstance().getMotionData(type, Integer.parseInt(year) , Integer.parseInt(month), Integer.parseInt(sday), 0, 0,0);
    };

    /**
     * Formats today and the six previous days as yyyy-MM-dd and prints each one to standard
     * output; nothing is returned or stored.
     */
    public void getSevenDay() {
        Calendar c = Calendar.getInstance();
        c.getTime();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        for (int i = 0; i < 7; i++) {
            String time = sdf.format(c.getTime());
            System.out.println(time);
            c.add(Calendar.DAY_OF_YEAR, -1); // 减1天
        }
    }

    /***********************
     * 同步时间
     *********************/
    private void syncTime() {
        // Sends the phone's date, time and 12/24-hour mode to the band, storing the mode first;
        // the year goes as year minus 2000.
        int newTimeMode = TimeFormatUtils.get24HourMode(MyApplication.instance);
        int year, month, day, hour, min, sec;
        year = TimeFormatUtils.getCurrentYear();
        month = TimeFormatUtils.getCurrentMonth();
        day = TimeFormatUtils.getCurrentDay();
        hour = TimeFormatUtils.getCurrentHour();
        min = TimeFormatUtils.getCurrentMinute();
        sec = TimeFormatUtils.getCurrentSecond();
        SharedPreferencesUtils.setCurrentTomemode(getContext(), newTimeMode);
        KFBleObtainData.getInstance().synchronousTime(year - 2000, month, day, hour, min, sec, newTimeMode);
    }

    /***********************
     * 同步语言*********************/
    private void syncLanguage() {
        // Sends the time mode to the band together with the values 60 and 0 as they stand.
        int newTimeMode = TimeFormatUtils.get24HourMode(MyApplication.instance);
        KFBleObtainData.getInstance().synchronousLanguage(newTimeMode, 60, 0);
    }

    //同步天气
    private void syncWeather() {

        // Latitude and longitude go into the URL in their string form. If either is "0.0", it is
        // treated as no location and no request is made.
        String lat = SharedPreferencesUtils.getLatitude(MyApplication.instance) + "";
        String lng = SharedPreferencesUtils.getLongitude(MyApplication.instance) + "";
        if (lat.equals("0.0") || lng.equals("0.0")) {
            return;
        }
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("http://203.0.113.10/weather/getWeatherThreeDays2/" + lat + "/" + lng, RequestMethod.GET);
        NoHttpCallServer.getInstance().request(33, request, new SimpleResponseListener<JSONObject>() {
            @Override
            public void onSucceed(int what, Response<JSONObject> response) {
                super.onSucceed(what, response);
                WeatherModel weatherModel = JSON.parseObject(response.get().toString(), WeatherModel.class);
                String code = weatherModel.getCode();
                // The body must carry the code "200" and at least three days: index 0 is today, 1
                // tomorrow and 2 the day after. An empty day code becomes 0; any other code goes
                // through parseInt.
                if ("200".equals(code)) {
                    if (weatherModel.getData() != null) {
                        Log.i(TAG, "获取天气：" + response.get().toString());
                        List<WeatherModel.DataBean> weatherList = weatherModel.getData();
                        if (weatherList.size() < 3) return;
                        int todayMinT = weatherList.get(0).getTmpMin();
                        int todayMaxT = weatherList.get(0).getTmpMax();
                        int todayNowT = weatherList.get(0).getTmp();
                        int tomorrowMinT = weatherList.get(1).getTmpMin();
                        int tomorrowMaxT = weatherList.get(1).getTmpMax();
                        int today = 0;
                        int tomorrow = 0;
                        if (!TextUtils.isEmpty(weatherList.get(0).getCode())) {
                            today = Integer.parseInt(weatherList.get(0).getCode());
                        }
                        if (!TextUtils.isEmpty(weatherList.get(1).getCode())) {
                            tomorrow = Integer.parseInt(weatherList.get(1).getCode());
                        }

                        int tomorrowDayT = weatherList.get(1).getTmp();
                        int afterTomorrowMinT = weatherList.get(2).getTmpMin();
                        int afterTomorrowMaxT = weatherList.get(2).getTmpMax();
                        int afterTomorrowDayT = weatherList.get(2).getTmp();
                        int afterTomorrow = 0;
                        if (!TextUtils.isEmpty(weatherList.get(2).getCode())) {
                            afterTomorrow = Integer.parseInt(weatherList.get(2).getCode());
                        }

                        String cityNameEn = weatherList.get(0).getCityNameEn();
                        // City names are cut to 30 characters for the English name and 15 for the
                        // local name before sending.
                        if(cityNameEn.length()>30){
                            cityNameEn=cityNameEn.substring(0,30);
                        }
                        int cityNameLen = weatherList.get(0).getCityName().length();
                        String cityName = weatherList.get(0).getCityName();
                        if(cityNameLen>15){
                            cityName=cityName.substring(0,15);
                        }
                        // Twelve bytes, four per day in the order min, max, weather code, current
                        // temperature; each cast keeps the low 8 bits.
                        byte[] datas = new byte[]{(byte) todayMinT, (byte) todayMaxT, (byte) today, (byte) todayNowT, (byte) tomorrowMinT, (byte) tomorrowMaxT, (byte) tomorrow, (byte) tomorrowDayT, (byte) afterTomorrowMinT, (byte) afterTomorrowMaxT, (byte) afterTomorrow, (byte) afterTomorrowDayT};
                        KFBleObtainData.getInstance().syncWeather(datas);
                        KFBleObtainData.getInstance().syncWeatherCity(cityNameEn,cityName);
                    }
                }
            }

            @Override
            public void onFailed(int what, Response<JSONObject> response) {
                super.onFailed(what, response);
            }
        });
    }
    /**
     * Last rate read from the service, shared by all instances; 0 means no usable rate.
     */
    static int rate;
    /**
     * Counts GetFemlaVaule calls. A reply is applied only if no newer call has started since, so
     * the last call of an update wins.
     */
    static int femaleRequest;
    //获取生理周期数据，取到后把type和当天的概率发给手表（同一次更新里后发的请求为准）
    public void GetFemlaVaule(int type, int value) {
        // This call's number is captured before the asynchronous request so the reply can be
        // checked against the counter.
        int sequence = ++femaleRequest;
        int FemleLength = SharedPreferencesUtils.getMenstruationLength(getContext()); //获取月经长度
        int FemleCycle = SharedPreferencesUtils.getFemaleMenstruationIntervalLength(getContext()); //生理期间隔长度
        Log.e("lcq","MenstruationLength===>>>"+FemleLength+"===>>"+FemleCycle);
        Request<String> request = NoHttp.createStringRequest("http://203.0.113.10/physiologicalCycle/getPhysiologicalCycle", RequestMethod.GET);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        // The query sends the stored cycle length and period length; the reply holds a list of
        // rates.
        request.add("cycle", FemleCycle);
        request.add("length", FemleLength);
        NoHttpCallServer.getInstance().request(39, request, new SimpleResponseListener<String>() {
            @Override
            public void onSucceed(int what, Response<String> response) {
                super.onSucceed(what, response);
                if (sequence != femaleRequest) {
                    return;
                }
                FemlaModel cycleModel = JSON.parseObject(response.get(), FemlaModel.class);
                String code = cycleModel.getCode();
                if ("200".equals(code)) {
                    if(cycleModel.getData()==null){
                        rate=0;
                        return;
                    }
                    List<FemlaModel.DataBean> cycleList = cycleModel.getData();
                    // No data, or fewer than two entries, sets the rate to 0 and sends nothing.
                    if (cycleList.size() < 2) {
                        rate=0;
                        return;
                    }
                    // value indexes the list. For example, value 3 with 28 entries reads entry 3's
                    // rate cast to int, while an index past the end gives 0. A non-zero rate is
                    // sent to the band with the given type.
                    rate = value < cycleList.size() ? (int) cycleList.get(value).getRate() : 0;
                    if (rate != 0) {
                        KFBleObtainData.getInstance().setFemaleSetting(type, rate);
                    }
                }
            }

            @Override
            public void onFailed(int what, Response<String> response) {
                super.onFailed(what, response);
            }
        });
    }
    /**
     * Branch-free absolute value: y is 0 for non-negative n and -1 for negative n, and (n + y) ^ y
     * flips the bits of n - 1. Example: n = -5 gives y = -1 and n + y = -6, and -6 ^ -1 = 5; n = 5
     * returns 5. Integer.MIN_VALUE comes back unchanged.
     */
    public static int abs(int n)
    {
        int y=n>>31;            //算数右移31位
        return (n+y)^y;
    }
}
