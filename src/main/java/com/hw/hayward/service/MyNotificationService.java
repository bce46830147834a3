/*
 * Listens for posted status-bar notifications and forwards selected ones to a connected watch over
 * BLE. Each notification's title and text are read from its extras. It then has to pass three
 * gates in order: a non-empty title, a connected device on the protocol chosen by the stored
 * agreement mode, and the static SendTag channel flag. The package name picks a switch case, and a
 * per-app on/off list from shared preferences decides whether to send, through BleObtainData in
 * mode 0 or KFBleObtainData otherwise. The service also toggles its own component on create and
 * start, and asks to be started again when destroyed.
 */
package com.hw.hayward.service;

import android.app.Notification;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;
import android.util.Log;

import com.hw.hayward.MyApplication;
import com.hw.hayward.R;
import com.hw.hayward.ble.BleObtainData;
import com.hw.hayward.utils.SharedPreferencesUtils;
import com.hw.hayward.utils.WatchUtils;
import com.evrivel.s3blelib.S3BleManager;
import com.view.agreementlibrary.KFBleManager;
import com.view.agreementlibrary.KFBleObtainData;

import java.util.List;

/**
 * Title: MyNotificationService
 * <p>
 * Description: Notification listener service
 * <p>
 */
public class MyNotificationService extends NotificationListenerService {
    /**
     * Used only for the log entry of notifications whose package matches no case.
     */
    private static final String TAG = MyNotificationService.class.getSimpleName();
    //QQ pacageName
    private static final String QQ_PACKAGE_NAME = "com.tencent.mobileqq";
    //Wechat pacageName
    private static final String WECHAT_PACKAGE_NAME = "com.tencent.mm";
    //Facebook pacageName
    private static final String FACEBOOK_PACKAGE_NAME = "com.facebook.katana";
    //Facebook Messenger pacageName
    private static final String FACEBOOK_MESSENGER_PACKAGE_NAME = "com.facebook.orca";
    //Skype
    private static final String SKYPE_PACKAGE_NAME = "com.skype.raider";
    /**
     * A second package name routed to the same case as the one above it, so both share one on/off
     * slot and message type.
     */
    private static final String SKYPE_PACK_NAME = "com.skype.rover";
    //WHATSAPP
    private static final String WHATS_APP_PACKAGE_NAME = "com.whatsapp";
    /**
     * These variant package names fall through to the same case as the plain one above and share
     * its slot 8 setting.
     */
    private static final String WHATSAPP_2PLUS_PACKAGE_NAME = "com.WhatsApp2Plus";
    private static final String WHATSAPP_4PLUS_PACKAGE_NAME = "com.WhatsApp4Plus";
    //SNAPCHAT
    private static final String SNAPCHAT_PACKAGE_NAME = "com.snapchat.android";
    //TWITTER
    private static final String TWITTER_PACKAGE_NAME = "com.twitter.android";
    //Flickr
    private static final String FLICKR_PACKAGE_NAME = "com.smartgreenst.flickrapp";
    //Instagram
    private static final String INSTANRAM_PACKAGE_NAME = "com.instagram.android";
    //linked in
    private static final String LINKEDIN_PACKAGE_NAME = "com.linkedin.android";
    //Telegram
    private static final String TELEGRAM_PACKage_NAME = "org.telegram.messenger";
    //sina weibo
    private static final String SINA_PACKAGE_NAME = "com.sina.weibo";
    // line
    private static final String LINE_PACKAGE_NAME = "jp.naver.line.android";
    //Viber
    private static final String VIBER_PACKage_NAME = "com.viber.voip";
    //Zalo
    private static final String ZALO_PACKage_NAME = "com.zing.zalo";

    /**
     * Channel-busy flag shared by all instances; being public and static, it can also be written
     * from outside this class. It starts at 1, and each send sets it to 1. The delayed task at the
     * end of onNotificationPosted sets it to 0. While it is 1, only MSG_PACKAGE_NAME notifications
     * get past the channel check.
     */
    public static int SendTag = 1;//消息推送通道标志位

    //自带短信推送
    private static final String MSG_PACKAGE_NAME = "com.android.mms";
    /**
     * This and the other message package names listed here all go to the single SMS case, which
     * reads slot 1 of the switch list.
     */
    private static final String SYS_SMS = "com.android.mms.service";//短信包名，短信根据包名获取，
    private static final String SYS_SMS_NOTE = "com.google.android.apps.messaging";

    //自带电话推送
    private static final String TELECOM = "com.android.server.telecom";//电话包名
    /**
     * Only this package records the title in PHONE_NUMBER before falling through to the shared
     * phone case, which reads slot 0.
     */
    private static final String INCALLUI = "com.android.incallui";//来电界面包名

    private static final String SAMSUNG_PHONE = "com.samsung.android.dialer";//三星手机电话
    private static final String SAMSUNG_MSG_PACK_NAME = "com.samsung.android.messaging";//三星手机短信包名
    private static final String SAMSUNG_MSG_SRVERPCK_NAME = "com.samsung.android.communicationservice"; //三星
    private static final String HW_INCALLUI = "com.android.contacts";   //华为手机
    private static final String HUAWEI_PHONE = "com.huawei.contacts";
    private static final String SYS_PHONE = "com.android.phone";

    StringBuffer stringBuffer = new StringBuffer();


    /**
     * Runs for each notification the system reports to this listener. It returns early, without
     * scheduling the flag reset, when the title is empty, the device is not connected or the
     * channel is busy.
     */
    @Override
    public void onNotificationPosted(StatusBarNotification sbn) {
        Bundle extras = sbn.getNotification().extras;
        String notificationPkg = sbn.getPackageName();//获取应用程序的包名
        String notificationTitle;
        String notificationText;

        // getCharSequence also reads a title stored as a non-String CharSequence, such as styled
        // text. A missing title becomes "", and the notification is dropped at the empty-title check.
        CharSequence titleSeq = extras.getCharSequence(Notification.EXTRA_TITLE);
        if(titleSeq != null && !WatchUtils.isEmpty(titleSeq.toString()))
            notificationTitle = titleSeq.toString();//获取通知标题（一般是发送人）
        else
            notificationTitle = "";

        // Bundle.getString returns null when EXTRA_TEXT holds a non-String CharSequence such as
        // styled text, so the else branch uses the raw object's string form instead. Only the
        // String path is trimmed.
        if(!WatchUtils.isEmpty(extras.getString(Notification.EXTRA_TEXT)))
            notificationText = extras.getString(Notification.EXTRA_TEXT).trim();//获取通知小标题（一般是内容）
        else
        {
            Object obj = extras.get(Notification.EXTRA_TEXT);//获取通知小标题（一般是内容）
            Log.i("PacketDataRunnable", "spannableString" + obj);
            notificationText = obj + "";

            // The localized placeholder is sent in place of an empty body.
            if(WatchUtils.isEmpty(notificationText))
                notificationText= getString(R.string.new_notification_content);
        }
        Log.i("PacketDataRunnable", "notificationPkg=" + notificationPkg);
        Log.i("PacketDataRunnable", "notificationTitle=" + notificationTitle);
        Log.i("PacketDataRunnable", "notificationText=" + notificationText);

        if(notificationTitle == null||"".equals(notificationTitle))
        {
            Log.i("PacketDataRunnable", "通知消息为空");
            return;
        }

        // Agreement mode 0 selects the S3BleManager connection and the BleObtainData sender; any
        // other value selects KFBleManager and KFBleObtainData. Each case below repeats the same
        // mode test.
        if(SharedPreferencesUtils.getAgreementMode(MyApplication.instance) == 0)
        {
            // An isConnect of 0 ends handling here, so nothing is sent and no reset is queued.
            if(S3BleManager.getInstance().isConnect == 0)
            {
                Log.i("PacketDataRunnable", "设置未连接，不推送");
                return;
            }
        }
        else
        {
            if(KFBleManager.getInstance().isConnect == 0)
            {
                Log.i("PacketDataRunnable", "设置未连接，不推送");
                return;
            }
        }

        Log.i("PacketDataRunnable", "SendTag==" + SendTag);

        // Only MSG_PACKAGE_NAME gets past a busy channel; the other package names in the SMS case
        // are still blocked while SendTag is 1.
        if(SendTag == 1 && !notificationPkg.equals(MSG_PACKAGE_NAME)) //SMS短信提醒的通道不进行拦截
        {
            Log.i("PacketDataRunnable", "消息通道被占用，无法正常发送消息");
            return;
        }
        // Indexed per-app switches, where 1 means enabled. The cases below read indices 0 to 16,
        // so a case whose index is past the end of the stored list throws
        // IndexOutOfBoundsException.
        List<Integer> notificationInfo = SharedPreferencesUtils.getNotificationInfo(getApplicationContext());

        // Each case checks its slot, sets SendTag to 1, then sends. Mode 0 calls sendNotification
        // with one string and a type code, while other modes call sendMessage with title and text
        // kept apart and a different code. For example, in the second case, title Ann and text hi
        // send Annhi as type 2 in mode 0, or Ann and hi as type 3 otherwise.
        switch (notificationPkg) {
            case QQ_PACKAGE_NAME://qq

                Log.i("PacketDataRunnable", "进入QQ发送通道，准备发送消息");
                // This case and the slot 3 case send only the text in mode 0, dropping the title.
                if(notificationInfo.get(2) == 1)
                {
                    SendTag =1;
                    if(SharedPreferencesUtils.getAgreementMode(MyApplication.instance) == 0)
                        BleObtainData.getInstance().sendNotification(notificationText, 3);
                    else
                        KFBleObtainData.getInstance().sendMessage(notificationTitle,notificationText,2);
                }
                else
                    Log.i("PacketDataRunnable", "进入QQ发送通道，还没准备好消息发送");

                break;

            case WECHAT_PACKAGE_NAME://wechat
                if ( notificationInfo.get(9) == 1) {
                    SendTag = 1;
                    if(SharedPreferencesUtils.getAgreementMode(MyApplication.instance) == 0)
                        BleObtainData.getInstance().sendNotification(notificationTitle + notificationText, 2);
                    else
                        KFBleObtainData.getInstance().sendMessage(notificationTitle,notificationText,3);
                }
                break;

            // All five message package names share one switch slot and one type code per mode.
            case SYS_SMS: //sms
            case SYS_SMS_NOTE:
            case SAMSUNG_MSG_PACK_NAME:
            case SAMSUNG_MSG_SRVERPCK_NAME:
            case MSG_PACKAGE_NAME:

                if(notificationInfo.get(1) == 1)
                {
                    SendTag = 1;
                    if(SharedPreferencesUtils.getAgreementMode(MyApplication.instance) == 0)
                        BleObtainData.getInstance().sendNotification(notificationTitle + notificationText, 1);
                    else
                    {
                        // In non-zero mode, a notification whose title equals the message_sms1
                        // string resource is not forwarded, though SendTag has already been set.
                        if(!notificationTitle.equals(getString(R.string.message_sms1)))
                            KFBleObtainData.getInstance().sendMessage(notificationTitle,notificationText,1);
                    }
                }
                break;

            case SNAPCHAT_PACKAGE_NAME:
                if ( notificationInfo.get(12) == 1)
                {
                    SendTag =1;
                    if(SharedPreferencesUtils.getAgreementMode(MyApplication.instance) == 0)
                        BleObtainData.getInstance().sendNotification(notificationTitle + notificationText, 12);
                    else
                        KFBleObtainData.getInstance().sendMessage(notificationTitle,notificationText,20);
                }
                break;

            case TWITTER_PACKAGE_NAME:
                if (notificationInfo.get(5) == 1)
                {
                    SendTag =1;
                    if(SharedPreferencesUtils.getAgreementMode(MyApplication.instance) == 0)
                        BleObtainData.getInstance().sendNotification(notificationTitle + notificationText, 6);
                    else
                        KFBleObtainData.getInstance().sendMessage(notificationTitle,notificationText,6);
                }
                break;

            // This case sends only in mode 0; in other modes SendTag is still set, but nothing
            // goes out.
            case FLICKR_PACKAGE_NAME:
                if (notificationInfo.get(6) == 1)
                {
                    SendTag =1;
                    if(SharedPreferencesUtils.getAgreementMode(MyApplication.instance) == 0)
                        BleObtainData.getInstance().sendNotification(notificationTitle + notificationText, 7);
                }
                break;

            case INSTANRAM_PACKAGE_NAME:
                if (notificationInfo.get(11) == 1)
                {
                    SendTag =1;
                    if(SharedPreferencesUtils.getAgreementMode(MyApplication.instance) == 0)
                        BleObtainData.getInstance().sendNotification(notificationTitle + notificationText, 11);
                    else
                        KFBleObtainData.getInstance().sendMessage(notificationTitle,notificationText,8);
                }
                break;

            case FACEBOOK_PACKAGE_NAME:
            case FACEBOOK_MESSENGER_PACKAGE_NAME:
                if (notificationInfo.get(4) == 1)
                {
                    SendTag =1;
                    if(SharedPreferencesUtils.getAgreementMode(MyApplication.instance) == 0)
                        BleObtainData.getInstance().sendNotification(notificationTitle + notificationText, 5);
                    else
                        KFBleObtainData.getInstance().sendMessage(notificationTitle,notificationText,4);
                }
                break;

            case LINKEDIN_PACKAGE_NAME:
                if (notificationInfo.get(7) == 1)
                {
                    SendTag =1;
                    if(SharedPreferencesUtils.getAgreementMode(MyApplication.instance) == 0)
                        BleObtainData.getInstance().sendNotification(notificationTitle + notificationText, 8);
                    else
                        KFBleObtainData.getInstance().sendMessage(notificationTitle,notificationText,9);
                }
                break;

            case WHATS_APP_PACKAGE_NAME:
            case WHATSAPP_2PLUS_PACKAGE_NAME:
            case WHATSAPP_4PLUS_PACKAGE_NAME:
                if (notificationInfo.get(8) == 1)
                {
                    SendTag =1;
                    if(SharedPreferencesUtils.getAgreementMode(MyApplication.instance) == 0)
                        BleObtainData.getInstance().sendNotification(notificationTitle + notificationText, 9);
                    else
                        KFBleObtainData.getInstance().sendMessage(notificationTitle,notificationText,7);
                }
                break;

            case SKYPE_PACKAGE_NAME:
            case SKYPE_PACK_NAME:
                if (notificationInfo.get(13) == 1)
                {
                    SendTag =1;
                    if(SharedPreferencesUtils.getAgreementMode(MyApplication.instance) == 0)
                        BleObtainData.getInstance().sendNotification(notificationTitle + notificationText, 13);
                    else
                        KFBleObtainData.getInstance().sendMessage(notificationTitle,notificationText,19);
                }
                break;

            case SINA_PACKAGE_NAME:
                if (notificationInfo.get(3) == 1)
                {
                    SendTag =1;
                    if(SharedPreferencesUtils.getAgreementMode(MyApplication.instance) == 0)
                        BleObtainData.getInstance().sendNotification(notificationText, 4);
                    else
                        KFBleObtainData.getInstance().sendMessage(notificationTitle,notificationText,5);
                }
                break;
            case LINE_PACKAGE_NAME:

                if (notificationInfo.get(10) == 1)
                {
                    SendTag =1;
                    if(SharedPreferencesUtils.getAgreementMode(MyApplication.instance) == 0)
                        BleObtainData.getInstance().sendNotification(notificationTitle + notificationText, 10);
                    else
                        KFBleObtainData.getInstance().sendMessage(notificationTitle,notificationText,18);
                }
                break;
            // This case and the two after it send through KFBleObtainData whatever the agreement
            // mode is.
            case TELEGRAM_PACKage_NAME:
                if (notificationInfo.get(14) == 1)
                {
                    SendTag =1;
                    KFBleObtainData.getInstance().sendMessage(notificationTitle,notificationText,20);
                }
                break;
            case VIBER_PACKage_NAME:
                if (notificationInfo.get(15) == 1)
                {
                    SendTag =1;
                    KFBleObtainData.getInstance().sendMessage(notificationTitle,notificationText,17);
                }
                break;
            case ZALO_PACKage_NAME:
                if (notificationInfo.get(16) == 1)
                {
                    SendTag =1;
                    KFBleObtainData.getInstance().sendMessage(notificationTitle,notificationText,28);
                }
                break;
            case INCALLUI:
                // No break follows, so control falls into the phone cases below.
                PHONE_NUMBER = notificationTitle;//获取到对方's联系电话号
            case HUAWEI_PHONE:
            case HW_INCALLUI:
            case TELECOM:
            case SAMSUNG_PHONE:
            case SYS_PHONE: //手机电话
                // The phone case sends only in mode 0, again setting SendTag in every mode once
                // slot 0 is enabled.
                if(notificationInfo.get(0) == 1)
                {
                    SendTag =1;
                    if(SharedPreferencesUtils.getAgreementMode(MyApplication.instance) == 0)
                    {
                        BleObtainData.getInstance().sendNotification(notificationTitle + notificationText, 0);
                    }
                }
                break;
            // Unmatched packages are only logged, yet they still reach the reset scheduling below.
            default:
                Log.e(TAG, "未处理的消息:   id:"+notificationPkg+"   标题："+notificationTitle+"   内容："+notificationText);
                break;
        }

        // Every notification that gets this far queues a reset, whether or not it was sent.
        // Earlier pending resets are cancelled, so the flag is cleared 1.5 s after the latest send.
        mHandler.removeCallbacksAndMessages(null);
        mHandler.postDelayed(() ->
        {
            SendTag = 0;// 1.5s后释放数据通道标志位
        }, 1500);

    }

    /**
     * Static, so one queue of pending resets is shared by all instances; the SendTag reset is the
     * only task posted to it.
     */
    private static Handler mHandler = new Handler();


    @Override
    public void onCreate() {
        // Runs the disable/enable toggle before the superclass setup, and again on every start
        // command.
        toggleNotificationListenerService();
        super.onCreate();
    }


    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        toggleNotificationListenerService();
        // START_STICKY asks the system to recreate the service after its process is killed.
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        // Requests a fresh start of this same service while it is being torn down.
        Intent intent=new Intent(this,MyNotificationService.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startService(intent);
        super.onDestroy();
    }

    /**
     * toggle 之后通知就会 再次 onBind。
     * 它可以让已经断开的 Listener 连接上 Notification Manager。
     */
    private void toggleNotificationListenerService() {
        PackageManager pm = getPackageManager();
        // The disable call must come first: enabling alone would leave an already enabled
        // component unchanged. DONT_KILL_APP keeps the app process alive across both state
        // changes.
        pm.setComponentEnabledSetting(new ComponentName(this, MyNotificationService.class),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);

        pm.setComponentEnabledSetting(new ComponentName(this, MyNotificationService.class),
                PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);
    }

    /**
     * Holds the title of the last INCALLUI notification. Nothing here clears it, so readers see
     * the previous value until the next such notification.
     */
    public static String PHONE_NUMBER = "";

}
