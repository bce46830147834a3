/*
 * Converts a WGS-84 coordinate to GCJ-02 by delegating to GPSCorrect.wgs2gcj.
 */
package com.hw.hayward.map;

import com.amap.api.maps.model.LatLng;
import com.hw.hayward.utils.GPSCorrect;

/**
 * 坐标系转换
 */
public class PositionUtil {

    /**
     * GPS（WGS-84）转火星坐标（GCJ-02）
     */
    public static GetPoint gps84_To_Gcj02(double lat, double lon) {
        // The input is wrapped in a LatLng for GPSCorrect, and the converted result is copied into
        // a GetPoint.
        LatLng gcj = GPSCorrect.wgs2gcj(new LatLng(lat, lon));
        return new GetPoint(gcj.latitude, gcj.longitude);
    }
}
