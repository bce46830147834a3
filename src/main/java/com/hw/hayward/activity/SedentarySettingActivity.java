/*
 * Shows and edits the watch's sedentary reminder: an on/off toggle, a start and end time and a
 * reminder interval in minutes. The agreement mode picks one of two device protocols, and each
 * branch also needs its manager's isConnect to equal 1. In mode 0 the values arrive later through
 * a BleObtainData callback as full timestamps and are kept as "H:m" text in mStartTime and
 * mEndTime. In mode 1 they come at once from a saved hex string as whole hours, kept in mstart and
 * mend. The time pickers write both forms, the interval dialog updates intervalMinutes and its
 * label, and the confirm button sends whichever form matches the current mode.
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

import com.hw.hayward.MyApplication;
import com.hw.hayward.R;
import com.hw.hayward.base.BaseActivity;
import com.hw.hayward.ble.BleObtainData;
import com.hw.hayward.dialog.TypeSelectorDialog;
import com.hw.hayward.infCallback.SedentarySettingCallback;
import com.hw.hayward.utils.SharedPreferencesUtils;
import com.hw.hayward.utils.TimeFormatUtils;
import com.hw.hayward.utils.ToastUtils;
import com.hw.hayward.utils.Utils;
import com.evrivel.s3blelib.S3BleManager;
import com.evrivel.s3blelib.constant.S3OpenOrClose;
import com.view.agreementlibrary.KFBleManager;
import com.view.agreementlibrary.KFBleObtainData;
import com.view.agreementlibrary.callback.BleDeviceInfoCallback;
import com.view.agreementlibrary.callback.BleSedentarySettingCallback;
import com.view.agreementlibrary.callbackUtils.BleDeviceInfoCallbackUtils;
import com.view.agreementlibrary.callbackUtils.BleSedentarySettingCallbackUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 久坐提醒
 */
public class SedentarySettingActivity extends BaseActivity {
    private static final String TAG = SedentarySettingActivity.class.getSimpleName();
    @BindView(R.id.iv_common_title_back)
    ImageView ivCommonTitleBack;// 回退键
    @BindView(R.id.tv_common_title)
    TextView tvCommonTitle;// 标题
    @BindView(R.id.tb_sedentary_setting)
    ToggleButton tbSedentarySetting;// 久坐提醒开关
    @BindView(R.id.tv_sedentary_setting_start)
    TextView tvSedentarySettingStart;// 开始时间的内容
    @BindView(R.id.ll_sedentary_setting_start)
    RelativeLayout llSedentarySettingStart;// 选择开始时间控件
    @BindView(R.id.tv_sedentary_setting_end)
    TextView tvSedentarySettingEnd;// 结束时间的内容
    @BindView(R.id.ll_sedentary_setting_end)
    RelativeLayout llSedentarySettingEnd;// 选择结束时间控件
    @BindView(R.id.tv_sedentary_setting_interval)
    TextView tvSedentarySettingInterval;// 间隔的分钟内容
    @BindView(R.id.ll_sedentary_setting_time)
    LinearLayout llSedentarySettingTime;// 选择时间间隔控件
    @BindView(R.id.btn_confirm)
    Button btnConfirm;// 确定按钮
    @BindView(R.id.tv_unit_start)
    TextView tvUnitStart;// 开始小时单位
    @BindView(R.id.tv_unit_end)
    TextView tvUnitEnd;// 结束小时单位

    /**
     * Also passed as the format flag to TimeFormatUtils.parseTimeToTime, so the labels follow the
     * phone's clock setting.
     */
    private int time_system = 0;// 0表示24小时制, 1表示12小时制.
    /**
     * Handed to both TimePickerDialogs; it is derived from time_system in initController.
     */
    private boolean is24TimeSystem = true;// 是否为24小时制
    /**
     * Filled from R.array.sedentary_reminder; the entries must parse as integers, because the
     * chosen entry goes through Integer.parseInt.
     */
    private List<String> internalList = new ArrayList<>();// 存储间隔时间
    /**
     * The selector dialog looks up this value's list position by text.
     */
    private int intervalMinutes = 0;// 间隔时间(分钟)
    /**
     * Used in mode 0 only on the way out: confirm appends ":00" and turns it into a timestamp for
     * today. Both pickers split it on ":" and read exactly two parts.
     */
    private String mStartTime = "08:00";// 开始时间
    private String mEndTime = "08:00";// 结束时间
    /**
     * Whole hours used by mode 1; confirm sends them to KFBleObtainData as they are, with no
     * start/end ordering check.
     */
    private int mstart = 0;// 开始时间 小时
    private int mend = 0;// 结束时间 小时

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sedentary_setting);
        // Must run before initController and initListener, which read the @BindView fields; before
        // binding those fields are still null.
        ButterKnife.bind(this);

        initController();
        initListener();
    }

    private void initController() {
        tvCommonTitle.setText(getResources().getString(R.string.sedentary_reminder));
        ivCommonTitleBack.setVisibility(View.VISIBLE);
        // A value of 0 keeps the picker in 24-hour mode and any other value switches it to 12-hour
        // mode, while the AM/PM labels elsewhere test for exactly 1.
        time_system = TimeFormatUtils.get24HourMode(MyApplication.instance);
        if (time_system == 0) {
            is24TimeSystem = true;
        } else {
            is24TimeSystem = false;
        }
        // 得到间隔时间数据
        String[] strArrary = getResources().getStringArray(R.array.sedentary_reminder);
        for (String str : strArrary) {
            internalList.add(str);
        }
        // When neither protocol is connected, no device data is read and the fields keep their
        // defaults ("08:00", hour 0, interval 0).
        if (SharedPreferencesUtils.getAgreementMode(this) == 0 && S3BleManager.getInstance().isConnect == 1) {
            // 得到久坐设置数据
            BleObtainData.getInstance().getSedentarySetting(new SedentarySettingCallback() {
                @Override
                public void sedentarySettingCallback(int openOrClose, long startTime, long endTime, int internal) {
                    Log.i(TAG, "\u5f00\u5173\uff1a" + openOrClose + "   \u5f00\u59cb\u65f6\u95f4\uff1a" + startTime + "   \u7ed3\u675f\u65f6\u95f4\uff1a" + endTime + "   \u65f6\u95f4\u95f4\u9694\uff1a" + internal);
                    // 0 means off and any other value means on.
                    if (openOrClose == 0) {
                        tbSedentarySetting.setChecked(false);
                    } else {
                        tbSedentarySetting.setChecked(true);
                    }
                    // The stored strings use format flag 0, the same flag confirm uses to rebuild
                    // the timestamps, so the stored form does not depend on the clock setting.
                    mStartTime = TimeFormatUtils.parseTimeToTime(startTime, 0);
                    mEndTime = TimeFormatUtils.parseTimeToTime(endTime, 0);
                    String[] sStartDate = mStartTime.split(":");
                    String[] sEndDate = mEndTime.split(":");
                    // The hour part picks the unit, e.g. "13:30" gives 13 >= 12, so PM; "09:15"
                    // gives AM.
                    if (time_system == 1) {
                        if (Integer.parseInt(sStartDate[0]) >= 12) {
                            tvUnitStart.setText("PM");
                        } else {
                            tvUnitStart.setText("AM");
                        }
                        if (Integer.parseInt(sEndDate[0]) >= 12) {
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
                    tvSedentarySettingStart.setText(TimeFormatUtils.parseTimeToTime(startTime, time_system));
                    tvSedentarySettingEnd.setText(TimeFormatUtils.parseTimeToTime(endTime, time_system));
                    // Confirm rebuilds the interval by stripping this minute suffix from the label
                    // and parsing the rest, so the label must stay as number plus suffix.
                    tvSedentarySettingInterval.setText(internal + getResources().getString(R.string.minute));
                    intervalMinutes = internal;
                }
            });
        } else if (SharedPreferencesUtils.getAgreementMode(this) == 1 && KFBleManager.getInstance().isConnect == 1) {
            // 得到设备信息
            String info = SharedPreferencesUtils.getSaveSetinfo(this);
            // These 16 hex characters give 8 bytes. A missing or shorter saved string leaves the
            // defaults in place.
            if (info != null && info.length() >= 66) {
            // Byte 0 is the on/off flag, byte 1 the start hour, byte 2 the end hour, and bytes 4
            // and 5 the interval; bytes 3, 6 and 7 are not read here.
            String bleSedentaryInfo = info.substring(50, 66);
            byte[] byteInfo = Utils.hex2byte(bleSedentaryInfo);
            List<Integer> data = Utils.bytesToArrayList(byteInfo);
            if (data.get(0) == 0) {// 是否开启久坐
                tbSedentarySetting.setChecked(false);
            } else {
                tbSedentarySetting.setChecked(true);
            }
            // 开始时间
            int startTime = data.get(1);
            // 结束时间
            int endTime = data.get(2);
            mstart = startTime;
            mend = endTime;
            // In 12-hour mode only hours above 12 are reduced: 13 shows "1:00" PM, 12 shows
            // "12:00" PM, and 9 shows "9:00" AM.
            if (time_system == 1) {
                if (startTime >= 12) {
                    tvUnitStart.setText("PM");
                    tvSedentarySettingStart.setText((startTime > 12 ? startTime - 12 : startTime) + ":00");
                } else {
                    tvUnitStart.setText("AM");
                    tvSedentarySettingStart.setText(startTime + ":00");
                }
                if (endTime >= 12) {
                    tvUnitEnd.setText("PM");
                    tvSedentarySettingEnd.setText((endTime > 12 ? endTime - 12 : endTime) + ":00");
                } else {
                    tvUnitEnd.setText("AM");
                    tvSedentarySettingEnd.setText(endTime + ":00");
                }
                tvUnitStart.setVisibility(View.VISIBLE);
                tvUnitEnd.setVisibility(View.VISIBLE);
            } else {
                tvUnitStart.setText("");
                tvUnitEnd.setText("");
                tvUnitStart.setVisibility(View.INVISIBLE);
                tvUnitEnd.setVisibility(View.INVISIBLE);
                // In 24-hour mode single digits get a leading zero, e.g. 8 becomes "08:00".
                if (startTime < 10) {
                    tvSedentarySettingStart.setText("0" + startTime + ":00");
                } else {
                    tvSedentarySettingStart.setText(startTime + ":00");
                }
                if (endTime < 10) {
                    tvSedentarySettingEnd.setText("0" + endTime + ":00");
                } else {
                    tvSedentarySettingEnd.setText(endTime + ":00");
                }
            }

            // 久坐时间间隔
            intervalMinutes = (data.get(4) << 8) + data.get(5);
            // A stored interval of 0 is shown and kept as 10 minutes.
            if (intervalMinutes == 0) {
                intervalMinutes = 10;
            }
            tvSedentarySettingInterval.setText(intervalMinutes + getResources().getString(R.string.minute));
            }

            // Registered only in the mode 1 connected branch. When this callback fires, device
            // info is requested again, and the handler below saves the reply, so the next visit
            // reads fresh bytes.
            BleSedentarySettingCallbackUtils.getBleSedentarySettingCallback(new BleSedentarySettingCallback() {
                @Override
                public void SedentarySettingCallback() {
                    // 重新获取设备信息
                    KFBleObtainData.getInstance().getDeviceInfo();
                }
            });
            // The saved string is the one parsed above with substring(50, 66) when the screen next
            // opens.
            BleDeviceInfoCallbackUtils.getDeviceInfoCallback(new BleDeviceInfoCallback() {
                @Override
                public void bleDeviceInfo(String info) {
                    // 保存设备信息
                    SharedPreferencesUtils.setSaveSetinfo(MyApplication.instance, info);
                }
            });
        }
    }

    private void initListener() {
        ivCommonTitleBack.setOnClickListener(v -> finish());
        llSedentarySettingStart.setOnClickListener(startTimeListener);
        llSedentarySettingEnd.setOnClickListener(endTimeListener);
        llSedentarySettingTime.setOnClickListener(internalListener);
        btnConfirm.setOnClickListener(confirmListener);
    }

    /**
     * 选择开始时间
     */
    private View.OnClickListener startTimeListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Mode 0 seeds the picker from the "H:m" text. Mode 1 seeds only the hour from mstart
            // and leaves the minute at 0, because that protocol keeps whole hours.
            String startTime = mStartTime;
            int startHour = 0;// 开始时间的小时
            int startMinute = 0;// 开始时间的分钟
            if (SharedPreferencesUtils.getAgreementMode(SedentarySettingActivity.this) == 0) {
                if (startTime != null && !"".equals(startTime) && startTime.contains(":")) {
                    String[] sDate = startTime.split(":");
                    startHour = Integer.parseInt(sDate[0]);
                    startMinute = Integer.parseInt(sDate[1]);
                }
            } else {
                startHour = mstart;
            }
            TimePickerDialog startTimePickerDialog = new TimePickerDialog(SedentarySettingActivity.this, TimePickerDialog.THEME_HOLO_LIGHT, (view, hourOfDay, minute) -> {
                // Both forms are updated whatever the mode; confirm reads only the one for the
                // current mode, so minutes chosen here are dropped in mode 1.
                mStartTime = hourOfDay + ":" + minute;
                mstart = hourOfDay;
                // The AM/PM unit is decided on the raw 0–23 hour, before any reduction below.
                if (time_system == 1) {
                    if (hourOfDay >= 12) {
                        tvUnitStart.setText("PM");
                    } else {
                        tvUnitStart.setText("AM");
                    }
                } else {
                    tvUnitStart.setText("");
                }
                // For example, hour 15 and minute 5 in 12-hour mode become "03:05" with PM; in
                // 24-hour mode the same choice shows "15:05".
                if (time_system == 1) {// 表示12小时制
                    if (hourOfDay > 12) {
                        hourOfDay = (hourOfDay - 12);
                    }
                }
                String hh = hourOfDay + "";
                if (hourOfDay < 10) {
                    hh = "0" + hh + ":";
                } else {
                    hh = hh + ":";
                }
                String mm = minute + "";
                if (minute < 10) {
                    mm = "0" + mm;
                }
                tvSedentarySettingStart.setText(hh + mm);
            }, startHour, startMinute, is24TimeSystem);
            startTimePickerDialog.show();
        }
    };

    /**
     * 选择结束时间
     */
    private View.OnClickListener endTimeListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            // Same seeding rules as the start picker: text parse in mode 0, hour only in mode 1.
            String endTime = mEndTime;
            int eHour = 0;
            int eMinute = 0;
            if (SharedPreferencesUtils.getAgreementMode(SedentarySettingActivity.this) == 0) {
                if (endTime != null && !"".equals(endTime) && endTime.contains(":")) {
                    String[] sEndTime = endTime.split(":");
                    eHour = Integer.parseInt(sEndTime[0]);
                    eMinute = Integer.parseInt(sEndTime[1]);
                }
            } else {
                eHour = mend;
            }
            // Mirrors the start picker's callback, but writes mEndTime, mend and the end labels.
            TimePickerDialog endTimePickerDialog = new TimePickerDialog(SedentarySettingActivity.this, TimePickerDialog.THEME_HOLO_LIGHT, (view, hourOfDay, minute) -> {
                mEndTime = hourOfDay + ":" + minute;
                mend = hourOfDay;
                if (time_system == 1) {
                    if (hourOfDay >= 12) {
                        tvUnitEnd.setText("PM");
                    } else {
                        tvUnitEnd.setText("AM");
                    }
                } else {
                    tvUnitEnd.setText("");
                }
                if (time_system == 1) {// 表示12小时制
                    if (hourOfDay > 12) {
                        hourOfDay = (hourOfDay - 12);
                    }
                }
                String hh = hourOfDay + "";
                if (hourOfDay < 10) {
                    hh = "0" + hh + ":";
                } else {
                    hh = hh + ":";
                }
                String mm = minute + "";
                if (minute < 10) {
                    mm = "0" + mm;
                }
                tvSedentarySettingEnd.setText(hh + mm);
            }, eHour, eMinute, is24TimeSystem);
            endTimePickerDialog.show();
        }
    };

    /**
     * 间隔时间
     */
    private View.OnClickListener internalListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The index stays 0 when intervalMinutes is not among the entries, e.g. the fallback
            // of 10 when "10" is not listed. If an entry occurs more than once, the last match
            // wins.
            int index = 0;
            if (internalList.contains(intervalMinutes + ""))
                for (int i = 0; i < internalList.size(); i++) {
                    if (internalList.get(i).equals(intervalMinutes + "")) {
                        index = i;
                    }
                }
            Log.i(TAG, "\u5f39\u51fa\u4e0b\u6807\uff1a" + index + "   \u65f6\u95f4\u95f4\u9694\uff1a" + intervalMinutes);
            TypeSelectorDialog typeSelectorDialog = new TypeSelectorDialog(SedentarySettingActivity.this, SedentarySettingActivity.this.getString(R.string.sedentary_reminder), internalList, index);
            typeSelectorDialog.setCanceledOnTouchOutside(false);
            // An index of -1 is treated as the first entry; both paths store the parsed minutes
            // and dismiss the dialog.
            typeSelectorDialog.setDialogTypeSelectorListener(index1 -> {
                if (index1 == -1) {
                    tvSedentarySettingInterval.setText(internalList.get(0) + SedentarySettingActivity.this.getResources().getString(R.string.minute));
                    intervalMinutes = Integer.parseInt(internalList.get(0));
                    typeSelectorDialog.dismiss();
                } else {
                    tvSedentarySettingInterval.setText(internalList.get(index1) + SedentarySettingActivity.this.getResources().getString(R.string.minute));
                    intervalMinutes = Integer.parseInt(internalList.get(index1));
                    typeSelectorDialog.dismiss();
                }
            });
            typeSelectorDialog.show();
        }
    };

    /**
     * 确定按钮
     */
    private View.OnClickListener confirmListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The interval sent comes from the label text, not from intervalMinutes. If what is
            // left after removing the suffix is not an integer, Integer.valueOf throws
            // NumberFormatException.
            Integer timeInterval = Integer.valueOf(tvSedentarySettingInterval.getText().toString().replace(getResources().getString(R.string.minute), ""));
            if (SharedPreferencesUtils.getAgreementMode(SedentarySettingActivity.this) == 0 && S3BleManager.getInstance().isConnect == 1) {
                // 得到开始时间
                Long startTimeLong = TimeFormatUtils.getAllTime(TimeFormatUtils.timeToDay(System.currentTimeMillis()) + " " + mStartTime + ":" + "00", 0);
                // 得到结束时间
                Long endTimeLong = TimeFormatUtils.getAllTime(TimeFormatUtils.timeToDay(System.currentTimeMillis()) + " " + mEndTime + ":" + "00", 0);
                // A start equal to or later than the end is refused with a toast and nothing is
                // sent, so a span such as 22:00 to 06:00 cannot be set in mode 0.
                if (startTimeLong >= endTimeLong) {
                    ToastUtils.show(getApplicationContext(), getString(R.string.start_time_large_than_end_time));
                    return;
                }
                if (tbSedentarySetting.isChecked()) {
                    BleObtainData.getInstance().setSedentarySetting(S3OpenOrClose.OPEN, startTimeLong, endTimeLong, timeInterval);
                } else {
                    BleObtainData.getInstance().setSedentarySetting(S3OpenOrClose.CLOSE, startTimeLong, endTimeLong, timeInterval);
                }
            } else if (SharedPreferencesUtils.getAgreementMode(SedentarySettingActivity.this) == 1 && KFBleManager.getInstance().isConnect == 1) {
                if (tbSedentarySetting.isChecked()) {
                    // The switch state becomes 1 or 0, and the constants 127 and 100 are passed
                    // unchanged in both cases.
                    KFBleObtainData.getInstance().setSedentarySetting(1, mstart, mend, 127, timeInterval, 100);
                } else {
                    KFBleObtainData.getInstance().setSedentarySetting(0, mstart, mend, 127, timeInterval, 100);
                }
            } else {
                // With no connected device the screen stays open and shows no message.
                return;
            }
            // Reached after either branch.
            ToastUtils.show(getApplicationContext(), getString(R.string.successful_setup));
            // Closing is delayed by 1000 ms so the success toast can appear first; the no-argument
            // Handler uses the looper of the UI thread that runs the click.
            new Handler().postDelayed(() -> finish(), 1000);
        }
    };
}
