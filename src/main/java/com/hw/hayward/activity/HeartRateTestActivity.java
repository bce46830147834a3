/*
 * Shows and edits a connected device's heart-rate setting, an on/off switch plus an interval in
 * minutes, through one of two device protocol libraries picked by the saved agreement mode.
 * initView reads the mode and the connection flag once and fills the picker list. In mode 0 it
 * sends a read request and a callback fills the screen. In mode 1 it parses a cached device-info
 * hex string, and the callbacks it registers keep that string current. The picker sets
 * intervalMinutes and the label; confirm parses the label back to a number, writes it with the
 * toggle state, and closes the screen one second later.
 */
package com.hw.hayward.activity;

import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hw.hayward.MyApplication;
import com.hw.hayward.R;
import com.hw.hayward.base.BaseActivity;
import com.hw.hayward.ble.BleObtainData;
import com.hw.hayward.dialog.TypeSelectorDialog;
import com.hw.hayward.utils.SharedPreferencesUtils;
import com.hw.hayward.utils.ToastUtils;
import com.hw.hayward.utils.Utils;
import com.evrivel.s3blelib.S3BleManager;
import com.evrivel.s3blelib.callback.HeartRateCallback;
import com.evrivel.s3blelib.callback.HeartRateCallbackUtils;
import com.evrivel.s3blelib.constant.S3OpenOrClose;
import com.evrivel.s3blelib.constant.S3ReadOrWrite;
import com.view.agreementlibrary.KFBleManager;
import com.view.agreementlibrary.KFBleObtainData;
import com.view.agreementlibrary.callback.BleDeviceInfoCallback;
import com.view.agreementlibrary.callback.BleHeartRateCallback;
import com.view.agreementlibrary.callbackUtils.BleDeviceInfoCallbackUtils;
import com.view.agreementlibrary.callbackUtils.BleHeartRateCallbackUtils;

import java.util.ArrayList;
import java.util.List;

public class HeartRateTestActivity extends BaseActivity {
    private static final String TAG = HeartRateTestActivity.class.getSimpleName();
    @BindView(R.id.iv_common_title_back)
    ImageView ivCommonTitleBack;
    @BindView(R.id.tb_heartrate_setting)
    ToggleButton tbHeartrateSetting;
    @BindView(R.id.tv_interval_time)
    TextView tvIntervalTime;
    @BindView(R.id.ll_interval_time)
    RelativeLayout llIntervalTime;
    @BindView(R.id.btn_confirm)
    Button btnConfirm;
    @BindView(R.id.tv_common_title)
    TextView tvCommonTitle;
    /**
     * Interval choices from the heartrate_sett string array, filled once in initView; the picker
     * shows them and parses the chosen entry with Integer.parseInt, so each entry must be a plain
     * integer.
     */
    private List<String> internalList = new ArrayList<>();
    /**
     * setTvIntervalTime turns this into a position in internalList.
     */
    private int intervalMinutes = 0;
    private int connectMode = 0;//1 KF协议 0 S3协议
    /**
     * Connection flag read once in initView from the active protocol's manager; only 1 enables the
     * read and write branches. It is never refreshed, so confirm acts on the state seen when the
     * screen opened.
     */
    private int connectstatu = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_heart_rate_test);
        ButterKnife.bind(this);

        initView();
    }

    private void initView() {
        // The mode decides which library's connection flag and data path every later branch in
        // this class uses.
        connectMode = SharedPreferencesUtils.getAgreementMode(MyApplication.instance);
        if (connectMode == 0) {
            connectstatu = S3BleManager.getInstance().isConnect;
        } else {
            connectstatu = KFBleManager.getInstance().isConnect;
        }

        tvCommonTitle.setText(getString(R.string.heart_setting));
        // Default label until the device answers. Confirm reads its value back from this label, so
        // the text must stay digits followed by the sleep_minute suffix.
        tvIntervalTime.setText("30" + getString(R.string.sleep_minute));
        String[] times = this.getResources().getStringArray(R.array.heartrate_sett);
        for (String time : times) {
            internalList.add(time);
        }

        if (connectMode == 0 && connectstatu == 1) {
            // Mode 0 asks the device for its current setting; the reply reaches the callback
            // registered just below, which updates the toggle, the label and intervalMinutes.
            BleObtainData.getInstance().setHeartRateSetting(S3ReadOrWrite.READ, S3OpenOrClose.CLOSE, 0);
            HeartRateCallbackUtils.setCallBack(new HeartRateCallback() {
                @Override
                public void heartrateCallback(int openOrClose, int internal) {
                    Log.i(TAG, "开关：" + openOrClose + "   时间间隔：" + internal);
                    // Any nonzero switch value counts as on.
                    if (openOrClose == 0) {
                        tbHeartrateSetting.setChecked(false);
                    } else {
                        tbHeartrateSetting.setChecked(true);
                    }
                    tvIntervalTime.setText(internal + getString(R.string.sleep_minute));
                    intervalMinutes = internal;
                }
            });
        } else if (connectMode == 1 && connectstatu == 1) {
            String setInfo = SharedPreferencesUtils.getSaveSetinfo(this);
            // Characters 94 to 105 of the cached string are 12 hex digits, which hex2byte turns
            // into 6 bytes: byte 0 is the switch and byte 5 the interval. The cached string needs
            // at least 106 characters or substring throws.
            String heartRateSettingHex = setInfo.substring(94, 106);
            List<Integer> list = Utils.bytesToArrayList(Utils.hex2byte(heartRateSettingHex));
            if (list.get(0) == 0) {
                tbHeartrateSetting.setChecked(false);
            } else {
                tbHeartrateSetting.setChecked(true);
            }

            intervalMinutes = list.get(5);
            Log.i(TAG, "  心率时间间隔：" + intervalMinutes);
            // A stored interval of 0 is shown as 30, the same as the default label; for example, a
            // last byte of 00 gives "30" plus the minute suffix.
            if (intervalMinutes == 0) intervalMinutes = 30;
            tvIntervalTime.setText(intervalMinutes + getString(R.string.sleep_minute));
            // The resolved interval is also saved to preferences, so the 30 fallback is stored
            // too.
            SharedPreferencesUtils.setTestHeartrateInternal(this, intervalMinutes);


            // When the device acknowledges a heart-rate write, a fresh device-info read is
            // requested so the cached string and this screen pick up the new values.
            BleHeartRateCallbackUtils.getHeartRateCallBack(new BleHeartRateCallback() {
                @Override
                public void bleHeartRateCallback() {
                    KFBleObtainData.getInstance().getDeviceInfo();//成功设置心率之后再更新
                }
            });

            // Each device-info reply replaces the cached string and re-parses the same 6-byte
            // slice with the same 0-to-30 rule, so the screen and preferences follow the device's
            // latest report.
            BleDeviceInfoCallbackUtils.getDeviceInfoCallback(new BleDeviceInfoCallback() {
                @Override
                public void bleDeviceInfo(String setInfo) {
                    Log.i("lcq", "心率设置开关===>>>" + setInfo);
                    SharedPreferencesUtils.setSaveSetinfo(MyApplication.instance, setInfo);
                    String heartRateSettingHex = setInfo.substring(94, 106);
                    List<Integer> list = Utils.bytesToArrayList(Utils.hex2byte(heartRateSettingHex));
                    if (list.get(0) == 0) {
                        tbHeartrateSetting.setChecked(false);
                    } else {
                        tbHeartrateSetting.setChecked(true);
                    }

                    intervalMinutes = list.get(5);
                    if (intervalMinutes == 0) intervalMinutes = 30;
                    tvIntervalTime.setText(intervalMinutes + getString(R.string.sleep_minute));
                    SharedPreferencesUtils.setTestHeartrateInternal(HeartRateTestActivity.this, intervalMinutes);

                }
            });


        }
    }

    /**
     * One handler for the three views whose listeners the generated binding attaches; it
     * dispatches on the view id.
     */
    @OnClick({R.id.iv_common_title_back, R.id.ll_interval_time, R.id.btn_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_common_title_back:
                finish();
                break;
            case R.id.ll_interval_time:
                setTvIntervalTime();
                break;
            case R.id.btn_confirm:
                // The label is turned back into a number: "45" plus the minute suffix becomes
                // "45", then 45, and that value, named index, holds minutes. Integer.valueOf
                // throws if any other text remains.
                String timestr = tvIntervalTime.getText().toString();
                Integer index = Integer.valueOf(timestr.replace(this.getResources().getString(R.string.sleep_minute), ""));
                if (connectMode == 0 && connectstatu == 1) {
                    if (tbHeartrateSetting.isChecked()) {
                        // Mode 0 writes the toggle state as OPEN or CLOSE together with the
                        // minutes.
                        BleObtainData.getInstance().setHeartRateSetting(S3ReadOrWrite.WRITE, S3OpenOrClose.OPEN, index);
                    } else {
                        BleObtainData.getInstance().setHeartRateSetting(S3ReadOrWrite.WRITE, S3OpenOrClose.CLOSE, index);
                    }
                } else if (connectMode == 1 && connectstatu == 1) {
                    if (tbHeartrateSetting.isChecked()) {
                        // Mode 1 sends 1 or 0 for the switch; the other fixed arguments are the
                        // same in both branches.
                        KFBleObtainData.getInstance().setHeartRateData(1, 0, 0, 24, 0, index);
                    } else {
                        KFBleObtainData.getInstance().setHeartRateData(0, 0, 0, 24, 0, index);
                    }

                } else {
                    // With no connection in the saved mode nothing is sent, no toast appears and
                    // the screen stays open.
                    return;
                }
                ToastUtils.show(getApplicationContext(), getString(R.string.successful_setup));
                if (connectMode == 1) {
                    // Mode 1 also requests device info right away, besides the read the heart-rate
                    // callback triggers.
                    KFBleObtainData.getInstance().getDeviceInfo();
                }
                // A no-argument Handler uses the calling thread's looper, here the main thread, so
                // finish runs there one second after the toast.
                new Handler().postDelayed(() -> finish(), 1 * 1000);

                break;
        }
    }

    /**
     * Opens the interval picker at the current value. If intervalMinutes is not in the list, the
     * picker starts at position 0.
     */
    private void setTvIntervalTime() {
        // The loop has no break, so if the value appears twice the last match wins; for example,
        // 45 in ["30","45","60"] gives index 1.
        int index = 0;
        if (internalList.contains("" + intervalMinutes)) {
            for (int i = 0; i < internalList.size(); i++) {
                if (internalList.get(i).equals("" + intervalMinutes)) {
                    index = i;
                }
            }
        }

        Log.i(TAG, "弹出下标：" + index + "   时间间隔：" + intervalMinutes);
        TypeSelectorDialog dialog = new TypeSelectorDialog(this, getString(R.string.heart_setting), internalList, index);
        // Touching outside the dialog does not cancel it.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setDialogTypeSelectorListener(position -> {
            // A position of -1 falls back to the first list entry, so both branches set the label
            // and intervalMinutes from the list.
            if (position == -1) {
                tvIntervalTime.setText(internalList.get(0) + getResources().getString(R.string.sleep_minute));
                intervalMinutes = Integer.parseInt(internalList.get(0));
                dialog.dismiss();
            } else {
                tvIntervalTime.setText(internalList.get(position) + getResources().getString(R.string.sleep_minute));
                intervalMinutes = Integer.parseInt(internalList.get(position));
                dialog.dismiss();
            }

        });
        dialog.show();
    }
}
