/*
 * Helpers for the sport screens: picking a GPS signal icon, estimating calories from distance and
 * body weight, turning elapsed seconds and meters into a minutes-per-distance pace, and testing
 * whether the spacing of three timed GPS points is plausible. getCurrentSpeed builds on getPace,
 * taking its split of whole minutes and fractional digits and turning it into a
 * minutes-and-seconds label. Theme, body weight and unit system are read from
 * SharedPreferencesUtils on each call. All methods are static and the class keeps no state of its
 * own.
 */
package com.hw.hayward.utils;

import android.content.Context;
import android.location.LocationManager;
import android.net.Uri;
import android.widget.ImageView;
import android.widget.Toast;

import com.google.android.gms.appindexing.Action;
import com.google.android.gms.appindexing.Thing;
import com.hw.hayward.R;

public class SportUtils {

    /**
     * 卫星强度图标切换
     *
     * @param context
     * @param gpsLevel
     * @param gps_state
     * @param isShowWarn
     */
    public static void upDateStateView(Context context, int gpsLevel, ImageView gps_state, boolean isShowWarn) {
        // Theme 0 picks the plain drawables; any other value picks the _black variants in every
        // case below.
        int theme = SharedPreferencesUtils.getThemeMode(context);
        //首先判断GPS模块是否开启，未开启时按无信号处理
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);

        // With location turned off the level is forced to 0, so the weak icon shows whatever level
        // the caller passed, and so does the warning toast if isShowWarn is set.
        if (!Utils.isGpsEnabled(locationManager)) {
            gpsLevel = 0;
        }

        // Levels 0 to 3 show the weak icon, 4 and 5 the medium icon, and 6 and up the strong icon.
        // The default branch also catches negative levels, so they show as strong.
        switch (gpsLevel) {
            case 0:
                if (theme == 0) {
                    gps_state.setImageResource(R.drawable.gps_weak);
                } else {
                    gps_state.setImageResource(R.drawable.gps_weak_black);
                }
                // The toast is raised only in the weak cases; the medium and strong levels never
                // warn.
                if (isShowWarn) {
                    Toast.makeText(context, "" + context.getString(R.string.gps_sign_warn), Toast.LENGTH_LONG).show();
                }
                break;
            case 1:
                if (theme == 0) {
                    gps_state.setImageResource(R.drawable.gps_weak);
                } else {
                    gps_state.setImageResource(R.drawable.gps_weak_black);
                }
                if (isShowWarn) {
                    Toast.makeText(context, "" + context.getString(R.string.gps_sign_warn), Toast.LENGTH_LONG).show();
                }
                break;
            case 2:
                if (theme == 0) {
                    gps_state.setImageResource(R.drawable.gps_weak);
                } else {
                    gps_state.setImageResource(R.drawable.gps_weak_black);
                }
                if (isShowWarn) {
                    Toast.makeText(context, "" + context.getString(R.string.gps_sign_warn), Toast.LENGTH_LONG).show();
                }
                break;
            case 3:
                if (theme == 0) {
                    gps_state.setImageResource(R.drawable.gps_weak);
                } else {
                    gps_state.setImageResource(R.drawable.gps_weak_black);
                }
                if (isShowWarn) {
                    Toast.makeText(context, "" + context.getString(R.string.gps_sign_warn), Toast.LENGTH_LONG).show();
                }
                break;
            case 4:
                if (theme == 0) {
                    gps_state.setImageResource(R.drawable.gps_medium);
                } else {
                    gps_state.setImageResource(R.drawable.gps_medium_black);
                }
                break;
            case 5:
                if (theme == 0) {
                    gps_state.setImageResource(R.drawable.gps_medium);
                } else {
                    gps_state.setImageResource(R.drawable.gps_medium_black);
                }
                break;
            case 6:
                if (theme == 0) {
                    gps_state.setImageResource(R.drawable.gps_strong);
                } else {
                    gps_state.setImageResource(R.drawable.gps_strong_black);
                }
                break;
            case 7:
                if (theme == 0) {
                    gps_state.setImageResource(R.drawable.gps_strong);
                } else {
                    gps_state.setImageResource(R.drawable.gps_strong_black);
                }
                break;
            case 8:
                if (theme == 0) {
                    gps_state.setImageResource(R.drawable.gps_strong);
                } else {
                    gps_state.setImageResource(R.drawable.gps_strong_black);
                }
                break;
            default:
                if (theme == 0) {
                    gps_state.setImageResource(R.drawable.gps_strong);
                } else {
                    gps_state.setImageResource(R.drawable.gps_strong_black);
                }
                break;
        }
    }


    /**
     * App Indexing API 的页面浏览动作
     */
    public static Action getIndexApiAction() {
        Thing object = new Thing.Builder()
                .setName("RealTime Page")
                .setUrl(Uri.parse("http://[ENTER-YOUR-URL-HERE]"))
                .build();
        // TYPE_VIEW with STATUS_TYPE_COMPLETED describes a page view that has already happened,
        // with the named page Thing as its object.
        return new Action.Builder(Action.TYPE_VIEW)
                .setObject(object)
                .setActionStatus(Action.STATUS_TYPE_COMPLETED)
                .build();
    }


    /**
     * 根据距离估算卡路里
     *
     * @param context
     * @param mMile
     * @return
     */
    public static int getCalories(Context context, double mMile) {
        //估算机制
        // 针对不同角色设定不同的值来计算，简单估算模型：
        // 卡路里＝距离x体重x1.036
        int bodyWeight = SharedPreferencesUtils.getBodyWeight(context);

        // A stored weight of 0 falls back to 55. Example: weight 60 and a distance of 5000 give 60
        // × 5000 × 1.036 / 1000 = 310.8, and the int cast drops the fraction to 310.
        return (int) Utils.decimalTo2((bodyWeight == 0 ? 55 : bodyWeight) * mMile * 1.036 / 1000, 2);
    }

    /**
     * 根据当前时间戳和距离获取当前配速
     *
     * @param context
     * @param count
     * @param mMile
     * @return
     */
    public static String getCurrentSpeed(Context context, long count, double mMile) {
        // Count and distance are passed to getPace as strings; split[0] holds the whole pace
        // minutes and split[1] the digits after the decimal point.
        String[] split = getPace(context, "" + count, "" + mMile);
        String minute = split[0];
        // Prefixing "0." turns those digits back into the fractional minute. For example, pace 6.5
        // gives 0.5, and the × 60 below turns that into 30 seconds.
        Double second = Double.valueOf("0." + split[1]);
        second = Utils.decimalTo2(second * 60, 2);

        // Renders as minutes'seconds'', for example 6'30''. intValue truncates any fraction of a
        // second.
        return String.format("%1$01d'%2$01d''", Integer.valueOf(minute), second.intValue());
    }

    /**
     * 根据时间戳和距离获取配速
     *
     * @param context
     * @param paceTotalSeconds 秒为单位
     * @param paceTotalMeters  米为单位
     * @return String[0]的值为分钟的值，String[1]的值为秒钟的值
     */
    public static String[] getPace(Context context, String paceTotalSeconds, String paceTotalMeters) {
        // Elapsed seconds become minutes. Both inputs arrive as strings, and Double.valueOf throws
        // NumberFormatException on text that is not a number.
        Double totalMinute = Utils.decimalTo2(Double.valueOf(paceTotalSeconds) / 60, 2);
        Double distance = 0.0;

        //所有距离都是米
        if (SharedPreferencesUtils.getBaseSystem(context) == 0) {
            distance = Utils.decimalTo2(Double.valueOf(paceTotalMeters) / 1000, 2);
        } else {
            //公里换算成英里（1公里约0.62英里）
            distance = Utils.decimalTo2(Double.valueOf(paceTotalMeters) / 1000 * 0.62, 2);
        }
        // Zero distance yields "0.0" rather than dividing by zero. Example: 1800 s over 5000 m in
        // system 0 gives 30 / 5 = 6.0, so the result is ["6", "0"].
        String pacestr = distance == 0 ? "0.0" : String.valueOf(totalMinute / distance);
        // The dot is escaped because split takes a regex, and a bare dot would match every
        // character.
        return pacestr.split("\\.");
    }

    /**
     * 处理gps数据，判断是否合格：
     * 用相邻两段的时间间隔（秒）乘以速度估算各段距离，
     * 再结合时间间隔和距离判断数据是否有效
     *
     * @param first            第一个点时间（毫秒）
     * @param second           第二个点时间（毫秒）
     * @param third            第三个点时间（毫秒）
     * @param secondCumulative 距离
     * @param secondPace       第二个点速度
     * @param thirdPace        第三个点速度
     * @return
     */
    public static boolean isPlausibleGpsJump(long first, long second, long third, double secondCumulative, float secondPace, float thirdPace) {
        // Integer division truncates to whole seconds, so 9999 ms counts as 9 s; this matters at
        // the 10 s and 60 s limits below.
        long firstIntervalSec = (second - first) / 1000;
        long secondIntervalSec = (third - second) / 1000;
        // Each segment's distance is its interval times the speed at its end point.
        double firstDistance = firstIntervalSec * secondPace;
        double secondDistance = secondIntervalSec * thirdPace;
        // The four cases depend on whether each interval is under 10 s. Example: intervals of 5 s
        // and 5 s at speed 3 give distances of 15 and 15, and with a cumulative 50 the first test
        // passes.
        if (firstIntervalSec < 10) {  //第一段间隔小于10秒
            if (secondIntervalSec < 10) { //第二段间隔小于10秒
                if (firstDistance<100&&secondDistance<100&&secondCumulative < 100) {  //两段距离及距离都小于100米
                    return true;
                }
            } else {
                // Short first gap, then a long second gap. This passes only if the second segment
                // covers more than 200 while the first stays under 100, and the gap lasted at
                // least 60 s or the cumulative value is at most 1500.
                if (firstDistance < 100 && secondDistance > 200) {  //第二段距离大于200米
                    if (secondIntervalSec >= 60 || secondCumulative <= 1500) {  //间隔不少于60秒 或 距离不超过1500米
                        return true;
                    }
                }
            }
        } else {  //第一段间隔不少于10秒
            if (secondIntervalSec < 10) { //第二段间隔小于10秒
                // Long first gap, then a short one: the mirror case, needing more than 200 and
                // then less than 100.
                if (firstDistance > 200 && secondDistance < 100) {  //第一段距离大于200米且第二段距离小于100米
                    return true;
                }
            } else {
                // When both gaps are 10 s or longer, the distances are not checked; only the 60 s
                // or 1500 rule applies.
                if (secondIntervalSec >= 60 || secondCumulative <= 1500) {  //间隔不少于60秒 或 距离不超过1500米
                    return true;
                }
            }
        }
        // Any case that fails its test falls through to false.
        return false;
    }


    /**
     * Returns the strictly largest of the three values. If two or three arguments share the top
     * value, no branch matches and 0 is returned; for example, (5, 5, 3) gives 0.
     */
    public static int getMaxValue(int fristValue, int secondValue, int thirdValue) {
        int maxValue = 0;
        if (fristValue > secondValue && fristValue > thirdValue) {
            maxValue = fristValue;
        } else if (secondValue > fristValue && secondValue > thirdValue) {
            maxValue = secondValue;
        } else if (thirdValue > fristValue && thirdValue > secondValue) {
            maxValue = thirdValue;
        }
        return maxValue;
    }
}
