/*
 * Shows and edits the drink-water reminder settings: an on/off toggle, a start time, a reminder
 * count and an interval in minutes. initController first reads the current values in one of two
 * ways. In agreement mode 0 it asks BleObtainData for them through a callback while the S3 device
 * is connected. In mode 1 it decodes a hex string saved in SharedPreferences while the KF device
 * is connected, and registers listeners that write fresh device replies back to SharedPreferences.
 * The click listeners open a time picker or list dialogs that update the shared fields and labels.
 * The confirm listener reads those fields, checks that all reminders fit within one day, sends
 * them through KFBleObtainData and closes the screen.
 */
package com.hw.hayward.activity;

import android.app.TimePickerDialog;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.hw.hayward.MyApplication;
import com.hw.hayward.R;
import com.hw.hayward.api.NoHttpCallServer;
import com.hw.hayward.base.BaseActivity;
import com.hw.hayward.ble.BleObtainData;
import com.hw.hayward.dialog.TypeSelectorDialog;
import com.hw.hayward.infCallback.SedentarySettingCallback;
import com.hw.hayward.model.DrinkWaterModel;
import com.hw.hayward.utils.SharedPreferencesUtils;
import com.hw.hayward.utils.TimeFormatUtils;
import com.hw.hayward.utils.ToastUtils;
import com.hw.hayward.utils.Utils;
import com.evrivel.s3blelib.S3BleManager;
import com.view.agreementlibrary.KFBleManager;
import com.view.agreementlibrary.KFBleObtainData;
import com.view.agreementlibrary.callback.BleDeviceInfoCallback;
import com.view.agreementlibrary.callback.BleDeviceWaterSettingInfoCallback;
import com.view.agreementlibrary.callback.BleSedentarySettingCallback;
import com.view.agreementlibrary.callbackUtils.BleDeviceInfoCallbackUtils;
import com.view.agreementlibrary.callbackUtils.BleDeviceWaterSettingInfoCallbackUtils;
import com.view.agreementlibrary.callbackUtils.BleSedentarySettingCallbackUtils;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.CacheMode;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;
import com.yanzhenjie.nohttp.rest.SimpleResponseListener;

import java.util.ArrayList;
import java.util.List;

public class DrinkWaterSettingActivity extends BaseActivity {

    private static final String TAG = DrinkWaterSettingActivity.class.getSimpleName();
    @BindView(R.id.tv_common_title)
    TextView tvCommonTitle;
    @BindView(R.id.iv_common_title_back)
    ImageView ivCommonTitleBack;
    @BindView(R.id.tv_app_drink_water_tips)
    TextView tvAppWaterTips;
    @BindView(R.id.ll_water_tips_setting)
    LinearLayout llWaterTipsSetting;
    @BindView(R.id.tb_sedentary_setting)
    ToggleButton tbSedentarySetting;
    @BindView(R.id.tv_sedentary_setting_start)
    TextView tvSedentarySettingStart;
    @BindView(R.id.ll_sedentary_setting_start)
    RelativeLayout llSedentarySettingStart;
    @BindView(R.id.tv_sedentary_setting_end)
    TextView tvSedentarySettingEnd;
    @BindView(R.id.ll_water_setting_time)
    RelativeLayout llSedentarySettingEnd;
    @BindView(R.id.btn_confirm)
    Button btnConfirm;
    @BindView(R.id.tv_sedentary_setting_interval)
    TextView tvSedentarySettingInterval;
    @BindView(R.id.ll_sedentary_setting_time)
    LinearLayout llSedentarySettingTime;
    @BindView(R.id.tv_unit_start)
    TextView tvUnitStart;
    @BindView(R.id.tv_unit_end)
    TextView tvUnitEnd;

    /**
     * Result of TimeFormatUtils.get24HourMode. 0 is treated as 24-hour display; 1 selects 12-hour
     * text with AM/PM labels in every branch below.
     */
    private int time_system = 0;
    /**
     * True only when time_system is 0; passed to TimePickerDialog to choose its 24-hour or AM/PM
     * layout.
     */
    private boolean is24TimeSystem = true;
    /**
     * Interval choices copied from R.array.sedentary_reminder; each entry must parse as an integer
     * because the selection is turned into intervalMinutes with Integer.parseInt.
     */
    private List<String> internalList = new ArrayList<>();
    /**
     * Reminder count choices "1" to "30", filled in initController.
     */
    private List<String> waterlList = new ArrayList<>();
    /**
     * Interval sent on confirm. The interval dialog finds the matching entry in internalList by
     * comparing text, so a value with no entry preselects index 0.
     */
    private int intervalMinutes = 0;
    /**
     * Count sent on confirm. It starts at 0, which has no entry in waterlList, so until a value is
     * loaded or chosen the count dialog opens at "1" while 0 stays in effect.
     */
    private int reminderCount = 0;
    /**
     * Start time as "H:M" text. Mode 0 loading and the time picker write it; the picker writes it
     * without zero padding, e.g. "9:5". Readers only split it at the colon, so both forms parse.
     */
    private String mStartTime = "08:00";
    private String mEndTime = "08:00";
    /**
     * Start hour on the 0–23 scale. Mode 1 loading and the time picker set it; it seeds the picker
     * in mode 1 and supplies the hour on confirm in 12-hour mode.
     */
    private int mStartHour = 0;
    private int mStartMinute = 0;
    private int number = 0, interval = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_drink_water_setting);
        ButterKnife.bind(this);
        initController();
        initListener();
    }

    /**
     * Sets the title, the clock mode and the two choice lists, then loads current values by
     * agreement mode. If the matching device is not connected, the labels keep their layout text
     * and the fields keep their initial values.
     */
    private void initController() {
        tvCommonTitle.setText(getResources().getString(R.string.tv_water));
        ivCommonTitleBack.setVisibility(View.VISIBLE);
        time_system = TimeFormatUtils.get24HourMode(MyApplication.instance);
        if (time_system == 0) {
            is24TimeSystem = true;
        } else {
            is24TimeSystem = false;
        }
        String[] internal = getResources().getStringArray(R.array.sedentary_reminder);
        for (String value : internal) {
            internalList.add(value);
        }
        for (int i = 0; i < 30; i++) {
            waterlList.add("" + (i + 1));
        }
        // Mode 0 reads through BleObtainData; the callback runs later, so the fields it sets are
        // only valid after it arrives.
        if (SharedPreferencesUtils.getAgreementMode(this) == 0) {
            if (S3BleManager.getInstance().isConnect == 1) {
                BleObtainData.getInstance().getSedentarySetting(new SedentarySettingCallback() {
                    @Override
                    public void sedentarySettingCallback(int openOrClose, long start, long end, int interval) {
                        Log.i(TAG, "开关：" + openOrClose + "   开始时间：" + start + "   结束时间：" + end + "   时间间隔：" + interval);
                        if (openOrClose == 0) {
                            tbSedentarySetting.setChecked(false);
                        } else {
                            tbSedentarySetting.setChecked(true);
                        }
                        // Format 0 is kept in mStartTime because later code splits it at the colon
                        // for the hour; only the label at tvSedentarySettingStart uses the user's
                        // format.
                        mStartTime = TimeFormatUtils.parseTimeToTime(start, 0);
                        mEndTime = TimeFormatUtils.parseTimeToTime(end, 0);
                        String[] tempStart = mStartTime.split(":");
                        String[] tempEnd = mEndTime.split(":");
                        if (time_system == 1) {
                            // Hours from 12 on are labelled PM.
                            if (Integer.parseInt(tempStart[0]) >= 12) {
                                tvUnitStart.setText("PM");
                            } else {
                                tvUnitStart.setText("AM");
                            }
                            if (Integer.parseInt(tempEnd[0]) >= 12) {
                                tvUnitEnd.setText("PM");
                            } else {
                                tvUnitEnd.setText("AM");
                            }
                            tvUnitStart.setVisibility(View.VISIBLE);
                            tvUnitEnd.setVisibility(View.VISIBLE);
                        } else {
                            tvUnitStart.setText("");
                            tvUnitEnd.setText("");
                            tvUnitStart.setVisibility(View.INVISIBLE);
                            tvUnitEnd.setVisibility(View.INVISIBLE);
                        }
                        tvSedentarySettingStart.setText(TimeFormatUtils.parseTimeToTime(start, time_system));
                        tvSedentarySettingInterval.setText(interval + getResources().getString(R.string.minute));
                        // The interval dialog finds the list position by matching this value as text.
                        intervalMinutes = interval;
                    }
                });
            }
        } else if (SharedPreferencesUtils.getAgreementMode(this) == 1) {
            //普通蓝牙通讯
            if (KFBleManager.getInstance().isConnect == 1) {
                // The saved hex string is decoded into a list of byte values. Index 0 is on/off, 1
                // is the start hour, 2 the start minute, 3 the reminder count and 4 the interval.
                // The list needs at least five entries or get throws.
                List<Integer> waterList = Utils.bytesToArrayList(Utils.hex2byte(SharedPreferencesUtils.getSaveWaterSetinfo(this)));
                if (waterList.get(0) == 0) {
                    tbSedentarySetting.setChecked(false);
                } else {
                    tbSedentarySetting.setChecked(true);
                }
                int start = waterList.get(1);
                int startMinute = waterList.get(2);
                mStartHour = start;
                mStartMinute = startMinute;
                String startMinuteText = "";
                // Minutes below 10 get a leading zero, e.g. 5 becomes "05".
                if (mStartMinute < 10) {
                    startMinuteText = "0" + mStartMinute;
                } else {
                    startMinuteText = mStartMinute + "";
                }
                // 12-hour text: hour 13 shows "1:05" PM, hour 12 stays "12:05" PM and hour 0
                // becomes "12:05" AM. Unlike the 24-hour branch, the hour is not zero-padded here.
                // Only the start AM/PM text is set on this path, although both unit labels are
                // made visible.
                if (time_system == 1) {
                    if (start >= 12) {
                        tvUnitStart.setText("PM");
                        tvSedentarySettingStart.setText((start > 12 ? start - 12 : start) + ":" + startMinuteText);
                    } else {
                        tvUnitStart.setText("AM");
                        tvSedentarySettingStart.setText((start == 0 ? 12 : start) + ":" + startMinuteText);
                    }
                    tvUnitStart.setVisibility(View.VISIBLE);
                    tvUnitEnd.setVisibility(View.VISIBLE);
                } else {
                    tvUnitStart.setText("");
                    tvUnitEnd.setText("");
                    tvUnitStart.setVisibility(View.INVISIBLE);
                    tvUnitEnd.setVisibility(View.INVISIBLE);
                    // 24-hour text pads the hour, e.g. 8 and 5 give "08:05".
                    if (start < 10) {
                        tvSedentarySettingStart.setText("0" + start + ":" + startMinuteText);
                    } else {
                        tvSedentarySettingStart.setText("" + start + ":" + startMinuteText);
                    }
                }
                reminderCount = waterList.get(3);
                tvSedentarySettingEnd.setText(reminderCount + getResources().getString(R.string.water_number));
                intervalMinutes = waterList.get(4);
                // A stored interval of 0 is replaced by 10, so the label and a later confirm use
                // 10 minutes.
                if (intervalMinutes == 0) {
                    intervalMinutes = 10;
                }
                tvSedentarySettingInterval.setText(intervalMinutes + getResources().getString(R.string.minute));
                // When the device reports a sedentary setting, device info is requested again. The
                // two listeners below store device info and water-setting replies in
                // SharedPreferences through the application context, so the next visit decodes the
                // latest saved water setting.
                BleSedentarySettingCallbackUtils.getBleSedentarySettingCallback(new BleSedentarySettingCallback() {
                    @Override
                    public void SedentarySettingCallback() {
                        KFBleObtainData.getInstance().getDeviceInfo();
                    }
                });
                BleDeviceInfoCallbackUtils.getDeviceInfoCallback(new BleDeviceInfoCallback() {
                    @Override
                    public void bleDeviceInfo(String setInfo) {
                        SharedPreferencesUtils.setSaveSetinfo(MyApplication.instance, setInfo);
                    }
                });
                BleDeviceWaterSettingInfoCallbackUtils.getDeviceWaterSettingInfoCallback(new BleDeviceWaterSettingInfoCallback() {
                    @Override
                    public void bleDeviceWaterSettingInfo(String waterSetInfo) {
                        SharedPreferencesUtils.setSaveWaterSetinfo(MyApplication.instance, waterSetInfo);
                    }
                });
            }
        }

    }

    /**
     * The back icon finishes the screen. The container bound to ll_water_setting_time opens the
     * reminder count list, and the two start-time containers both open a time picker.
     */
    private void initListener() {
        ivCommonTitleBack.setOnClickListener(v -> finish());
        llSedentarySettingStart.setOnClickListener(startTimeListener);
        llSedentarySettingEnd.setOnClickListener(reminderCountListener);
        llSedentarySettingTime.setOnClickListener(internalListener);
        llWaterTipsSetting.setOnClickListener(waterTipsListener);
        btnConfirm.setOnClickListener(confirmListener);
    }

    /**
     * 饮水提醒的各种设置
     */
    private View.OnClickListener waterTipsListener = v -> {
        // Works the same as startTimeListener. It opens a time picker at the current start time
        // and, on a choice, updates mStartTime, mStartHour, the AM/PM label and the start text.
        String startTime = mStartTime;
        int mhour = 0;
        int mminute = 0;
        // In mode 0 the picker starts from mStartTime. Otherwise it starts from the hour in mStartHour
        // with minutes 0, because that path keeps only the hour.
        if (SharedPreferencesUtils.getAgreementMode(DrinkWaterSettingActivity.this) == 0) {
            if (startTime != null && !"".equals(startTime) && startTime.contains(":")) {
                String[] temp = startTime.split(":");
                mhour = Integer.parseInt(temp[0]);
                mminute = Integer.parseInt(temp[1]);
            }
        } else {
            mhour = mStartHour;
            mminute = 0;
        }
        TimePickerDialog timePickerDialog =
                new TimePickerDialog(DrinkWaterSettingActivity.this, TimePickerDialog.THEME_HOLO_LIGHT, (view, hourOfDay, minute) -> {
                    // The unpadded "H:M" form is stored, e.g. 9:05 is stored as "9:5", while the
                    // 0–23 hour goes to mStartHour for confirm in 12-hour mode.
                    mStartTime = hourOfDay + ":" + minute;
                    mStartHour = hourOfDay;
                    if (time_system == 1) {
                        if (hourOfDay >= 12) {
                            tvUnitStart.setText("PM");
                        } else {
                            tvUnitStart.setText("AM");
                        }
                    } else {
                        tvUnitStart.setText("");
                    }
                    String finalHour = "";
                    String finalMin = "";
                    if (time_system == 1) {
                        // The picker always returns a 0–23 hour and mStartHour keeps it. Only the
                        // shown text is reduced, e.g. 15:05 shows as 03:05 PM.
                        if (hourOfDay > 12) {
                            hourOfDay = hourOfDay - 12;
                        } else if (hourOfDay == 0) {
                            hourOfDay = 12;
                        }
                        // Both the hour and the minute are padded to two digits for display, e.g.
                        // hour 7, minute 3 shows "07:03".
                        if (hourOfDay < 10) {
                            finalHour = "0" + hourOfDay + ":";
                        } else {
                            finalHour = hourOfDay + ":";
                        }
                        if (minute < 10) {
                            finalMin = "0" + minute;
                        } else {
                            finalMin = "" + minute;
                        }
                    } else {
                        if (hourOfDay < 10) {
                            finalHour = "0" + hourOfDay + ":";
                        } else {
                            finalHour = hourOfDay + ":";
                        }
                        if (minute < 10) {
                            finalMin = "0" + minute;
                        } else {
                            finalMin = "" + minute;
                        }
                    }

                    // The padded text is what confirm later splits, so its colon format must be
                    // kept.
                    tvSedentarySettingStart.setText(finalHour + finalMin);

                }, mhour, mminute, is24TimeSystem);
        timePickerDialog.show();
    };

    /**
     * 开始时间点击事件
     */
    private View.OnClickListener startTimeListener = v -> {
        // Opens the time picker for the start time; the chosen value updates both the stored
        // fields and the displayed text.
        String startTime = mStartTime;
        int mhour = 0;
        int mminute = 0;
        // In mode 0 the picker starts from mStartTime. Otherwise it starts from the hour in mStartHour
        // with minutes 0, because that path keeps only the hour.
        if (SharedPreferencesUtils.getAgreementMode(DrinkWaterSettingActivity.this) == 0) {
            if (startTime != null && !"".equals(startTime) && startTime.contains(":")) {
                String[] temp = startTime.split(":");
                mhour = Integer.parseInt(temp[0]);
                mminute = Integer.parseInt(temp[1]);
            }
        } else {
            mhour = mStartHour;
            mminute = 0;
        }
        TimePickerDialog timePickerDialog =
                new TimePickerDialog(DrinkWaterSettingActivity.this, TimePickerDialog.THEME_HOLO_LIGHT, (view, hourOfDay, minute) -> {
                    // Stores the picked time in 24-hour form: mStartTime as unpadded text and
                    // mStartHour as the raw 0–23 hour.
                    mStartTime = hourOfDay + ":" + minute;
                    mStartHour = hourOfDay;
                    if (time_system == 1) {
                        if (hourOfDay >= 12) {
                            tvUnitStart.setText("PM");
                        } else {
                            tvUnitStart.setText("AM");
                        }
                    } else {
                        tvUnitStart.setText("");
                    }
                    String finalHour = "";
                    String finalMin = "";
                    if (time_system == 1) {
                        // The picker always returns a 0–23 hour and mStartHour keeps it. Only the
                        // shown text is reduced, e.g. 15:05 shows as 03:05 PM.
                        if (hourOfDay > 12) {
                            hourOfDay = hourOfDay - 12;
                        } else if (hourOfDay == 0) {
                            hourOfDay = 12;
                        }
                        // Builds the displayed text with two-digit fields, e.g. hour 12, minute 0
                        // in 12-hour mode shows "12:00" PM.
                        if (hourOfDay < 10) {
                            finalHour = "0" + hourOfDay + ":";
                        } else {
                            finalHour = hourOfDay + ":";
                        }
                        if (minute < 10) {
                            finalMin = "0" + minute;
                        } else {
                            finalMin = "" + minute;
                        }
                    } else {
                        if (hourOfDay < 10) {
                            finalHour = "0" + hourOfDay + ":";
                        } else {
                            finalHour = hourOfDay + ":";
                        }
                        if (minute < 10) {
                            finalMin = "0" + minute;
                        } else {
                            finalMin = "" + minute;
                        }
                    }

                    tvSedentarySettingStart.setText(finalHour + finalMin);

                }, mhour, mminute, is24TimeSystem);
        timePickerDialog.show();
    };

    /**
     * 饮水次数点击事件
     */
    private View.OnClickListener reminderCountListener = v -> {
        // Opens the list of reminder counts, preselecting the entry equal to reminderCount.
        int myIndex = 0;
        // Looks up reminderCount as text to find the dialog's starting index. The loop keeps the
        // last match; with waterlList holding unique values there is only one.
        if (waterlList.contains("" + reminderCount)) {
            for (int i = 0; i < waterlList.size(); i++) {
                if (waterlList.get(i).equals("" + reminderCount)) {
                    myIndex = i;
                }
            }
        }
        Log.i(TAG, "弹出下标：" + myIndex + "   时间间隔：" + intervalMinutes);
        TypeSelectorDialog dialog =
                new TypeSelectorDialog(DrinkWaterSettingActivity.this, getString(R.string.tv_water), waterlList, myIndex);
        dialog.setCanceledOnTouchOutside(false);
        // Position -1 is treated as choosing the first entry, so reminderCount becomes 1. Any
        // other position sets the count to that entry, e.g. position 4 gives 5.
        dialog.setDialogTypeSelectorListener(position -> {
            if (position == -1) {
                reminderCount = Integer.parseInt(waterlList.get(0));
                tvSedentarySettingEnd.setText(waterlList.get(0) + getResources().getString(R.string.water_number));
                dialog.dismiss();
            } else {
                reminderCount = Integer.parseInt(waterlList.get(position));
                tvSedentarySettingEnd.setText(waterlList.get(position) + getResources().getString(R.string.water_number));
                dialog.dismiss();
            }
        });
        dialog.show();

    };

    /**
     * 间隔时间点击事件
     */
    private View.OnClickListener internalListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Opens the interval choices from R.array.sedentary_reminder, preselecting the entry
            // equal to intervalMinutes.
            int myIndex = 0;
            // Preselects the entry whose text equals intervalMinutes, so a loaded interval absent
            // from the resource array opens at the first choice.
            if (internalList.contains("" + intervalMinutes)) {
                for (int i = 0; i < internalList.size(); i++) {
                    if (internalList.get(i).equals("" + intervalMinutes)) {
                        myIndex = i;
                    }
                }
            }
            Log.i(TAG, "弹出下标：" + myIndex + "   时间间隔：" + intervalMinutes);
            TypeSelectorDialog dialog =
                    new TypeSelectorDialog(DrinkWaterSettingActivity.this, getString(R.string.tv_water), internalList, myIndex);
            dialog.setCanceledOnTouchOutside(false);
            dialog.setDialogTypeSelectorListener(position -> {
                // Position -1 falls back to the first interval choice; either branch updates
                // intervalMinutes and its label before the dialog is dismissed.
                if (position == -1) {
                    intervalMinutes = Integer.parseInt(internalList.get(0));
                    tvSedentarySettingInterval.setText(internalList.get(0) + getResources().getString(R.string.minute));
                    dialog.dismiss();
                } else {
                    intervalMinutes = Integer.parseInt(internalList.get(position));
                    tvSedentarySettingInterval.setText(internalList.get(position) + getResources().getString(R.string.minute));
                    dialog.dismiss();
                }
            });
            dialog.show();
        }
    };

    private View.OnClickListener confirmListener = v -> {
        // The start time is parsed from the displayed text. In 12-hour mode the shown hour is
        // reduced, so the hour is taken from mStartTime (mode 0) or mStartHour instead. Empty or
        // colon-less text leaves 0:00.
        String times = tvSedentarySettingStart.getText().toString();
        int mHour = 0, mMin = 0;
        if (times != null && !"".equals(times) && times.contains(":")) {
            String[] temp = times.split(":");
            // In 24-hour mode the shown text gives the hour directly, e.g. "08:05" gives 8 and 5.
            // In 12-hour mode "03:05" would give 3, so the hour is replaced as the comment above
            // states, e.g. by 15. Text that is not a number before or after the colon makes
            // parseInt throw.
            mHour = Integer.parseInt(temp[0]);
            mMin = Integer.parseInt(temp[1]);
            if (time_system == 1) {
                mHour = SharedPreferencesUtils.getAgreementMode(DrinkWaterSettingActivity.this) == 0
                        ? Integer.parseInt(mStartTime.split(":")[0]) : mStartHour;
            }
        }
        // Minutes from midnight after the last reminder. For example, 20:00 with 5 reminders every
        // 60 minutes gives 1200 + 300 = 1500, which exceeds 1440, so an error toast is shown and
        // nothing is sent. 22:00 with 2 reminders every 60 minutes gives exactly 1440 and is
        // accepted.
        int end = mHour * 60 + mMin + reminderCount * intervalMinutes;
        if (end > 1440) {
            ToastUtils.show(DrinkWaterSettingActivity.this.getApplicationContext(),
                    DrinkWaterSettingActivity.this.getResources().getString(R.string.water_setting_error));
        } else {
            // The toggle only chooses the first argument, 1 for on and 0 for off; start, count and
            // interval are sent either way. This call goes through KFBleObtainData whatever the
            // agreement mode.
            if (tbSedentarySetting.isChecked()) {
                //打开饮水提醒
                //普通蓝牙通讯
                KFBleObtainData.getInstance().WaterTipsSetting(1, mHour, mMin, reminderCount, intervalMinutes);
            } else {
                //关闭饮水提醒
                //普通蓝牙通讯
                KFBleObtainData.getInstance().WaterTipsSetting(0, mHour, mMin, reminderCount, intervalMinutes);
            }
            // Asks the device for its water settings again. In mode 1 the listener registered in
            // initController saves such replies to SharedPreferences for the next visit.
            KFBleObtainData.getInstance().GetWaterSettingInfo();
            ToastUtils.show(DrinkWaterSettingActivity.this.getApplicationContext(),
                    DrinkWaterSettingActivity.this.getString(R.string.successful_setup));
            // The Handler is created on the click thread, so finish runs on that thread one second
            // after the success toast appears.
            new Handler().postDelayed(() -> finish(), 1000);
        }
    };

    /**
     * 设置饮水数据到服务器
     */
    private void setDrinkWaterToService() {
        //地址
        Request<String> request = NoHttp.createStringRequest("http://203.0.113.10/reminder/createAndUpdateReminders", RequestMethod.POST);
        // The cache is neither read nor used as a fallback; every call goes to the network.
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        DrinkWaterModel model = new DrinkWaterModel();
        model.setStartTime("15:30");
        model.setIntervalTime(2);
        model.setCount(5);
        model.setMessage("Android测试");
        model.setRegId("REG_ID_PLACEHOLDER");
        model.setStatus("RUNNING");
        model.setUserId(SharedPreferencesUtils.getUserID(MyApplication.instance));

        // The JSON string is set as the request body, so the server receives the model fields
        // rather than form parameters.
        request.setDefineRequestBodyForJson(JSON.toJSONString(model));
        //发起请求
        NoHttpCallServer.getInstance().request(41, request, new SimpleResponseListener<String>() {
            @Override
            public void onSucceed(int what, Response<String> response) {
                super.onSucceed(what, response);
                Log.i(TAG, "设置饮水数据：" + response.get());
                ToastUtils.show(DrinkWaterSettingActivity.this.getApplicationContext(),
                        DrinkWaterSettingActivity.this.getString(R.string.successful_setup));
            }

            @Override
            public void onFailed(int what, Response<String> response) {
                super.onFailed(what, response);
                Log.i(TAG, "设置饮水数据失败");
            }
        });
    }
}
