/*
 * Helpers for keeping the app running in the background. They check and request exemption from
 * battery optimization, map the device brand to an int code, and open a brand's own security app
 * by package name. Every opener goes through startOrDetails, which falls back to this app's system
 * details page when no intent exists or the launch throws.
 */
package com.hw.hayward.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.PowerManager;
import android.provider.Settings;

import java.util.Locale;

/**
 * 后台保活相关：电池优化白名单、各手机厂商的自启动/后台管理页
 */
public class AppStatus {

    /**
     * 是否已忽略电池优化（6.0以下没有电池优化，视为已忽略）
     */
    public static boolean isIgnoringBatteryOptimizations(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return true;
        }
        PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        // A missing PowerManager counts as not exempt.
        return powerManager != null && powerManager.isIgnoringBatteryOptimizations(context.getPackageName());
    }

    /**
     * 请求加入电池优化白名单
     */
    public static void requestIgnoreBatteryOptimizations(Activity activity) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return;
        }
        Intent intent = new Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS);
        // The package: URI tells the system dialog which app to exempt.
        intent.setData(Uri.parse("package:" + activity.getPackageName()));
        startOrDetails(activity, intent);
    }

    /**
     * 手机厂商：2 小米，5 魅族，6 三星，7 乐视，8 坚果，其他为0
     */
    public static int IsMobilePhoneBrands(Context context) {
        // Lower-cased with a fixed English locale so the match does not depend on the device
        // language. A null brand becomes "" and falls to the default 0.
        String brand = Build.BRAND == null ? "" : Build.BRAND.toLowerCase(Locale.ENGLISH);
        switch (brand) {
            case "xiaomi":
                return 2;
            case "meizu":
                return 5;
            case "samsung":
                return 6;
            case "letv":
                return 7;
            case "smartisan":
                return 8;
            default:
                return 0;
        }
    }

    public static void goXiaomiSetting(Activity activity) {
        startPackage(activity, "com.miui.securitycenter");
    }

    public static void goMeizuSetting(Activity activity) {
        startPackage(activity, "com.meizu.safe");
    }

    public static void goSamsungSetting(Activity activity) {
        startPackage(activity, "com.samsung.android.sm");
    }

    public static void goLetvSetting(Activity activity) {
        startPackage(activity, "com.letv.android.letvsafe");
    }

    public static void goSmartisanSetting(Activity activity) {
        startPackage(activity, "com.smartisanos.security");
    }

    /**
     * 打开厂商的手机管家；没有安装时打开本应用详情页
     */
    private static void startPackage(Activity activity, String packageName) {
        // getLaunchIntentForPackage returns null when the package is not installed or has no
        // launcher activity, which sends startOrDetails to its fallback.
        startOrDetails(activity, activity.getPackageManager().getLaunchIntentForPackage(packageName));
    }

    private static void startOrDetails(Activity activity, Intent intent) {
        try {
            if (intent != null) {
                activity.startActivity(intent);
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        Intent details = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        details.setData(Uri.fromParts("package", activity.getPackageName(), null));
        // This fallback launch is not inside the try, so a failure here propagates to the caller.
        activity.startActivity(details);
    }
}
