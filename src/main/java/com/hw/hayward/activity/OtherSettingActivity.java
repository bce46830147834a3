/*
 * Shows the band's other-settings screen and drives a connected band through one of two BLE
 * libraries, chosen by a stored agreement mode: 0 uses the S3 path (BleObtainData) and 1 uses the
 * KF path (KFBleObtainData). onCreate binds the views, then initController reads the mode and
 * connection state once into fields, decides which rows are visible, fills the time-format label
 * and loads the screen-wake toggle, and initListener wires the clicks. Apart from the clear-data
 * reset, each device command is sent only when the captured connection flag equals 1. Most rows
 * just open other setting screens; find-device, screen-wake and clear-data talk to the device
 * directly.
 */
package com.hw.hayward.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.hw.hayward.MyApplication;
import com.hw.hayward.R;
import com.hw.hayward.base.BaseActivity;
import com.hw.hayward.ble.BleObtainData;
import com.hw.hayward.dialog.PromptDialog;
import com.hw.hayward.utils.OnViewClickListener;
import com.hw.hayward.utils.SharedPreferencesUtils;
import com.hw.hayward.utils.TimeFormatUtils;
import com.hw.hayward.utils.ToastUtils;
import com.hw.hayward.utils.Utils;
import com.hw.hayward.widge.CommonDialog;
import com.hw.hayward.widge.DataRequestHelpClass;
import com.evrivel.s3blelib.S3BleManager;
import com.evrivel.s3blelib.callback.S3BrightenScreenCallback;
import com.evrivel.s3blelib.callback.S3BrightenScreenCallbackUtils;
import com.view.agreementlibrary.KFBleManager;
import com.view.agreementlibrary.KFBleObtainData;
import com.view.agreementlibrary.callback.BleBrightenScreenCallback;
import com.view.agreementlibrary.callback.BleDeviceInfoCallback;
import com.view.agreementlibrary.callbackUtils.BleBrightenScreenCallbackUtils;
import com.view.agreementlibrary.callbackUtils.BleDeviceInfoCallbackUtils;

import java.util.ArrayList;

public class OtherSettingActivity extends BaseActivity {
    @BindView(R.id.iv_common_title_back)
    ImageView ivCommonTitleBack;
    @BindView(R.id.tv_common_title)
    TextView tvCommonTitle;
    @BindView(R.id.toolbar_common_title)
    Toolbar toolbarCommonTitle;
    @BindView(R.id.rl_other_setting_find_device)
    RelativeLayout rlOtherSettingFindDevice;
    @BindView(R.id.rl_other_dont_disturb_mode)
    RelativeLayout rlOtherDontDisturbMode;

    @BindView(R.id.rl_other_setting_time_system)
    RelativeLayout rlOtherSettingTimeSystem;
    @BindView(R.id.rl_other_setting_sedentary_reminder)
    RelativeLayout rlOtherSettingSedentaryReminder;

    @BindView(R.id.tv_time_system)
    TextView tvTimeSystem;
    @BindView(R.id.tb_brighten_screen)
    ToggleButton tbBrightenScreen;
    @BindView(R.id.rl_brighten_screen)
    RelativeLayout rlBrightenScreen;
    @BindView(R.id.rl_other_setting_antilost_reminder)
    RelativeLayout rlOtherSettingAntilostReminder;
    @BindView(R.id.rl_other_setting_clear_data)
    RelativeLayout rlOtherSettingClearData;
    @BindView(R.id.rl_other_setting_hearttest)
    RelativeLayout rlOtherSettingHearttest;

    /**
     * Last known screen-wake setting, 0 for off and any other value for on; starts at 1, is
     * overwritten by the S3 reply or the cached KF info, and is flipped by each toggle click.
     */
    private int brightenscreens = 1;
    /**
     * Agreement mode read once in initController: 0 selects the S3 library, 1 the KF library;
     * every later click reuses this snapshot.
     */
    private int connectMode = 0;
    /**
     * Copied from the chosen manager's isConnect at creation and never refreshed while the screen
     * is open; 1 is treated as connected.
     */
    private int connectstatu =0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_other_setting);
        // Binding must come before initController, which reads and changes the bound views.
        ButterKnife.bind(this);
        initController();
        // 初始化监听器
        initListener();
    }

    private void initController() {
        connectMode = SharedPreferencesUtils.getAgreementMode(MyApplication.instance);
        if (connectMode == 0) {
            connectstatu = S3BleManager.getInstance().isConnect;
        } else {
            connectstatu = KFBleManager.getInstance().isConnect;
        }
        String deviceName = SharedPreferencesUtils.getDeviceName(getApplicationContext());
        // A null device name returns here, so the title, time-format label, row visibility and
        // screen-wake toggle keep their layout defaults and no device info is requested.
        if (deviceName == null){
            return;
        }
        int client_id =  SharedPreferencesUtils.getChipType(this);
        // Shows the do-not-disturb row for an H18 device or chip types 1 to 5; otherwise the row
        // keeps its layout visibility, and the KF branch below may still override it.
        if (deviceName.equals("H18") || client_id==1|| client_id==2||client_id==3||client_id==4||client_id ==5){//显示勿扰模式
            rlOtherDontDisturbMode.setVisibility(View.VISIBLE);
        }
        tvCommonTitle.setText(getString(R.string.other_settings));

        //获取12 24 小时设置 0是24小时  1是12小时
        int systemMode = TimeFormatUtils.get24HourMode(MyApplication.instance);
        // 0 from get24HourMode means 24-hour; any other value shows the 12-hour label.
        if (systemMode ==0){//24小时
            tvTimeSystem.setText(R.string.hour_system2_24);
        }else {
            tvTimeSystem.setText(R.string.hour_system2_12);
        }

        if (connectMode == 0 && connectstatu == 1) {//S3
            // Asks the S3 device for its current value; the answer arrives later through the
            // callback registered next, which stores it in brightenscreens and sets the toggle.
            BleObtainData.getInstance().getBrightenScreen();
            S3BrightenScreenCallbackUtils.setBrightenScreenCallbackUtils(new S3BrightenScreenCallback() {
                @Override
                public void s3brightenscreenCallback(int brightenscreen) {
                    brightenscreens = brightenscreen;
                    if (brightenscreen == 0){
                        tbBrightenScreen.setChecked(false);
                    }else {
                        tbBrightenScreen.setChecked(true);
                    }
                }
            });

        } else if (connectMode == 1 && connectstatu == 1) {
            String getSetSaveInfo = SharedPreferencesUtils.getSaveSetinfo(this);
            boolean isJL11Device = SharedPreferencesUtils.getJL11Device(this);
            // A JL11 device hides the heart-rate, screen-wake and sedentary rows; any other KF
            // device shows them.
            if (isJL11Device){
                rlOtherSettingHearttest.setVisibility(View.GONE);
                rlBrightenScreen.setVisibility(View.GONE);
                rlOtherSettingSedentaryReminder.setVisibility(View.GONE);
            }else {
                rlOtherSettingHearttest.setVisibility(View.VISIBLE);
                rlBrightenScreen.setVisibility(View.VISIBLE);
                rlOtherSettingSedentaryReminder.setVisibility(View.VISIBLE);
            }
            boolean disturbVisible = SharedPreferencesUtils.getNotDisturbVisible(this);
            // A true flag hides the do-not-disturb row and false shows it, replacing the choice
            // made above.
            if (disturbVisible){
                rlOtherDontDisturbMode.setVisibility(View.GONE);
            }else {
                rlOtherDontDisturbMode.setVisibility(View.VISIBLE);
            }
            // With no cached info the toggle keeps its layout state, brightenscreens stays 1 and
            // neither callback below is registered.
            if (!TextUtils.isEmpty(getSetSaveInfo)) {
                // Takes the six characters ending four before the end, e.g. substring(10, 16) for
                // a 20-character string; the cached string needs at least 10 characters or
                // substring throws.
                String substring = getSetSaveInfo.substring(getSetSaveInfo.length() - 10, getSetSaveInfo.length() - 4);
                byte[] info1 = Utils.hex2byte(substring);
                //第二个字节为亮屏设置
                ArrayList<Integer> accept = Utils.bytesToArrayList(info1);
                // The second element of the decoded list is read as the screen-wake value; 0
                // unchecks the toggle, anything else checks it.
                brightenscreens = accept.get(1);
                if (brightenscreens == 0){
                    tbBrightenScreen.setChecked(false);
                }else {
                    tbBrightenScreen.setChecked(true);
                }

                // When the device acknowledges a screen-wake change, device info is requested
                // again, and the callback below caches the reply so the next opening of this
                // screen reads the new value.
                BleBrightenScreenCallbackUtils.getBrightenScreenCallback(new BleBrightenScreenCallback() {
                    @Override
                    public void blebrightenscreenCallback() {
                        KFBleObtainData.getInstance().getDeviceInfo();
                    }
                });
                BleDeviceInfoCallbackUtils.getDeviceInfoCallback(new BleDeviceInfoCallback() {
                    @Override
                    public void bleDeviceInfo(String deviceInfo) {
                        SharedPreferencesUtils.setSaveSetinfo(MyApplication.instance,deviceInfo);
                    }
                });

            }
        }
        // Runs only for a connected KF device, as long as the device name is not null.
        if (connectMode == 1 && connectstatu == 1) {
            // Requests fresh device info on each opening with a connected KF device; when the
            // cached info was non-empty the callback above is already registered to store the
            // reply.
            KFBleObtainData.getInstance().getDeviceInfo();
        }
    }

    private void initListener() {
        ivCommonTitleBack.setOnClickListener(view -> finish());
        rlOtherSettingFindDevice.setOnClickListener(findDeviceListener);
        rlOtherDontDisturbMode.setOnClickListener(nodisturbListener);
        // ToggleButton flips its own checked state on click; this handler flips brightenscreens
        // separately and sends it, e.g. 1 becomes 0 and goes out as setBrightenScreen(0) on S3 or
        // setBrightenScreen(0, 0, 0) on KF. When not connected the field still flips but nothing
        // is sent.
        tbBrightenScreen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (brightenscreens == 0){
                    brightenscreens=1;
                }else {
                    brightenscreens=0;
                }
                if (connectMode == 0 && connectstatu == 1) {
                    BleObtainData.getInstance().setBrightenScreen(brightenscreens);
                } else if (connectMode == 1 && connectstatu == 1) {
                    KFBleObtainData.getInstance().setBrightenScreen(0,brightenscreens,0);
                }

            }
        });
        rlOtherSettingSedentaryReminder.setOnClickListener(sedentaryReminderListener);
        rlOtherSettingAntilostReminder.setOnClickListener(antilostListener);
        rlOtherSettingClearData.setOnClickListener(cleardata);
        rlOtherSettingHearttest.setOnClickListener(heartsetting);
    }

    /**
     * Asks for confirmation and, on confirm, resets the device, then shows a timed sequence before
     * returning to MainActivity; cancel only closes the dialog.
     */
    private void setClearData() {
        PromptDialog promptDialog = new PromptDialog(OtherSettingActivity.this, getResources().getString(R.string.delete_bracelet_data), getResources().getString(R.string.delete_data_message));
        // Touching outside does not close the dialog, so one of its two buttons must be pressed.
        promptDialog.setCanceledOnTouchOutside(false);
        promptDialog.show();
        //注册监听
        promptDialog.setPromptDialogListener(new PromptDialog.PromptDialogDialogListener() {
            @Override
            public void clickCancel() {
                promptDialog.dismiss();
            }

            @Override
            public void clickConfirm() {
                promptDialog.dismiss();
                // The reset goes through KFBleObtainData whatever connectMode or connection state
                // is.
                KFBleObtainData.getInstance().setReset();
                showLoadingDialog();
                // Each Handler is created on the UI thread and the delays count from the confirm
                // click: the toast and user reset at 1 s, the loading dialog hidden at 2 s, and
                // MainActivity started at 3 s.
                new Handler().postDelayed(() -> {
                    ToastUtils.show(getApplicationContext(), getString(R.string.string_clear_data) + getString(R.string.successful));
                    DataRequestHelpClass.ResetUserThem(OtherSettingActivity.this);
                }, 1000);

                new Handler().postDelayed(() -> hideLoadingDialog(), 1000 * 2);
                new Handler().postDelayed(() -> {
                    Intent intent = new Intent(OtherSettingActivity.this, MainActivity.class);
                    // Tells MainActivity which screen launched it.
                    intent.putExtra("ActivitySource", "OtherSettingActivity");
                    startActivity(intent);
                    finish();
                }, 1000 * 3);
            }
        });
    }

    /**
     * 查找设备
     */
    private OnViewClickListener findDeviceListener = new OnViewClickListener() {
        @Override
        protected void onSingleClick() {
            // Starts the find-device alert on the connected device (findDevice(1) on S3), then
            // shows a dialog whose button stops it.
            if (connectMode ==0 && connectstatu ==1){//S3
                BleObtainData.getInstance().findDevice(1);
            }else if (connectMode ==1 && connectstatu ==1){
                KFBleObtainData.getInstance().findDevice();
            }
            CommonDialog dialog = new CommonDialog(OtherSettingActivity.this);
            // Not cancelable, so the dialog closes only through its button handlers, and both send
            // the stop command (findDevice(0) on S3, cancelfindDevice on KF) before dismissing.
            dialog.setCancelable(false);
            dialog.setMessage(getString(R.string.find_device))
                    .setSingle(true)//设置按钮个数为 1
                    .setPositive(getResources().getString(R.string.cancel))
                    .setOnClickBottomListener(new CommonDialog.OnClickBottomListener() {
                        @Override
                        public void onPositiveClick() {
                            if (connectMode ==0 && connectstatu ==1){//S3
                                BleObtainData.getInstance().findDevice(0);
                            }else if (connectMode ==1 && connectstatu ==1){
                                KFBleObtainData.getInstance().cancelfindDevice();
                            }
                            dialog.dismiss();
                        }

                        @Override
                        public void onNegtiveClick() {
                            if (connectMode ==0 && connectstatu ==1){//S3
                                BleObtainData.getInstance().findDevice(0);
                            }else if (connectMode ==1 && connectstatu ==1){
                                KFBleObtainData.getInstance().cancelfindDevice();
                            }
                            dialog.dismiss();
                        }
                    }).show();
        }
    };

    /**
     * 勿打扰模式监听
     */
    private OnViewClickListener nodisturbListener = new OnViewClickListener() {
        @Override
        protected void onSingleClick() {
            // Opens the do-not-disturb settings screen; nothing is sent to the device here.
            Intent intent = new Intent(OtherSettingActivity.this, NotDisturbModeActivity.class);
            startActivity(intent);
        }
    };
    /**
     * 久座提醒
     */
    private OnViewClickListener sedentaryReminderListener = new OnViewClickListener() {
        @Override
        protected void onSingleClick() {
            Intent intent = new Intent(OtherSettingActivity.this, SedentarySettingActivity.class);
            startActivity(intent);
        }
    };
    /**
     * 防丢提醒
     */
    private OnViewClickListener antilostListener = new OnViewClickListener() {
        @Override
        protected void onSingleClick() {
            Intent intent = new Intent(OtherSettingActivity.this, AntilostReminderActivity.class);
            startActivity(intent);
        }
    };
    /**
     * 清除数据
     */
    private OnViewClickListener cleardata = new OnViewClickListener() {
        @Override
        protected void onSingleClick() {
            // Click on the clear-data row only opens the confirmation dialog; the reset happens in
            // its confirm handler.
            setClearData();
        }
    };


    /**
     * 心率设置
     */
    private OnViewClickListener heartsetting = new OnViewClickListener() {
        @Override
        protected void onSingleClick() {
            // Opens the heart-rate test screen; on a JL11 device this row is hidden, so the click
            // is unreachable there.
            startActivity(new Intent(OtherSettingActivity.this, HeartRateTestActivity.class));
        }
    };

}
