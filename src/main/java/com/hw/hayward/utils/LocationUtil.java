/*
 * Checks whether GPS or network location is switched on. When it is, the check also stores the
 * newest last-known coordinates in shared preferences for other features to use.
 */
package com.hw.hayward.utils;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

/**
 * 定位工具
 */
public class LocationUtil {

    /**
     * 定位服务是否打开（GPS或网络定位）；打开时记下手机最近一次的经纬度，供天气和手表取定位使用
     */
    public static boolean isOpenLocationService(Context context) {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (locationManager == null) {
            return false;
        }
        boolean open = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        if (open) {
            saveLastLocation(context, locationManager);
        }
        return open;
    }

    /**
     * 取各定位源里最新的一次定位存下；没有定位权限或没有定位时不改
     */
    private static void saveLastLocation(Context context, LocationManager locationManager) {
        Location last = null;
        try {
            // Only enabled providers are asked, and the fix with the latest timestamp wins.
            for (String provider : locationManager.getProviders(true)) {
                Location location = locationManager.getLastKnownLocation(provider);
                if (location != null && (last == null || location.getTime() > last.getTime())) {
                    last = location;
                }
            }
        } catch (SecurityException e) {
            // Without location permission the stored values stay as they were.
            return;
        }
        if (last != null) {
            // Coordinates are narrowed from double to float before storing, which keeps about
            // seven significant digits.
            SharedPreferencesUtils.setLatitude(context, (float) last.getLatitude());
            SharedPreferencesUtils.setLongitude(context, (float) last.getLongitude());
        }
    }
}
