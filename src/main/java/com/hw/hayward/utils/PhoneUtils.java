/*
 * Ends or answers the ringing call and picks a framework API by Android version. Every failure is
 * caught and logged, so callers get no error back.
 */
package com.hw.hayward.utils;

import android.content.Context;
import android.media.AudioManager;
import android.os.Build;
import android.telecom.TelecomManager;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.KeyEvent;

import java.lang.reflect.Method;

/**
 * 来电控制：手表上挂断或接听
 */
public class PhoneUtils {
    private static final String TAG = "PhoneUtils";

    /**
     * 挂断来电；9.0起由TelecomManager挂断（需ANSWER_PHONE_CALLS权限），之前经ITelephony反射挂断
     */
    public static void endCall(Context context) {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                TelecomManager telecomManager = (TelecomManager) context.getSystemService(Context.TELECOM_SERVICE);
                telecomManager.endCall();
            } else {
                TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                // Before Android 9 the hidden getITelephony method is opened with setAccessible,
                // and endCall is invoked by reflection on the object it returns.
                Method getITelephony = TelephonyManager.class.getDeclaredMethod("getITelephony");
                getITelephony.setAccessible(true);
                Object telephony = getITelephony.invoke(telephonyManager);
                telephony.getClass().getMethod("endCall").invoke(telephony);
            }
        } catch (Exception e) {
            Log.e(TAG, "挂断失败: " + e);
        }
    }

    /**
     * 接听来电；8.0起由TelecomManager接听，之前模拟耳机按键接听
     */
    public static void answerRingingCall(Context context) {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                TelecomManager telecomManager = (TelecomManager) context.getSystemService(Context.TELECOM_SERVICE);
                // acceptRingingCall needs the ANSWER_PHONE_CALLS or MODIFY_PHONE_STATE permission;
                // without it the SecurityException ends up in the catch below.
                telecomManager.acceptRingingCall();
            } else {
                AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
                // A down event followed by an up event makes one full headset-button press, so the
                // order of the two calls matters.
                audioManager.dispatchMediaKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_HEADSETHOOK));
                audioManager.dispatchMediaKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_HEADSETHOOK));
            }
        } catch (Exception e) {
            Log.e(TAG, "接听失败: " + e);
        }
    }
}
