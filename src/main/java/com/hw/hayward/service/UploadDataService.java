/*
 * Pushes the phone's stored health records and the watch's step and sleep history to the server,
 * once per start request. For a logged-in user, each kind of data has a last-upload marker saved
 * through SharedPreferencesUtils. For heart rate, blood pressure and blood oxygen, the service
 * compares that marker with currDay, reads the previous day's rows from greenDAO and POSTs them
 * with NoHttp. It advances the marker when the reply code is "200", or at once when there are no
 * rows. Steps and then sleep are fetched one day at a time from whichever BLE stack the agreement
 * mode selects; each reply callback uploads that day and requests the next. The static counters
 * dayStepDiffer and daySleepDiffer carry the number of days left between those asynchronous
 * callbacks.
 */
package com.hw.hayward.service;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.hw.hayward.MyApplication;
import com.hw.hayward.api.NoHttpCallServer;
import com.hw.hayward.ble.BleObtainData;
import com.hw.hayward.entity.BloodOxygenEntity;
import com.hw.hayward.entity.BloodPressureEntity;
import com.hw.hayward.entity.HeartRateEntity;
import com.hw.hayward.entity.MotionDetailsEntity;
import com.hw.hayward.entity.SleepDetailsEntity;
import com.hw.hayward.greendao.BloodOxygenEntityDao;
import com.hw.hayward.greendao.BloodPressureEntityDao;
import com.hw.hayward.greendao.HeartRateEntityDao;
import com.hw.hayward.infCallback.BleMotionCallbackImpl;
import com.hw.hayward.infCallback.BleSleepCallbackImpl;
import com.hw.hayward.infCallback.MotionCallback;
import com.hw.hayward.infCallback.SleepCallback;
import com.hw.hayward.model.ResponseModel;
import com.hw.hayward.model.UploadHeartModel;
import com.hw.hayward.model.UploadOxygenModel;
import com.hw.hayward.model.UploadPressureModel;
import com.hw.hayward.model.UploadSleepModel;
import com.hw.hayward.model.UploadStepModel;
import com.hw.hayward.utils.NetUtil;
import com.hw.hayward.utils.SharedPreferencesUtils;
import com.hw.hayward.utils.TimeFormatUtils;
import com.evrivel.s3blelib.S3BleManager;
import com.evrivel.s3blelib.S3CommandManager;
import com.evrivel.s3blelib.callback.S3MotionDataCallbackUtils;
import com.evrivel.s3blelib.callback.S3SleepDataCallbackUtils;
import com.view.agreementlibrary.KFBleManager;
import com.view.agreementlibrary.KFBleObtainData;
import com.view.agreementlibrary.callbackUtils.BleMotionDataCallbackUtils;
import com.view.agreementlibrary.callbackUtils.BleSleepDataCallbackUtils;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;
import com.yanzhenjie.nohttp.rest.SimpleResponseListener;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONObject;

/**
 * A started service only: onBind returns null, so all work begins in onStartCommand and runs
 * through asynchronous BLE and HTTP callbacks after it returns.
 */
public class UploadDataService extends Service {

    /**
     * Day value for the current time from TimeFormatUtils.timeForDay, set on each start. It is the
     * reference for the previous-day queries (minus 86400000 ms), the value stored in the heart,
     * pressure and oxygen markers, and the anchor that step and sleep request dates are counted
     * back from.
     */
    private static long currDay;
    /**
     * Step days still to fetch, capped at 5. It is static so the BLE callbacks read and decrement
     * the live count; the step chain ends when it reaches 0.
     */
    private static int dayStepDiffer;//间隔的天数
    /**
     * Sleep days still to fetch, capped at 6. The sleep chain stops when it reaches 2 in agreement
     * mode 0 or 1 in mode 1, not 0.
     */
    private static int daySleepDiffer;//间隔的天数

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        // Only the value 1 counts as logged in; any other value stops the service without touching
        // any marker.
        int check_login = SharedPreferencesUtils.getCheckLogin(MyApplication.instance);
        if (check_login == 1) {
            // Refreshed on every start. The HTTP and BLE callbacks read this static field when
            // they run, not a copy taken here.
            currDay = TimeFormatUtils.timeForDay(System.currentTimeMillis());
            long lastUploadHeartrate = SharedPreferencesUtils.getLastUploadHeartrateTime(MyApplication.instance);
            long lastUploadPerssure = SharedPreferencesUtils.getLastUploadPerssureTime(MyApplication.instance);
            long lastUploadOxygen = SharedPreferencesUtils.getLastUploadOxygenTime(MyApplication.instance);

            Log.i("UploadDataService", TimeFormatUtils.parseTime(lastUploadHeartrate, 0) + "----" + TimeFormatUtils.parseTime(lastUploadPerssure, 0));

            // Upload is attempted only while the marker is earlier than currDay. Both the success
            // path and the empty-data path store currDay itself, so a second start on the same day
            // skips this block.
            if (currDay > lastUploadHeartrate) {//上次上传时间小于当前一天
                List<HeartRateEntity> heartRateEntityList = new ArrayList<>();
                // The empty list is discarded and replaced by the query result for the day 24
                // hours (86400000 ms) before currDay.
                heartRateEntityList = getHeartListData(currDay - 86400000L);//获取前一天数据
                if (heartRateEntityList.size() > 0) {//有数据才上传
                    uploadLastDayHeart(heartRateEntityList);
                } else {//无数据直接将上传时间标记为当天
                    // With no rows, the marker moves now so the empty day is not queried again.
                    // With rows, it moves only in the HTTP success callback, so a failed or
                    // non-200 upload is retried on the next start.
                    SharedPreferencesUtils.setLastUploadHeartrateTime(MyApplication.instance, currDay);
                }
            }

            // Same rule as heart rate, applied to the blood pressure marker and table.
            if (currDay > lastUploadPerssure) {
                List<BloodPressureEntity> pressureEntityList = new ArrayList<>();
                pressureEntityList = getPressureListData(currDay - 86400000L);//获取前一天数据
                if (pressureEntityList.size() > 0) {//有数据才上传
                    uploadLastDayPressure(pressureEntityList);
                } else {//无数据直接将上传时间标记为当天
                    SharedPreferencesUtils.setLastUploadPerssureTime(MyApplication.instance, currDay);
                }
            }


            // Same rule again, for blood oxygen.
            if (currDay > lastUploadOxygen) {
                List<BloodOxygenEntity> entityList = new ArrayList<>();
                entityList = getOxygenListData(currDay - 86400000L);
                if (entityList.size() > 0) {
                    uploadLastDayOxygen(entityList);
                } else {
                    SharedPreferencesUtils.setLastUploadOxygenTime(MyApplication.instance, currDay);
                }
            }

            long lastUploadStep = SharedPreferencesUtils.getLastUploadStepTime(MyApplication.instance);
            long lastUploadSleep = SharedPreferencesUtils.getLastUploadSleepTime(MyApplication.instance);

            Log.i("UploadDataService", TimeFormatUtils.parseTime(lastUploadStep, 0) + "----" + TimeFormatUtils.parseTime(lastUploadSleep, 0));

            // A step marker of 0 (never uploaded) starts the step chain, and that chain starts the
            // sleep chain itself when it ends. Otherwise steps run when at least one day has
            // passed. Sleep is checked on its own only when steps are not due.
            if (lastUploadStep == 0) {
                uploadLastDayStep();
            } else {
                // Used here only as a greater-than-zero test; uploadLastDayStep computes the
                // distance again and caps it.
                dayStepDiffer = (int) TimeFormatUtils.getTimeDistance(new Date(lastUploadStep), new Date(System.currentTimeMillis()));
                if (dayStepDiffer > 0) {//与上次上传日期至少相差1天
                    uploadLastDayStep();
                } else {
                    if (lastUploadSleep == 0) {
                        uploadLastDaySleep();
                    } else {
                        daySleepDiffer = (int) TimeFormatUtils.getTimeDistance(new Date(lastUploadSleep), new Date(System.currentTimeMillis()));
                        // Sleep markers are stored backdated by 48 hours (mode 0) or 24 hours
                        // (mode 1), and this more-than-2-days threshold is measured against that
                        // backdated value.
                        if (daySleepDiffer > 2) {//与上次上传日期相差超过2天
                            uploadLastDaySleep();
                        }
                    }
                }
            }
        } else {
            // stopSelf is called only on this branch; after the logged-in path the service stays
            // started.
            stopSelf();
        }

        // START_NOT_STICKY: if the process is killed, the system does not recreate the service
        // until a new start request arrives.
        return START_NOT_STICKY;
    }

    /**
     * Starts the step chain. It works out how many days to fetch, registers a per-day reply
     * callback on the active BLE stack, and sends the first request. If the network is
     * unavailable, or neither stack matches its mode with isConnect == 1, nothing is fetched and
     * the step marker is left unchanged.
     */
    private void uploadLastDayStep() {
        Log.i("lcq", "获取计步数据日期===>>> " + "uploadLastDayStep");
        // The network is checked before any device data is requested, so days are not pulled when
        // they could not be posted.
        if (!NetUtil.isNetworkAvailable(MyApplication.instance))
            return;
        long lastUploadStep = SharedPreferencesUtils.getLastUploadStepTime(MyApplication.instance);
        //最近5天数据
        if (lastUploadStep == 0) {
            // No previous upload: fetch 5 days.
            dayStepDiffer = 5;
        } else {
            dayStepDiffer = (int) TimeFormatUtils.getTimeDistance(new Date(lastUploadStep), new Date(System.currentTimeMillis()));
        }
        // Cap at 5; for example, 9 days since the last upload still gives 5 requests.
        if (dayStepDiffer > 5){
            dayStepDiffer = 5;
        }


        // Mode 0 branch. The mode is read again in the else-if, so each branch checks both the
        // mode and the connection flag of its own stack.
        if (SharedPreferencesUtils.getAgreementMode(MyApplication.instance) == 0 && S3BleManager.getInstance().isConnect == 1) {
            // Registered before the first request so that reply is not missed. Each reply uploads
            // its day and decrements the counter. At 0 the step marker becomes the current time
            // and the sleep chain starts; otherwise day index dayStepDiffer is requested. Starting
            // at 3, the indexes requested are 3, 2 and 1, and the third reply ends the chain.
            S3MotionDataCallbackUtils.setMotionDataCallbackUtils(new MotionCallback() {
                @Override
                public void getMotionData(List<MotionDetailsEntity> motionDetailsEntities) {
                    addUserSteps(motionDetailsEntities);
                    dayStepDiffer--;
                    if (dayStepDiffer == 0) {//下载最后一天数据后记录上传时间，开始睡眠数据下载
                        SharedPreferencesUtils.setLastUploadStepTime(MyApplication.instance, System.currentTimeMillis());
                        uploadLastDaySleep();
                    } else {
                        BleObtainData.getInstance().getMotionData(dayStepDiffer);
                    }
                }
            });
            // The channel is cleared and the first request delayed by 1500 ms. The Handler uses
            // the looper of the thread calling onStartCommand, which for a service is the main
            // thread.
            S3CommandManager.getInstance().Clear_channel();//清空通道
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Reads dayStepDiffer when the delayed task runs, not when it was posted.
                    BleObtainData.getInstance().getMotionData(dayStepDiffer);
                }
            }, 1500);
        } else if (SharedPreferencesUtils.getAgreementMode(MyApplication.instance) == 1 && KFBleManager.getInstance().isConnect == 1) {
            // Mode 1 addresses days by calendar date, through getData with type 3. The next
            // request is sent only when its date is within 7 days of today and timeCompare does
            // not return 3, and it is posted 1 s later. Otherwise the chain stops without setting
            // the step marker or starting the sleep chain.
            BleMotionDataCallbackUtils.getMotionDataCallback(new BleMotionCallbackImpl() {
                @Override
                public void getMotionData(List<MotionDetailsEntity> motionDetailsEntities) {
                    addUserSteps(motionDetailsEntities);
                    dayStepDiffer--;
                    Log.i("lcq", "获取计步数据日期===>>> " + "dayStepDiffer" + dayStepDiffer);
                    if (dayStepDiffer == 0) {//下载最后一天数据后记录上传时间，开始睡眠数据下载
                        SharedPreferencesUtils.setLastUploadStepTime(MyApplication.instance, System.currentTimeMillis());
                        uploadLastDaySleep();
                    } else {

                        // For example, with dayStepDiffer = 2, 2 × 86,400,000 = 172,800,000 ms
                        // before currDay. At the cap of 5 the product is 432,000,000, which stays
                        // within int range.
                        long timestamp = currDay - dayStepDiffer * 24 * 60 * 60 * 1000;
                        long dateDiff = TimeFormatUtils.dateDiff(TimeFormatUtils.parseTime3(System.currentTimeMillis()), TimeFormatUtils.parseTime3(timestamp));
                        //判断时间
                        if (dateDiff <= 7L) {
                            if (TimeFormatUtils.timeCompare(TimeFormatUtils.parseTime3(System.currentTimeMillis()), TimeFormatUtils.parseTime3(timestamp)) != 3) {
                                Log.i("lcq", "获取计步数据日期===>>> 1" + TimeFormatUtils.parseTime3(timestamp));
                                new Handler().postDelayed(() -> getData(3, timestamp), 1000);
                            }
                        }
                    }
                }
            });
            // The first request is for the oldest day, for example currDay minus 5 days. Later
            // requests move toward today as the counter drops.
            long timestamp = currDay - dayStepDiffer * 24 * 60 * 60 * 1000;
            Log.i("lcq", "获取计步数据日期===>>> 2" + TimeFormatUtils.parseTime3(timestamp));
            getData(3, timestamp);
        }
    }

    /**
     * Turns one day's motion records into a single UploadStepModel and POSTs it. It returns
     * without sending for a null or empty list, or when the total step count is 0. The result is
     * only logged: there is no retry, and no marker changes here.
     */
    private void addUserSteps(List<MotionDetailsEntity> motionDetailsEntities) {
        Log.i("lcq", "LCQ 0XA3up -----" + System.currentTimeMillis());
        if (motionDetailsEntities == null || motionDetailsEntities.size() == 0)
            return;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        UploadStepModel uploadStepModel = new UploadStepModel();
        List<UploadStepModel.StepsDetailsBean> stepsDetails = new ArrayList<>();
        int daySTEPS = 0;
        // The date is taken from the first record only. Formatting and then parsing yyyy-MM-dd
        // drops the time of day; on ParseException the date stays unset and the upload still goes
        // ahead.
        String date = sdf.format(motionDetailsEntities.get(0).getTimeDay());
        try {
            uploadStepModel.setDate(sdf.parse(date));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        int kcal = 0;
        for (int i = 0; i < motionDetailsEntities.size(); i++) {
            MotionDetailsEntity entity = motionDetailsEntities.get(i);
            kcal += entity.getCalories();
            daySTEPS += entity.getStep();
            UploadStepModel.StepsDetailsBean stepsDetailsBean = new UploadStepModel.StepsDetailsBean();
            stepsDetailsBean.setSteps(entity.getStep());
            stepsDetailsBean.setTimeBucket(entity.getDetailstime() + "");
            TimeFormatUtils.getCurrentMinute();
            stepsDetails.add(stepsDetailsBean);
        }

        // Distance is steps × body height × 0.0041 / 1000, rounded. For example, 10000 steps at
        // height 170 gives 6970 / 1000 = 6.97, which rounds to 7.
        int dayDiSTANCE = (int) Math.round(daySTEPS * SharedPreferencesUtils.getBodyHeight(MyApplication.instance) * 0.0041 / 1000);

        Log.i("UploadDataService", "时间：" + date);
        Log.i("UploadDataService", "里程：" + dayDiSTANCE + "   卡路里：" + kcal + "   步数：" + daySTEPS);
        // Checked after logging, so a zero-step day still appears in the log but is never sent.
        if (daySTEPS == 0)
            return;
        uploadStepModel.setDistance(dayDiSTANCE);
        uploadStepModel.setKcal(kcal);
        uploadStepModel.setSteps(daySTEPS);
        uploadStepModel.setUserId(SharedPreferencesUtils.getUserID(MyApplication.instance));
        uploadStepModel.setMacAddress(SharedPreferencesUtils.getDeviceAddress(MyApplication.instance));
        uploadStepModel.setStepsDetails(stepsDetails);

        Request request = NoHttp.createJsonObjectRequest("http://203.0.113.1/userSteps/addNewUserSteps", RequestMethod.POST);
        request.setDefineRequestBodyForJson(JSON.toJSONString(uploadStepModel));
        request.addHeader("token", SharedPreferencesUtils.getUserToken(MyApplication.instance));

        // The what code 16 is passed back to this listener and tells this request apart from the
        // others (24, 25, 27 and 29 below).
        NoHttpCallServer.getInstance().request(16, request, new SimpleResponseListener<JSONObject>() {
            @Override
            public void onSucceed(int what, Response<JSONObject> response) {
                super.onSucceed(what, response);
                // The reply JSON is parsed again into ResponseModel; a null model ends handling
                // without logging.
                ResponseModel responseModel = JSON.parseObject(response.get().toString(), ResponseModel.class);
                if (responseModel == null)
                    return;
                Log.i("UploadDataService", "步数上传结果：" + responseModel.getCode());
            }

            @Override
            public void onFailed(int what, Response<JSONObject> response) {
                super.onFailed(what, response);
                Log.i("UploadDataService", "步数上传失败");
            }
        });
    }

    /**
     * Works like the step chain for up to 6 days, but stops before the counter reaches 0 and
     * stores a backdated marker. In mode 0, starting at 6, it requests indexes 6, 5, 4 and 3; the
     * reply that brings the counter to 2 writes now minus 48 hours. Without network or a matching
     * connected stack, nothing runs.
     */
    private void uploadLastDaySleep() {
        if (!NetUtil.isNetworkAvailable(MyApplication.instance))
            return;
        long lastUploadSleep = SharedPreferencesUtils.getLastUploadSleepTime(MyApplication.instance);
        if (lastUploadSleep == 0) {
            // No previous sleep upload: start from 6 days.
            daySleepDiffer = 6;
        } else {
            daySleepDiffer = (int) TimeFormatUtils.getTimeDistance(new Date(lastUploadSleep), new Date(System.currentTimeMillis()));
        }
        if (daySleepDiffer > 6)
            daySleepDiffer = 6;

        if (SharedPreferencesUtils.getAgreementMode(MyApplication.instance) == 0 && S3BleManager.getInstance().isConnect == 1) {
            S3SleepDataCallbackUtils.setSleepDataCallBack(new SleepCallback() {
                @Override
                public void getSleepData(List<SleepDetailsEntity> sleepDetailsEntities) {
                    addUserSleep(sleepDetailsEntities);
                    daySleepDiffer--;
                    if (daySleepDiffer == 2) {
                        // 1000 × 60 × 60 × 48 = 172,800,000 ms, so the marker is set to 48 hours
                        // before the time of the last reply.
                        SharedPreferencesUtils.setLastUploadSleepTime(MyApplication.instance, System.currentTimeMillis() - 1000 * 60 * 60 * 48);
                    } else {
                        BleObtainData.getInstance().getSleepData(MyApplication.instance, daySleepDiffer);
                    }
                }
            });
            // Same channel clear and 1500 ms delay as the step chain before the first request.
            S3CommandManager.getInstance().Clear_channel();
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    BleObtainData.getInstance().getSleepData(MyApplication.instance, daySleepDiffer);
                }
            }, 1500);
        } else if (SharedPreferencesUtils.getAgreementMode(MyApplication.instance) == 1 && KFBleManager.getInstance().isConnect == 1) {
            // Mode 1 requests by date with type 1. Unlike steps, there is no 7-day check and no
            // delay between requests. Starting at 6 it fetches the days 6 to 2 back, and the reply
            // that brings the counter to 1 writes the marker.
            BleSleepDataCallbackUtils.getSleepDataCallBack(new BleSleepCallbackImpl() {
                @Override
                public void getSleepData(List<SleepDetailsEntity> sleepDetailsEntities) {
                    addUserSleep(sleepDetailsEntities);
                    daySleepDiffer--;
                    if (daySleepDiffer == 1) {
                        // Backdated by 24 hours (86,400,000 ms) instead of the 48 hours used in
                        // mode 0.
                        SharedPreferencesUtils.setLastUploadSleepTime(MyApplication.instance, System.currentTimeMillis() - 1000 * 60 * 60 * 24);
                    } else {
                        long timestamp = currDay - daySleepDiffer * 24 * 60 * 60 * 1000;
                        getData(1, timestamp);
                    }
                }
            });
            // First request for the oldest day; with a counter of 6 this is currDay minus
            // 518,400,000 ms.
            long timestamp = currDay - daySleepDiffer * 24 * 60 * 60 * 1000;
            getData(1, timestamp);
        }

    }

    /**
     * Builds one UploadSleepModel from a day's sleep segments and POSTs it; a null or empty list
     * sends nothing. The summary start and end times come from the first segment's start and the
     * last segment's end, so the list is expected in time order.
     */
    private void addUserSleep(List<SleepDetailsEntity> sleepDetailsEntities) {
        if (sleepDetailsEntities == null || sleepDetailsEntities.size() == 0)
            return;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        UploadSleepModel uploadSleepModel = new UploadSleepModel();
        List<UploadSleepModel.SleepDetailsBean> sleepDetails = new ArrayList<>();
        int deepDuration = 0;
        int lightDuration = 0;
        int awakeDuration = 0;
        int wakeUpTimes = 0;
        String date = sdf.format(sleepDetailsEntities.get(0).getTimeDay());
        try {
            uploadSleepModel.setDate(sdf.parse(date));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Quality 1 adds to deepDuration, 2 to lightDuration, and 3 to awakeDuration and
        // wakeUpTimes; any other code only goes into the detail list. For example, segments 1:60,
        // 2:90, 3:10 and 2:30 give deep 60, light 120, awake 10, one wake-up and a sleepDuration
        // of 180.
        for (SleepDetailsEntity entity : sleepDetailsEntities) {
            if (entity.getSleepQuality() == 2)
                lightDuration += entity.getDuration();
            if (entity.getSleepQuality() == 1)
                deepDuration += entity.getDuration();
            if (entity.getSleepQuality() == 3) {
                wakeUpTimes++;
                awakeDuration += entity.getDuration();
            }
            UploadSleepModel.SleepDetailsBean sleepDetailsBean = new UploadSleepModel.SleepDetailsBean();
            sleepDetailsBean.setDuration(entity.getDuration());
            sleepDetailsBean.setSleepType(entity.getSleepQuality() + "");
            TimeFormatUtils.formatMinuteToTime1(entity.getStartTime());
            TimeFormatUtils.formatMinuteToTime1(entity.getEndTime());
            // The details carry the raw start and end values as strings, while the summary fields
            // below use the formatMinuteToTime1 output.
            sleepDetailsBean.setStartTime(entity.getStartTime() + "");
            sleepDetailsBean.setEndTime(entity.getEndTime() + "");
            sleepDetails.add(sleepDetailsBean);
        }
        uploadSleepModel.setUserId(SharedPreferencesUtils.getUserID(MyApplication.instance));
        uploadSleepModel.setMacAddress(SharedPreferencesUtils.getDeviceAddress(MyApplication.instance));
        uploadSleepModel.setAwakeMinute(awakeDuration);
        uploadSleepModel.setDeepSleepDuration(deepDuration);
        uploadSleepModel.setLightSleepDuration(lightDuration);
        uploadSleepModel.setSleepDuration(deepDuration + lightDuration);
        uploadSleepModel.setWakeUpTimes(wakeUpTimes);
        // The sleep quality sent is always the fixed string "5", whatever the segments contain.
        uploadSleepModel.setSleepQuality("5");
        uploadSleepModel.setSleepStartTime(TimeFormatUtils.formatMinuteToTime1(sleepDetailsEntities.get(0).getStartTime()));
        uploadSleepModel.setSleepEndTime(TimeFormatUtils.formatMinuteToTime1(sleepDetailsEntities.get(sleepDetailsEntities.size() - 1).getEndTime()));
        uploadSleepModel.setSleepDetails(sleepDetails);

        Request request = NoHttp.createJsonObjectRequest("http://203.0.113.1/userSleep/addUserSleep", RequestMethod.POST);
        String json = JSON.toJSONString(uploadSleepModel);
        Log.i("UploadDataService", "睡眠时间：" + date + "---" + json);
        request.setDefineRequestBodyForJson(json);
        request.addHeader("token", SharedPreferencesUtils.getUserToken(MyApplication.instance));

        // The result is only logged; sleep markers are written by the BLE callbacks in
        // uploadLastDaySleep, not here.
        NoHttpCallServer.getInstance().request(24, request, new SimpleResponseListener<JSONObject>() {
            @Override
            public void onSucceed(int what, Response<JSONObject> response) {
                super.onSucceed(what, response);
                ResponseModel responseModel = JSON.parseObject(response.get().toString(), ResponseModel.class);
                if (responseModel == null)
                    return;
                Log.i("UploadDataService", "睡眠上传结果：" + responseModel.getCode());
            }

            @Override
            public void onFailed(int what, Response<JSONObject> response) {
                super.onFailed(what, response);
                Log.i("UploadDataService", "睡眠上传失败");
            }
        });

    }

    /**
     * Sends the previous day's heart-rate readings as minute/value pairs. Only a "200" reply moves
     * the heart marker to currDay, read when the reply arrives; a failure or any other code leaves
     * the marker, so the next start retries the same day.
     */
    private void uploadLastDayHeart(List<HeartRateEntity> heartRateEntityList) {
        UploadHeartModel heartModel = new UploadHeartModel();
        List<UploadHeartModel.ListBean> listBeans = new ArrayList<>();
        // The date is timeForDay of currDay minus 24 hours, sent as a string. It matches the day
        // that getHeartListData queried.
        heartModel.setDate(TimeFormatUtils.timeForDay(currDay - 24 * 60 * 60 * 1000) + "");
        heartModel.setMacAddress(SharedPreferencesUtils.getDeviceAddress(MyApplication.instance));
        heartModel.setUserId(SharedPreferencesUtils.getUserID(MyApplication.instance));
        for (HeartRateEntity entity : heartRateEntityList) {
            UploadHeartModel.ListBean listBean = new UploadHeartModel.ListBean();
            listBean.setHeartValue(entity.getHeartvalue());
            listBean.setMinute(entity.getMinute());
            listBeans.add(listBean);
        }
        heartModel.setList(listBeans);
        Request request = NoHttp.createJsonObjectRequest("http://203.0.113.1/userHeart/addUserHeart", RequestMethod.POST);
        String json = JSON.toJSONString(heartModel);
        Log.i("UploadDataService", "心率数据：" + json);
        request.setDefineRequestBodyForJson(json);
        request.addHeader("token", SharedPreferencesUtils.getUserToken(MyApplication.instance));

        NoHttpCallServer.getInstance().request(25, request, new SimpleResponseListener<JSONObject>() {
            @Override
            public void onSucceed(int what, Response<JSONObject> response) {
                super.onSucceed(what, response);
                ResponseModel responseModel = JSON.parseObject(response.get().toString(), ResponseModel.class);
                if (responseModel == null)
                    return;
                Log.i("UploadDataService", "心率上传结果：" + response.get().toString());
                // The code is compared as the string "200".
                if (responseModel.getCode().equals("200")) {
                    SharedPreferencesUtils.setLastUploadHeartrateTime(MyApplication.instance, currDay);
                }
            }

            @Override
            public void onFailed(int what, Response<JSONObject> response) {
                super.onFailed(what, response);
                Log.i("UploadDataService", "心率上传失败");
            }
        });
    }

    /**
     * Same flow as uploadLastDayHeart, sending diastole and shrink values per minute and moving
     * the pressure marker.
     */
    private void uploadLastDayPressure(List<BloodPressureEntity> bloodPressureEntityList) {
        UploadPressureModel pressureModel = new UploadPressureModel();
        List<UploadPressureModel.ListBean> listBeans = new ArrayList<>();
        pressureModel.setDate(TimeFormatUtils.timeForDay(currDay - 24 * 60 * 60 * 1000) + "");
        pressureModel.setMacAddress(SharedPreferencesUtils.getDeviceAddress(MyApplication.instance));
        pressureModel.setUserId(SharedPreferencesUtils.getUserID(MyApplication.instance));
        for (BloodPressureEntity entity : bloodPressureEntityList) {
            UploadPressureModel.ListBean listBean = new UploadPressureModel.ListBean();
            listBean.setDiastoleValue(entity.getDiastoleValue());
            listBean.setShrinkValue(entity.getShrinkValue());
            listBean.setMinute(entity.getMinute());
            listBeans.add(listBean);
        }
        pressureModel.setList(listBeans);
        Request request = NoHttp.createJsonObjectRequest("http://203.0.113.1/bloodPressure/addBloodPressure", RequestMethod.POST);
        String json = JSON.toJSONString(pressureModel);
        Log.i("UploadDataService", "血压数据：" + json);
        request.setDefineRequestBodyForJson(json);
        request.addHeader("token", SharedPreferencesUtils.getUserToken(MyApplication.instance));

        NoHttpCallServer.getInstance().request(27, request, new SimpleResponseListener<JSONObject>() {
            @Override
            public void onSucceed(int what, Response<JSONObject> response) {
                super.onSucceed(what, response);
                ResponseModel model = JSON.parseObject(response.get().toString(), ResponseModel.class);
                if (model == null)
                    return;
                Log.i("UploadDataService", "血压上传结果：" + response.get().toString());
                if (model.getCode().equals("200")) {
                    SharedPreferencesUtils.setLastUploadPerssureTime(MyApplication.instance, currDay);
                }
            }

            @Override
            public void onFailed(int what, Response<JSONObject> response) {
                super.onFailed(what, response);
                Log.i("UploadDataService", "血压上传失败");
            }
        });
    }

    /**
     * Same flow again for oxygen values per minute, moving the oxygen marker.
     */
    private void uploadLastDayOxygen(List<BloodOxygenEntity> bloodOxygenEntityList) {
        UploadOxygenModel model = new UploadOxygenModel();
        List<UploadOxygenModel.ListBean> listBeans = new ArrayList<>();
        model.setDate(TimeFormatUtils.timeForDay(currDay - 24 * 60 * 60 * 1000) + "");
        model.setMacAddress(SharedPreferencesUtils.getDeviceAddress(MyApplication.instance));
        model.setUserId(SharedPreferencesUtils.getUserID(MyApplication.instance));
        for (BloodOxygenEntity entity : bloodOxygenEntityList) {
            UploadOxygenModel.ListBean listBean = new UploadOxygenModel.ListBean();
            listBean.setOxygenkValue(entity.getOxygenvalue());
            listBean.setMinute(entity.getMinute());
            listBeans.add(listBean);
        }
        model.setList(listBeans);
        Request request = NoHttp.createJsonObjectRequest("http://203.0.113.1/bloodOxygen/addBloodOxygen", RequestMethod.POST);
        String json = JSON.toJSONString(model);
        Log.i("UploadDataService", "血氧数据：" + json);
        request.setDefineRequestBodyForJson(json);
        request.addHeader("token", SharedPreferencesUtils.getUserToken(MyApplication.instance));

        NoHttpCallServer.getInstance().request(29, request, new SimpleResponseListener<JSONObject>() {
            @Override
            public void onSucceed(int what, Response<JSONObject> response) {
                super.onSucceed(what, response);
                ResponseModel model = JSON.parseObject(response.get().toString(), ResponseModel.class);
                if (model == null)
                    return;
                Log.i("UploadDataService", "血氧上传结果：" + response.get().toString());
                if (model.getCode().equals("200")) {
                    SharedPreferencesUtils.setLastUploadOxygenTime(MyApplication.instance, currDay);
                }
            }

            @Override
            public void onFailed(int what, Response<JSONObject> response) {
                super.onFailed(what, response);
                Log.i("UploadDataService", "血氧上传失败");
            }
        });
    }

    /**
     * Rows for the device address saved in preferences whose Time equals timeForDay(time); both
     * where clauses must match. The caller calls size() on the result directly.
     */
    private List<HeartRateEntity> getHeartListData(long time) {
        return MyApplication.instance.getDaoSession().getHeartRateEntityDao()
                .queryBuilder()
                .where(HeartRateEntityDao.Properties.Address.eq(SharedPreferencesUtils.getDeviceAddress(getApplicationContext())))
                .where(HeartRateEntityDao.Properties.Time.eq(TimeFormatUtils.timeForDay(time)))
                .list();
    }

    /**
     * Same query as getHeartListData, on the blood pressure table.
     */
    private List<BloodPressureEntity> getPressureListData(long time) {
        return MyApplication.instance.getDaoSession().getBloodPressureEntityDao()
                .queryBuilder()
                .where(BloodPressureEntityDao.Properties.Address.eq(SharedPreferencesUtils.getDeviceAddress(getApplicationContext())))
                .where(BloodPressureEntityDao.Properties.Time.eq(TimeFormatUtils.timeForDay(time)))
                .list();
    }

    /**
     * Same query on the blood oxygen table.
     */
    private List<BloodOxygenEntity> getOxygenListData(long time) {
        return MyApplication.instance.getDaoSession().getBloodOxygenEntityDao()
                .queryBuilder()
                .where(BloodOxygenEntityDao.Properties.Address.eq(SharedPreferencesUtils.getDeviceAddress(getApplicationContext())))
                .where(BloodOxygenEntityDao.Properties.Time.eq(TimeFormatUtils.timeForDay(time)))
                .list();
    }

    /**
     * Builds a date request for the mode-1 stack. It cuts the string from CurrentToDay by
     * position: characters 2–3 give a two-digit year, the month lies between 年 and 月, and the day
     * between 月 and 日. Integer.parseInt throws NumberFormatException if a piece is not numeric.
     * The type is 3 for steps and 1 for sleep in this service; the last three arguments are always
     * 0.
     */
    private void getData(int type, long timestamp) {
        String timeDay = TimeFormatUtils.CurrentToDay(timestamp, 0);
        String year = timeDay.substring(2, 4);
        String month = timeDay.substring(timeDay.indexOf("年") + 1, timeDay.indexOf("月"));
        String day = timeDay.substring(timeDay.indexOf("月") + 1, timeDay.indexOf("日"));
        Log.i("upload :", "month ==>>" + month + "==>>" + day);
        KFBleObtainData.getInstance().getMotionData(type, Integer.parseInt(year), Integer.parseInt(month), Integer.parseInt(day), 0, 0, 0);
    }

    /**
     * Returning null means clients cannot bind; the service runs only through start requests.
     */
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
