/*
 * Static helpers for rounding, unit conversion, parsing, screen size, app and system state checks,
 * and turning hex text or little-endian bytes into numbers; none of them keep state.
 */
package com.hw.hayward.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.provider.Settings;
import android.text.TextUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

/**
 * 通用工具
 */
public class Utils {

    /**
     * 保留n位小数（四舍五入）
     */
    public static double decimalTo2(double value, int n) {
        // Going through String.valueOf rounds the printed decimal, not the binary double, so 2.675
        // with n=2 gives 2.68 rather than 2.67.
        return new BigDecimal(String.valueOf(value)).setScale(n, RoundingMode.HALF_UP).doubleValue();
    }

    /**
     * 公里转英里
     */
    public static double kmToMiles(double km) {
        // For example, 10 km gives 6.213712 miles.
        return km * 0.6213712;
    }

    public static double toDouble(String value) {
        // Trims first, so " 3.5 " parses; value must not be null, and non-numeric text throws
        // NumberFormatException.
        return Double.parseDouble(value.trim());
    }

    /**
     * 按逗号拆分
     */
    public static String[] getSplit(String value) {
        // String.split drops trailing empty strings, so "a,b,," gives two elements.
        return value.split(",");
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * 当前版本名
     */
    public static String getVersionName(Context context) {
        try {
            // Flag 0 asks for no extra package details; a missing package gives an empty string.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /**
     * 通知使用权是否已开启
     */
    public static boolean isEnabled(Context context) {
        String flat = Settings.Secure.getString(context.getContentResolver(), "enabled_notification_listeners");
        // The setting holds the enabled listener component names as one string, and the check is a
        // substring match on this app's package name.
        return !TextUtils.isEmpty(flat) && flat.contains(context.getPackageName());
    }

    public static boolean isGpsEnabled(LocationManager locationManager) {
        // A null manager reports GPS as off instead of throwing.
        return locationManager != null && locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    /**
     * 16进制字符串转byte数组
     */
    public static byte[] hex2byte(String hex) {
        if (hex == null) {
            return new byte[0];
        }
        // Odd-length input ignores its last character, so "0A1" gives one byte 0x0A; a pair that
        // is not hex throws NumberFormatException.
        byte[] bytes = new byte[hex.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            // Each pair parses to 0-255 and the cast keeps the low 8 bits, so "FF" is stored as
            // -1.
            bytes[i] = (byte) Integer.parseInt(hex.substring(i * 2, i * 2 + 2), 16);
        }
        return bytes;
    }

    /**
     * byte数组转list，list里面为0-255的整数
     */
    public static ArrayList<Integer> bytesToArrayList(byte[] data) {
        ArrayList<Integer> list = new ArrayList<>();
        for (byte b : data) {
            // Masking with 0xff turns a signed byte such as -1 into 255.
            list.add(b & 0xff);
        }
        return list;
    }

    /**
     * 2字节转int，低位在前
     */
    public static int bytesToInt(byte[] src, int offset) {
        // For example, bytes 0x34, 0x12 give 0x1234 = 4660; the result always lies in 0-65535.
        return (src[offset] & 0xff) | ((src[offset + 1] & 0xff) << 8);
    }

    /**
     * 4字节转int，低位在前
     */
    public static int bytesToInt4(byte[] src, int offset) {
        // The last byte is shifted into the sign bit, so a last byte of 0x80 or higher gives a
        // negative int.
        return (src[offset] & 0xff) | ((src[offset + 1] & 0xff) << 8)
                | ((src[offset + 2] & 0xff) << 16) | ((src[offset + 3] & 0xff) << 24);
    }
}
