/*
 * Shows one band alarm so it can be created, edited or deleted, and sends the result to the
 * connected band through one of two Bluetooth protocol libraries. The launching intent supplies
 * the alarm's id, on/off state, time in seconds, repeat flag and weekday bit mask, and initView
 * turns these into the toggle, the time label, the 24-hour settime string and the seven day flags.
 * Tapping a day chip flips its flag through changeUi, and the time row opens a picker that
 * rewrites settime. Confirm or delete calls alarmUpdate, which builds the request from those
 * fields; the callback registered in initListener then shows a toast, posts a MessageEvent and
 * closes the screen. A stored agreement mode of 0 selects the S3 library, and any other value
 * selects the KF library.
 */
package com.hw.hayward.activity;

import android.app.TimePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.ToggleButton;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.hw.hayward.MyApplication;
import com.hw.hayward.R;
import com.hw.hayward.base.BaseActivity;
import com.hw.hayward.ble.BleObtainData;
import com.hw.hayward.events.MessageEvent;
import com.hw.hayward.utils.SharedPreferencesUtils;
import com.hw.hayward.utils.TimeFormatUtils;
import com.hw.hayward.utils.ToastUtils;
import com.hw.hayward.widge.Constant;
import com.evrivel.s3blelib.S3BleManager;
import com.evrivel.s3blelib.callback.S3AlarmDataCallbackUtils;
import com.evrivel.s3blelib.callback.S3AlarmDataSetCallback;
import com.evrivel.s3blelib.constant.S3OpenOrClose;
import com.evrivel.s3blelib.constant.S3Week;
import com.view.agreementlibrary.KFBleManager;
import com.view.agreementlibrary.KFBleObtainData;
import com.view.agreementlibrary.bean.AlarmDataBean;
import com.view.agreementlibrary.callback.BleAlarmDataCallback;
import com.view.agreementlibrary.callbackUtils.BleAlarmDataCallbackUtils;

import java.text.DateFormatSymbols;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Handles its own taps through onClick; only the title back arrow uses a separate lambda, and it
 * closes the screen without saving.
 */
public class AlarmClockDetailsActivity extends BaseActivity implements View.OnClickListener {
    private static final String TAG = AlarmClockDetailsActivity.class.getSimpleName();
    @BindView(R.id.iv_common_title_back)
    ImageView ivCommonTitleBack;
    @BindView(R.id.tv_common_title)
    TextView tvCommonTitle;
    @BindView(R.id.tb_alarm_switch)
    ToggleButton tbAlarmSwitch;
    @BindView(R.id.ll_alarm_switch)
    LinearLayout llAlarmSwitch;
    @BindView(R.id.tv_alarm_time)
    TextView tvAlarmTime;
    @BindView(R.id.tv_alarm_time_layout)
    LinearLayout tvAlarmTimeLayout;
    @BindView(R.id.tv_alarm_details_7)
    TextView tvAlarmDetails7;
    @BindView(R.id.tv_alarm_details_1)
    TextView tvAlarmDetails1;
    @BindView(R.id.tv_alarm_details_2)
    TextView tvAlarmDetails2;
    @BindView(R.id.tv_alarm_details_3)
    TextView tvAlarmDetails3;
    @BindView(R.id.tv_alarm_details_4)
    TextView tvAlarmDetails4;
    @BindView(R.id.tv_alarm_details_5)
    TextView tvAlarmDetails5;
    @BindView(R.id.tv_alarm_details_6)
    TextView tvAlarmDetails6;
    @BindView(R.id.tv_alarm_clock_confirm)
    TextView tvAlarmClockConfirm;
    @BindView(R.id.tv_alarm_clock_delete)
    TextView tvAlarmClockDelete;

    /**
     * A day flag is 1 when its chip is selected and 0 otherwise; alarmUpdate maps item1 to Monday
     * through item6 to Saturday, and item7 to Sunday. mAlarmId comes from the intent and is
     * lowered by 129 in place before a delete or a KF save.
     */
    private int item1Check = 0, item2Check = 0, item3Check = 0, item4Check = 0, item5Check = 0, item6Check = 0, item7Check = 0,mAlarmId = 0;
    /**
     * mHour and mMinute only seed the time picker; timeSystem is 0 for 24-hour display and 1 for
     * 12-hour display, as chooseDate and onTimeSet read it.
     */
    private int mHour = 0, mMinute = 0,timeSystem=0;
    /**
     * Alarm time as "H:mm" in 24-hour form whatever the display mode, e.g. "9:07"; alarmUpdate
     * parses it back into a timestamp.
     */
    private String settime;
    /**
     * Set before each alarmUpdate call so the completion callback can choose between the delete
     * toast and the save toast.
     */
    private boolean isDelete = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_alarm_clock_details);
        // Fills the @BindView fields; initView and initListener use those fields, so binding must
        // come first.
        ButterKnife.bind(this);

        initView();
        initListener();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the callbacks registered in initListener so they no longer refer to this destroyed
        // screen.
        S3AlarmDataCallbackUtils.setAlarmDataCallback2(null);
        BleAlarmDataCallbackUtils.getAlarmDataCallback(null);
    }

    private void initView() {
        tvCommonTitle.setText(getResources().getString(R.string.alarm_reminder));
        ivCommonTitleBack.setOnClickListener(view -> {
            finish();
        });
        Intent intent = getIntent();
        // Without an extra the id defaults to 0, and an alarmTime of 0 below is treated as a new
        // alarm.
        mAlarmId = intent.getIntExtra("alarmId", 0);
        int alarmSwitch = intent.getIntExtra("alarmSwitch", 0);
        // Seconds since the epoch; it is multiplied by 1000 before formatting.
        long alarmTime = intent.getLongExtra("alarmTime", 0);
        int isCycle = intent.getIntExtra("isCycle", 0);
        int weekTime = intent.getIntExtra("weekTime", 0);
        intent.getIntExtra("alarmType", 0);

        Log.i(TAG,"mAlarmId="+mAlarmId);
        timeSystem = TimeFormatUtils.get24HourMode(MyApplication.instance);
        // For a new alarm the default is the current clock time; an existing alarm overwrites it
        // below.
        settime = TimeFormatUtils.getCurrentHour() + ":" + TimeFormatUtils.getCurrentMinute();

        // New alarm: the label shows the current time and delete is hidden, while the switch and
        // day chips keep their layout state.
        if (alarmTime == 0) {
            tvAlarmTime.setText(TimeFormatUtils.parseTimeToTime1(System.currentTimeMillis(),timeSystem));
            tvAlarmClockDelete.setVisibility(View.GONE);
        } else {
            tvAlarmClockDelete.setVisibility(View.VISIBLE);
            // The label follows the device's hour mode, while settime on the next line uses mode 0
            // and so stays in 24-hour form.
            tvAlarmTime.setText(TimeFormatUtils.parseTimeToTime1(alarmTime * 1000,timeSystem));
            settime = TimeFormatUtils.parseTimeToTime1(alarmTime * 1000,0);
            if (alarmSwitch == 0) {
                tbAlarmSwitch.setChecked(false);
            } else {
                tbAlarmSwitch.setChecked(true);
            }
            // Only a repeating alarm lights up day chips; a one-off alarm leaves all seven flags
            // at 0.
            if (isCycle == 1) {
                String s = Integer.toBinaryString(weekTime);
                StringBuilder sb = new StringBuilder(s);
                String reverse = sb.reverse().toString();
                // Reversing, padding and reversing again left-pads the binary string with zeros to
                // seven digits, so character 0 is bit 6 and character 6 is bit 0. Example:
                // weekTime 3 gives "11", then "1100000", then "0000011", which selects chip 1
                // (Monday) and chip 7 (Sunday).
                if (Integer.toBinaryString(weekTime).length() < 7) {
                    for (int i = 0; i < 7 - Integer.toBinaryString(weekTime).length(); i++) {
                        reverse = reverse + "0";
                    }
                }
                StringBuilder sb2 = new StringBuilder(reverse);
                String reverse2 = sb2.reverse().toString();
                // Bit 6 selects chip 6 (Saturday), bit 5 chip 5, and so on down to bit 1 for chip
                // 1 (Monday); bit 0 selects chip 7 (Sunday).
                if (reverse2.substring(0, 1).equals("1")) {
                    tvAlarmDetails6.setTextColor(getResources().getColor(R.color.white));
                    tvAlarmDetails6.setBackground(getResources().getDrawable(R.drawable.sore_purple_oval_gray));
                    item6Check = 1;
                }
                if (reverse2.substring(1, 2).equals("1")) {
                    tvAlarmDetails5.setTextColor(getResources().getColor(R.color.white));
                    tvAlarmDetails5.setBackground(getResources().getDrawable(R.drawable.sore_purple_oval_gray));
                    item5Check = 1;
                }
                if (reverse2.substring(2, 3).equals("1")) {
                    tvAlarmDetails4.setTextColor(getResources().getColor(R.color.white));
                    tvAlarmDetails4.setBackground(getResources().getDrawable(R.drawable.sore_purple_oval_gray));
                    item4Check = 1;
                }
                if (reverse2.substring(3, 4).equals("1")) {
                    tvAlarmDetails3.setTextColor(getResources().getColor(R.color.white));
                    tvAlarmDetails3.setBackground(getResources().getDrawable(R.drawable.sore_purple_oval_gray));
                    item3Check = 1;
                }
                if (reverse2.substring(4, 5).equals("1")) {
                    tvAlarmDetails2.setTextColor(getResources().getColor(R.color.white));
                    tvAlarmDetails2.setBackground(getResources().getDrawable(R.drawable.sore_purple_oval_gray));
                    item2Check = 1;
                }
                if (reverse2.substring(5, 6).equals("1")) {
                    tvAlarmDetails1.setTextColor(getResources().getColor(R.color.white));
                    tvAlarmDetails1.setBackground(getResources().getDrawable(R.drawable.sore_purple_oval_gray));
                    item1Check = 1;
                }
                if (reverse2.substring(6, 7).equals("1")) {
                    tvAlarmDetails7.setTextColor(getResources().getColor(R.color.white));
                    tvAlarmDetails7.setBackground(getResources().getDrawable(R.drawable.sore_purple_oval_gray));
                    item7Check = 1;
                }
            }
        }

    }

    private void initListener() {
        tvAlarmTimeLayout.setOnClickListener(this);
        tvAlarmDetails1.setOnClickListener(this);
        tvAlarmDetails2.setOnClickListener(this);
        tvAlarmDetails3.setOnClickListener(this);
        tvAlarmDetails4.setOnClickListener(this);
        tvAlarmDetails5.setOnClickListener(this);
        tvAlarmDetails6.setOnClickListener(this);
        tvAlarmDetails7.setOnClickListener(this);
        tvAlarmClockConfirm.setOnClickListener(this);
        tvAlarmClockDelete.setOnClickListener(this);

        // Registers the callback for the current agreement mode only; alarmUpdate reads the same
        // preference, so the request and the completion callback go through the same library.
        if (SharedPreferencesUtils.getAgreementMode(this) == 0) {
            S3AlarmDataCallbackUtils.setAlarmDataCallback2(new S3AlarmDataSetCallback() {
                @Override
                public void s3AlarmDataSetCallback() {
                    // Dismisses the loading dialog shown in onClick before the toast appears.
                    hideLoadingDialog();
                    if (isDelete) {
                        ToastUtils.show(AlarmClockDetailsActivity.this, getString(R.string.delete) + getString(R.string.successful));
                    } else {
                        ToastUtils.show(AlarmClockDetailsActivity.this, getString(R.string.successful_setup));
                    }
                    // The S3 path posts event code 5 and closes the screen 1000 ms later.
                    EventBus.getDefault().post(new MessageEvent(5));
                    new Handler().postDelayed(() -> {
                        AlarmClockDetailsActivity.this.finish();
                    },1000);
                }
            });
        } else {
            BleAlarmDataCallbackUtils.getAlarmDataCallback(new BleAlarmDataCallback() {
                @Override
                public void bleAlarmDataListCallback() {
                    hideLoadingDialog();
                    if (isDelete) {
                        ToastUtils.show(AlarmClockDetailsActivity.this, getString(R.string.delete) + getString(R.string.successful));
                    } else {
                        ToastUtils.show(AlarmClockDetailsActivity.this, getString(R.string.successful_setup));
                    }
                    // The KF path posts event code 6 and closes the screen at once, with no delay.
                    EventBus.getDefault().post(new MessageEvent(6));
                    finish();
                }
            });
        }


    }

    @Override
    public void onClick(View v) {
        // A day chip changes only local flags; nothing reaches the band until confirm is tapped.
        switch (v.getId()) {
            case R.id.tv_alarm_details_1:
                changeUi(1);
                break;
            case R.id.tv_alarm_details_2:
                changeUi(2);
                break;
            case R.id.tv_alarm_details_3:
                changeUi(3);
                break;
            case R.id.tv_alarm_details_4:
                changeUi(4);
                break;
            case R.id.tv_alarm_details_5:
                changeUi(5);
                break;
            case R.id.tv_alarm_details_6:
                changeUi(6);
                break;
            case R.id.tv_alarm_details_7:
                changeUi(7);
                break;
            case R.id.tv_alarm_clock_confirm: //闹钟保存
                // Saving needs either library to report isConnect as 1; otherwise only the
                // not-connected toast appears.
                if (S3BleManager.getInstance().isConnect == 1 || KFBleManager.getInstance().isConnect == 1) {
                    // Clearing isDelete makes the completion toast report a save.
                    isDelete = false;
                    showLoadingDialog();
                    alarmUpdate();
                } else {
                    ToastUtils.show(this, getResources().getString(R.string.not_connected));
                }
                break;
            case R.id.tv_alarm_clock_delete: //删除闹钟
                // Deleting checks only the KF connection. The id is lowered by 129 here, so the KF
                // branch of alarmUpdate uses it directly as the list position, and the S3 branch
                // also receives the lowered id.
                if (KFBleManager.getInstance().isConnect==1) {
                    isDelete = true;
                    showLoadingDialog();
                    mAlarmId = mAlarmId - 129;
                    alarmUpdate();
                } else {
                    ToastUtils.show(this, getResources().getString(R.string.not_connected));
                }
                break;
            case R.id.tv_alarm_time_layout:
                chooseDate();
                break;
        }
    }

    /*闹钟修改*/
    private void alarmUpdate() {
        // Collects the selected weekdays in Monday-to-Sunday order from the day flags.
        List<S3Week> arrayList = new ArrayList<>();
        int week = 0;
        Long setAlarmTime = 0l;
        // If settime cannot be parsed, the exception is swallowed and the alarm time stays 0.
        try {
            setAlarmTime = TimeFormatUtils.getAllTime2(settime, 0);
        } catch (Exception e) {
        }
        if (item1Check == 1) {
            arrayList.add(S3Week.MONDAY);
        }
        if (item2Check == 1) {
            arrayList.add(S3Week.TUESDAY);
        }
        if (item3Check == 1) {
            arrayList.add(S3Week.WEDNESDAY);
        }
        if (item4Check == 1) {
            arrayList.add(S3Week.THURSDAY);
        }
        if (item5Check == 1) {
            arrayList.add(S3Week.FRIDAY);
        }
        if (item6Check == 1) {
            arrayList.add(S3Week.SATURDAY);
        }
        if (item7Check == 1) {
            arrayList.add(S3Week.SUNDAY);
        }

        // S3 path: the id, on/off state, timestamp and day list go straight to BleObtainData.
        if (SharedPreferencesUtils.getAgreementMode(this) == 0) {

            if (tbAlarmSwitch.isChecked()) {
                BleObtainData.getInstance().alarmUpdate(mAlarmId, S3OpenOrClose.OPEN, setAlarmTime, arrayList);
            } else {
                BleObtainData.getInstance().alarmUpdate(mAlarmId, S3OpenOrClose.CLOSE, setAlarmTime, arrayList);
            }
        } else {
            // KF path: the device receives the whole alarm list, so the edited bean is merged into
            // the shared Constant.ALARM_DTAT before sending.
            AlarmDataBean bean = new AlarmDataBean();
            bean.setAlarmId(mAlarmId);
            if (tbAlarmSwitch.isChecked()) {
                bean.setAlarmSwitch(1);
            } else {
                bean.setAlarmSwitch(0);
            }
            // Stored in seconds, matching the alarmTime extra that initView multiplies by 1000.
            bean.setAlarmTime(setAlarmTime / 1000);

            // week is the sum of the chosen days' S3Week indexes; with no day chosen it stays 0
            // and the alarm is marked as non-repeating.
            if (arrayList.size() > 0) {
                bean.setIsCycle(1);
                for (int i = 0; i < arrayList.size(); i++) {
                    week = week + arrayList.get(i).getIndex();
                }
            } else {
                bean.setIsCycle(0);
            }

            bean.setWeekTime(week);
            bean.setAlarmType(1);
            // Delete removes the entry at the id that onClick has already lowered.
            if (isDelete) {
                Constant.ALARM_DTAT.remove(mAlarmId);
            } else {
                // Save lowers the id by 129 and uses it as a list position. At or past the end the
                // bean is appended; otherwise the old entry is removed and the new bean appended,
                // so an edited alarm moves to the end. Example: id 130 with three stored alarms
                // gives position 1, so entry 1 is removed and the bean is added last.
                mAlarmId = mAlarmId - 129;
                if (mAlarmId >= Constant.ALARM_DTAT.size()) {
                    Constant.ALARM_DTAT.add(bean);
                } else {
                    Constant.ALARM_DTAT.remove(mAlarmId);
                    Constant.ALARM_DTAT.add(bean);
                }
            }
            // Sends the full list, unchanged alarms included, in one call.
            KFBleObtainData.getInstance().alarmUpdate(Constant.ALARM_DTAT);
        }
    }

    /**
     * Flips the flag for chip i (1 to 7) and restyles the chip: white text on the purple oval when
     * selected, text_color_333 on the white oval when not. Any other value of i does nothing.
     */
    private void changeUi(int i) {
        switch (i) {
            case 1:
                if (item1Check == 0) {
                    item1Check = 1;
                    tvAlarmDetails1.setTextColor(getResources().getColor(R.color.white));
                    tvAlarmDetails1.setBackground(getResources().getDrawable(R.drawable.sore_purple_oval_gray));
                } else {
                    item1Check = 0;
                    tvAlarmDetails1.setTextColor(getResources().getColor(R.color.text_color_333));
                    tvAlarmDetails1.setBackground(getResources().getDrawable(R.drawable.sore_white_oval_gray));
                }
                break;
            case 2:
                if (item2Check == 0) {
                    item2Check = 1;
                    tvAlarmDetails2.setTextColor(getResources().getColor(R.color.white));
                    tvAlarmDetails2.setBackground(getResources().getDrawable(R.drawable.sore_purple_oval_gray));
                } else {
                    item2Check = 0;
                    tvAlarmDetails2.setTextColor(getResources().getColor(R.color.text_color_333));
                    tvAlarmDetails2.setBackground(getResources().getDrawable(R.drawable.sore_white_oval_gray));
                }
                break;
            case 3:
                if (item3Check == 0) {
                    item3Check = 1;
                    tvAlarmDetails3.setTextColor(getResources().getColor(R.color.white));
                    tvAlarmDetails3.setBackground(getResources().getDrawable(R.drawable.sore_purple_oval_gray));
                } else {
                    item3Check = 0;
                    tvAlarmDetails3.setTextColor(getResources().getColor(R.color.text_color_333));
                    tvAlarmDetails3.setBackground(getResources().getDrawable(R.drawable.sore_white_oval_gray));
                }
                break;
            case 4:
                if (item4Check == 0) {
                    item4Check = 1;
                    tvAlarmDetails4.setTextColor(getResources().getColor(R.color.white));
                    tvAlarmDetails4.setBackground(getResources().getDrawable(R.drawable.sore_purple_oval_gray));
                } else {
                    item4Check = 0;
                    tvAlarmDetails4.setTextColor(getResources().getColor(R.color.text_color_333));
                    tvAlarmDetails4.setBackground(getResources().getDrawable(R.drawable.sore_white_oval_gray));
                }
                break;
            case 5:
                if (item5Check == 0) {
                    item5Check = 1;
                    tvAlarmDetails5.setTextColor(getResources().getColor(R.color.white));
                    tvAlarmDetails5.setBackground(getResources().getDrawable(R.drawable.sore_purple_oval_gray));
                } else {
                    item5Check = 0;
                    tvAlarmDetails5.setTextColor(getResources().getColor(R.color.text_color_333));
                    tvAlarmDetails5.setBackground(getResources().getDrawable(R.drawable.sore_white_oval_gray));
                }
                break;
            case 6:
                if (item6Check == 0) {
                    item6Check = 1;
                    tvAlarmDetails6.setTextColor(getResources().getColor(R.color.white));
                    tvAlarmDetails6.setBackground(getResources().getDrawable(R.drawable.sore_purple_oval_gray));
                } else {
                    item6Check = 0;
                    tvAlarmDetails6.setTextColor(getResources().getColor(R.color.text_color_333));
                    tvAlarmDetails6.setBackground(getResources().getDrawable(R.drawable.sore_white_oval_gray));
                }
                break;
            case 7:
                if (item7Check == 0) {
                    item7Check = 1;
                    tvAlarmDetails7.setTextColor(getResources().getColor(R.color.white));
                    tvAlarmDetails7.setBackground(getResources().getDrawable(R.drawable.sore_purple_oval_gray));
                } else {
                    item7Check = 0;
                    tvAlarmDetails7.setTextColor(getResources().getColor(R.color.text_color_333));
                    tvAlarmDetails7.setBackground(getResources().getDrawable(R.drawable.sore_white_oval_gray));
                }
                break;
        }
    }

    private void chooseDate() {
        // The picker always opens at the current clock time, not at the time the label shows.
        final Calendar c = Calendar.getInstance();
        c.setTime(new Date());
        mHour = c.get(Calendar.HOUR_OF_DAY);
        mMinute = c.get(Calendar.MINUTE);

        // timeSystem 0 opens the dialog in 24-hour view, and 1 opens it with an AM/PM selector.
        if (timeSystem==0) {//24小时制
            new TimePickerDialog(this, TimePickerDialog.THEME_HOLO_LIGHT, timeSetListener, mHour, mMinute, true).show();
        }else{
            new TimePickerDialog(this, TimePickerDialog.THEME_HOLO_LIGHT, timeSetListener, mHour, mMinute, false).show();
        }
    }
    //设置时间监听
    private TimePickerDialog.OnTimeSetListener timeSetListener = new TimePickerDialog.OnTimeSetListener() {
        //回调
        @Override
        public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
            // Minutes are zero-padded to two digits (7 becomes "07"), but the hour is not padded,
            // so settime becomes e.g. "9:07".
            String mInute = minute + "";
            if (mInute.length() == 1) {
                mInute = "0" + mInute;
            }
            settime = hourOfDay + ":" + mInute;
            // In 12-hour display the hour runs 1 to 12 with an AM/PM marker: 15:05 shows as
            // "3:05 PM", and hour 0 shows as 12 AM.
            if (timeSystem==1) {//12小时制
                int finalHour = hourOfDay % 12;
                if (finalHour == 0){
                    finalHour = 12;
                }
                // The AM/PM text comes from the default locale's symbols: index 0 before noon and
                // index 1 from noon on.
                String amPm = DateFormatSymbols.getInstance().getAmPmStrings()[hourOfDay < 12 ? 0 : 1];
                tvAlarmTime.setText(finalHour + ":" + mInute + " " + amPm);
            }else{
                // The 24-hour label uses the same unpadded hour as settime, e.g. "9:07".
                tvAlarmTime.setText(hourOfDay + ":" + mInute);
            }
        }
    };
}
