/*
 * Forwards incoming-call events to the watch, but only when the first stored notification setting
 * is nonzero. A ring sends the caller's contact name, or the bare number if no contact matches,
 * with code 0. Answering sends code 16 and hanging up sends code 15. A static phoneState flag lets
 * a ring be forwarded once per call, and lets answer or hang-up messages go out only after a ring
 * was forwarded. Caller names come from getContentUserName, which scans the contacts for a number
 * that matches exactly or differs only by a prefix isCorrectCountryCode accepts. The
 * phoneStateListener field runs the same flow from integer call states, choosing S3CommandManager
 * or KFBleObtainData by the agreement mode.
 */
package com.hw.hayward.receiver;

import android.content.BroadcastReceiver;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.provider.ContactsContract;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;

import com.hw.hayward.MyApplication;
import com.hw.hayward.R;
import com.hw.hayward.service.MyNotificationService;
import com.hw.hayward.utils.SharedPreferencesUtils;
import com.hw.hayward.utils.WatchUtils;
import com.evrivel.s3blelib.S3CommandManager;
import com.view.agreementlibrary.KFBleObtainData;

import java.util.List;

/**
 * 监听来电广播的接收器
 *
 */
public class PhoneBroadCastReceiver extends BroadcastReceiver {

    private String TAG ="PhoneBroadCastReceiver";

    /**
     * Static, so every instance of this receiver and the listener share the same ringing flag.
     */
    private static int phoneState = 0;  //0 空闲，1 来电中

    /**
     * Set by onReceive. getContentUserName and the listener read it, so they need onReceive to
     * have run first; before that it is null.
     */
    private Context context;
    @Override
    public void onReceive(Context context, Intent intent) {
    	this.context = context;
        String action = intent.getAction();
        Log.i(TAG,"PhoneStateReceiver action: " + action);

        // A null or empty settings list, or a zero first entry, stops processing before any call
        // state is looked at.
        List<Integer> notificationInfo = SharedPreferencesUtils.getNotificationInfo(MyApplication.instance );
        if (notificationInfo == null || notificationInfo.size() == 0) {
            return;
        }

        if(notificationInfo.get(0) == 0) {
            return;
        }
        
        // Outgoing calls are only logged. Nothing is sent to the device, and phoneState is
        // untouched.
        if (action.equals(Intent.ACTION_NEW_OUTGOING_CALL)) { // 如果是拨打电话
        	String phoneNum = intent.getStringExtra(Intent.EXTRA_PHONE_NUMBER);
        	Log.i(TAG,"PhoneStateReceiver EXTRA_PHONE_NUMBER: " + phoneNum);
        } else { 
        	// 则是响铃电话(响铃、接听、挂断)   
        	String callState = intent.getStringExtra(TelephonyManager.EXTRA_STATE);//是TelephonyManager.EXTRA_STATE而不是TelephonyManager.CALL_STATE_RINGING   
        	String phoneNumber = intent.getStringExtra("incoming_number");//来电话号码   
        	Log.i(TAG,"phoneNumber " + phoneNumber + "===>>>" + callState);

        	// States are compared case-insensitively against the TelephonyManager state strings.
        	if (callState.equalsIgnoreCase(TelephonyManager.EXTRA_STATE_RINGING)) {//来电   
        		// A ring with no number sends nothing and leaves phoneState at 0, so the later
        		// answer or hang-up is not forwarded either.
        		if (!TextUtils.isEmpty(phoneNumber) ) {
        			String username = getContentUserName(phoneNumber);
        			Log.i(TAG,"来电："+phoneState+"----"+username);
        			// Repeated RINGING broadcasts for one call send only the first notification.
        			if(phoneState == 0) {
        				phoneState = 1;
        				KFBleObtainData.getInstance().sendMessage(username,phoneNumber, 0);
        			}
       		}
        	} else if (callState.equalsIgnoreCase(TelephonyManager.EXTRA_STATE_OFFHOOK)) {//接听
        		Log.i(TAG,"接听："+phoneState);
        		// An off-hook without a forwarded ring, as on an outgoing call, sends nothing.
        		if(phoneState == 1) {
        			phoneState = 0;
        			// An answered call is sent with type 16 and "16" in both text fields.
        			// Resetting phoneState to 0 lets the next call's ring go out.
        			KFBleObtainData.getInstance().sendMessage( "16","16", 16);
        		}
        	} else if (callState.equalsIgnoreCase(TelephonyManager.EXTRA_STATE_IDLE)) {//挂断
        		Log.i(TAG,"挂断："+phoneState);
        		if(phoneState == 1) {
        			phoneState = 0;
        			// A hang-up after a forwarded ring is sent with type 15 and "15" in both text
        			// fields.
        			KFBleObtainData.getInstance().sendMessage("15", "15", 15);
        		}
        	}   
        }   
	}
    
    /**
     * Same ring, answer and hang-up flow as onReceive, driven by integer call states instead of
     * broadcast strings.
     */
    private PhoneStateListener phoneStateListener = new PhoneStateListener(){
        @Override
        public void onCallStateChanged(int state, String phoneNumber) {
            super.onCallStateChanged(state, phoneNumber);
            Log.i(TAG,"phoneStateListener："+state+"   phoneNumber："+phoneNumber);
            List<Integer> notificationInfo = SharedPreferencesUtils.getNotificationInfo(MyApplication.instance );
            if (notificationInfo == null || notificationInfo.size() == 0) {
                return;
            }

            if (notificationInfo.get(0) == 0) {
                return;
            }

            // Mode 0 sends answer and hang-up through S3CommandManager. Any other value uses
            // KFBleObtainData. A ring always goes through KFBleObtainData, whatever the mode.
            int type = SharedPreferencesUtils.getAgreementMode(MyApplication.instance);
            MyNotificationService.PHONE_NUMBER.trim();
            String username = "";
            // With no number, the user_call string resource is shown in place of a name. Otherwise
            // the contact lookup supplies the name or falls back to the number.
            if (TextUtils.isEmpty(phoneNumber)) {
                username = context.getResources().getString(R.string.user_call);
            } else {
                username = getContentUserName(phoneNumber);
            }
            switch(state) {
                case TelephonyManager.CALL_STATE_RINGING:// 来电
                    Log.i(TAG,"来电："+phoneState+"----"+MyNotificationService.PHONE_NUMBER.trim());
                    if(phoneState == 0) {
                        phoneState = 1;
                        // 发送给设备
                        KFBleObtainData.getInstance().sendMessage(username,username, 0);
                    }
                    break;
                case TelephonyManager.CALL_STATE_OFFHOOK:// 接听
                    Log.i(TAG,"接听："+phoneState);
                    if(phoneState == 1) {
                        phoneState = 0;
                        if(type==0){
                            // Mode 0 signals an answered call as phoneOperating(2) and a hang-up
                            // as phoneOperating(3).
                            S3CommandManager.getInstance().phoneOperating(2);
                        }else {
                            // 发送给设备
                            KFBleObtainData.getInstance().sendMessage("16","16", 16);
                        }
                    }
                    break;
                case TelephonyManager.CALL_STATE_IDLE:// 挂断
                    Log.i(TAG,"挂断："+phoneState);
                    if(phoneState == 1) {
                        phoneState = 0;
                        if(type==0){
                            S3CommandManager.getInstance().phoneOperating(3);
                        }else {
                            // 发送给设备
                            KFBleObtainData.getInstance().sendMessage("15",context.getResources().getString(R.string.user_call), 15);
                        }
                    }
                    break;
            }
        }
    };
    
    
    /**
     * Prefix values accepted by isCorrectCountryCode. Lookup is a linear scan for membership, so
     * the order and repeated entries have no effect.
     */
    private int[] countryCode = {
            86, 93, 355, 213, 376, 244, 1264, 1268, 54,
            374, 297, 247, 61, 43, 994, 1242, 973, 880,
            1246, 375, 32, 501, 229, 1441, 975, 591,
            267, 55, 673, 359, 226, 257, 237, 1, 34,
            238, 235, 236, 56, 1345, 619164, 619162,
            57, 1767, 269, 242, 682, 506, 385, 53, 357,
            420, 45, 246, 298, 299, 253, 1809, 593, 2,
            503, 240, 372, 251, 291, 500, 679, 358, 33,
            594, 241, 220, 995, 49, 233, 350, 30, 1473, 1671,
            502, 245, 590, 224, 592, 509, 504, 36,
            354, 353, 91, 62, 98, 964, 972, 39, 225,
            1876, 81, 962, 855, 7, 254, 996, 686, 850,
            965, 856, 371, 961, 266, 231, 218, 4175,
            370, 352, 261, 265, 60, 960, 223, 356,
            1670, 692, 596, 230, 269, 222, 691, 52,
            1808, 373, 377, 212, 258, 95, 389, 976, 264,
            674, 977, 31, 64, 505, 227, 234, 683, 672, 47,
            968, 92, 680, 507, 595, 51, 63, 48, 351,
            35196, 35191, 1787, 974, 262, 40, 7, 250, 684, 685,
            378, 966, 221, 248, 232, 65, 421, 386,
            677, 27, 252, 82, 34, 94, 290, 1758, 1784,
            249, 597, 268, 46, 41, 963, 7, 255, 66, 228,
            690, 676, 216, 90, 993, 688, 256, 44, 380,
            598, 1, 1808, 907, 998, 678, 3906698, 58, 84,
            1284, 1340, 1808, 967, 381, 243, 260, 263,
            259, 969, 689, 675, 1681, 852, 853, 239, 306,
            971, 689, 967, 387, 1649, 1868, 508,
            64672, 599, 687, 886, 1664, 1869
    };

    /**
     * A lone "+" is accepted. Otherwise one leading "+" is removed and the rest is parsed as an
     * int and searched for in countryCode. For example, "+44" becomes 44, which is listed, so the
     * result is true. An empty, null or non-numeric code throws inside the try and is logged, and
     * the result is false.
     */
    private boolean isCorrectCountryCode(final String code) {
        String code_ = code;
        try {
            if (code_.startsWith("+")) {
                if (code_.length() == 1) {
                    return true;
                }
                code_ = code_.substring(1);
            }
            int countryCode_int = Integer.parseInt(code_);
            for (int i = 0; i < countryCode.length; i++) {
                if (countryCode_int == countryCode[i]) {
                    return true;
                }
            }
        } catch (Exception e) {
            Log.d(TAG,e.toString() );
        }
        return false;
    }


    /**
     * This function gets the content caller of the phone number
     */

    public String getContentUserName(String phoneNum) {
        // MatchPhoneNumber alone records whether a contact matched. MatchName is overwritten with
        // the incoming number when it stays null.
        String MatchName = null;
        String MatchPhoneNumber = null;
        String storedNumber = null;
        ContentResolver cr = context.getContentResolver();

        Log.d(TAG, "get All phone Name!");
        String projection[] = {ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
                ContactsContract.CommonDataKinds.Phone.NUMBER};

        // No selection is given, so every stored phone row is scanned in provider order and the
        // first row that matches wins.
        Cursor cursor = cr.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, projection, null,
                null, null);
        try {
            // A null cursor skips the loop. Column 0 is the display name and column 1 the number,
            // following the projection order.
            while (cursor != null && cursor.moveToNext()) {

                String phoneName = cursor.getString(0);
                storedNumber = cursor.getString(1);
                if (storedNumber == null) {
                    continue;
                }
                // Only the stored number is cut down to digits, so "+44 20-1234" becomes
                // "44201234". The incoming number is used as given, so one with "+" or spaces can
                // only match through the suffix rules below.
                storedNumber = storedNumber.replaceAll("[\\D]", "");
                if (WatchUtils.isEmpty(storedNumber)) {
                    continue;
                }
                if (storedNumber.equals(phoneNum)) {
                    MatchPhoneNumber = storedNumber;
                    MatchName = phoneName;
                    break;
                } else if (storedNumber.endsWith(phoneNum)) {
                    String code = storedNumber.substring(0, storedNumber.length() - phoneNum.length());
                    if (isCorrectCountryCode(code)) {
                        MatchPhoneNumber = storedNumber;
                        MatchName = phoneName;
                        break;
                    }
                } else if (phoneNum.endsWith(storedNumber)) {
                    String code = phoneNum.substring(0, phoneNum.length() - storedNumber.length());

                    if (isCorrectCountryCode(code)) {
                        MatchPhoneNumber = storedNumber;
                        MatchName = phoneName;
                        break;
                    }
                }
            }
        } catch (Exception e) {
            Log.d(TAG,e.toString() );
        } finally {
            try {
                if (cursor != null)
                    cursor.close();
            } catch (Exception e) {
                Log.d(TAG,e.toString() );
            }
        }
        // 未匹配到联系人时返回原号码
        if (MatchPhoneNumber == null) {
            MatchName = phoneNum;
        }
        return MatchName;
    }
}
