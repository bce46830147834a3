/*
 * Shows a screen of on/off switches that choose which kinds of notifications are turned on, and
 * keeps their states in a 17-entry list of 0/1 values that is saved through SharedPreferencesUtils
 * after every change. onCreate binds the views, then restores the switches from storage in
 * initController, and only after that attaches listeners in initListener, so restoring does not
 * save anything or open dialogs. Turning on the incoming-call switch does not enable it directly:
 * it goes through an explanation dialog and a runtime permission request, and entry 0 becomes 1
 * only once every requested permission is granted. A startup dialog and a separate row both lead
 * to the system notification listener settings.
 */
package com.hw.hayward.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.hw.hayward.R;
import com.hw.hayward.base.BaseActivity;
import com.hw.hayward.model.PhoneDto;
import com.hw.hayward.utils.OnViewClickListener;
import com.hw.hayward.utils.PhoneUtil;
import com.hw.hayward.utils.SharedPreferencesUtils;
import com.hw.hayward.utils.ToastUtils;
import com.hw.hayward.utils.Utils;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MessageNotificationActivity extends BaseActivity implements CompoundButton.OnCheckedChangeListener, View.OnClickListener {

    private static final String TAG = MessageNotificationActivity.class.getSimpleName();

    @BindView(R.id.iv_common_title_back)
    ImageView ivCommonTitleBack;
    @BindView(R.id.tv_common_title)
    TextView tvCommonTitle;
    @BindView(R.id.toolbar_common_title)
    Toolbar toolbarCommonTitle;
    @BindView(R.id.tb_message_phone)
    ToggleButton tbMessagePhone;//来电
    @BindView(R.id.tb_message_sms)
    ToggleButton tbMessageSms;//短信
    @BindView(R.id.tb_message_wechat)
    ToggleButton tbMessageWechat;//微信
    @BindView(R.id.tb_message_qq)
    ToggleButton tbMessageQq;
    @BindView(R.id.tb_message_Sina)
    ToggleButton tbMessageSina;//新浪微博
    @BindView(R.id.tb_message_facebook)
    ToggleButton tbMessageFacebook;//脸书
    @BindView(R.id.tb_message_twitter)
    ToggleButton tbMessageTwitter;//推特
    @BindView(R.id.tb_message_Flikr)
    ToggleButton tbMessageFlikr;
    @BindView(R.id.tb_message_linkedIn)
    ToggleButton tbMessageLinkedIn;//領英
    @BindView(R.id.tb_message_whatsApp)
    ToggleButton tbMessageWhatsApp;//WhatsApp
    @BindView(R.id.tb_message_Line)
    ToggleButton tbMessageLine;//line
    @BindView(R.id.tb_message_Instagram)
    ToggleButton tbMessageInstagram;//Instagram
    @BindView(R.id.tb_message_Snapchat)
    ToggleButton tbMessageSnapchat;//snapchat
    @BindView(R.id.tb_message_Skype)
    ToggleButton tbMessageSkype;//skype
    @BindView(R.id.tb_message_other)
    ToggleButton tbMessageOther;

    @BindView(R.id.tb_message_Telegram)
    ToggleButton tbMessageTelegram;//Telegram
    @BindView(R.id.tb_message_Viber)
    ToggleButton tbMessageViber;//Viber
    @BindView(R.id.tb_message_Zalo)
    ToggleButton tbMessageZalo;//Zalo

    @BindView(R.id.ll_open_notification_permissions)
    LinearLayout llOpenNotificationPermissions;

    /**
     * Filled only by getContactInformation, with the result of PhoneUtil.getPhone().
     */
    private List<PhoneDto> phoneDtos;
    /**
     * One entry per notification kind, 1 for on and 0 for off, indexed 0 to 16; the index order is
     * fixed by the cases in refreshNotificationSwitch and onCheckedChanged, not by field order,
     * e.g. index 9 is WeChat and index 2 is QQ. tbMessageOther has no entry.
     */
    private List<Integer> mSwitchList = new ArrayList<>();
    /**
     * Number of entries restored and kept; a stored list shorter than this is discarded, and
     * entries beyond it are ignored.
     */
    private static final int NotificationSum = 17;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message_notification);
        ButterKnife.bind(this);
        // Must run before initListener: setChecked calls made while restoring would otherwise
        // reach onCheckedChanged, re-save the list mid-restore and, for the call switch, open the
        // permission dialog.
        initController();
        initListener();
    }

    private void initController() {
        tvCommonTitle.setText(getResources().getString(R.string.string_information_reminder));
        //判断通知权限是否开启
        if (!Utils.isEnabled(this)) {
            showNotificationAccessDialog();
        }
        // May be null or shorter than NotificationSum; both cases take the reset branch below.
        List<Integer> info = SharedPreferencesUtils.getNotificationInfo(this);
        if (info != null && info.size() > 0) {
            Log.i(TAG, "消息通知状态：" + Arrays.toString(new List[]{info}));
        }
        // Example: a stored list of 10 entries fails this check, so all 17 switches start at 0 and
        // the stored values are lost once any switch change saves the list again.
        if (info != null && info.size() >= NotificationSum) {
            for (int i = 0; i < NotificationSum; i++) {
                // A stored value outside 0..1 leaves its toggle at the layout default, but the
                // value is still copied into mSwitchList and saved back unchanged.
                int switchInt = info.get(i);
                refreshNotificationSwitch(i, switchInt);
                mSwitchList.add(switchInt);
            }
        } else {
            for (int i = 0; i < NotificationSum; i++) {
                mSwitchList.add(0);
                refreshNotificationSwitch(i, 0);
            }
        }

    }

    /**
     * 通知权限提示弹窗
     *
     */
    public void showNotificationAccessDialog() {
        // Uses a custom layout and is not cancelable, so back presses and outside touches do
        // nothing and only the two text actions close it.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        AlertDialog dialog;
        View view = LayoutInflater.from(this).inflate(R.layout.popuplayout, null);
        builder.setView(view);
        builder.setCancelable(false);
        dialog = builder.create();
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        TextView dialogContentTv = view.findViewById(R.id.tv_content);
        TextView tv_title = view.findViewById(R.id.tv_title); //标题提示弹窗
        View view2 = view.findViewById(R.id.view); //标题提示弹窗
        TextView cancel = view.findViewById(R.id.tv_cancel);
        TextView agree = view.findViewById(R.id.tv_agree);
        tv_title.setVisibility(View.VISIBLE);
        view2.setVisibility(View.VISIBLE);
        tv_title.setText(R.string.notify_permission_title);
        dialogContentTv.setText(R.string.notify_psm_tv);
        dialogContentTv.setTextSize(15);
        // LinkMovementMethod makes any link spans in the string resource respond to taps; the text
        // is rewrapped in a SpannableStringBuilder so those spans are kept.
        dialogContentTv.setMovementMethod(LinkMovementMethod.getInstance());
        dialogContentTv.setText(new SpannableStringBuilder(dialogContentTv.getText()));
        dialogContentTv.setHighlightColor(Color.parseColor("#00ffffff")); //点击时不显示背景色
        cancel.setOnClickListener(new OnViewClickListener() {
            @Override
            protected void onSingleClick() {
                if (null != dialog) {
                    dialog.dismiss();
                }
                // Declining access also leaves the screen, not just the dialog.
                finish();

            }
        });
        agree.setOnClickListener(new OnViewClickListener() {
            @Override
            protected void onSingleClick() {
                if (null != dialog) {
                    dialog.dismiss();
                }
                // Opens the system list of notification listeners; the dialog is not shown again
                // until initController runs in a new onCreate.
                Intent intent = new Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS);
                startActivity(intent);
            }
        });
        dialog.show();
        // Buttons are fetched only after show(), since the dialog builds its button views when it
        // is created.
        Button positive = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
        Button navigative = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
        positive.setTextColor(getResources().getColor(R.color.common_background));
        navigative.setTextColor(getResources().getColor(R.color.common_background));
    }

    private void initListener() {
        // The back arrow closes the screen without extra saving, because each switch change is
        // already saved.
        ivCommonTitleBack.setOnClickListener(view -> finish());
        tbMessagePhone.setOnCheckedChangeListener(this);
        tbMessageSms.setOnCheckedChangeListener(this);
        tbMessageWechat.setOnCheckedChangeListener(this);
        tbMessageQq.setOnCheckedChangeListener(this);
        tbMessageSina.setOnCheckedChangeListener(this);
        tbMessageFacebook.setOnCheckedChangeListener(this);
        tbMessageTwitter.setOnCheckedChangeListener(this);
        tbMessageFlikr.setOnCheckedChangeListener(this);
        tbMessageLinkedIn.setOnCheckedChangeListener(this);
        tbMessageWhatsApp.setOnCheckedChangeListener(this);
        tbMessageLine.setOnCheckedChangeListener(this);
        tbMessageInstagram.setOnCheckedChangeListener(this);
        tbMessageTelegram.setOnCheckedChangeListener(this);
        tbMessageViber.setOnCheckedChangeListener(this);
        tbMessageZalo.setOnCheckedChangeListener(this);
        tbMessageSnapchat.setOnCheckedChangeListener(this);
        tbMessageSkype.setOnCheckedChangeListener(this);
        // tbMessageOther also gets the listener, but onCheckedChanged has no case for it, so
        // toggling it only saves the unchanged list again.
        tbMessageOther.setOnCheckedChangeListener(this);


        llOpenNotificationPermissions.setOnClickListener(this);
    }

    /**
     * 刷新按钮状态
     *
     * @param index
     * @param switchInt
     */
    private void refreshNotificationSwitch(int index, int switchInt) {
        // Indexes outside 0..16 and values other than 0 or 1 are ignored silently, leaving the
        // toggle as it is.
        if (index < 0 || index >= NotificationSum) {
            return;
        }
        if (switchInt < 0 || switchInt >= 2) {
            return;
        }
        // Maps each list index to its toggle; onCheckedChanged must use the same index for the
        // same toggle or restored states land on the wrong switch.
        switch (index) {
            case 0://来电
                if (switchInt == 1) {
                    tbMessagePhone.setChecked(true);
                } else {
                    tbMessagePhone.setChecked(false);
                }
                break;
            case 1://短信
                if (switchInt == 1) {
                    tbMessageSms.setChecked(true);
                } else {
                    tbMessageSms.setChecked(false);
                }
                break;
            case 2://QQ
                if (switchInt == 1) {
                    tbMessageQq.setChecked(true);
                } else {
                    tbMessageQq.setChecked(false);
                }
                break;
            case 3://新浪微博
                if (switchInt == 1) {
                    tbMessageSina.setChecked(true);
                } else {
                    tbMessageSina.setChecked(false);
                }
                break;
            case 4://脸书
                if (switchInt == 1) {
                    tbMessageFacebook.setChecked(true);
                } else {
                    tbMessageFacebook.setChecked(false);
                }
                break;
            case 5://推特
                if (switchInt == 1) {
                    tbMessageTwitter.setChecked(true);
                } else {
                    tbMessageTwitter.setChecked(false);
                }
                break;
            case 6:
                if (switchInt == 1) {
                    tbMessageFlikr.setChecked(true);
                } else {
                    tbMessageFlikr.setChecked(false);
                }
                break;
            case 7://领英
                if (switchInt == 1) {
                    tbMessageLinkedIn.setChecked(true);
                } else {
                    tbMessageLinkedIn.setChecked(false);
                }
                break;
            case 8://WhatsApp
                if (switchInt == 1) {
                    tbMessageWhatsApp.setChecked(true);
                } else {
                    tbMessageWhatsApp.setChecked(false);
                }
                break;
            case 9://微信
                if (switchInt == 1) {
                    tbMessageWechat.setChecked(true);
                } else {
                    tbMessageWechat.setChecked(false);
                }
                break;
            case 10://line
                if (switchInt == 1) {
                    tbMessageLine.setChecked(true);
                } else {
                    tbMessageLine.setChecked(false);
                }
                break;
            case 11://ins
                if (switchInt == 1) {
                    tbMessageInstagram.setChecked(true);
                } else {
                    tbMessageInstagram.setChecked(false);
                }
                break;
            case 12://Snapchat
                if (switchInt == 1) {
                    tbMessageSnapchat.setChecked(true);
                } else {
                    tbMessageSnapchat.setChecked(false);
                }
                break;
            case 13://skype
                if (switchInt == 1) {
                    tbMessageSkype.setChecked(true);
                } else {
                    tbMessageSkype.setChecked(false);
                }
                break;

            case 14://Telegram
                if (switchInt == 1) {
                    tbMessageTelegram.setChecked(true);
                } else {
                    tbMessageTelegram.setChecked(false);
                }
                break;
            case 15://Viber
                if (switchInt == 1) {
                    tbMessageViber.setChecked(true);
                } else {
                    tbMessageViber.setChecked(false);
                }
                break;
            case 16://Zalo
                if (switchInt == 1) {
                    tbMessageZalo.setChecked(true);
                } else {
                    tbMessageZalo.setChecked(false);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Each case writes 0 or 1 into the index for that toggle; the index numbers must match
        // those in refreshNotificationSwitch.
        switch (buttonView.getId()) {
            case R.id.tb_message_phone://来电
                if (!isChecked) {
                    mSwitchList.set(0, 0);
                } else {
                    // Index 0 is not set here, so the save at the end of this method writes its
                    // previous value; it becomes 1 only in checkPermissionPhone after the
                    // permissions are granted.
                    ShowPermissionDescriptiondDialog();
                }
                break;
            case R.id.tb_message_sms://短信
                if (!isChecked) {
                    mSwitchList.set(1, 0);
                } else {
                    mSwitchList.set(1, 1);
                }
                break;
            case R.id.tb_message_wechat://wechat
                if (!isChecked) {
                    mSwitchList.set(9, 0);
                } else {
                    mSwitchList.set(9, 1);
                }
                break;
            case R.id.tb_message_qq://qq
                if (!isChecked) {
                    mSwitchList.set(2, 0);
                } else {
                    mSwitchList.set(2, 1);
                }
                break;
            case R.id.tb_message_Sina://新浪微博
                if (!isChecked) {
                    mSwitchList.set(3, 0);
                } else {
                    mSwitchList.set(3, 1);
                }
                break;
            case R.id.tb_message_facebook://脸书
                if (!isChecked) {
                    mSwitchList.set(4, 0);
                } else {
                    mSwitchList.set(4, 1);
                }
                break;
            case R.id.tb_message_twitter://推特
                if (!isChecked) {
                    mSwitchList.set(5, 0);
                } else {
                    mSwitchList.set(5, 1);
                }
                break;
            case R.id.tb_message_Flikr:
                if (!isChecked) {
                    mSwitchList.set(6, 0);
                } else {
                    mSwitchList.set(6, 1);
                }
                break;
            case R.id.tb_message_linkedIn://领英
                if (!isChecked) {
                    mSwitchList.set(7, 0);
                } else {
                    mSwitchList.set(7, 1);
                }
                break;
            case R.id.tb_message_whatsApp://WhatsApp
                if (!isChecked) {
                    mSwitchList.set(8, 0);
                } else {
                    mSwitchList.set(8, 1);
                }
                break;

            case R.id.tb_message_Line://line
                if (!isChecked) {
                    mSwitchList.set(10, 0);
                } else {
                    mSwitchList.set(10, 1);
                }
                break;
            case R.id.tb_message_Instagram:
                if (!isChecked) {
                    mSwitchList.set(11, 0);
                } else {
                    mSwitchList.set(11, 1);
                }
                break;
            case R.id.tb_message_Skype:
                if (!isChecked) {
                    mSwitchList.set(13, 0);
                } else {
                    mSwitchList.set(13, 1);
                }
                break;
            case R.id.tb_message_Snapchat:
                if (!isChecked) {
                    mSwitchList.set(12, 0);
                } else {
                    mSwitchList.set(12, 1);
                }
                break;
            case R.id.tb_message_Telegram:
                if (!isChecked) {
                    mSwitchList.set(14, 0);
                } else {
                    mSwitchList.set(14, 1);
                }
                break;
            case R.id.tb_message_Viber:
                if (!isChecked) {
                    mSwitchList.set(15, 0);
                } else {
                    mSwitchList.set(15, 1);
                }
                break;
            case R.id.tb_message_Zalo:
                if (!isChecked) {
                    mSwitchList.set(16, 0);
                } else {
                    mSwitchList.set(16, 1);
                }
                break;
        }
        // Saves the whole list after every change, including changes caused by setChecked(false)
        // from the permission dialogs and the permission result.
        SharedPreferencesUtils.setNotificationInfo(getApplicationContext(), mSwitchList);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_open_notification_permissions:
                Intent intent = new Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS);
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    /**
     * Asks for the call and contact permissions needed by the call switch and records the outcome
     * in index 0, unchecking the switch and showing a toast when they are refused.
     */
    public void checkPermissionPhone() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // 判断当前系统版本是否不低于28
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                // On API 28 and above the request also includes ANSWER_PHONE_CALLS; below that the
                // list has the other five permissions only.
                String[] callPhone = new String[]{Manifest.permission.CALL_PHONE, Manifest.permission.READ_PHONE_STATE,
                        Manifest.permission.ANSWER_PHONE_CALLS, Manifest.permission.READ_CONTACTS,
                        Manifest.permission.WRITE_CONTACTS,
                        Manifest.permission.READ_CALL_LOG};
                // RxPermissions request emits a single true only if every listed permission is
                // granted, so one refusal turns the whole switch off.
                new RxPermissions(this)
                        .request(callPhone)
                        .subscribe(new Consumer<Boolean>() {
                            @Override
                            public void accept(Boolean granted) throws Exception {
                                if (granted) {
                                    mSwitchList.set(0, 1);
                                } else {
                                    // 未获取到权限
                                    mSwitchList.set(0,0);
                                    // Unchecking re-enters onCheckedChanged, which also writes 0
                                    // to index 0 and saves, before the save below runs again.
                                    tbMessagePhone.setChecked(false);
                                    ToastUtils.show(MessageNotificationActivity.this, getResources().getString(R.string.notify_permission));
                                }
                                SharedPreferencesUtils.setNotificationInfo(MessageNotificationActivity.this, mSwitchList);
                            }
                        });
            } else {
                String[] callPhone = new String[]{Manifest.permission.CALL_PHONE, Manifest.permission.READ_PHONE_STATE,
                        Manifest.permission.READ_CONTACTS,
                        Manifest.permission.WRITE_CONTACTS,
                        Manifest.permission.READ_CALL_LOG};
                new RxPermissions(this)
                        .request(callPhone)
                        .subscribe(new Consumer<Boolean>() {
                            @Override
                            public void accept(Boolean granted) throws Exception {
                                if (granted) {
                                    mSwitchList.set(0, 1);
                                } else {
                                    // 未获取到权限
                                    mSwitchList.set(0,0);
                                    tbMessagePhone.setChecked(false);
                                    ToastUtils.show(MessageNotificationActivity.this, getResources().getString(R.string.notify_permission));
                                }
                                SharedPreferencesUtils.setNotificationInfo(MessageNotificationActivity.this, mSwitchList);
                            }
                        });
            }
        } else {
            // Before API 23 permissions are granted at install time, so the switch is enabled and
            // saved without asking.
            mSwitchList.set(0, 1);
            SharedPreferencesUtils.setNotificationInfo(MessageNotificationActivity.this, mSwitchList);
        }
    }

    /**
     * Reads contacts through PhoneUtil and keeps the result in phoneDtos.
     */
    public void getContactInformation() {
        PhoneUtil phoneUtil = new PhoneUtil(this);
        phoneDtos = phoneUtil.getPhone();
    }

    /**
     * Explains why call permissions are needed before requesting them; every way of leaving it
     * without confirming turns the call switch back off.
     */
    private void ShowPermissionDescriptiondDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.sweet_warn);
        builder.setMessage(R.string.call_log_open);
        builder.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // setChecked(false) triggers onCheckedChanged, which saves the list with index 0
                // at 0.
                mSwitchList.set(0, 0);
                tbMessagePhone.setChecked(false);
                dialog.dismiss();
            }
        });
        builder.setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                // The dialog is dismissed first so the system permission prompt is not shown above
                // it.
                checkPermissionPhone();
            }
        });

        // Back presses and outside touches cancel the dialog; without this the switch would stay
        // checked while index 0 stays 0.
        builder.setOnCancelListener(dialog -> {
            mSwitchList.set(0, 0);
            tbMessagePhone.setChecked(false);
        });
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
        // Buttons are looked up after show() because the dialog builds them when it is created;
        // their colors are set only then.
        Button positive = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE);
        Button navigative = alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE);
        positive.setTextColor(getResources().getColor(R.color.common_background));
        navigative.setTextColor(getResources().getColor(R.color.common_background));
    }

}
