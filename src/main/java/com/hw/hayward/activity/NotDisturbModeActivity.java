/*
 * Shows and edits a do-not-disturb schedule (on/off switch, start time, end time) for a connected
 * device over one of two protocols. The protocol is picked by the saved agreement mode together
 * with the connect flag of the matching manager: 0 uses S3BleManager and BleObtainData, 1 uses
 * KFBleManager and KFBleObtainData. On create it binds views, loads the current settings (through
 * an async callback for mode 0, from a saved hex reply for mode 1) and wires the listeners. The
 * two time pickers write both the "H:M" strings and the int hour and minute fields. The confirm
 * button sends whichever set the active protocol uses, shows a toast and closes the screen one
 * second later.
 */
package com.hw.hayward.activity;

import android.app.TimePickerDialog;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.ToggleButton;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.hw.hayward.MyApplication;
import com.hw.hayward.R;
import com.hw.hayward.base.BaseActivity;
import com.hw.hayward.ble.BleObtainData;
import com.hw.hayward.infCallback.NotDisturbModeCallback;
import com.hw.hayward.utils.SharedPreferencesUtils;
import com.hw.hayward.utils.TimeFormatUtils;
import com.hw.hayward.utils.ToastUtils;
import com.hw.hayward.utils.Utils;
import com.evrivel.s3blelib.S3BleManager;
import com.evrivel.s3blelib.constant.S3OpenOrClose;
import com.view.agreementlibrary.KFBleManager;
import com.view.agreementlibrary.KFBleObtainData;
import com.view.agreementlibrary.callback.BleDeviceInfoCallback;
import com.view.agreementlibrary.callback.BleNotDisturbModeCallback;
import com.view.agreementlibrary.callbackUtils.BleDeviceInfoCallbackUtils;
import com.view.agreementlibrary.callbackUtils.BleNotDisturbModeCallbackUtils;

import java.util.List;

/**
 * Holds the schedule edited on screen in the fields below until confirm sends it to the device.
 */
public class NotDisturbModeActivity extends BaseActivity {
    private static final String TAG = NotDisturbModeActivity.class.getSimpleName();
    @BindView(R.id.iv_common_title_back)
    ImageView ivCommonTitleBack;
    @BindView(R.id.tv_common_title)
    TextView tvCommonTitle;
    @BindView(R.id.toolbar_common_title)
    Toolbar toolbarCommonTitle;
    @BindView(R.id.tb_not_disturb_setting)
    ToggleButton tbNotDisturbSetting;
    @BindView(R.id.tv_not_disturb_setting_start)
    TextView tvNotDisturbSettingStart;
    @BindView(R.id.ll_not_disturb_setting_start)
    LinearLayout llNotDisturbSettingStart;
    @BindView(R.id.tv_not_disturb_setting_end)
    TextView tvNotDisturbSettingEnd;
    @BindView(R.id.ll_not_disturb_setting_end)
    LinearLayout llNotDisturbSettingEnd;
    @BindView(R.id.tv_not_disturb_setting_mode)
    TextView tvNotDisturbSettingMode;
    @BindView(R.id.ll_not_disturb_mode)
    LinearLayout llNotDisturbMode;
    @BindView(R.id.tv_not_disturb_setting_confirm)
    TextView tvNotDisturbSettingConfirm;
    /**
     * 0 or 1 as returned by get24HourMode; passed on to parseTimeToTime and getAllTime, and 1
     * selects the AM/PM labels.
     */
    private int time_system = 0;
    /**
     * Passed to every TimePickerDialog as its 24-hour flag; set only from time_system in
     * initController.
     */
    private boolean is_time_system24 = true;//true 24小时制  false 12小时制
    /**
     * Filled only by the mode-0 read callback and sent back unchanged on confirm; nothing on this
     * screen edits it.
     */
    private int notDisturbMode = 0;
    /**
     * "H:M" strings. Mode 0 seeds the pickers from them, and confirm turns them into millis for
     * both protocols. Picker output is not zero-padded, so 9:05 is stored as "9:5".
     */
    private String mStartTime = "08:00", mEndTime = "08:00";
    /**
     * Hours 0–23 and minutes 0–59 used by mode 1 to seed the pickers and for the values sent on
     * confirm. They stay 0 until the saved reply or a picker sets them.
     */
    private int startHour = 0, startMintue = 0, endtHour = 0, endtMintue = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_not_disturb_mode);
        ButterKnife.bind(this);
        // The request is posted 300 ms later, after onCreate has already registered the callback
        // below, so the reply can be saved. initController runs before that reply arrives and
        // reads whatever string was saved earlier.
        if (KFBleManager.getInstance().isConnect == 1) {
            Handler handler = new Handler();
            handler.postDelayed(() -> {
                KFBleObtainData.getInstance().getDeviceInfo();
            }, 300);
        }
        initController();
        initListener();

        BleDeviceInfoCallbackUtils.getDeviceInfoCallback(new BleDeviceInfoCallback() {
            @Override
            public void bleDeviceInfo(String value) {
                // Stores the raw reply that the mode-1 branch of initController parses on a later
                // visit.
                SharedPreferencesUtils.setSaveSetinfo(MyApplication.instance, value);
            }
        });


    }

    //初始化数据
    private void initController() {
        tvCommonTitle.setText(getResources().getString(R.string.Do_not_disturb_mode));
        ivCommonTitleBack.setVisibility(View.VISIBLE);
        time_system = TimeFormatUtils.get24HourMode(MyApplication.instance);//0 24小时制  1 12小时制
        // Only exactly 0 counts as 24-hour here; the display code tests for exactly 1, so any
        // other value gets the 12-hour picker but unsuffixed text.
        if (time_system == 0) {
            is_time_system24 = true;
        } else {
            is_time_system24 = false;
        }
        // If neither protocol is connected, no branch runs and the fields keep their defaults
        // ("08:00" and zeros).
        if (SharedPreferencesUtils.getAgreementMode(this) == 0 && S3BleManager.getInstance().isConnect == 1) {//S3设备
            BleObtainData.getInstance().getNotDisturbMode(new NotDisturbModeCallback() {
                @Override
                public void notDistrubSettingCallback(int openOrClose, int s3DisturbMode, long startTime, long endTime) {
                    Log.i(TAG, "开关：" + openOrClose + "   勿扰模式：" + s3DisturbMode
                            + "   开始时间：" + startTime + "   结束时间：" + endTime);
                    // Only 0 clears the switch; any other value sets it.
                    if (openOrClose == 0) {
                        tbNotDisturbSetting.setChecked(false);
                    } else {
                        tbNotDisturbSetting.setChecked(true);
                    }
                    notDisturbMode = s3DisturbMode;
                    // With format 0 the result is split on ":" below and by the start/end pickers,
                    // so the hour must be the first field and must be 12 or more for afternoon
                    // times.
                    mStartTime = TimeFormatUtils.parseTimeToTime(startTime, 0);
                    mEndTime = TimeFormatUtils.parseTimeToTime(endTime, 0);
                    String[] split = mStartTime.split(":");
                    String[] split1 = mEndTime.split(":");
                    // The suffix comes from the 24-hour hour: 12 and above means PM.
                    if (time_system == 1) {
                        if (Integer.parseInt(split[0]) >= 12) {
                            tvNotDisturbSettingStart.setText(TimeFormatUtils.parseTimeToTime(startTime, time_system) + "  PM");
                        } else {
                            tvNotDisturbSettingStart.setText(TimeFormatUtils.parseTimeToTime(startTime, time_system) + "  AM");
                        }
                        if (Integer.parseInt(split1[0]) >= 12) {
                            tvNotDisturbSettingEnd.setText(TimeFormatUtils.parseTimeToTime(endTime, time_system) + "  PM");
                        } else {
                            tvNotDisturbSettingEnd.setText(TimeFormatUtils.parseTimeToTime(endTime, time_system) + "  AM");

                        }
                    } else {
                        tvNotDisturbSettingStart.setText(mStartTime);
                        tvNotDisturbSettingEnd.setText(mEndTime);
                    }
                }
            });
        } else if (SharedPreferencesUtils.getAgreementMode(this) == 1 && KFBleManager.getInstance().isConnect == 1) {//KF设备
            // The saved reply is a hex string. Characters 84 to 93 are ten hex digits, read as
            // five values: switch, start hour, start minute, end hour, end minute. A missing or
            // shorter saved string leaves the defaults in place.
            String saveSetinfo = SharedPreferencesUtils.getSaveSetinfo(this);
            // The check needs at least 94 characters because substring(84, 94) would throw on a
            // shorter string.
            if (saveSetinfo != null && saveSetinfo.length() >= 94) {
            String substring = saveSetinfo.substring(84, 94);
            byte[] bytes = Utils.hex2byte(substring);
            List<Integer> integerList = Utils.bytesToArrayList(bytes);
            // Only the first value 0 clears the switch; any other value sets it.
            if (integerList.get(0) == 0)
                tbNotDisturbSetting.setChecked(false);
            else {
                tbNotDisturbSetting.setChecked(true);
            }
            int _startHour = integerList.get(1);
            int _startMintue = integerList.get(2);
            int _endtHour = integerList.get(3);
            int _endtMintue = integerList.get(4);
            // Copying into the fields means confirm resends the saved times even if the user never
            // opens a picker.
            startHour = _startHour;
            startMintue = _startMintue;
            endtHour = _endtHour;
            endtMintue = _endtMintue;
            // In 12-hour mode, hours above 12 lose 12 and 12 is PM. For example, 22 and 5 show as
            // "10:05  PM".
            if (time_system == 1) {
                if (_startHour >= 12) {
                    if (_startMintue < 10) {
                        tvNotDisturbSettingStart.setText((_startHour > 12 ? _startHour - 12 : _startHour) + ":0" + _startMintue + "  PM");

                    } else {
                        tvNotDisturbSettingStart.setText((_startHour > 12 ? _startHour - 12 : _startHour) + ":" + _startMintue + "  PM");
                    }
                } else {
                    // Morning hours keep their value except hour 0, which shows as 12. For
                    // example, 0 and 30 give "12:30  AM". In this 12-hour branch the hour is never
                    // padded.
                    if (_startMintue < 10) {
                        tvNotDisturbSettingStart.setText((_startHour == 0 ? 12 : _startHour) + ":0" + _startMintue + "  AM");
                    } else {
                        tvNotDisturbSettingStart.setText((_startHour == 0 ? 12 : _startHour) + ":" + _startMintue + "  AM");

                    }
                }
                if (_endtHour >= 12) {
                    if (_endtMintue < 10) {
                        tvNotDisturbSettingEnd.setText((_endtHour > 12 ? _endtHour - 12 : _endtHour) + ":0" + _endtMintue + "  PM");
                    } else {
                        tvNotDisturbSettingEnd.setText((_endtHour > 12 ? _endtHour - 12 : _endtHour) + ":" + _endtMintue + "  PM");
                    }
                } else {
                    if (_endtMintue < 10) {
                        tvNotDisturbSettingEnd.setText((_endtHour == 0 ? 12 : _endtHour) + ":0" + _endtMintue + "  AM");
                    } else
                        tvNotDisturbSettingEnd.setText((_endtHour == 0 ? 12 : _endtHour) + ":" + _endtMintue + "  AM");
                }
            } else {//24小时制
                // In 24-hour mode hours and minutes below 10 get a leading zero. For example, 7
                // and 5 give "07:05".
                if (_startHour < 10) {
                    if (_startMintue < 10) {
                        tvNotDisturbSettingStart.setText("0" + _startHour + ":0" + _startMintue);
                    } else {
                        tvNotDisturbSettingStart.setText("0" + _startHour + ":" + _startMintue);
                    }
                } else {
                    if (_startMintue < 10) {
                        tvNotDisturbSettingStart.setText(_startHour + ":0" + _startMintue);
                    } else {
                        tvNotDisturbSettingStart.setText(_startHour + ":" + _startMintue);
                    }
                }
                if (_endtHour < 10) {
                    if (_endtMintue < 10) {
                        tvNotDisturbSettingEnd.setText("0" + (_endtHour) + ":0" + _endtMintue);
                    } else {
                        tvNotDisturbSettingEnd.setText("0" + (_endtHour) + ":" + _endtMintue);
                    }
                } else {
                    if (_endtMintue < 10) {
                        tvNotDisturbSettingEnd.setText(_endtHour + ":0" + _endtMintue);

                    } else {
                        tvNotDisturbSettingEnd.setText(_endtHour + ":" + _endtMintue);

                    }
                }
            }
            }
            // When the device reports a do-not-disturb change, device info is requested again so
            // that the saved hex string is refreshed.
            BleNotDisturbModeCallbackUtils.getBleNotDisturbModeCallback(new BleNotDisturbModeCallback() {
                @Override
                public void notDistrubSettingCallback() {
                    KFBleObtainData.getInstance().getDeviceInfo();
                }
            });
            // Registered only in mode 1. Besides saving the reply it hides the loading dialog.
            BleDeviceInfoCallbackUtils.getDeviceInfoCallback(new BleDeviceInfoCallback() {
                @Override
                public void bleDeviceInfo(String value) {
                    SharedPreferencesUtils.setSaveSetinfo(MyApplication.instance, value);
                    hideLoadingDialog();

                }
            });
        }

    }

    //初始化监听
    private void initListener() {
        ivCommonTitleBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The device info request is sent whichever protocol is in use, after finish has
                // been called.
                finish();
                KFBleObtainData.getInstance().getDeviceInfo();
            }
        });
        llNotDisturbSettingStart.setOnClickListener(timeStartListener);
        llNotDisturbSettingEnd.setOnClickListener(timeEndListener);
        tvNotDisturbSettingConfirm.setOnClickListener(confirmListener);
    }

    private View.OnClickListener timeStartListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // The picker opens at 00:00 when the mode-0 string is null, empty or has no ":".
            int hour = 0, mintue = 0;
            String[] split;
            String sTime = mStartTime;
            // Mode 0 reads the string, and every other mode reads the int fields. This is decided
            // by mode alone, not by connection state.
            if (SharedPreferencesUtils.getAgreementMode(NotDisturbModeActivity.this) == 0) {
                if (sTime != null && !"".equals(sTime)) {
                    if (sTime.contains(":")) {
                        split = sTime.split(":");
                        hour = Integer.parseInt(split[0]);
                        mintue = Integer.parseInt(split[1]);
                    }
                }
            } else {
                hour = startHour;
                mintue = startMintue;
            }


            new TimePickerDialog
                    (NotDisturbModeActivity.this, TimePickerDialog.THEME_HOLO_LIGHT, new TimePickerDialog.OnTimeSetListener() {
                        @Override
                        public void onTimeSet(TimePicker timePicker, int hourOfDay, int minute) {
                            // All three fields are written whatever the protocol, so confirm has
                            // current values for both branches.
                            mStartTime = hourOfDay + ":" + minute;
                            startHour = hourOfDay;
                            startMintue = minute;
                            int showHour = hourOfDay;
                            // 12-hour display converts the hour: 13 becomes 1 and 0 becomes 12.
                            // Hour 12 is kept and labelled PM. For example, 0:07 shows "12:07
                            // AM".
                            if (time_system == 1 && hourOfDay > 12) {//12小时制
                                showHour = hourOfDay - 12;
                            } else if (time_system == 1 && hourOfDay == 0) {
                                showHour = 12;
                            }
                            String hourText = "";
                            String minuteText = "";
                            // The hour is zero-padded here in both modes, unlike the 12-hour text
                            // set in initController. For example, 21:30 in 12-hour mode shows
                            // "09:30  PM".
                            if (showHour < 10) {
                                hourText = "0" + showHour + ":";
                            } else
                                hourText = showHour + ":";
                            if (minute < 10) {
                                minuteText = "0" + minute;
                            } else {
                                minuteText = minute + "";
                            }
                            if (time_system == 0)//24小时制
                                tvNotDisturbSettingStart.setText(hourText + minuteText);
                            else {//12小时制
                                if (hourOfDay >= 12) {
                                    tvNotDisturbSettingStart.setText(hourText + minuteText + "  PM");
                                } else {
                                    tvNotDisturbSettingStart.setText(hourText + minuteText + "  AM");
                                }
                            }
                        }
                    }, hour, mintue, is_time_system24).show();
        }
    };
    /**
     * Mirrors timeStartListener but seeds from, and writes to, the end-time fields and label.
     */
    private View.OnClickListener timeEndListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            int hour = 0, mintue = 0;
            String sTime = mEndTime;
            String[] split;
            if (SharedPreferencesUtils.getAgreementMode(NotDisturbModeActivity.this) == 0) {
                if (sTime != null && !"".equals(sTime)) {
                    if (sTime.contains(":")) {
                        split = sTime.split(":");
                        hour = Integer.parseInt(split[0]);
                        mintue = Integer.parseInt(split[1]);
                    }
                }
            } else {
                hour = endtHour;
                mintue = endtMintue;
            }


            new TimePickerDialog
                    (NotDisturbModeActivity.this, TimePickerDialog.THEME_HOLO_LIGHT, new TimePickerDialog.OnTimeSetListener() {
                        @Override
                        public void onTimeSet(TimePicker timePicker, int hourOfDay, int minute) {
                            // All three end fields are updated together, for the same reason as on
                            // the start side.
                            mEndTime = hourOfDay + ":" + minute;
                            endtHour = hourOfDay;
                            endtMintue = minute;
                            int showHour = hourOfDay;
                            // Same hour conversion as for the start time. For example, 23:45 in
                            // 12-hour mode shows "11:45  PM".
                            if (time_system == 1 && hourOfDay > 12) {//12小时制
                                showHour = hourOfDay - 12;
                            } else if (time_system == 1 && hourOfDay == 0) {
                                showHour = 12;
                            }
                            String hourText = "";
                            String minuteText = "";
                            if (showHour < 10) {
                                hourText = "0" + showHour + ":";
                            } else
                                hourText = showHour + ":";
                            if (minute < 10) {
                                minuteText = "0" + minute;
                            } else {
                                minuteText = minute + "";
                            }
                            if (time_system == 0)//24小时制
                                tvNotDisturbSettingEnd.setText(hourText + minuteText);
                            else {//12小时制
                                if (hourOfDay >= 12) {
                                    tvNotDisturbSettingEnd.setText(hourText + minuteText + "  PM");

                                } else {
                                    tvNotDisturbSettingEnd.setText(hourText + minuteText + "  AM");
                                }
                            }
                        }
                    }, hour, mintue, is_time_system24).show();
        }
    };
    /**
     * Sends the schedule through the protocol that is both selected and connected. The switch
     * state decides open or close, and the times currently held in the fields are sent.
     */
    private View.OnClickListener confirmListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // Builds "<today> " + mStartTime + ":00" (for example "<today> 9:5:00") and converts
            // it with getAllTime. Both values are computed before the protocol check, but only
            // mode 0 sends them.
            Long startTimeMillis = TimeFormatUtils.getAllTime(TimeFormatUtils.timeToDay(System.currentTimeMillis()) + " " + mStartTime + ":00", time_system);
            Long endTimeMillis = TimeFormatUtils.getAllTime(TimeFormatUtils.timeToDay(System.currentTimeMillis()) + " " + mEndTime + ":00", time_system);
            if (SharedPreferencesUtils.getAgreementMode(NotDisturbModeActivity.this) == 0 && S3BleManager.getInstance().isConnect == 1) {//S3设备
                if (tbNotDisturbSetting.isChecked()) {//打开
                    // The switch maps to OPEN or CLOSE. The times and the stored mode go with it
                    // either way, so closing also rewrites the schedule.
                    BleObtainData.getInstance().setNotDisturbMode(S3OpenOrClose.OPEN, notDisturbMode, startTimeMillis, endTimeMillis);
                } else {//关闭
                    BleObtainData.getInstance().setNotDisturbMode(S3OpenOrClose.CLOSE, notDisturbMode, startTimeMillis, endTimeMillis);
                }
            } else if (SharedPreferencesUtils.getAgreementMode(NotDisturbModeActivity.this) == 1 && KFBleManager.getInstance().isConnect == 1) {//KF设备
                if (tbNotDisturbSetting.isChecked()) {//打开
                    // Mode 1 sends 1 or 0 for the switch plus the raw hour and minute ints, not
                    // the millis.
                    KFBleObtainData.getInstance().setNotDisturbMode(1, startHour, startMintue, endtHour, endtMintue);
                } else {//关闭
                    KFBleObtainData.getInstance().setNotDisturbMode(0, startHour, startMintue, endtHour, endtMintue);

                }
            } else {
                // With no matching connected device, nothing is sent, no toast is shown and the
                // screen stays open.
                return;
            }

            // The success toast and the delayed finish run only after one of the branches above
            // has sent the settings.
            ToastUtils.show(getApplicationContext(), getString(R.string.successful_setup));
            Handler handler = new Handler();
            // The screen closes one second after the toast is shown.
            handler.postDelayed(() -> finish(), 1000);
        }
    };


}
